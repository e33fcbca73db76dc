/*
 * Reacts to activity destruction by posting an ActivityDestroyTask to a background thread; that
 * task sends one pending notice through the reporter and clears its pending flag.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;

final class ActivityDestroyListener extends ActivityCallbacks2 {

    final MediationRevenueReporter revenueReporter;

    ActivityDestroyListener(MediationRevenueReporter revenueReporter) {
        this.revenueReporter = revenueReporter;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        TaskRunner.postToBackgroundThread(new ActivityDestroyTask(this));
    }
}
