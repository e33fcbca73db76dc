package com.ironsource.adqualitysdk.sdk.expression;

/**
 * An error code a tracking report carries, as the script gives it.
 */
public final class ErrorInfo {

    private final int value;

    /**
     * Any int is kept as given; fromValue builds a new object on each call.
     */
    private ErrorInfo(int value) {
        this.value = value;
    }

    public static ErrorInfo fromValue(int value) {
        return new ErrorInfo(value);
    }

    public final int getValue() {
        return value;
    }
}
