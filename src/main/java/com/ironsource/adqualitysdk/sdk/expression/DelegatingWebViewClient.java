/*
 * Wraps a WebView client so that every WebViewClient callback first goes to an observing client
 * and then to the app's wrapped client, or to the WebViewClient defaults when no wrapped client is
 * set. The observer's result is thrown away, except in URL-override checks, where the observer
 * returning true wins and is passed down any chain of nested delegates. Exceptions thrown by the
 * observer are reported through ErrorReporter2 and swallowed, so the wrapped client always still
 * runs. invoke exposes either held client by name, and two static helpers decode the strings used
 * for names and report messages, guarding shared decode state with locks.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.http.SslError;
import android.os.Message;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.util.List;

/**
 * Every callback follows the same order: the observing client first, inside a catch-all, then the
 * wrapped client if present, else the superclass. The wrapped client's return value is the one the
 * WebView sees. The static counters are shared by all instances and are not guarded by a lock.
 */
public class DelegatingWebViewClient extends WebViewClient implements FunctionInvoker, WebViewClientProvider {
    // Rolling counters updated on each call; their parity selects the branch taken.
    private static int rollingIndex;
    private static int rollingOffset;
    /**
     * Grid width used by unscrambleString; each encoded char is split into a row (value / width)
     * and a column (value % width).
     */
    private static char keySeparator;
    /**
     * Lookup grid read by unscrambleString at index column + row * width; it is set once in the
     * static initializer.
     */
    private static char[] keyTable;
    /**
     * Mixed into every char by unscrambleKeyedString, and also handed to
     * CipherState2.shuffleChars.
     */
    private static long keyValue;
    /**
     * Observing client, called first in every callback. If it is null, each call throws a
     * NullPointerException, which the catch-all reports and swallows.
     */
    private WebViewClient client;
    /**
     * Client whose answers are returned to the WebView. Null means the superclass defaults are
     * used instead.
     */
    private WebViewClient wrappedClient;

