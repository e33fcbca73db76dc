/*
 * Supplies a WebViewClient on request.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.webkit.WebViewClient;

public interface WebViewClientProvider {
    WebViewClient getWebViewClient();
}
