/*
 * Adds resume and pause hooks, each taking the activity, to the platform activity lifecycle
 * callbacks.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;
import android.app.Application;

public interface ActivityCallbacks extends Application.ActivityLifecycleCallbacks {
    void onResumed(Activity activity);

    void onPaused(Activity activity);
}
