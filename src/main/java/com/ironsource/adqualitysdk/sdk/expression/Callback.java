/*
 * Declares a completion callback that takes no arguments and returns nothing.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public interface Callback {

    void onComplete();

}