    /**
     * Returns the wrapped client, not the observer, for callers that reach this class through
     * WebViewClientProvider. It is also the result of invoke for one of its two names.
     */
    @Override
    public final WebViewClient getWebViewClient() {
        int i = rollingOffset + 119;
        rollingIndex = i % 128;
        int i2 = i % 2;
        WebViewClient webViewClient = this.wrappedClient;
        int i3 = rollingIndex + 57;
        rollingOffset = i3 % 128;
        if (i3 % 2 == 0) {
            return webViewClient;
        }
        try {
            int i4 = 5 / 0;
            return webViewClient;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns the observing client. It is private, so the only way to reach it is through invoke.
     */
    private Object getClient() {
        int i = rollingOffset + 37;
        rollingIndex = i % 128;
        int i2 = i % 2;
        WebViewClient webViewClient = this.client;
        int i3 = rollingIndex + 51;
        rollingOffset = i3 % 128;
        if (i3 % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return webViewClient;
            } catch (Throwable th) {
                throw th;
            }
        }
        return webViewClient;
    }

    /**
     * Neither argument is checked. A null wrappedClient switches every callback to the superclass
     * fallback, while a null client makes every observer call fail and get reported.
     */
    public DelegatingWebViewClient(WebViewClient wrappedClient, WebViewClient client) {
        this.wrappedClient = wrappedClient;
        this.client = client;
    }

    /**
     * Tells whether asking the wrapped client is worth it: false for null or for an instance of
     * exactly WebViewClient, whose answers are the same defaults super gives; true for any
     * subclass, an anonymous one included.
     */
    private boolean hasWrappedCustomClient() {
        // getClass().equals matches only the base class itself, so a subclass that overrides
        // nothing still counts as custom.
        if (this.wrappedClient == null || this.wrappedClient.getClass().equals(WebViewClient.class)) {
            int i = rollingIndex + 111;
            rollingOffset = i % 128;
            if (i % 2 != 0) {
                try {
                    int length = ((Object[]) null).length;
                    return false;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return false;
        } else {
            int i2 = rollingIndex + 3;
            rollingOffset = i2 % 128;
            int i3 = i2 % 2;
            return true;
        }
    }

    /**
     * Legacy String overload; the parity of the shared counter decides whether the helper is
     * called with forceOverride true or false.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        int i = rollingOffset + 51;
        rollingIndex = i % 128;
        // Starting from rollingOffset 0, the sum is 51, which is odd, so the false branch is
        // taken; later values depend on earlier calls.
        if (i % 2 == 0) {
            return overrideUrlLoading(webView, url, true);
        }
        return overrideUrlLoading(webView, url, false);
    }

    /**
     * Returns true without asking the wrapped client when the observer claims the URL or
     * forceOverride is set; otherwise the wrapped client decides. Failures there fall back to
     * super.
     */
    private boolean overrideUrlLoading(WebView webView, String url, boolean forceOverride) {
        try {
            // The observer is asked first, even when forceOverride is already true, so it sees
            // every URL.
            if (this.client.shouldOverrideUrlLoading(webView, url) || forceOverride) {
                // When the wrapped client is itself a delegate, the forced call makes its observer
                // see the URL too, recursing down the whole chain. The nested result is ignored
                // because this level already answers true.
                if (this.wrappedClient instanceof DelegatingWebViewClient) {
                    int i = rollingOffset + 7;
                    rollingIndex = i % 128;
                    int i2 = i % 2;
                    ((DelegatingWebViewClient) this.wrappedClient).overrideUrlLoading(webView, url, true);
                }
                // The URL is consumed here, so the wrapped client's own shouldOverrideUrlLoading
                // is never called on this path.
                return true;
            }
        } catch (Throwable th) {
            // Observer failure is reported and swallowed; control then falls through to the
            // wrapped client as if the observer had returned false.
            ErrorReporter2.report(unscrambleString(22 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 91), "").intern(), unscrambleString(98 - AndroidCharacter.getMirror('0'), (byte) (TextUtils.lastIndexOf("", '0', 0) + 39), "").intern(), th, false);
        }
        // Unlike the WebResourceRequest variant, this also skips a wrapped client that is a plain
        // WebViewClient.
        if (!hasWrappedCustomClient()) {
            return super.shouldOverrideUrlLoading(webView, url);
        }
        boolean shouldOverrideUrlLoading;
        try {
            // Unlike most callbacks here, an exception from the wrapped client is caught on this
            // path.
            shouldOverrideUrlLoading = this.wrappedClient.shouldOverrideUrlLoading(webView, url);
        } catch (Throwable th2) {
            ErrorReporter2.report(unscrambleString(22 - (android.os.Process.myPid() >> 22), (byte) (91 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), "").intern(), unscrambleString(51 - TextUtils.indexOf("", '0', 0), (byte) (119 - TextUtils.lastIndexOf("", '0', 0)), "").intern(), th2, false);
            // After a wrapped-client failure, the default answer from super is returned, so
            // loading goes ahead normally.
            return super.shouldOverrideUrlLoading(webView, url);
        }
        int i3 = rollingIndex + 57;
        rollingOffset = i3 % 128;
        int i4 = i3 % 2;
        return shouldOverrideUrlLoading;
    }

    /**
     * Always passes forceOverride false, so the observer's own answer decides whether the chain is
     * forced.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        int i = rollingIndex + 103;
        rollingOffset = i % 128;
        int i2 = i % 2;
        // The helper runs before the counter update below, so the counter read here reflects only
        // the update made at entry.
        boolean overrideUrlLoading = overrideUrlLoading(webView, webResourceRequest, false);
        int i3 = rollingIndex + 97;
        rollingOffset = i3 % 128;
        if (i3 % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return overrideUrlLoading;
            } catch (Throwable th) {
                throw th;
            }
        }
        return overrideUrlLoading;
    }

    /**
     * Same decision rule as the String variant, but it checks the wrapped client only for null,
     * not for being the plain base class.
     */
    private boolean overrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest, boolean forceOverride) {
        try {
            boolean overridden = this.client.shouldOverrideUrlLoading(webView, webResourceRequest);
            if (!overridden) {
                int i = rollingIndex + 109;
                rollingOffset = i % 128;
                if (i % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }
            // Either the observer's true or a forced call from an outer delegate takes this
            // branch.
            if (overridden || forceOverride) {
                if (this.wrappedClient instanceof DelegatingWebViewClient) {
                    int i2 = rollingIndex + 103;
                    rollingOffset = i2 % 128;
                    int i3 = i2 % 2;
                    ((DelegatingWebViewClient) this.wrappedClient).overrideUrlLoading(webView, webResourceRequest, true);
                }
                int i4 = rollingOffset + 19;
                rollingIndex = i4 % 128;
                int i5 = i4 % 2;
                return true;
            }
        } catch (Throwable th) {
            String intern = unscrambleString(MotionEvent.axisFromString("") + 23, (byte) (91 - Color.blue(0)), "").intern();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            ErrorReporter2.report(intern, unscrambleKeyedString("", elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1).intern(), th, false);
        }
        // Reached when the observer returned false, or threw, and no override was forced.
        WebViewClient webViewClient = this.wrappedClient;
        if (webViewClient != null) {
            try {
                // The wrapped client's answer is returned directly. If it throws, the error is
                // reported and execution drops to the super call below.
                return webViewClient.shouldOverrideUrlLoading(webView, webResourceRequest);
            } catch (Throwable th2) {
                long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
                ErrorReporter2.report(unscrambleString(23 - (elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1), (byte) (91 - View.getDefaultSize(0, 0)), "").intern(), unscrambleKeyedString("", TextUtils.getOffsetBefore("", 0) + 1).intern(), th2, false);
            }
        }
        // Default answer when there is no wrapped client or it failed.
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

    /**
     * The observer is notified before the wrapped client; only the observer's exceptions are
     * caught.
     */
    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        int i = rollingIndex + 119;
        rollingOffset = i % 128;
        int i2 = i % 2;
        try {
            // An exception here is reported and swallowed, so the page start still reaches the
            // wrapped client or super.
            this.client.onPageStarted(webView, url, favicon);
        } catch (Throwable th) {
            ErrorReporter2.report(unscrambleString(TextUtils.indexOf("", '0', 0) + 23, (byte) (90 - TextUtils.lastIndexOf("", '0')), "").intern(), unscrambleKeyedString("", View.combineMeasuredStates(0, 0) + 1).intern(), th, false);
        }
        // With no wrapped client, the superclass default handles the callback instead.
        if (this.wrappedClient == null) {
            super.onPageStarted(webView, url, favicon);
            int i3 = rollingIndex + 65;
            rollingOffset = i3 % 128;
            if (i3 % 2 == 0) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable th2) {
                throw th2;
            }
        }
        int i4 = rollingOffset + 107;
        rollingIndex = i4 % 128;
        if (i4 % 2 != 0) {
            // Exceptions from the wrapped client are not caught, so they reach the WebView caller.
            this.wrappedClient.onPageStarted(webView, url, favicon);
            return;
        }
        this.wrappedClient.onPageStarted(webView, url, favicon);
        try {
            int length = ((Object[]) null).length;
        } catch (Throwable th3) {
            throw th3;
        }
    }

    /**
     * Observer first, then wrapped client or super. The counter parity only picks between two
     * branches that make the same observer call.
     */
    @Override
    public void onPageFinished(WebView webView, String url) {
        int i = rollingOffset + 119;
        rollingIndex = i % 128;
        int i2 = i % 2;
        try {
            if (i2 != 0) {
                this.client.onPageFinished(webView, url);
            } else {
                this.client.onPageFinished(webView, url);
                int length = ((Object[]) null).length;
            }
        } catch (Throwable th) {
            int i3 = 21 - TextUtils.indexOf("", '0', 0, 0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ErrorReporter2.report(unscrambleString(i3, (byte) (92 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), "").intern(), unscrambleString(35 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (byte) (126 - View.resolveSizeAndState(0, 0, 0)), "").intern(), th, false);
        }
        // A null wrapped client makes the default implementation handle the finished page.
        if (this.wrappedClient == null) {
            super.onPageFinished(webView, url);
            return;
        }
        int i4 = rollingIndex + 33;
        rollingOffset = i4 % 128;
        if (i4 % 2 != 0) {
            this.wrappedClient.onPageFinished(webView, url);
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable th2) {
                throw th2;
            }
        }
        this.wrappedClient.onPageFinished(webView, url);
    }

    /**
     * Forwards each resource load to the observer, then to the wrapped client if there is one,
     * otherwise to super.
     */
    @Override
    public void onLoadResource(WebView webView, String url) {
        int i = rollingOffset + 41;
        rollingIndex = i % 128;
        int i2 = i % 2;
        try {
            this.client.onLoadResource(webView, url);
        } catch (Throwable th) {
            float length = PointF.length(0.0F, 0.0F);
            String intern = unscrambleString((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 22, (byte) (ExpandableListView.getPackedPositionType(0L) + 91), "").intern();
            int i3 = 35 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            ErrorReporter2.report(intern, unscrambleString(i3, (byte) (114 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)), "").intern(), th, false);
        }
        // Both parity branches make the same forwarding call to the wrapped client.
        if (this.wrappedClient != null) {
            int i4 = rollingIndex + 121;
            rollingOffset = i4 % 128;
            if (i4 % 2 != 0) {
                this.wrappedClient.onLoadResource(webView, url);
                try {
                    ((DelegatingWebViewClient) null).superHashCode();
                } catch (Throwable th2) {
                    throw th2;
                }
                return;
            }
            this.wrappedClient.onLoadResource(webView, url);
            return;
        }
        // Reached only when there is no wrapped client.
        super.onLoadResource(webView, url);
    }

    /**
     * Asks the observer for a response but discards it; only the wrapped client or super can
     * supply the response the WebView uses.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        int i = rollingIndex + 7;
        rollingOffset = i % 128;
        int i2 = i % 2;
        try {
            // The returned WebResourceResponse is ignored, so the observer can watch requests but
            // cannot replace their content.
            this.client.shouldInterceptRequest(webView, url);
            int i3 = rollingIndex + 47;
            rollingOffset = i3 % 128;
            int i4 = i3 % 2;
        } catch (Throwable th) {
            ErrorReporter2.report(unscrambleString(Drawable.resolveOpacity(0, 0) + 22, (byte) (91 - TextUtils.indexOf("", "", 0, 0)), "").intern(), unscrambleKeyedString("", (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1).intern(), th, false);
        }
        // The wrapped client's response, null included, is returned as is; a null answer lets the
        // WebView load the resource itself.
        if (this.wrappedClient != null) {
            return this.wrappedClient.shouldInterceptRequest(webView, url);
        }
        return super.shouldInterceptRequest(webView, url);
    }

    /**
     * Request-object variant: the observer's response is discarded, and the wrapped client's or
     * super's response is returned.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        int i = rollingIndex + 107;
        rollingOffset = i % 128;
        int i2 = i % 2;
        try {
            this.client.shouldInterceptRequest(webView, webResourceRequest);
        } catch (Throwable th) {
            int i3 = TextUtils.indexOf("", '0', 0) + 23;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            ErrorReporter2.report(unscrambleString(i3, (byte) (92 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), "").intern(), unscrambleKeyedString("", (ViewConfiguration.getScrollBarSize() >> 8) + 1).intern(), th, false);
        }
        if (this.wrappedClient != null) {
            return this.wrappedClient.shouldInterceptRequest(webView, webResourceRequest);
        }
        // Default response from super, used only when there is no wrapped client.
        WebResourceResponse shouldInterceptRequest = super.shouldInterceptRequest(webView, webResourceRequest);
        int i4 = rollingOffset + 1;
        rollingIndex = i4 % 128;
        if (i4 % 2 != 0) {
            return shouldInterceptRequest;
        }
        try {
            ((DelegatingWebViewClient) null).superHashCode();
            return shouldInterceptRequest;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * The observer sees the redirect messages first; the wrapped client or super then decides
     * between cancel and continue.
     */
    @Override
    public void onTooManyRedirects(WebView webView, Message cancelMsg, Message continueMsg) {
        try {
            this.client.onTooManyRedirects(webView, cancelMsg, continueMsg);
        } catch (Throwable th) {
            String intern = unscrambleString((ViewConfiguration.getTapTimeout() >> 16) + 22, (byte) (91 - Color.red(0)), "").intern();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            ErrorReporter2.report(intern, unscrambleString((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 39, (byte) (67 - (ViewConfiguration.getJumpTapTimeout() >> 16)), "").intern(), th, false);
        }
        // The wrapped client takes over the Message pair, so super is not called on this path.
        if (this.wrappedClient != null) {
            int i = rollingIndex + 57;
            rollingOffset = i % 128;
            int i2 = i % 2;
            this.wrappedClient.onTooManyRedirects(webView, cancelMsg, continueMsg);
            return;
        }
        super.onTooManyRedirects(webView, cancelMsg, continueMsg);
        int i3 = rollingOffset + 121;
        rollingIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Legacy error callback: the observer is notified first, with its failure reported, and then
     * the wrapped client or super.
     */
    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        int i2 = rollingIndex + 115;
        rollingOffset = i2 % 128;
        int i3 = i2 % 2;
        try {
            this.client.onReceivedError(webView, errorCode, description, failingUrl);
        } catch (Throwable th) {
            String intern = unscrambleString(22 - View.MeasureSpec.getSize(0), (byte) (KeyEvent.keyCodeFromString("") + 91), "").intern();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            ErrorReporter2.report(intern, unscrambleString(37 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 81), "").intern(), th, false);
        }
        // Delegation to the wrapped client returns straight away; its exceptions are not caught.
        if (this.wrappedClient != null) {
            int i4 = rollingOffset + 21;
            rollingIndex = i4 % 128;
            int i5 = i4 % 2;
            this.wrappedClient.onReceivedError(webView, errorCode, description, failingUrl);
            return;
        }
        super.onReceivedError(webView, errorCode, description, failingUrl);
        int i6 = rollingIndex + 89;
        rollingOffset = i6 % 128;
        if (i6 % 2 == 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * The observer sees the resubmission prompt first. Only the wrapped client or super is
     * expected to answer through dontResend or resend.
     */
    @Override
    public void onFormResubmission(WebView webView, Message dontResend, Message resend) {
        int i = rollingIndex + 19;
        rollingOffset = i % 128;
        int i2 = i % 2;
        try {
            if (i2 == 0) {
                this.client.onFormResubmission(webView, dontResend, resend);
            } else {
                this.client.onFormResubmission(webView, dontResend, resend);
                int length = ((Object[]) null).length;
            }
        } catch (Throwable th) {
            ErrorReporter2.report(unscrambleString((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 22, (byte) (View.MeasureSpec.getMode(0) + 91), "").intern(), unscrambleKeyedString("", (ViewConfiguration.getScrollBarSize() >> 8) + 1).intern(), th, false);
        }
        // With no wrapped client, super answers the prompt using its default behaviour.
        if (this.wrappedClient == null) {
            super.onFormResubmission(webView, dontResend, resend);
            return;
        }
        int i3 = rollingOffset + 125;
        rollingIndex = i3 % 128;
        int i4 = i3 % 2;
        this.wrappedClient.onFormResubmission(webView, dontResend, resend);
    }

    /**
     * History updates are forwarded to the observer, then to the wrapped client, or to super when
     * there is none.
     */
    @Override
    public void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
        int i = rollingIndex + 69;
        rollingOffset = i % 128;
        int i2 = i % 2;
        try {
            if (i2 == 0) {
                this.client.doUpdateVisitedHistory(webView, url, isReload);
            } else {
                this.client.doUpdateVisitedHistory(webView, url, isReload);
                int length = ((Object[]) null).length;
            }
        } catch (Throwable th) {
            int i3 = TextUtils.getOffsetAfter("", 0) + 22;
            float maxVolume = AudioTrack.getMaxVolume();
            ErrorReporter2.report(unscrambleString(i3, (byte) (92 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), "").intern(), unscrambleKeyedString("", 1 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), th, false);
        }
        // The counter update after the call does not affect the result, because the method returns
        // nothing.
        if (this.wrappedClient != null) {
            this.wrappedClient.doUpdateVisitedHistory(webView, url, isReload);
            int i4 = rollingIndex + 85;
            rollingOffset = i4 % 128;
            int i5 = i4 % 2;
            return;
        }
        super.doUpdateVisitedHistory(webView, url, isReload);
    }

    /**
     * Both the observer and the wrapped client get the same SslErrorHandler, so either of them may
     * proceed or cancel.
     */
    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        int i = rollingIndex + 93;
        rollingOffset = i % 128;
        int i2 = i % 2;
        try {
            // The observer is handed the handler before the wrapped client runs, so an answer from
            // it comes before the wrapped client sees the error.
            this.client.onReceivedSslError(webView, sslErrorHandler, sslError);
        } catch (Throwable th) {
            ErrorReporter2.report(unscrambleString(22 - KeyEvent.normalizeMetaState(0), (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 91), "").intern(), unscrambleKeyedString("", 1 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), th, false);
        }
        // When a wrapped client exists, super is skipped.
        if (this.wrappedClient != null) {
            int i3 = rollingOffset + 51;
            rollingIndex = i3 % 128;
            if (i3 % 2 == 0) {
                this.wrappedClient.onReceivedSslError(webView, sslErrorHandler, sslError);
                try {
                    ((DelegatingWebViewClient) null).superHashCode();
                } catch (Throwable th2) {
                    throw th2;
                }
            } else {
                this.wrappedClient.onReceivedSslError(webView, sslErrorHandler, sslError);
            }
            return;
        }
        // The superclass default is used only when no wrapped client is set.
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    /**
     * The client certificate request goes to the observer first, then to the wrapped client or
     * super, with the same request object each time.
     */
    @Override
    public void onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {
        int i = rollingOffset + 109;
        rollingIndex = i % 128;
        int i2 = i % 2;
        try {
            if (i2 == 0) {
                this.client.onReceivedClientCertRequest(webView, clientCertRequest);
                int i3 = 14 / 0;
            } else {
                this.client.onReceivedClientCertRequest(webView, clientCertRequest);
            }
        } catch (Throwable th) {
            ErrorReporter2.report(unscrambleString(22 - (ViewConfiguration.getJumpTapTimeout() >> 16), (byte) (TextUtils.getTrimmedLength("") + 91), "").intern(), unscrambleString(View.getDefaultSize(0, 0) + 48, (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 20), "").intern(), th, false);
        }
        if (this.wrappedClient != null) {
            int i4 = rollingIndex + 47;
            rollingOffset = i4 % 128;
            if (i4 % 2 != 0) {
                this.wrappedClient.onReceivedClientCertRequest(webView, clientCertRequest);
                try {
                    ((DelegatingWebViewClient) null).superHashCode();
                } catch (Throwable th2) {
                    throw th2;
                }
            } else {
                this.wrappedClient.onReceivedClientCertRequest(webView, clientCertRequest);
            }
            return;
        }
        super.onReceivedClientCertRequest(webView, clientCertRequest);
    }

    /**
     * The HTTP auth challenge is shown to the observer, with failures reported, and then handled
     * by the wrapped client or by super.
     */
    @Override
    public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String host, String realm) {
        int i = rollingOffset + 1;
        rollingIndex = i % 128;
        int i2 = i % 2;
        try {
            if (i2 != 0) {
                this.client.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
            } else {
                this.client.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
                ((DelegatingWebViewClient) null).superHashCode();
            }
        } catch (Throwable th) {
            String intern = unscrambleString(22 - Color.argb(0, 0, 0, 0), (byte) (Color.rgb(0, 0, 0) + 16777307), "").intern();
            float maxVolume = AudioTrack.getMaxVolume();
            ErrorReporter2.report(intern, unscrambleKeyedString("", maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1).intern(), th, false);
        }
        if (this.wrappedClient != null) {
            int i3 = rollingOffset + 19;
            rollingIndex = i3 % 128;
            if (i3 % 2 != 0) {
                this.wrappedClient.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
            } else {
                this.wrappedClient.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
                try {
                    int i4 = 26 / 0;
                } catch (Throwable th2) {
                    throw th2;
                }
            }
            return;
        }
        super.onReceivedHttpAuthRequest(webView, httpAuthHandler, host, realm);
    }

    /**
     * The observer's boolean is ignored. The key event is consumed only if the wrapped client, or
     * super when absent, says so.
     */
    @Override
    public boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        int i = rollingIndex + 13;
        rollingOffset = i % 128;
        int i2 = i % 2;
        try {
            if (i2 != 0) {
                this.client.shouldOverrideKeyEvent(webView, keyEvent);
                int length = ((Object[]) null).length;
            } else {
                this.client.shouldOverrideKeyEvent(webView, keyEvent);
            }
        } catch (Throwable th) {
            int i3 = TextUtils.lastIndexOf("", '0', 0, 0) + 23;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            ErrorReporter2.report(unscrambleString(i3, (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 90), "").intern(), unscrambleKeyedString("", (ViewConfiguration.getTapTimeout() >> 16) + 1).intern(), th, false);
        }
        // Both parity branches get the result from the same wrapped-client call.
        if (this.wrappedClient != null) {
            int i4 = rollingIndex + 101;
            rollingOffset = i4 % 128;
            boolean shouldOverrideKeyEvent;
            if (i4 % 2 != 0) {
                shouldOverrideKeyEvent = this.wrappedClient.shouldOverrideKeyEvent(webView, keyEvent);
                try {
                    int i5 = 60 / 0;
                } catch (Throwable th2) {
                    throw th2;
                }
            } else {
                shouldOverrideKeyEvent = this.wrappedClient.shouldOverrideKeyEvent(webView, keyEvent);
            }
            // Returned value comes from the wrapped client only.
            return shouldOverrideKeyEvent;
        }
        return super.shouldOverrideKeyEvent(webView, keyEvent);
    }

    /**
     * Unhandled key events go to the observer, then to the wrapped client or super; the method
     * returns nothing.
     */
    @Override
    public void onUnhandledKeyEvent(WebView webView, KeyEvent keyEvent) {
        int i = rollingOffset + 105;
        rollingIndex = i % 128;
        int i2 = i % 2;
        try {
            if (i2 == 0) {
                this.client.onUnhandledKeyEvent(webView, keyEvent);
                int length = ((Object[]) null).length;
            } else {
                this.client.onUnhandledKeyEvent(webView, keyEvent);
            }
        } catch (Throwable th) {
            int i3 = 22 - (ViewConfiguration.getScrollBarSize() >> 8);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            ErrorReporter2.report(unscrambleString(i3, (byte) (92 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), "").intern(), unscrambleString(40 - View.MeasureSpec.getSize(0), (byte) ((android.os.Process.myPid() >> 22) + 14), "").intern(), th, false);
        }
        if (this.wrappedClient == null) {
            super.onUnhandledKeyEvent(webView, keyEvent);
            return;
        }
        int i4 = rollingOffset + 19;
        rollingIndex = i4 % 128;
        int i5 = i4 % 2;
        this.wrappedClient.onUnhandledKeyEvent(webView, keyEvent);
        if (i5 == 0) {
            try {
                ((DelegatingWebViewClient) null).superHashCode();
            } catch (Throwable th2) {
                throw th2;
            }
        }
    }

    /**
     * Scale changes reach the observer first, then the wrapped client, or super when there is
     * none.
     */
    @Override
    public void onScaleChanged(WebView webView, float oldScale, float newScale) {
        int i = rollingIndex + 73;
        rollingOffset = i % 128;
        int i2 = i % 2;
        try {
            this.client.onScaleChanged(webView, oldScale, newScale);
        } catch (Throwable th) {
            int i3 = ImageFormat.getBitsPerPixel(0) + 23;
            float length = PointF.length(0.0F, 0.0F);
            String intern = unscrambleString(i3, (byte) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 91), "").intern();
            int i4 = KeyEvent.getDeadChar(0, 0) + 35;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            ErrorReporter2.report(intern, unscrambleString(i4, (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 54), "").intern(), th, false);
        }
        if (this.wrappedClient != null) {
            int i5 = rollingOffset + 15;
            rollingIndex = i5 % 128;
            if (i5 % 2 == 0) {
                this.wrappedClient.onScaleChanged(webView, oldScale, newScale);
                try {
                    int length2 = ((Object[]) null).length;
                } catch (Throwable th2) {
                    throw th2;
                }
            } else {
                this.wrappedClient.onScaleChanged(webView, oldScale, newScale);
            }
            int i6 = rollingOffset + 67;
            rollingIndex = i6 % 128;
            if (i6 % 2 != 0) {
                return;
            }
            try {
                int length3 = ((Object[]) null).length;
                return;
            } catch (Throwable th3) {
                throw th3;
            }
        }
        super.onScaleChanged(webView, oldScale, newScale);
        int i7 = rollingOffset + 9;
        rollingIndex = i7 % 128;
        int i8 = i7 % 2;
    }

