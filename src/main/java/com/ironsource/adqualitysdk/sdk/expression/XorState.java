/*
 * Static multiplier and index shared by callers, with one object to lock on.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public final class XorState {
    public static final Object lock = new Object();
    public static int multiplier;
    public static int index;
}
