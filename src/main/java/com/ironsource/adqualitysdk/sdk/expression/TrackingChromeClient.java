/*
 * Passes each JavaScript prompt's message to its WebViewTracker as a page-start event, and reports
 * the page as finished only the first time loading progress reaches 100.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class TrackingChromeClient extends WebChromeClient {
    private WebViewTracker owner;
    private boolean progressReported = false;

    TrackingChromeClient(WebViewTracker tracker) {
        owner = tracker;
    }

    @Override
    public final boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, final JsPromptResult jsPromptResult) {
        owner.onPageStarted(webView, message);
        // Returning false leaves the prompt to WebView's default handling.
        return false;
    }

    @Override
    public final void onProgressChanged(WebView webView, int newProgress) {
        if (newProgress == 100 && !progressReported) {
            progressReported = true;
            owner.onPageFinished(webView);
        }
    }
}
