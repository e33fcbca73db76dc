/*
 * Receives page start, finish, update and error events for a WebView, with the URL or message that
 * each one carries.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.webkit.WebView;

public interface WebViewCallbacks {
    void onPageStarted(WebView webView, String url);

    void onPageFinished(WebView webView);

    void onPageUpdated(WebView webView, String prefix, String message);

    void onPageError(WebView webView, String url, boolean pageChanged);
}