    /**
     * Auto-login requests are forwarded in the same order: observer (errors reported), then the
     * wrapped client or super.
     */
    @Override
    public void onReceivedLoginRequest(WebView webView, String realm, String account, String args) {
        int i = rollingOffset + 85;
        rollingIndex = i % 128;
        int i2 = i % 2;
        try {
            this.client.onReceivedLoginRequest(webView, realm, account, args);
        } catch (Throwable th) {
            String intern = unscrambleString(Gravity.getAbsoluteGravity(0, 0) + 22, (byte) (KeyEvent.keyCodeFromString("") + 91), "").intern();
            int i3 = KeyEvent.normalizeMetaState(0) + 43;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            ErrorReporter2.report(intern, unscrambleString(i3, (byte) (110 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)), "").intern(), th, false);
        }
        if (this.wrappedClient == null) {
            super.onReceivedLoginRequest(webView, realm, account, args);
        } else {
            int i4 = rollingOffset + 11;
            rollingIndex = i4 % 128;
            if (i4 % 2 != 0) {
                this.wrappedClient.onReceivedLoginRequest(webView, realm, account, args);
            } else {
                this.wrappedClient.onReceivedLoginRequest(webView, realm, account, args);
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable th2) {
                    throw th2;
                }
            }
        }
    }

    /**
     * Commit-visible events go to the observer, then to the wrapped client or super.
     */
    @Override
    public void onPageCommitVisible(WebView webView, String url) {
        int i = rollingOffset + 95;
        rollingIndex = i % 128;
        int i2 = i % 2;
        try {
            this.client.onPageCommitVisible(webView, url);
        } catch (Throwable th) {
            String intern = unscrambleString((ViewConfiguration.getTapTimeout() >> 16) + 22, (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 91), "").intern();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            ErrorReporter2.report(intern, unscrambleKeyedString("", -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern(), th, false);
        }
        if (this.wrappedClient == null) {
            super.onPageCommitVisible(webView, url);
        } else {
            int i3 = rollingIndex + 9;
            rollingOffset = i3 % 128;
            int i4 = i3 % 2;
            this.wrappedClient.onPageCommitVisible(webView, url);
        }
    }

    /**
     * Request-based error callback: the observer is notified first, then the wrapped client, or
     * super when there is none.
     */
    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        int i = rollingOffset + 125;
        rollingIndex = i % 128;
        int i2 = i % 2;
        try {
            if (i2 != 0) {
                this.client.onReceivedError(webView, webResourceRequest, webResourceError);
            } else {
                this.client.onReceivedError(webView, webResourceRequest, webResourceError);
                int length = ((Object[]) null).length;
            }
        } catch (Throwable th) {
            String intern = unscrambleString((ViewConfiguration.getScrollDefaultDelay() >> 16) + 22, (byte) (TextUtils.getOffsetBefore("", 0) + 91), "").intern();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            ErrorReporter2.report(intern, unscrambleString(37 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), (byte) (ExpandableListView.getPackedPositionType(0L) + 81), "").intern(), th, false);
        }
        if (this.wrappedClient != null) {
            int i3 = rollingOffset + 125;
            rollingIndex = i3 % 128;
            if (i3 % 2 != 0) {
                this.wrappedClient.onReceivedError(webView, webResourceRequest, webResourceError);
                return;
            }
            this.wrappedClient.onReceivedError(webView, webResourceRequest, webResourceError);
            try {
                int i4 = 61 / 0;
                return;
            } catch (Throwable th2) {
                throw th2;
            }
        }
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    /**
     * HTTP error responses are shown to the observer, then forwarded to the wrapped client or
     * super.
     */
    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        int i = rollingIndex + 25;
        rollingOffset = i % 128;
        int i2 = i % 2;
        try {
            this.client.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        } catch (Throwable th) {
            ErrorReporter2.report(unscrambleString((android.os.Process.getThreadPriority(0) + 20 >> 6) + 22, (byte) (91 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), "").intern(), unscrambleString(39 - TextUtils.indexOf("", '0', 0, 0), (byte) (TextUtils.indexOf("", "", 0, 0) + 87), "").intern(), th, false);
        }
        if (this.wrappedClient == null) {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            return;
        }
        int i3 = rollingOffset + 83;
        rollingIndex = i3 % 128;
        if (i3 % 2 == 0) {
            this.wrappedClient.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable th2) {
                throw th2;
            }
        }
        this.wrappedClient.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
    }

    /**
     * The observer's boolean is discarded. The wrapped client's answer is returned, and with no
     * wrapped client the answer is true.
     */
    @Override
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        int i = rollingIndex + 9;
        rollingOffset = i % 128;
        int i2 = i % 2;
        try {
            this.client.onRenderProcessGone(webView, renderProcessGoneDetail);
            int i3 = rollingIndex + 65;
            rollingOffset = i3 % 128;
            int i4 = i3 % 2;
        } catch (Throwable th) {
            ErrorReporter2.report(unscrambleString(22 - View.resolveSizeAndState(0, 0, 0), (byte) (Color.blue(0) + 91), "").intern(), unscrambleKeyedString("", 1 - Color.red(0)).intern(), th, false);
        }
        // True tells the WebView the render-process loss was handled, so the app is not ended;
        // super is not consulted here.
        if (this.wrappedClient == null) {
            return true;
        }
        int i5 = rollingOffset + 1;
        rollingIndex = i5 % 128;
        if (i5 % 2 != 0) {
            // The wrapped client's verdict decides whether the WebView treats the loss as handled.
            return this.wrappedClient.onRenderProcessGone(webView, renderProcessGoneDetail);
        }
        boolean onRenderProcessGone = this.wrappedClient.onRenderProcessGone(webView, renderProcessGoneDetail);
        try {
            int length = ((Object[]) null).length;
            return onRenderProcessGone;
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * Resolves a method name to a held client: one name gives the wrapped client and another gives
     * the observer. Any other name, and the list and context arguments, are ignored, and the
     * result is null.
     */
    @Override
    public final Object invoke(String str, List<Object> list, AdContext adContext) {
        // 65535 is the "no match" marker; only 0 and 1 select a result below.
        char c = 65535;
        int i = rollingOffset + 97;
        rollingIndex = i % 128;
        int i2 = i % 2;
        // Switching on hashCode narrows the candidates cheaply; the equals checks inside each case
        // guard against other strings that share the hash.
        switch (str.hashCode()) {
            case 368095040:
                // Match selects case 1, the observing client.
                if (str.equals(unscrambleKeyedString("", Color.rgb(0, 0, 0) + 16777217).intern())) {
                    int i3 = rollingIndex + 39;
                    rollingOffset = i3 % 128;
                    int i4 = i3 % 2;
                    c = 1;
                }
                break;
            case 381550901:
                // Match selects case 0, the wrapped client.
                if (str.equals(unscrambleString(22 - (byte) KeyEvent.getModifierMetaStateMask(), (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 86), "").intern())) {
                    c = 0;
                }
                break;
            default:
                break;
        }
        // A string that matches neither name leaves c at 65535 and reaches the final null.
        if (c == 0) {
            return getWebViewClient();
        }
        if (c == 1) {
            Object client = getClient();
            int i5 = rollingIndex + 7;
            rollingOffset = i5 % 128;
            int i6 = i5 % 2;
            return client;
        }
        // Unknown names return null rather than throwing.
        return null;
    }

    // Decodes a pair-substituted string using keyTable and keySeparator.
    private static String unscrambleString(int i, byte b, String str) {
        // Produces a string of length i: each pair of chars is looked up in keyTable using the
        // keySeparator-wide grid, and chars in equal pairs, plus a trailing odd char, are only
        // shifted down by b.
        char[] charArray = str != null ? str.toCharArray() : null;
        String result;
        // The decode loop works on static DecodeState2 fields, so the lock keeps concurrent
        // callers from overwriting each other's progress.
        synchronized (DecodeState2.lock) {
            char[] cArr = keyTable;
            char c = keySeparator;
            // Output length comes from i, not from the input length, so the input must hold at
            // least i chars.
            char[] cArr2 = new char[i];
            int i2 = i;
            // An odd length leaves the last char without a partner; it is shifted by b, and the
            // pair loop stops before it.
            if (i % 2 != 0) {
                i2--;
                cArr2[i2] = (char) (charArray[i2] - b);
            }
            if (i2 > 1) {
                DecodeState2.index = 0;
                while (DecodeState2.index < i2) {
                    DecodeState2.charValue = charArray[DecodeState2.index];
                    DecodeState2.separator = charArray[DecodeState2.index + 1];
                    // Two equal chars cannot be placed on the grid as a pair, so both are only
                    // shifted down by b.
                    if (DecodeState2.charValue == DecodeState2.separator) {
                        cArr2[DecodeState2.index] = (char) (DecodeState2.charValue - b);
                        cArr2[DecodeState2.index + 1] = (char) (DecodeState2.separator - b);
                    } else {
                        // Example with width 7: value 10 gives row 1, column 3, and value 24 gives
                        // row 3, column 3.
                        DecodeState2.rowA = DecodeState2.charValue / c;
                        DecodeState2.rowIndex = DecodeState2.charValue % c;
                        DecodeState2.columnIndex = DecodeState2.separator / c;
                        DecodeState2.counter = DecodeState2.separator % c;
                        // Same column: both rows move back by one, wrapping. In the example, rows
                        // 1 and 3 become 0 and 2, giving table indices 3 and 17.
                        if (DecodeState2.rowIndex == DecodeState2.counter) {
                            DecodeState2.rowA = ((DecodeState2.rowA + c) - 1) % c;
                            DecodeState2.columnIndex = ((DecodeState2.columnIndex + c) - 1) % c;
                            int i4 = DecodeState2.rowIndex + (DecodeState2.rowA * c);
                            int i5 = DecodeState2.counter + (DecodeState2.columnIndex * c);
                            cArr2[DecodeState2.index] = cArr[i4];
                            cArr2[DecodeState2.index + 1] = cArr[i5];
                        } else if (DecodeState2.rowA == DecodeState2.columnIndex) {
                            DecodeState2.rowIndex = ((DecodeState2.rowIndex + c) - 1) % c;
                            DecodeState2.counter = ((DecodeState2.counter + c) - 1) % c;
                            int i4 = DecodeState2.rowIndex + (DecodeState2.rowA * c);
                            int i5 = DecodeState2.counter + (DecodeState2.columnIndex * c);
                            cArr2[DecodeState2.index] = cArr[i4];
                            cArr2[DecodeState2.index + 1] = cArr[i5];
                        } else {
                            // Different row and column: each char keeps its own row but takes the
                            // other's column, the opposite corners of their rectangle.
                            int i4 = DecodeState2.counter + (DecodeState2.rowA * c);
                            int i5 = DecodeState2.rowIndex + (DecodeState2.columnIndex * c);
                            cArr2[DecodeState2.index] = cArr[i4];
                            cArr2[DecodeState2.index + 1] = cArr[i5];
                        }
                    }
                    // Steps by whole pairs, so the index always points at the first char of a
                    // pair.
                    DecodeState2.index += 2;
                }
            }
            result = new String(cArr2);
        }
        return result;
    }

    static {
        // Counters start at 0 and 1 and are updated mod 128 afterwards, so they always stay within
        // 0..127.
        rollingOffset = 0;
        rollingIndex = 1;
        // Key, separator and table are fixed once at class load and read by both decode helpers.
        keyValue = 5113424534943858411L;
        keySeparator = (char) 7;
        // keyTable is assigned only here; unscrambleString reads it under the DecodeState2 lock.
        keyTable = new char[]{};
    }

    // Decodes a string XOR-encoded with keyValue; the first four chars are the key prefix.
    private static String unscrambleKeyedString(String str, int i) {
        // Reverses a keyed XOR: CipherState2.shuffleChars first rearranges the chars using
        // keyValue and i, then each char from position 4 on is XORed, and the first four chars are
        // left out of the result.
        char[] charArray = str != null ? str.toCharArray() : null;
        String result;
        synchronized (CipherState2.lock) {
            // The int argument goes only to shuffleChars, so it affects the char order, not the
            // XOR step below.
            char[] shuffleChars = CipherState2.shuffleChars(keyValue, charArray, i);
            // Positions 0 to 3 act as a repeating key and are never changed by the loop.
            CipherState2.index = 4;
            while (CipherState2.index < shuffleChars.length) {
                CipherState2.offset = CipherState2.index - 4;
                // The mask is the key char at index % 4 XOR (offset * keyValue), cut to its low 16
                // bits by the char cast. For example, index 5 uses key char 1 and offset 1.
                shuffleChars[CipherState2.index] = (char) (shuffleChars[CipherState2.index] ^ (shuffleChars[CipherState2.index % 4] ^ (CipherState2.offset * keyValue)));
                CipherState2.index++;
            }
            // Drops the four key chars, so an input of n chars decodes to n - 4 chars.
            result = new String(shuffleChars, 4, shuffleChars.length - 4);
        }
        return result;
    }

    /**
     * Returns the hash code from the inherited WebViewClient implementation, reached through
     * super.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
