/*
 * Static helper with no instances that passes a script to a WebView to evaluate and discards its
 * result.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.webkit.WebView;

/**
 * Runs scripts in web views.
 */
final class UrlLoadHandler {

    private UrlLoadHandler() {
    }

    static void load(WebView webView, String script) {
        webView.evaluateJavascript(script, null);
    }
}
