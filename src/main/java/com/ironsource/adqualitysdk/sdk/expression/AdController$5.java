package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONObject;

class AdController$5 implements EventReporter.EventListener {

    final AdController controller;

    AdController$5(AdController controller) {
        this.controller = controller;
    }

    @Override
    public void onEventGenerated(JSONObject event) {
        AdController.getTracker(this.controller).track(event);
        AdController.dispatch(this.controller, event, new AdController$5$3(this));
    }
}
