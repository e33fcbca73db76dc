package com.ironsource.adqualitysdk.sdk.expression;

public final class DecodeState {

	public static int cursor;

	public static int bound;

	public static final Object lock = new Object();
}
