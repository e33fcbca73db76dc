/*
 * Static index and key shared by callers, with one object to lock on.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public final class XorDecodeState {
    public static final Object lock = new Object();
    public static int index;
    public static int key;
}
