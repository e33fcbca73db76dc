/*
 * Holds a callback target, a JSON object and three arguments, and when run passes all of them
 * unchanged to the target's reportClickWithView, deferring that four-argument call until the task
 * executes.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONObject;

final class ViewTask extends Task {

    private TrackingCallback target;
    private JSONObject json;
    private Object arg1;
    private Object arg2;
    private Object arg3;

    ViewTask(TrackingCallback target, JSONObject json, Object arg1, Object arg2, Object arg3) {
        super();
        this.target = target;
        this.json = json;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        target.reportClickWithView(json, arg1, arg2, arg3);
    }
}
