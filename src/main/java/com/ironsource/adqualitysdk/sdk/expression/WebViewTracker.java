/*
 * Keeps one tracker per WebView in a WeakHashMap, so a tracker can be dropped once nothing else
 * references its WebView. A new tracker wraps the WebView in a WebViewHolder and installs a
 * TrackingWebViewClient and a TrackingChromeClient. Those clients report page events back through
 * the four WebViewCallbacks methods, which pass each event to every registered non-null listener.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.webkit.WebView;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class WebViewTracker implements WebViewCallbacks {
    private static Map<WebView, WebViewTracker> instances = new WeakHashMap<>();
    /**
     * Read by TrackingWebViewClient: when false, URLs are never handed to UrlLoadHandler.
     */
    boolean enabled;
    WebViewHolder bridge;
    private Set<WebViewCallbacks> listeners = new HashSet<>();
    /**
     * TrackingWebViewClient treats URLs starting with this prefix as bridge messages and passes
     * the remainder on.
     */
    String urlPrefix;

    private WebViewTracker(WebView webView, String urlPrefix, boolean enabled) {
        this.urlPrefix = urlPrefix;
        bridge = new WebViewHolder(webView);
        this.enabled = enabled;
        bridge.setWebViewClient(new TrackingWebViewClient(this));
        bridge.setWebChromeClient(new TrackingChromeClient(this));
    }

    /**
     * An existing tracker is returned as is, ignoring the urlPrefix and enabled given here;
     * otherwise a new one is created and registered.
     */
    public static WebViewTracker getInstance(WebView webView, String urlPrefix, boolean enabled) {
        WebViewTracker webViewTracker = instances.get(webView);
        if (webViewTracker != null) {
            return webViewTracker;
        }
        webViewTracker = new WebViewTracker(webView, urlPrefix, enabled);
        instances.put(webView, webViewTracker);
        return webViewTracker;
    }

    /**
     * A fresh client also starts with cleared page flags and no stored original URL.
     */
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
        // Iterating over a copy lets listeners add or remove themselves during the callback
        // without a ConcurrentModificationException.
        for (WebViewCallbacks webViewCallbacks : new HashSet<>(listeners)) {
            if (webViewCallbacks != null) {
                webViewCallbacks.onPageFinished(webView);
            }
        }
    }

    @Override
    public final void onPageUpdated(WebView webView, String prefix, String message) {
        for (WebViewCallbacks webViewCallbacks : new HashSet<>(listeners)) {
            if (webViewCallbacks != null) {
                webViewCallbacks.onPageUpdated(webView, prefix, message);
            }
        }
    }

    @Override
    public final void onPageError(WebView webView, String url, boolean pageChanged) {
        for (WebViewCallbacks webViewCallbacks : new HashSet<>(listeners)) {
            if (webViewCallbacks != null) {
                webViewCallbacks.onPageError(webView, url, pageChanged);
            }
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String url) {
        for (WebViewCallbacks webViewCallbacks : new HashSet<>(listeners)) {
            if (webViewCallbacks != null) {
                webViewCallbacks.onPageStarted(webView, url);
            }
        }
    }
}
