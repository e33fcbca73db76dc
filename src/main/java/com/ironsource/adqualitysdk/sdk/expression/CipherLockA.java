/*
 * Static holder of a lock object and one index counter.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public final class CipherLockA {
    public static final Object lock = new Object();
    public static int index;
}
