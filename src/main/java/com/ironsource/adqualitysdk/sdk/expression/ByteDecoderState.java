/*
 * Shared static counters and characters, with one lock object to synchronize their use.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public final class ByteDecoderState {
    public static final Object lock = new Object();
    public static int index;
    public static int mask;
    public static char current;
    public static char previous;
    public static int step;
}
