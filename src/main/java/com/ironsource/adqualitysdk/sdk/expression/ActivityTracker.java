/*
 * Keeps a weak reference to the activity resumed most recently. It registers itself with
 * ActivityHolder when the class loads. From then on, once ActivityHolder.start knows the
 * Application, it receives resume and destroy calls.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Knows the activity last resumed, through the lifecycle callbacks it registers with ActivityHolder.
 */
public final class ActivityTracker extends ActivityCallbacks2 {

    private static final ActivityTracker instance = new ActivityTracker();

    static {
        ActivityHolder.getInstance().register(instance);
    }

    /**
     * Weak, so a finished activity can still be garbage collected; getCurrentActivity can return
     * null.
     */
    private WeakReference<Activity> current = new WeakReference<>(null);

    private ActivityTracker() {
    }

    public static ActivityTracker getInstance() {
        return instance;
    }

    public final synchronized Activity getCurrentActivity() {
        return current.get();
    }

    @Override
    public final synchronized void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public final synchronized void onActivityDestroyed(Activity activity) {
        // Clears the reference only when the current activity is destroyed; destroying an activity
        // in the background leaves it as it is.
        if (current.get() == activity) {
            current.clear();
        }
    }
}
