package com.ironsource.adqualitysdk.sdk.expression;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

final class AdController$3 extends Task {
    private List listeners;
    private JSONObject event;

    AdController$3(List listeners, JSONObject event) {
        this.listeners = listeners;
        this.event = event;
    }

    @Override
    public final void run() {
        Iterator iterator = this.listeners.iterator();

        while(iterator.hasNext()) {
            EventReporter.EventListener who = (EventReporter.EventListener)iterator.next();
            who.onEventGenerated(this.event);
        }

    }
}
