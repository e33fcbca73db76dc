package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONObject;

/**
 * The engine's error report under another name: prints through {@link Logger2}. The engine's sender is
 * set here when the engine starts.
 */
public final class ErrorReporter2 {

    /**
     * Static and written under the class lock, so the last sender set replaces any earlier one.
     */
    private static AdController reporter;

    private ErrorReporter2() {
    }

    public static synchronized void setReporter(AdController sender) {
        reporter = sender;
    }

    public static void report(String tag, String message, Throwable e, boolean report) {
        Logger2.error(tag, message, e);
    }

    public static void report(String tag, String message, String detail, Throwable e) {
        // Detail is joined with no separator: "load" and "ed" print as "loaded".
        Logger2.error(tag, message + detail, e);
    }

    public static void report(String tag, String message, String requestId, Throwable e, JSONObject context, boolean retry) {
        // With context null this prints "msg id"; otherwise "msg id " plus the JSON text; a null
        // requestId prints as "null".
        Logger2.error(tag, message + ' ' + requestId + (context != null ? " " + context : ""), e);
    }

    public static void reportError(String tag, String message, Throwable e, boolean report) {
        report(tag, message, e, report);
    }
}
