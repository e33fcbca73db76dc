/*
 * Static holder of a lock object with key and index counters.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public final class CharTable {
    public static final Object lock = new Object();
    public static int key;
    public static int index;
}
