package com.ironsource.adqualitysdk.sdk.expression;

/**
 * The engine's error log under another name: prints through {@link ErrorLogger}.
 */
public final class ExceptionLogger {

    private ExceptionLogger() {
    }

    public static void log(String tag, String message, Throwable e, boolean report) {
        ErrorLogger.log(tag, message, e, report);
    }
}
