/*
 * Every overload ends in one Logger2.error call with the tag, message and throwable. The report
 * flag and the two extra booleans are accepted but never change what is printed, so callers can
 * pick any overload without changing the output.
 */
package com.ironsource.adqualitysdk.sdk.expression;

/**
 * The engine's error log under another name: prints through {@link Logger2}.
 */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    public static void log(String tag, String message, Throwable e, boolean report) {
        Logger2.error(tag, message, e);
    }

    public static void log(String tag, String message, Throwable e, boolean report, boolean first, boolean second) {
        log(tag, message, e, report);
    }

    public static void logError(String tag, String message, Throwable e, boolean report) {
        log(tag, message, e, report);
    }
}
