/*
 * Reads the default WebView user-agent string; the caller must set context before calling
 * GetWebViewInfo.
 */
package com.dalvivan.doctorbingojava;

import android.content.Context;
import android.webkit.WebView;

public class AndroidWebViewInfo2Unity {

	public Context context;

	public String GetWebViewInfo() {

		WebView mWebView = new WebView(context);
		String UA = mWebView.getSettings().getUserAgentString();

		mWebView.destroy();

		return UA;
	}
}
