/*
 * Replays a lifecycle event later: when run, it calls the tracker's sendEvent with the stored name
 * and arguments. The flag comes from the tracker's shared static counters, which this task also
 * advances, so it shifts the branches later tracker calls take.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.List;

final class ListEventTask extends Task {

    private ActivityLifecycleTracker owner;
    private String eventName;
    private List args;

    ListEventTask(ActivityLifecycleTracker owner, String eventName, List args) {
        super();
        this.owner = owner;
        this.eventName = eventName;
        this.args = args;
    }

    @Override
    public final void run() {
        int step = ActivityLifecycleTracker.sIndex + 33;
        ActivityLifecycleTracker.sCounter = step % 128;
        // An odd step sends with flag true and an even one with false. For example, sIndex 0 gives
        // step 33, so sCounter becomes 33 and the flag is true.
        if ((step % 2 != 0 ? 66 : 12) != 66) {
            owner.sendEvent(eventName, false, args);
        } else {
            owner.sendEvent(eventName, true, args);
        }
        int step2 = ActivityLifecycleTracker.sCounter + 29;
        ActivityLifecycleTracker.sIndex = step2 % 128;
        if ((step2 % 2 == 0 ? 11 : 46) != 11) {
            return;
        }
        try {
            int unused = 90 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }
}
