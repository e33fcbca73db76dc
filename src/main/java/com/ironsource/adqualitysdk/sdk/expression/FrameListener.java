/*
 * Declares a listener whose onFrame method takes no arguments and returns nothing.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public interface FrameListener {

    void onFrame();

}
