/*
 * Public static scratch fields, an index and three chars, plus a final lock object to synchronize
 * on while using them.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public final class CipherState {

    public static int index;
    public static char key;
    public static char carry;
    public static char current;
    public static final Object lock = new Object();

}
