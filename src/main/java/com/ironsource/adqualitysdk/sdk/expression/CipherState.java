package com.ironsource.adqualitysdk.sdk.expression;

public final class CipherState {

    public static int index;
    public static char key;
    public static final Object lock = new Object();

}
