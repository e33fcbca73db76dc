package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;

// Binds the application context for the static app-info readers (AppInfo).
public final class ContextBinder {
    /**
     * Static, so the last binder constructed wins; null until the first one is built.
     */
    private static Context context;

    public ContextBinder(Context context) {
        // The application context is kept so this static field never holds an Activity alive.
        ContextBinder.context = context.getApplicationContext();
    }

    static Context getContext() {
        return context;
    }
}
