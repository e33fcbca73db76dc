/*
 * Holds a callback target, a JSON object and two arguments, and when run passes them unchanged to
 * the target's reportImpression, deferring that call until the task executes.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONObject;

final class StateTask extends Task {

    private TrackingCallback target;
    private JSONObject json;
    private Object arg1;
    private Object arg2;

    StateTask(TrackingCallback target, JSONObject json, Object arg1, Object arg2) {
        super();
        this.target = target;
        this.json = json;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        target.reportImpression(json, arg1, arg2);
    }
}
