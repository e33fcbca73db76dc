/*
 * One public static index shared process-wide, with a lock object.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public final class TableCipherState {
    public static final Object lock = new Object();
    public static int index;
}
