package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers the engine's activity lifecycle callbacks with the game's Application. Callbacks added
 * before start() are kept and registered once the Application is known.
 */
public final class ActivityHolder {
    private static final ActivityHolder instance = new ActivityHolder();
    private final List<ActivityCallbacks> callbacks = new ArrayList<ActivityCallbacks>();
    private Application application;

    private ActivityHolder() {
    }

    public static ActivityHolder getInstance() {
        return instance;
    }

    // Takes the game's Activity or its Application; starting again with the same Application does nothing.
    public final synchronized void start(Context context) {
        // The cast requires the application context to be an Application. Both an Activity and an
        // Application return it.
        Application app = (Application) context.getApplicationContext();
        // Registering again with the same Application would deliver every lifecycle event twice.
        if (app == application) {
            return;
        }
        application = app;
        for (ActivityCallbacks callback : callbacks) {
            application.registerActivityLifecycleCallbacks(callback);
        }
    }

    /**
     * The callback stays in the list after start, so a later start with another Application
     * registers it there too.
     */
    public final synchronized void register(ActivityCallbacks callback) {
        callbacks.add(callback);
        if (application != null) {
            application.registerActivityLifecycleCallbacks(callback);
        }
    }

    public final synchronized void removeCallbacks(ActivityCallbacks callback) {
        // Removed from the list as well, so a later start never registers it again.
        callbacks.remove(callback);
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(callback);
        }
    }
}
