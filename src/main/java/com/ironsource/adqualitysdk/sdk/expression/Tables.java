/*
 * One shared instance holding four public int arrays of 256 entries.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public final class Tables {
    public static final Tables instance = new Tables();
    public final int[][] tables = new int[4][256];
}
