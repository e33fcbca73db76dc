/*
 * Navigation client for one WebViewTracker. URLs starting with the tracker's urlPrefix are
 * consumed as bridge messages and never loaded. Other navigations are reported as page errors with
 * a page-changed flag and may then go to UrlLoadHandler. isPageChanged relies on the pageStarted
 * and pageFinished flags and on the first original URL stored.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class TrackingWebViewClient extends WebViewClient {
    private WebViewTracker owner;
    private boolean pageStarted = false;
    private boolean pageFinished = false;
    private String originalUrl = null;

    TrackingWebViewClient(WebViewTracker tracker) {
        this.owner = tracker;
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        // Page start also notifies the owner through onPageFinished; the flag set here is read by
        // isPageChanged.
        this.owner.onPageFinished(webView);
        this.pageStarted = true;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        this.owner.onPageFinished(webView);
        this.pageStarted = false;
        this.pageFinished = true;
        if (this.originalUrl == null) {
            this.originalUrl = webView.getOriginalUrl();
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (handleBridgeUrl(webView, url)) {
            return true;
        }
        if (this.originalUrl == null) {
            this.originalUrl = webView.getOriginalUrl();
        }
        this.owner.onPageError(webView, url, isPageChanged(webView));
        this.pageFinished = true;
        this.pageStarted = false;
        // False lets the WebView load the URL itself, which happens when the app set its own
        // client subclass or tracking is disabled.
        return (hasCustomClient() || !this.owner.enabled) ? false : UrlLoadHandler.handleUrl(webView, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    private boolean hasCustomClient() {
        ErrorSink listener = this.owner.bridge.getListener();
        // A plain WebViewClient instance counts as no custom client; only a subclass does.
        return (listener.getWebViewClient() == null || listener.getWebViewClient().getClass().equals(WebViewClient.class)) ? false : true;
    }

    private boolean isPageChanged(WebView webView) {
        // True after both a start and a finish, or when the current original URL differs from the
        // first one stored, such as first "a.html" and now "b.html".
        return (this.pageStarted && this.pageFinished) || (webView.getOriginalUrl() != null && this.originalUrl != null && !webView.getOriginalUrl().equals(this.originalUrl));
    }

    private boolean handleBridgeUrl(WebView webView, String url) {
        if (!url.startsWith(this.owner.urlPrefix)) {
            return false;
        }
        this.originalUrl = webView.getOriginalUrl();
        String message = url.substring(this.owner.urlPrefix.length());
        WebViewTracker webViewTracker = this.owner;
        webViewTracker.onPageUpdated(webView, webViewTracker.urlPrefix, message);
        return true;
    }
}
