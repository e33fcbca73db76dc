/*
 * Gives nine ActivityCallbacks methods empty bodies, so subclasses such as ActivityTracker
 * override only the ones they need.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;
import android.os.Bundle;

// Lifecycle callbacks that do nothing; subclasses override the ones they need.
public abstract class ActivityCallbacks2 implements ActivityCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * onResumed and onPaused are not Android lifecycle callback names; ActivityCallbacks declares
     * them alongside the platform ones.
     */
    @Override
    public void onResumed(Activity activity) {
    }

    @Override
    public void onPaused(Activity activity) {
    }
}
