/*
 * Static holder of a lock object with index and length counters.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public final class DecodeBuffer {
    public static final Object lock = new Object();
    public static int index;
    public static int length;
}
