/*
 * Holds the Context given at construction and returns it to code in this package.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;

public final class ReporterConfig {
    private final Context context;

    public ReporterConfig(Context context) {
        this.context = context;
    }

    final Context getContext() {
        return context;
    }
}
