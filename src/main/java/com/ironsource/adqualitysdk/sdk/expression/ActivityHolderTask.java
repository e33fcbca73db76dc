/*
 * Task that keeps one activity and, when run, hands it to HitTest.check; any exception from that
 * check propagates out of doRun.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;

final class ActivityHolderTask extends Task {
    private Activity activity;

    ActivityHolderTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void doRun() throws Exception {
        HitTest.check(activity);
    }
}
