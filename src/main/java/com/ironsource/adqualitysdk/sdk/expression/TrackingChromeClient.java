package com.ironsource.adqualitysdk.sdk.expression;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class TrackingChromeClient extends WebChromeClient {
    private WebViewTracker owner;
    private boolean progressReported = false;

    TrackingChromeClient(WebViewTracker overrider) {
        owner = overrider;
    }

    @Override
    public final boolean onJsPrompt(WebView webView, String str, String str2, String str3, final JsPromptResult jsPromptResult) {
        owner.onPageStarted(webView, str2);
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
