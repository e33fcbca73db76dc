/*
 * Sits between a WebView and two WebChromeClient instances. Each override first calls the fallback
 * client inside a try block, then asks the primary client, or uses the inherited WebChromeClient
 * behaviour when the primary client is null. Whatever the fallback client returns is discarded, so
 * only the primary client or the platform default decides what the WebView gets back. Anything the
 * fallback client throws is caught and passed to ErrorReporter2.report with two strings built by
 * decode, and the call then goes on to the primary step. The invoke method returns either wrapped
 * client for a decoded lookup name. Static state is shared by all instances: a char table and a
 * long key loaded once for decode, and two small counters that the methods keep updating.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Message;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Forwards every callback to the fallback client (reporting its failures) and then to the
 * primary client, or to the default implementation when there is no primary client.
 */
public class DelegatingWebChromeClient extends WebChromeClient implements WebViewBridge2.Callback, FunctionInvoker {

    /**
     * Two counters shared by every instance and thread without locking. Each write stores a sum
     * modulo 128, and both start non-negative (seed 1, step 0), so both always stay within 0..127.
     * Their parity picks between branches in many methods.
     */
    private static int seed = 1;
    private static int step;
    /**
     * Character table read by decode. The static initializer fills it once, and each decoded
     * string reads one contiguous slice of it, starting at an offset the caller gives.
     */
    private static char[] keyTable;
    /**
     * Key mixed into every decoded character after being multiplied by that character's position,
     * so the character at position 0 gets nothing from it.
     */
    private static long xorKey;

    /**
     * Client whose answers reach the WebView. When it is non-null, each override calls it after
     * the fallback step and returns its result. When it is null, the inherited WebChromeClient
     * implementation runs instead.
     */
    private WebChromeClient primaryClient;
    /**
     * Client told first about every callback. Its return values are discarded, and anything it
     * throws is caught and reported. There is no null check on this field: a null value makes each
     * callback throw NullPointerException inside the try block, which is then reported like any
     * other failure.
     */
    private WebChromeClient fallbackClient;

