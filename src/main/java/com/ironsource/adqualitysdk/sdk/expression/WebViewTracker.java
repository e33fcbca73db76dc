package com.ironsource.adqualitysdk.sdk.expression;

import android.webkit.WebView;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class WebViewTracker implements WebViewCallbacks {
    private static Map<WebView, WebViewTracker> instances = new WeakHashMap<>();
    boolean enabled;
    WebViewHolder bridge;
    private Set<WebViewCallbacks> listeners = new HashSet<>();
    String urlPrefix;

    private WebViewTracker(WebView webView, String str, boolean z) {
        urlPrefix = str;
        bridge = new WebViewHolder(webView);
        enabled = z;
        bridge.setWebViewClient(new TrackingWebViewClient(this));
        bridge.setWebChromeClient(new TrackingChromeClient(this));
    }

    public static WebViewTracker getInstance(WebView webView, String str, boolean z) {
        WebViewTracker webViewTracker = instances.get(webView);
        if (webViewTracker != null) {
            return webViewTracker;
        }
        webViewTracker = new WebViewTracker(webView, str, z);
        instances.put(webView, webViewTracker);
        return webViewTracker;
    }

    public final void attachPageClient() {
        bridge.setWebViewClient(new TrackingWebViewClient(this));
    }

    public final void attachChromeClient() {
        bridge.setWebChromeClient(new TrackingChromeClient(this));
    }

    public final void addListener(WebViewCallbacks webViewCallbacks) {
        listeners.add(webViewCallbacks);
    }

    public final void removeListener(WebViewCallbacks webViewCallbacks) {
        listeners.remove(webViewCallbacks);
    }

    public final boolean isReady() {
        return bridge.hasClient();
    }

    public final WebView getWebView() {
        return bridge.getView();
    }

    public final ErrorSink getWebViewState() {
        return bridge.getListener();
    }

    @Override
    public final void onPageFinished(WebView webView) {
        for (WebViewCallbacks webViewCallbacks : new HashSet<>(listeners)) {
            if (webViewCallbacks != null) {
                webViewCallbacks.onPageFinished(webView);
            }
        }
    }

    @Override
    public final void onPageUpdated(WebView webView, String str, String str2) {
        for (WebViewCallbacks webViewCallbacks : new HashSet<>(listeners)) {
            if (webViewCallbacks != null) {
                webViewCallbacks.onPageUpdated(webView, str, str2);
            }
        }
    }

    @Override
    public final void onPageError(WebView webView, String str, boolean z) {
        for (WebViewCallbacks webViewCallbacks : new HashSet<>(listeners)) {
            if (webViewCallbacks != null) {
                webViewCallbacks.onPageError(webView, str, z);
            }
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str) {
        for (WebViewCallbacks webViewCallbacks : new HashSet<>(listeners)) {
            if (webViewCallbacks != null) {
                webViewCallbacks.onPageStarted(webView, str);
            }
        }
    }
}
