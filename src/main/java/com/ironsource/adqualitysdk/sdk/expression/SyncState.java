/*
 * Shared lock object and integer counter kept as static state that any class can reach.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public final class SyncState {
    public static final Object lock = new Object();
    public static int counter = 0;
}
