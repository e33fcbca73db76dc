/*
 * Carries one activity event as a task: when run, it forwards the stored event name to the owner's
 * scope through Scope.sendEvent, with both flags false and a one-element list holding only the
 * activity.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;

import java.util.Collections;

final class ActivityEventTask extends Task {

    private ActivityEventListener owner;
    private String eventName;
    private Activity activity;

    ActivityEventTask(ActivityEventListener owner, String eventName, Activity activity) {
        super();
        this.owner = owner;
        this.eventName = eventName;
        this.activity = activity;
    }

    @Override
    public final void run() throws Exception {
        Scope.sendEvent(owner.scope, eventName, false, false, Collections.singletonList(activity));
    }
}
