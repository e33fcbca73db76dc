/*
 * Static holder of a lock object plus index, char, row, column, counter and quotient fields. These
 * values are shared across threads, so any code that touches them should hold lock while it does.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public final class DecodeState2 {
    public static final Object lock = new Object();
    public static int index;
    public static char first;
    public static char second;
    public static int firstRow;
    public static int firstCol;
    public static int secondRow;
    public static int secondCol;
    public static char charValue;
    public static char separator;
    public static int rowA;
    public static int rowIndex;
    public static int columnIndex;
    public static int counter;
    public static int quotientA;
    public static int quotientB;
}
