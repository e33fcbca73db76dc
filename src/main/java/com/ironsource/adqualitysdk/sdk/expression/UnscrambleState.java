/*
 * Scratch fields for ClickWrapper.decodePairs, which reads and writes them only while holding
 * lock, because all threads share them.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public final class UnscrambleState {
    public static int index = 0;
    public static char charValue = 0;
    public static char separator = 0;
    public static int rowA = 0;
    public static int counter = 0;
    public static int rowIndex = 0;
    public static int columnIndex = 0;
    public static final Object lock = new Object();
}
