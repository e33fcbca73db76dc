/*
 * Holds static counters and one lock object, shared process-wide through public fields.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public final class DecodeState {

	public static int cursor;

	public static int bound;

	public static int index;

	public static int seed;

	public static int key;

	public static final Object lock = new Object();
}
