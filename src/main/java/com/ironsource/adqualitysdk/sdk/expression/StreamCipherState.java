/*
 * Public static mutable fields shared process-wide, with a lock object.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public final class StreamCipherState {
    public static final Object lock = new Object();
    public static int index;
    public static char value;
}