    static {
        // Fills keyTable with 1051 chars taken from the ISO-8859-1 bytes of the embedded literal,
        // two bytes per char in ByteBuffer's default big-endian order, then sets xorKey. Class
        // initialization makes sure both are set before decode is first called.
        try {
            char[] table = new char[1051];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1051);
            keyTable = table;
            xorKey = 7077890252073445487L;
        } catch (Throwable undeclared) {
            // Any failure, including the checked UnsupportedEncodingException that getBytes
            // declares, is thrown on unchanged through rethrow. Class initialization therefore
            // fails, rather than leaving keyTable null for decode.
            throw rethrow(undeclared);
        }
    }

    /**
     * Stores both references exactly as given; either may be null. No other code in the class
     * assigns these fields, so they keep these values for the life of the object.
     */
    public DelegatingWebChromeClient(WebChromeClient primaryClient,
                                     WebChromeClient fallbackClient) {
        this.primaryClient = primaryClient;
        this.fallbackClient = fallbackClient;
    }

    /**
     * Returns the primary client field; invoke uses it when the lookup resolves to target 0.
     */
    private WebChromeClient getPrimaryClient() {
        int b = seed + 15;
        step = b % 128;
        WebChromeClient client;
        if (b % 2 == 0) {
            client = this.primaryClient;
        } else {
            client = this.primaryClient;
            try {
                int i = 35 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return client;
    }

    /**
     * Returns the fallback client field typed as Object, which is enough because invoke itself
     * returns Object; invoke uses it for target 1.
     */
    private Object getFallbackClient() {
        int i = step + 11;
        seed = i % 128;
        int i2 = i % 2;
        WebChromeClient webChromeClient = this.fallbackClient;
        int i3 = seed + 29;
        step = i3 % 128;
        if (i3 % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return webChromeClient;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            return webChromeClient;
        }
    }

    /**
     * Page-load progress goes to the fallback client first and the primary client second, so the
     * fallback sees each progress value before the primary client acts on it.
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        int i = seed + 67;
        step = i % 128;
        int i2 = i % 2;
        try {
            this.fallbackClient.onProgressChanged(view, newProgress);
        } catch (Throwable th) {
            // Failure path with the same shape in every override. Two strings come from decode,
            // with key, length and table offset computed from platform queries at that moment.
            // Both are interned and passed to ErrorReporter2.report together with the caught
            // throwable and false. Nothing is rethrown here, so once report returns, the method
            // goes on to the primary-client step.
            char touchSlop = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 62470);
            int maxKeyCode = (KeyEvent.getMaxKeyCode() >> 16) + 24;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            String b = decode(touchSlop, maxKeyCode, 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern();
            long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
            char zoomControlsChar = (char) (62794 - (zoomControlsTimeout2 < 0L ? -1 : zoomControlsTimeout2 == 0L ? 0 : 1));
            int blueMask = 38 - Color.blue(0);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            ErrorReporter2.report(b,
                    decode(zoomControlsChar, blueMask, 23 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern(),
                    th, false);
        }
        // With no primary client, the inherited WebChromeClient implementation handles the
        // progress value; the counter update after it does not affect anything the WebView sees.
        if (this.primaryClient == null) {
            super.onProgressChanged(view, newProgress);
            int i3 = seed + 15;
            step = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        this.primaryClient.onProgressChanged(view, newProgress);
    }

    /**
     * Page titles take the same two-step path: the fallback inside the guarded block, then the
     * primary client or the default.
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
        int i = step + 115;
        seed = i % 128;
        boolean z = i % 2 == 0;
        try {
            if (z) {
                this.fallbackClient.onReceivedTitle(view, title);
                int i2 = 42 / 0;
            } else {
                this.fallbackClient.onReceivedTitle(view, title);
            }
        } catch (Throwable th) {
            ErrorReporter2.report(decode((char) (62470 - TextUtils.indexOf("", "", 0, 0)), 24 - TextUtils.getOffsetAfter("", 0),
                    ViewConfiguration.getTapTimeout() >> 16).intern(),
                    decode((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    36 - (android.os.Process.myTid() >> 22), 62 - Color.red(0)).intern(), th, false);
        }
        // The ternary only compares constants. A non-null primaryClient gives 67, which differs
        // from 60, so this test is just primaryClient != null. A null one gives 60, and control
        // falls through to the default. Later overrides use the same pattern with other constant
        // pairs.
        if ((this.primaryClient != null ? 67 : 60) != 60) {
            int i3 = seed + 101;
            step = i3 % 128;
            int i4 = i3 % 2;
            this.primaryClient.onReceivedTitle(view, title);
            return;
        }
        super.onReceivedTitle(view, title);
    }

    /**
     * Favicon bitmaps are forwarded as they are; both clients receive the same Bitmap object.
     */
    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        int i = step + 63;
        seed = i % 128;
        int i2 = i % 2;
        boolean z = false;
        try {
            this.fallbackClient.onReceivedIcon(view, icon);
        } catch (Throwable th) {
            String b = decode((char) (Color.rgb(0, 0, 0) + 16839686), View.MeasureSpec.getMode(0) + 24,
                    android.os.Process.myTid() >> 22).intern();
            char mode = (char) (31915 - (android.os.Process.myTid() >> 22));
            float floatMask = TypedValue.complexToFloat(0);
            ErrorReporter2.report(b,
                    decode(mode, 35 - (floatMask > 0.0f ? 1 : floatMask == 0.0f ? 0 : -1),
                    TextUtils.indexOf("", "", 0, 0) + 98).intern(), th, false);
        }
        // z marks a missing primary client. It starts false and can only become true here, so the
        // else branch below runs the default exactly when primaryClient is null.
        if (this.primaryClient == null) {
            z = true;
        }
        if (!z) {
            int i3 = seed + 67;
            step = i3 % 128;
            if (i3 % 2 == 0) {
                this.primaryClient.onReceivedIcon(view, icon);
                return;
            }
            this.primaryClient.onReceivedIcon(view, icon);
            try {
                int i4 = 28 / 0;
                return;
            } catch (Throwable th3) {
                throw th3;
            }
        } else {
            super.onReceivedIcon(view, icon);
        }
    }

    /**
     * The touch-icon URL and the precomposed flag go to both clients unchanged.
     */
    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        int i = seed + 39;
        step = i % 128;
        boolean z = i % 2 != 0;
        try {
            if (z) {
                this.fallbackClient.onReceivedTouchIconUrl(view, url, precomposed);
                ((DelegatingWebChromeClient) null).superHashCode();
            } else {
                this.fallbackClient.onReceivedTouchIconUrl(view, url, precomposed);
            }
        } catch (Throwable th) {
            char fadingEdgeLength = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 62470);
            int maxKeyCode = 24 - (KeyEvent.getMaxKeyCode() >> 16);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            String b = decode(fadingEdgeLength, maxKeyCode, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1).intern();
            char offsetAfter = (char) (52752 - TextUtils.getOffsetAfter("", 0));
            int lastIndexOf = TextUtils.lastIndexOf("", '0') + 44;
            float floatMask = TypedValue.complexToFloat(0);
            ErrorReporter2.report(b,
                    decode(offsetAfter, lastIndexOf, 133 - (floatMask > 0.0f ? 1 : floatMask == 0.0f ? 0 : -1)).intern(),
                    th, false);
        }
        // Same as primaryClient != null. A non-null primary gives 8, which is not 32; a null one
        // gives 32 and selects the default below.
        if ((this.primaryClient != null ? 8 : 32) != 32) {
            int i2 = step + 51;
            seed = i2 % 128;
            int i3 = i2 % 2;
            this.primaryClient.onReceivedTouchIconUrl(view, url, precomposed);
            return;
        }
        super.onReceivedTouchIconUrl(view, url, precomposed);
        int i4 = seed + 81;
        step = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Both clients receive the same View and the same CustomViewCallback instance.
     */
    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        int i = step + 75;
        seed = i % 128;
        int i3 = i % 2 == 0 ? 72 : 44;
        try {
            if (i3 != 72) {
                this.fallbackClient.onShowCustomView(view, callback);
            } else {
                this.fallbackClient.onShowCustomView(view, callback);
                int i4 = 72 / 0;
            }
        } catch (Throwable th) {
            char scrollBarSize = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 62470);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            ErrorReporter2.report(decode(scrollBarSize, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 25,
                    ViewConfiguration.getMaximumFlingVelocity() >> 16).intern(),
                    decode((char) ExpandableListView.getPackedPositionGroup(0L), 36 - TextUtils.indexOf("", '0', 0, 0),
                    176 - View.getDefaultSize(0, 0)).intern(), th, false);
        }
        // Plain null test; the primary client gets the custom view only after the fallback has
        // handled it or failed on it.
        if (this.primaryClient != null) {
            int i7 = seed + 93;
            step = i7 % 128;
            int i8 = i7 % 2;
            this.primaryClient.onShowCustomView(view, callback);
            return;
        }
        super.onShowCustomView(view, callback);
    }

    /**
     * Deprecated overload that also carries the requested orientation. It is forwarded on its own
     * path and does not pass through the two-argument override above.
     */
    @Override
    @Deprecated
    public void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) {
        int i = seed + 3;
        step = i % 128;
        int i1 = i % 2;
        try {
            this.fallbackClient.onShowCustomView(view, requestedOrientation, callback);
        } catch (Throwable th) {
            ErrorReporter2.report(decode((char) (TextUtils.getTrimmedLength("") + 62470), Color.blue(0) + 24,
                    -1 - TextUtils.lastIndexOf("", '0', 0)).intern(),
                    decode((char) Drawable.resolveOpacity(0, 0), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 37,
                    175 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), th, false);
        }
        // Without a primary client the inherited three-argument handler runs and the method
        // returns at once; otherwise the primary client receives the same three arguments.
        if (this.primaryClient == null) {
            super.onShowCustomView(view, requestedOrientation, callback);
            return;
        }
        int i2 = step + 3;
        seed = i2 % 128;
        if (i2 % 2 != 0) {
            this.primaryClient.onShowCustomView(view, requestedOrientation, callback);
            return;
        }
        this.primaryClient.onShowCustomView(view, requestedOrientation, callback);
        try {
            int length = ((Object[]) null).length;
        } catch (Throwable th3) {
            throw th3;
        }
    }

    /**
     * Hide events carry no arguments, so only the order of the calls matters: fallback first, then
     * the primary client or the default.
     */
    @Override
    public void onHideCustomView() {
        int i = step + 9;
        seed = i % 128;
        boolean z = i % 2 == 0;
        try {
            if (z) {
                this.fallbackClient.onHideCustomView();
                ((DelegatingWebChromeClient) null).superHashCode();
            } else {
                this.fallbackClient.onHideCustomView();
            }
        } catch (Throwable th) {
            float floatMask = TypedValue.complexToFloat(0);
            ErrorReporter2.report(decode((char) ((floatMask > 0.0f ? 1 : floatMask == 0.0f ? 0 : -1) + 62470),
                    View.resolveSizeAndState(0, 0, 0) + 24, ViewConfiguration.getTouchSlop() >> 8).intern(),
                    decode((char) (2456 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                    37 - ExpandableListView.getPackedPositionGroup(0L),
                    212 - (byte) KeyEvent.getModifierMetaStateMask()).intern(), th, false);
        }
        // Works like the int pairs above. A non-null primary gives the double-quote char, which
        // differs from 'b', so the primary client is told. A null one gives 'b', and the default
        // runs.
        if ((this.primaryClient != null ? '\"' : 'b') != 'b') {
            this.primaryClient.onHideCustomView();
            return;
        }
        super.onHideCustomView();
        int i3 = seed + 71;
        step = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * The fallback receives the same resultMsg, and its boolean answer is dropped. Only the
     * primary client's answer, or the default's, tells the WebView whether a new window will be
     * supplied.
     */
    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        int i = step + 101;
        seed = i % 128;
        int i2 = i % 2;
        try {
            this.fallbackClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
            int i3 = step + 93;
            seed = i3 % 128;
            int i4 = i3 % 2;
        } catch (Throwable th) {
            ErrorReporter2.report(decode((char) (62469 - TextUtils.lastIndexOf("", '0')), (KeyEvent.getMaxKeyCode() >> 16) + 24,
                    -1 - ImageFormat.getBitsPerPixel(0)).intern(),
                    decode((char) Gravity.getAbsoluteGravity(0, 0), 34 - MotionEvent.axisFromString(""),
                    (ViewConfiguration.getTouchSlop() >> 8) + 250).intern(), th, false);
        }
        // The primary client's boolean is returned unchanged to the WebView.
        if (this.primaryClient != null) {
            int i4 = seed + 75;
            step = i4 % 128;
            if (i4 % 2 == 0) {
                return this.primaryClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
            }
            boolean onCreateWindow = this.primaryClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
            try {
                int length = ((Object[]) null).length;
                return onCreateWindow;
            } catch (Throwable th3) {
                throw th3;
            }
        } else {
            // The inherited WebChromeClient.onCreateWindow returns false, so without a primary
            // client the WebView is told that no new window will be created.
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }
    }

    /**
     * Focus requests go to both clients with the same WebView.
     */
    @Override
    public void onRequestFocus(WebView view) {
        int i = seed + 43;
        step = i % 128;
        int i2 = i % 2;
        try {
            this.fallbackClient.onRequestFocus(view);
            int i3 = step + 17;
            seed = i3 % 128;
            int i4 = i3 % 2;
        } catch (Throwable th) {
            ErrorReporter2.report(decode((char) (62470 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                    24 - (ViewConfiguration.getScrollBarSize() >> 8), View.MeasureSpec.getMode(0)).intern(),
                    decode((char) (26864 - Color.red(0)), 35 - View.MeasureSpec.getMode(0),
                    (ViewConfiguration.getTapTimeout() >> 16) + 285).intern(), th, false);
        }
        // A null test chooses between the primary client and the inherited default.
        if (this.primaryClient != null) {
            this.primaryClient.onRequestFocus(view);
            return;
        }
        super.onRequestFocus(view);
    }

    /**
     * Window-close notices follow the shared order, with the same WebView passed to both clients.
     */
    @Override
    public void onCloseWindow(WebView window) {
        int i = seed + 65;
        step = i % 128;
        int i2 = i % 2;
        try {
            this.fallbackClient.onCloseWindow(window);
        } catch (Throwable th) {
            char bitsPerPixel = (char) (62469 - ImageFormat.getBitsPerPixel(0));
            int maxKeyCode = 24 - (KeyEvent.getMaxKeyCode() >> 16);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            ErrorReporter2.report(decode(bitsPerPixel, maxKeyCode, 1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern(),
                    decode((char) (-1 - TextUtils.indexOf("", '0', 0, 0)), 34 - (KeyEvent.getMaxKeyCode() >> 16),
                    320 - ExpandableListView.getPackedPositionGroup(0L)).intern(), th, false);
        }
        // As with the other char pairs: a non-null primary gives '9', which is not 'a', so the
        // primary branch runs; a null one gives 'a' and runs the default.
        if ((this.primaryClient != null ? '9' : 'a') != 'a') {
            int i3 = seed + 39;
            step = i3 % 128;
            if (i3 % 2 != 0) {
                this.primaryClient.onCloseWindow(window);
                try {
                    int i4 = 4 / 0;
                } catch (Throwable th3) {
                    throw th3;
                }
            } else {
                this.primaryClient.onCloseWindow(window);
            }
        } else {
            super.onCloseWindow(window);
        }
    }

    /**
     * JavaScript alert. The same JsResult goes to both clients. Only the primary client's boolean,
     * or the default's, tells the WebView whether the app handles the dialog; the fallback's
     * answer never reaches it.
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        int i = seed + 21;
        step = i % 128;
        int i2 = i % 2;
        try {
            this.fallbackClient.onJsAlert(view, url, message, result);
        } catch (Throwable th) {
            long uptimeMillis = SystemClock.uptimeMillis();
            float floatMask = TypedValue.complexToFloat(0);
            ErrorReporter2.report(decode((char) (62471 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                    24 - (floatMask > 0.0f ? 1 : floatMask == 0.0f ? 0 : -1), TextUtils.getTrimmedLength("")).intern(),
                    decode((char) (android.os.Process.myTid() >> 22), 30 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    354 - TextUtils.indexOf("", "", 0)).intern(), th, false);
        }
        // The inherited WebChromeClient.onJsAlert returns false, which lets the WebView show its
        // own alert.
        if (this.primaryClient == null) {
            return super.onJsAlert(view, url, message, result);
        }
        // The primary client's answer is stored first, then returned unchanged after the counter
        // update.
        boolean onJsAlert = this.primaryClient.onJsAlert(view, url, message, result);
        int i3 = seed + 45;
        step = i3 % 128;
        if (i3 % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return onJsAlert;
            } catch (Throwable th3) {
                throw th3;
            }
        } else {
            return onJsAlert;
        }
    }

    /**
     * Confirm dialogs take the alert path. The fallback's boolean is ignored and its failures are
     * reported.
     */
    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        int i = step + 39;
        seed = i % 128;
        int i2 = i % 2;
        try {
            this.fallbackClient.onJsConfirm(view, url, message, result);
            int i3 = step + 67;
            seed = i3 % 128;
            int i4 = i3 % 2;
        } catch (Throwable th) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            String b = decode((char) (62471 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                    23 - TextUtils.indexOf("", '0', 0, 0), AndroidCharacter.getMirror('0') - 48).intern();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            ErrorReporter2.report(b,
                    decode((char) (1 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1)),
                    31 - TextUtils.lastIndexOf("", '0', 0, 0), TextUtils.lastIndexOf("", '0', 0) + 385).intern(),
                    th, false);
        }
        // The primary client's answer is returned directly. Otherwise the default runs, which
        // returns false and leaves the dialog to the WebView.
        if (this.primaryClient != null) {
            return this.primaryClient.onJsConfirm(view, url, message, result);
        }
        return super.onJsConfirm(view, url, message, result);
    }

    /**
     * Prompt dialogs also carry defaultValue and a JsPromptResult; both clients receive the same
     * result object.
     */
    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        int i = step + 23;
        seed = i % 128;
        boolean z = i % 2 == 0;
        try {
            if (!z) {
                this.fallbackClient.onJsPrompt(view, url, message, defaultValue, result);
            } else {
                this.fallbackClient.onJsPrompt(view, url, message, defaultValue, result);
                ((DelegatingWebChromeClient) null).superHashCode();
            }
            int i2 = step + 119;
            seed = i2 % 128;
            int i3 = i2 % 2;
        } catch (Throwable th) {
            char bitsPerPixel = (char) (62469 - ImageFormat.getBitsPerPixel(0));
            float length = PointF.length(0.0f, 0.0f);
            String b = decode(bitsPerPixel, 24 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1),
                    ImageFormat.getBitsPerPixel(0) + 1).intern();
            long globalActionKeyTimeoutValue = ViewConfiguration.getGlobalActionKeyTimeout();
            char globalActionKeyTimeout = (char) (21092 - (globalActionKeyTimeoutValue < 0L ? -1 : globalActionKeyTimeoutValue == 0L ? 0 : 1));
            int resolveOpacity = Drawable.resolveOpacity(0, 0) + 31;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            ErrorReporter2.report(b,
                    decode(globalActionKeyTimeout, resolveOpacity, 417 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1)).intern(),
                    th, false);
        }
        // The field is copied to a local for the null test, but the calls below read the field
        // again. The class never reassigns it after construction, so both refer to the same
        // client.
        WebChromeClient webChromeClient = this.primaryClient;
        if (webChromeClient != null) {
            int i2 = step + 97;
            seed = i2 % 128;
            if ((i2 % 2 == 0 ? '>' : '5') != '>') {
                return this.primaryClient.onJsPrompt(view, url, message, defaultValue, result);
            }
            boolean onJsPrompt = this.primaryClient.onJsPrompt(view, url, message, defaultValue, result);
            try {
                int i3 = 67 / 0;
                return onJsPrompt;
            } catch (Throwable th3) {
                throw th3;
            }
        } else {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    }

    /**
     * Before-unload confirmation, forwarded in the shared order with one JsResult for both
     * clients.
     */
    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        int i = step + 115;
        seed = i % 128;
        boolean z = i % 2 == 0;
        try {
            if (!z) {
                this.fallbackClient.onJsBeforeUnload(view, url, message, result);
            } else {
                this.fallbackClient.onJsBeforeUnload(view, url, message, result);
                int i2 = 39 / 0;
            }
        } catch (Throwable th) {
            String b = decode((char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 62470),
                    View.combineMeasuredStates(0, 0) + 24, ViewConfiguration.getPressedStateDuration() >> 16).intern();
            char indexOf = (char) (-1 - TextUtils.indexOf("", '0', 0));
            int keyRepeatTimeout = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 37;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            ErrorReporter2.report(b,
                    decode(indexOf, keyRepeatTimeout, 447 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1)).intern(),
                    th, false);
        }
        // Here the local copy is both tested and called, so the primary call uses exactly the
        // reference that passed the null check.
        WebChromeClient webChromeClient = this.primaryClient;
        if (webChromeClient != null) {
            return webChromeClient.onJsBeforeUnload(view, url, message, result);
        }
        // The default answer, used when no primary client exists; it is returned after the counter
        // update.
        boolean onJsBeforeUnload = super.onJsBeforeUnload(view, url, message, result);
        int i3 = step + 7;
        seed = i3 % 128;
        boolean z2 = i3 % 2 == 0;
        if (!z2) {
            return onJsBeforeUnload;
        }
        try {
            ((DelegatingWebChromeClient) null).superHashCode();
            return onJsBeforeUnload;
        } catch (Throwable th3) {
            throw th3;
        }
    }

    /**
     * Deprecated Web SQL quota callback. All five values and the same QuotaUpdater go to both
     * clients.
     */
    @Override
    @Deprecated
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        int i = step + 83;
        seed = i % 128;
        int i2 = i % 2;
        try {
            this.fallbackClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
            int i3 = seed + 31;
            step = i3 % 128;
            int i4 = i3 % 2;
        } catch (Throwable th) {
            float minVolume = AudioTrack.getMinVolume();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            String b = decode((char) ((minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 62470),
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 23, View.resolveSize(0, 0)).intern();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            ErrorReporter2.report(b,
                    decode((char) (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1),
                    43 - TextUtils.indexOf("", '0', 0), 484 - TextUtils.indexOf("", "", 0, 0)).intern(), th, false);
        }
        // The test is inverted compared with the others. A null primary gives 'A', which differs
        // from 'S', so the first branch runs the default. A non-null primary gives 'S', and the
        // else branch calls it.
        if ((this.primaryClient != null ? 'S' : 'A') != 'S') {
            super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
        } else {
            int i3 = step + 53;
            seed = i3 % 128;
            if (i3 % 2 == 0) {
                this.primaryClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable th3) {
                    throw th3;
                }
            } else {
                this.primaryClient.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
            }
        }
    }

    /**
     * Deprecated app-cache size callback, forwarded in the shared order. Both clients receive the
     * same QuotaUpdater.
     */
    @Override
    @Deprecated
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
        int i = step + 1;
        seed = i % 128;
        boolean z = i % 2 == 0;
        try {
            if (!z) {
                this.fallbackClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
            } else {
                this.fallbackClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
                int i2 = 87 / 0;
            }
        } catch (Throwable th) {
            char size = (char) (62470 - View.MeasureSpec.getSize(0));
            int lastIndexOf = 23 - TextUtils.lastIndexOf("", '0', 0);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            ErrorReporter2.report(decode(size, lastIndexOf, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1).intern(),
                    decode((char) (54946 - TextUtils.getOffsetAfter("", 0)),
                    45 - (ViewConfiguration.getScrollBarSize() >> 8), Color.argb(0, 0, 0, 0) + 528).intern(), th, false);
        }
        // A null primary runs the inherited default, and the method returns early.
        WebChromeClient webChromeClient = this.primaryClient;
        if (webChromeClient == null) {
            super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
            return;
        }
        int i4 = step + 25;
        seed = i4 % 128;
        if (i4 % 2 == 0) {
            this.primaryClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
            try {
                int i5 = 98 / 0;
            } catch (Throwable th3) {
                throw th3;
            }
        } else {
            this.primaryClient.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        }
    }

    /**
     * Geolocation prompt. The origin and the same Callback go to both clients; the inherited
     * default runs only when there is no primary client.
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        int i = step + 93;
        seed = i % 128;
        int i2 = i % 2;
        try {
            this.fallbackClient.onGeolocationPermissionsShowPrompt(origin, callback);
        } catch (Throwable th) {
            char alpha = (char) (TextUtils.getTrimmedLength("") + 62470);
            int alpha2 = 24 - Color.alpha(0);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            String b = decode(alpha, alpha2, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1).intern();
            char tid = (char) ((android.os.Process.myTid() >> 22) + 46232);
            int keyCodeFromString = 55 - KeyEvent.keyCodeFromString("");
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            ErrorReporter2.report(b,
                    decode(tid, keyCodeFromString, 572 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern(),
                    th, false);
        }
        // A non-null primary gives 'X', which is not '['. A null one gives '[' and selects the
        // default.
        if ((this.primaryClient != null ? 'X' : '[') != '[') {
            int i3 = step + 23;
            seed = i3 % 128;
            int i4 = i3 % 2;
            this.primaryClient.onGeolocationPermissionsShowPrompt(origin, callback);
        } else {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    /**
     * Hide notice for a geolocation prompt. It takes no arguments, and the fallback is called
     * first.
     */
    @Override
    public void onGeolocationPermissionsHidePrompt() {
        int c = step + 23;
        seed = c % 128;
        int i = c % 2;
        try {
            this.fallbackClient.onGeolocationPermissionsHidePrompt();
        } catch (Throwable th) {
            ErrorReporter2.report(decode((char) (62470 - TextUtils.indexOf("", "")), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 24,
                    ViewConfiguration.getScrollDefaultDelay() >> 16).intern(),
                    decode((char) KeyEvent.keyCodeFromString(""), 55 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 628).intern(), th, false);
        }
        // Unlike most overrides, the default path is tested first. The primary call below is
        // reached only when this block has not returned, that is, when primaryClient is non-null.
        if (this.primaryClient == null) {
            super.onGeolocationPermissionsHidePrompt();
            int i3 = seed + 1;
            step = i3 % 128;
            if (i3 % 2 == 0) {
                return;
            }
            try {
                ((DelegatingWebChromeClient) null).superHashCode();
                return;
            } catch (Throwable th4) {
                throw th4;
            }
        }
        int i2 = seed + 11;
        step = i2 % 128;
        int i4 = i2 % 2;
        this.primaryClient.onGeolocationPermissionsHidePrompt();
    }

    /**
     * Unlike the other overrides, no counter update comes before the fallback call. The fallback
     * still sees the PermissionRequest before the primary client does.
     */
    @Override
    public void onPermissionRequest(PermissionRequest request) {
        try {
            this.fallbackClient.onPermissionRequest(request);
            int i1 = step + 75;
            seed = i1 % 128;
            int i2 = i1 % 2;
        } catch (Throwable th) {
            String b = decode((char) (62470 - (ViewConfiguration.getScrollBarSize() >> 8)), 24 - Color.blue(0),
                    ViewConfiguration.getFadingEdgeLength() >> 16).intern();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            ErrorReporter2.report(b,
                    decode((char) (5137 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                    40 - Drawable.resolveOpacity(0, 0), 683 - View.getDefaultSize(0, 0)).intern(), th, false);
        }
        // The local copy is used for both the null test and the call.
        WebChromeClient webChromeClient = this.primaryClient;
        if (!(webChromeClient == null)) {
            int i = step + 81;
            seed = i % 128;
            if (i % 2 != 0) {
                webChromeClient.onPermissionRequest(request);
            } else {
                webChromeClient.onPermissionRequest(request);
                try {
                    ((DelegatingWebChromeClient) null).superHashCode();
                } catch (Throwable th3) {
                    throw th3;
                }
            }
        } else {
            // The inherited WebChromeClient.onPermissionRequest denies the request. Without a
            // primary client, the request is therefore refused after the fallback has seen it.
            super.onPermissionRequest(request);
        }
    }

    /**
     * Cancellation of a pending permission request, forwarded in the shared order.
     */
    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        int i = step + 27;
        seed = i % 128;
        int i2 = i % 2;
        try {
            this.fallbackClient.onPermissionRequestCanceled(request);
        } catch (Throwable th) {
            String b = decode((char) (62469 - TextUtils.indexOf("", '0')), 24 - TextUtils.getOffsetAfter("", 0),
                    -1 - TextUtils.lastIndexOf("", '0', 0, 0)).intern();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            ErrorReporter2.report(b,
                    decode((char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 64421),
                    48 - KeyEvent.getDeadChar(0, 0), Color.argb(0, 0, 0, 0) + 723).intern(), th, false);
        }
        // XOR with true negates the test, so this branch runs when primaryClient is null.
        if ((this.primaryClient != null) ^ true) {
            super.onPermissionRequestCanceled(request);
        } else {
            int i3 = seed + 121;
            step = i3 % 128;
            int i4 = i3 % 2;
            this.primaryClient.onPermissionRequestCanceled(request);
        }
    }

    /**
     * Deprecated JavaScript timeout query; the fallback's answer is dropped.
     */
    @Override
    @Deprecated
    public boolean onJsTimeout() {
        int c = seed + 23;
        step = c % 128;
        int i = c % 2;
        try {
            this.fallbackClient.onJsTimeout();
        } catch (Throwable th) {
            char mode = (char) (View.MeasureSpec.getMode(0) + 62470);
            int minimumFlingVelocity = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24;
            float minVolume = AudioTrack.getMinVolume();
            ErrorReporter2.report(decode(mode, minimumFlingVelocity, minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1).intern(),
                    decode((char) (TextUtils.getCapsMode("", 0, 0) + 13309), KeyEvent.normalizeMetaState(0) + 32,
                    Color.argb(0, 0, 0, 0) + 771).intern(), th, false);
        }
        // 7 differs from 'M' (77), so a non-null primary is asked and its answer returned. A null
        // one gives 'M', and the default answer is used.
        if ((this.primaryClient != null ? 7 : 'M') != 'M') {
            int i2 = step + 91;
            seed = i2 % 128;
            int i3 = i2 % 2;
            return this.primaryClient.onJsTimeout();
        }
        // The inherited WebChromeClient.onJsTimeout returns true, which lets the long-running
        // script be interrupted.
        boolean onJsTimeout = super.onJsTimeout();
        int i4 = seed + 95;
        step = i4 % 128;
        if (i4 % 2 == 0) {
            return onJsTimeout;
        }
        try {
            int i6 = 59 / 0;
            return onJsTimeout;
        } catch (Throwable th3) {
            throw th3;
        }
    }

    /**
     * Deprecated three-argument console callback. When no primary client is set, the
     * ConsoleMessage overload below also ends up here, because the inherited
     * onConsoleMessage(ConsoleMessage) calls this form. The fallback then receives each message in
     * both forms.
     */
    @Override
    @Deprecated
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        int i = step + 37;
        seed = i % 128;
        boolean z = i % 2 == 0;
        try {
            if (!z) {
                this.fallbackClient.onConsoleMessage(message, lineNumber, sourceID);
            } else {
                this.fallbackClient.onConsoleMessage(message, lineNumber, sourceID);
                int i3 = 40 / 0;
            }
        } catch (Throwable th) {
            char indexOf = (char) (62470 - TextUtils.indexOf("", ""));
            int offsetBefore = 24 - TextUtils.getOffsetBefore("", 0);
            float length = PointF.length(0.0f, 0.0f);
            String e = decode(indexOf, offsetBefore, length > 0.0f ? 1 : length == 0.0f ? 0 : -1).intern();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            ErrorReporter2.report(e,
                    decode((char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                    (ViewConfiguration.getTapTimeout() >> 16) + 37,
                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 803).intern(), th, false);
        }
        // A null test chooses between the primary client and the inherited three-argument form.
        if (this.primaryClient != null) {
            int i2 = seed + 73;
            step = i2 % 128;
            int i3 = i2 % 2;
            this.primaryClient.onConsoleMessage(message, lineNumber, sourceID);
            return;
        }
        super.onConsoleMessage(message, lineNumber, sourceID);
    }

    /**
     * Structured console message. The boolean returned comes from the primary client, or from the
     * default when none is set.
     */
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        int i = step + 19;
        seed = i % 128;
        int i2 = i % 2;
        try {
            this.fallbackClient.onConsoleMessage(consoleMessage);
            int i3 = seed + 75;
            step = i3 % 128;
            int i4 = i3 % 2;
        } catch (Throwable th) {
            ErrorReporter2.report(decode((char) ((byte) KeyEvent.getModifierMetaStateMask() + 62471),
                    android.os.Process.getGidForName("") + 25, ImageFormat.getBitsPerPixel(0) + 1).intern(),
                    decode((char) View.combineMeasuredStates(0, 0), (android.os.Process.myPid() >> 22) + 37,
                    TextUtils.lastIndexOf("", '0', 0, 0) + 804).intern(), th, false);
        }
        // With no primary client the inherited method runs. It passes the message on to the
        // three-argument override above and returns false.
        if (!(this.primaryClient != null)) {
            return super.onConsoleMessage(consoleMessage);
        }
        return this.primaryClient.onConsoleMessage(consoleMessage);
    }

    /**
     * The fallback's Bitmap is requested and discarded; only the primary client's Bitmap, or the
     * default, is returned.
     */
    @Override
    public Bitmap getDefaultVideoPoster() {
        int i = step + 101;
        seed = i % 128;
        int i1 = i % 2;
        try {
            this.fallbackClient.getDefaultVideoPoster();
        } catch (Throwable th) {
            char deadChar = (char) (62470 - KeyEvent.getDeadChar(0, 0));
            int minimumFlingVelocity = 24 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            String e = decode(deadChar, minimumFlingVelocity, packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1).intern();
            char threadPriority = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 3324);
            float floatMask = TypedValue.complexToFloat(0);
            ErrorReporter2.report(e,
                    decode(threadPriority, 42 - (floatMask > 0.0f ? 1 : floatMask == 0.0f ? 0 : -1),
                    (android.os.Process.myPid() >> 22) + 840).intern(), th, false);
        }
        // A non-null primary gives '<' and skips this return. A null one gives 16, which differs
        // from '<', so the inherited default poster is returned, and that default is null.
        if ((this.primaryClient != null ? '<' : 16) != '<') {
            return super.getDefaultVideoPoster();
        }
        int i3 = seed + 87;
        step = i3 % 128;
        boolean odd = i3 % 2 != 0;
        Bitmap defaultVideoPoster = this.primaryClient.getDefaultVideoPoster();
        if (odd) {
            try {
                ((DelegatingWebChromeClient) null).superHashCode();
                return defaultVideoPoster;
            } catch (Throwable th3) {
                throw th3;
            }
        }
        return defaultVideoPoster;
    }

    /**
     * The fallback's progress view is requested and discarded; only the primary client's view, or
     * the default, is returned.
     */
    @Override
    public View getVideoLoadingProgressView() {
        int i = seed + 73;
        step = i % 128;
        int i2 = i % 2;
        try {
            if (i2 != 0) {
                this.fallbackClient.getVideoLoadingProgressView();
                ((DelegatingWebChromeClient) null).superHashCode();
            } else {
                this.fallbackClient.getVideoLoadingProgressView();
            }
        } catch (Throwable th) {
            String e = decode((char) (62470 - TextUtils.indexOf("", "", 0)), 24 - (ViewConfiguration.getTouchSlop() >> 8),
                    ViewConfiguration.getTouchSlop() >> 8).intern();
            char indexOf = (char) TextUtils.indexOf("", "", 0);
            float minVolume = AudioTrack.getMinVolume();
            ErrorReporter2.report(e,
                    decode(indexOf, (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 48,
                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 882).intern(), th, false);
        }
        // Negated null test, so the default path comes first; the inherited method returns null.
        if (!(this.primaryClient != null)) {
            View videoLoadingProgressView = super.getVideoLoadingProgressView();
            int i3 = seed + 9;
            step = i3 % 128;
            if (i3 % 2 == 0) {
                return videoLoadingProgressView;
            }
            try {
                int length = ((Object[]) null).length;
                return videoLoadingProgressView;
            } catch (Throwable th3) {
                throw th3;
            }
        } else {
            int i4 = step + 49;
            seed = i4 % 128;
            int i5 = i4 % 2;
            return this.primaryClient.getVideoLoadingProgressView();
        }
    }

    /**
     * Both clients receive the same ValueCallback. With no primary client, the inherited default
     * does nothing with it.
     */
    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {
        int i = step + 7;
        seed = i % 128;
        boolean z = i % 2 != 0;
        try {
            if (z) {
                this.fallbackClient.getVisitedHistory(callback);
            } else {
                this.fallbackClient.getVisitedHistory(callback);
                int i2 = 85 / 0;
            }
        } catch (Throwable th) {
            char alpha = (char) (Color.alpha(0) + 62470);
            int bitsPerPixel = ImageFormat.getBitsPerPixel(0) + 25;
            float minVolume = AudioTrack.getMinVolume();
            String b = decode(alpha, bitsPerPixel, minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1).intern();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            ErrorReporter2.report(b,
                    decode((char) (19838 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1)),
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 37,
                    931 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern(), th, false);
        }
        // A null primary gives 'J', which is not 'R', and the default runs. A non-null one gives
        // 'R' and falls through to the primary call.
        if ((this.primaryClient != null ? 'R' : 'J') != 'R') {
            super.getVisitedHistory(callback);
            return;
        }
        int i3 = step + 17;
        seed = i3 % 128;
        int i4 = i3 % 2;
        this.primaryClient.getVisitedHistory(callback);
    }

    /**
     * File chooser. The same filePathCallback and params go to both clients. The primary client's
     * boolean tells the WebView whether the app will answer through the callback; the fallback's
     * answer is dropped.
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        int i = seed + 55;
        step = i % 128;
        int i2 = i % 2;
        try {
            this.fallbackClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        } catch (Throwable th) {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            ErrorReporter2.report(decode((char) (62471 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                    (android.os.Process.myPid() >> 22) + 24, ExpandableListView.getPackedPositionGroup(0L)).intern(),
                    decode((char) (android.os.Process.myTid() >> 22), Color.argb(0, 0, 0, 0) + 38,
                    View.resolveSize(0, 0) + 968).intern(), th, false);
        }
        // A non-null primary gives 'V', which differs from 'M', so the primary client is asked.
        // Otherwise the default runs, which returns false.
        if ((this.primaryClient != null ? 'V' : 'M') != 'M') {
            boolean onShowFileChooser = this.primaryClient.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            int i3 = step + 63;
            seed = i3 % 128;
            if (i3 % 2 != 0) {
                return onShowFileChooser;
            }
            try {
                int i4 = 40 / 0;
                return onShowFileChooser;
            } catch (Throwable th3) {
                throw th3;
            }
        } else {
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    }

    /**
     * Returns the primary or the fallback client for the two known lookup names, otherwise null.
     */
    @Override
    public final Object invoke(String str, List<Object> list, AdContext adContext) {
        int i = step + 11;
        seed = i % 128;
        int i2 = i % 2;
        // target starts at -1 and changes only when the name matches. The list and AdContext
        // arguments are never read.
        int target = -1;
        // The hash is computed first, so only names with one of the two known hashes pay for a
        // decode and an equals check. A null name throws NullPointerException here.
        int hashCode = str.hashCode();
        if (i2 == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        // A matching hash alone is not enough, since different strings can share a hash; the name
        // must also equal the decoded string exactly.
        if (hashCode == 1395849045) {
            if (str.equals(decode((char) (8397 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                    20 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 1030 - TextUtils.lastIndexOf("", '0', 0))
                    .intern())) {
                int i3 = step + 55;
                seed = i3 % 128;
                if (i3 % 2 != 0) {
                    target = 1;
                } else {
                    target = 0;
                }
            }
        } else if (hashCode == 1442029578) {
            // Second lookup name. Its decode key, length and offset are computed here, and an
            // exact match sets target 0, which selects the primary client.
            char tapTimeout = (char) (ViewConfiguration.getTapTimeout() >> 16);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            if (str.equals(decode(tapTimeout, 25 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1),
                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1007).intern())) {
                int i4 = seed + 83;
                step = i4 % 128;
                int i5 = i4 % 2;
                int i6 = seed + 15;
                step = i6 % 128;
                int i7 = i6 % 2;
                target = 0;
            }
        }
        // Dispatch on target: 0 falls through to the primary client at the end, 1 returns the
        // fallback client, and -1 from an unmatched name gives null.
        if (target != 0) {
            if (target != 1) {
                return null;
            }
            // Fetched through the Object-typed accessor and returned unchanged.
            Object fallbackClient = getFallbackClient();
            int i9 = step + 125;
            seed = i9 % 128;
            if (i9 % 2 == 0) {
                try {
                    ((DelegatingWebChromeClient) null).superHashCode();
                    return fallbackClient;
                } catch (Throwable th2) {
                    throw th2;
                }
            }
            return fallbackClient;
        }
        // Reached only when target is 0.
        return getPrimaryClient();
    }

    /**
     * Decodes an obfuscated string from the key table.
     */
    private static String decode(char c2, int i, int i2) {
        String str;
        // Var.index is a shared static loop counter, so decoding holds Var.lock. Without the lock,
        // two threads decoding at the same time would move each other's index and produce wrong
        // characters or out-of-range reads.
        synchronized (Var.lock) {
            // i is the output length and i2 the starting offset in keyTable. The slice
            // keyTable[i2] through keyTable[i2 + i - 1] must lie inside the 1051 chars, or the
            // read throws ArrayIndexOutOfBoundsException.
            char[] cArr = new char[i];
            Var.index = 0;
            while (Var.index < i) {
                // Each char is the table char XOR (position times xorKey) XOR c2, computed as a
                // long and then narrowed to its low 16 bits. At position 0 the product is 0, so
                // the first char is keyTable[i2] ^ c2. At position 2 it is the low 16 bits of
                // keyTable[i2 + 2] ^ (2 * xorKey) ^ c2.
                cArr[Var.index] = (char) (int) (keyTable[Var.index + i2] ^ Var.index * xorKey ^ c2);
                Var.index++;
            }
            // The String is built inside the lock from the local array. Callers intern it, so
            // equal decoded texts share one instance.
            str = new String(cArr);
        }
        return str;
    }

    /**
     * Throws the given Throwable without a checked-exception declaration: the cast to T is erased,
     * so checked exceptions pass through. The RuntimeException return type lets callers write
     * throw rethrow(x) and satisfy flow analysis; the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the hashCode this object inherits through WebChromeClient, bypassing any override in
     * this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
