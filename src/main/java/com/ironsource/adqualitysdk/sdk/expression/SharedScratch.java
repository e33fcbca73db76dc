/*
 * Groups a lock with public static mutable fields; the class does nothing to make writers hold
 * that lock.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public final class SharedScratch {
    public static final Object lock = new Object();
    public static int scratchA;
    public static int scratchB;
    public static int scratchC;
    public static char scratchD;
    public static int index;
    public static char current;
    public static int rotation;
}
