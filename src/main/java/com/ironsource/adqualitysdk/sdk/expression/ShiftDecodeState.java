/*
 * Public static mutable fields shared process-wide, with a lock object to synchronize on.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public final class ShiftDecodeState {
    public static final Object lock = new Object();
    public static int index;
    public static char current;
    public static int rotation;
}
