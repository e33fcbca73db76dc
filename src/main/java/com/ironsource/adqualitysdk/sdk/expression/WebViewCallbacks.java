package com.ironsource.adqualitysdk.sdk.expression;

import android.webkit.WebView;

public interface WebViewCallbacks {
    void onPageStarted(WebView webView, String text);

    void onPageFinished(WebView webView);

    void onPageUpdated(WebView webView, String first, String second);

    void onPageError(WebView webView, String text, boolean flag);
}
