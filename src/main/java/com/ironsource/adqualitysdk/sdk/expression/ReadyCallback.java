/*
 * Callback with a single no-argument notification that something is ready.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public interface ReadyCallback {
    void onReady();
}
