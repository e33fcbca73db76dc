/*
 * Shared static index and character fields, paired with a lock object.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public final class ArrayDecoderState {
    public static final Object lock = new Object();
    public static int index;
    public static char value;
}
