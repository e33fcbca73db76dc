/*
 * Static pass-throughs to Logger2. report and log print at info level, and error, logError and
 * logException print at error level with the throwable attached.
 */
package com.ironsource.adqualitysdk.sdk.expression;

/**
 * The engine's log under another name: prints through {@link Logger2}.
 */
public final class Logger {

    private Logger() {
    }

    public static void report(String tag, String message) {
        Logger2.log(tag, message);
    }

    public static void log(String tag, String message, Throwable e) {
        Logger2.log(tag, message, e);
    }

    public static void error(String tag, String message, Throwable e) {
        Logger2.error(tag, message, e);
    }

    /**
     * Identical to error: both reach Logger2.error with the throwable as the detail, so a null
     * throwable logs as "message null".
     */
    public static void logError(String tag, String message, Throwable e) {
        Logger2.error(tag, message, e);
    }

    public static void logException(String tag, String message, Throwable e) {
        Logger2.logException(tag, message, e);
    }
}
