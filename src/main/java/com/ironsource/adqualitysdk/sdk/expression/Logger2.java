/*
 * Static wrappers over android.util.Log at debug, info, warn and error level, several under two
 * names. The three-argument forms accept any detail: a throwable keeps its stack trace, and
 * anything else is appended to the text.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.util.Log;

/**
 * The engine's log: prints through {@link Log}. Logger, ErrorLogger, ErrorReporter2 and ExceptionLogger
 * are the same log under other names and print through this one.
 */
public final class Logger2 {

    private Logger2() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logDebug(String tag, String message) {
        debug(tag, message);
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logInfo(String tag, String message) {
        log(tag, message);
    }

    /**
     * A Throwable detail goes to Log.i so its stack trace prints; any other value, null included,
     * is appended after a space, so detail 42 logs "message 42".
     */
    public static void log(String tag, String message, Object detail) {
        if (detail instanceof Throwable) {
            Log.i(tag, message, (Throwable) detail);
        } else {
            Log.i(tag, message + ' ' + detail);
        }
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logError(String tag, String message) {
        error(tag, message);
    }

    /**
     * Same rule at error level: a non-throwable detail such as "x" logs "message x".
     */
    public static void error(String tag, String message, Object detail) {
        if (detail instanceof Throwable) {
            Log.e(tag, message, (Throwable) detail);
        } else {
            Log.e(tag, message + ' ' + detail);
        }
    }

    /**
     * Resolves to error(String, String, Object), so a null throwable logs "message null".
     */
    public static void logException(String tag, String message, Throwable e) {
        error(tag, message, e);
    }
}
