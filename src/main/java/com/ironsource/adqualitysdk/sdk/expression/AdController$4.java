/*
 * Acts as the listener for one batch of events. Each generated event is first passed to the
 * controller's tracker, then sent through the event manager to the route chosen for the
 * controller's event key. An AdController$4$4 handles the reply and reads this object's eventArray
 * for logging, its records after a success, and its callback for delivery.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class AdController$4 implements EventReporter.EventListener {
    final JSONArray eventArray;
    final List records;
    final AdController controller;
    final ResponseCallback callback;

    AdController$4(AdController controller, JSONArray eventArray, List records, ResponseCallback callback) {
        this.controller = controller;
        this.eventArray = eventArray;
        this.records = records;
        this.callback = callback;
    }

    @Override
    public void onEventGenerated(JSONObject event) {
        // Tracking happens before the send, so the event is tracked whatever the send's outcome.
        AdController.getTracker(this.controller).track(event);
        AdController.getEventManager(this.controller).send(AdController.getRouter(this.controller).route(AdController.getEventKey(this.controller)), event, new AdController$4$4(this));
    }
}
