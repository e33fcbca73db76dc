/*
 * Receives one callback when the screen turns on and another when it turns off.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public interface ScreenStateListener {
    void onScreenOn();

    void onScreenOff();
}
