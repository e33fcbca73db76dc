package com.ironsource.adqualitysdk.sdk.expression;

public final class EncodeState {
    public static final Object lock = new Object();
    public static int counter;
}
