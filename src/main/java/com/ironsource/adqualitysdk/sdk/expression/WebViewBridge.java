/*
 * Connects BaseTracker to one or more WebViews and injects a script into them. attachWebView
 * registers each new view with a WebViewTracker, adds a WebViewBridgeCallbacks listener to that
 * tracker, and subscribes to the view's layout changes. The first refresh, each later layout
 * change and some page callbacks all go through refreshWebView. When the bridge is attached and
 * the tracker is ready, refreshWebView attaches a page client (unless UrlLoadHandler already
 * handles the view) and injects the script through the injector built in init. Events from the
 * page reach BaseTracker through sendResult, which adds a window-attached flag first, and
 * resolveDelegate undoes every registration.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * T is the per-view target type built by createTarget, passed as the extras argument of every
 * BaseTracker callback made from here or from WebViewBridgeCallbacks.
 */
public abstract class WebViewBridge<T> extends BaseTracker implements View.OnLayoutChangeListener {
    /**
     * Filled from the ignoreErrors argument of init; WebViewBridgeCallbacks reads it through
     * interceptEnabledOf, and page errors are reported only when it is true.
     */
    boolean interceptEnabled;
    /**
     * URL prefixes from init; when the list is non-null and non-empty,
     * WebViewBridgeCallbacks.onPageError reports only errors whose URL starts with one of them.
     */
    List<String> allowedUrls;
    /**
     * Weak keys let a WebView that is otherwise unreachable be collected together with its tracker
     * entry; the key set is also what stops a view from being attached twice.
     */
    private Map<WebView, WebViewTracker> sessions = new WeakHashMap<>();
    /**
     * One callbacks object per attached view, kept so resolveDelegate can remove them from the
     * trackers.
     */
    private List<WebViewCallbacks> listeners = new ArrayList<>();

    /**
     * Tracker of the first view attached since the last resolveDelegate; getWebView and getState
     * read only this one, and later views do not replace it.
     */
    private WebViewTracker session;
    /**
     * Built in init; refreshWebView uses it only when attached is true, and that is false until
     * init runs.
     */
    private WebViewScriptInjector config;
    private boolean trackingEnabled;
    /**
     * When false, refreshWebView returns without touching the view.
     */
    private boolean attached;
    private String pageUrl;
    static int cursor = 1;
    static int prevCursor;
    // Table and key for the encoded strings read by decode().
    private static char[] cipherTable = {};
    private static long cipherKey = -5862060724167572406L;

    /**
     * Called by WebViewBridgeCallbacks each time it forwards an event, so every event gets a
     * freshly built target for its view.
     */
    abstract T createTarget(WebView webView);

    /**
     * Static accessor for WebViewBridgeCallbacks.onPageError; returns the list exactly as init
     * stored it, which can be null.
     */
    static List<String> allowedUrlsOf(WebViewBridge bridge) {
        cursor = (prevCursor + 109) % 128;
        List<String> list = bridge.allowedUrls;
        int next = cursor + 67;
        prevCursor = next % 128;
        if (next % 2 != 0) {
            int unused = 63 / 0;
        }
        return list;
    }

    /**
     * Delegates to parseJson, so callers get an empty object rather than null when the payload
     * cannot be decoded or parsed.
     */
    static JSONObject parsePayload(String encoded) {
        prevCursor = (cursor + 45) % 128;
        JSONObject object = parseJson(encoded);
        int next = cursor + 123;
        prevCursor = next % 128;
        if (next % 2 != 0) {
            int unused = 1 / 0;
        }
        return object;
    }

    static boolean interceptEnabledOf(WebViewBridge bridge) {
        cursor = (prevCursor + 101) % 128;
        boolean enabled = bridge.interceptEnabled;
        int next = cursor + 89;
        prevCursor = next % 128;
        if (next % 2 != 0) {
            int unused = 97 / 0;
        }
        return enabled;
    }

    /**
     * Returns null while no view is attached, because getState has no session to ask.
     */
    static WebViewState stateOf(WebViewBridge bridge) {
        cursor = (prevCursor + 79) % 128;
        WebViewState state = bridge.getState();
        int next = cursor + 13;
        prevCursor = next % 128;
        if (next % 2 != 0) {
            ((WebViewBridge) null).baseHashCode();
        }
        return state;
    }

    /**
     * Lets WebViewBridgeCallbacks re-run refreshWebView after a page finishes loading or after a
     * refresh message from the page.
     */
    static void refresh(WebViewBridge bridge, WebView view) {
        prevCursor = (cursor + 105) % 128;
        bridge.refreshWebView(view);
        prevCursor = (cursor + 21) % 128;
    }

    @Override
    public final void onResult(JSONObject data, Object source, Object extras) {
        int next = cursor + 119;
        prevCursor = next % 128;
        putAttachedAndStrip(data, (WebView) source, (T) extras);
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        cursor = (prevCursor + 23) % 128;
    }

    @Override
    public final void onEvent(JSONObject data, Object source, Object extras) {
        prevCursor = (cursor + 87) % 128;
        sendResult(data, (WebView) source, (T) extras);
        cursor = (prevCursor + 119) % 128;
    }

    /**
     * The arguments are stored under other names: useAssets becomes trackingEnabled and
     * ignoreErrors becomes interceptEnabled, and the injector is built from clientId and tagDebug.
     */
    final void init(String clientId, List<String> allowedDomains, boolean attached, boolean useAssets, boolean ignoreErrors, boolean tagDebug) {
        this.attached = attached;
        this.trackingEnabled = useAssets;
        this.config = new WebViewScriptInjector(clientId, tagDebug);
        this.interceptEnabled = ignoreErrors;
        this.allowedUrls = allowedDomains;
        cursor = (prevCursor + 69) % 128;
    }

    /**
     * The map does not record which listener belongs to which tracker, so every tracker is asked
     * to remove every stored listener before the lists and the first-session tracker are cleared.
     */
    public final void resolveDelegate() {
        cursor = (prevCursor + 37) % 128;
        cursor = (prevCursor + 55) % 128;
        for (WebView w : sessions.keySet()) {
            int next = cursor + 27;
            prevCursor = next % 128;
            w.removeOnLayoutChangeListener(this);
            WebViewTracker tracker = sessions.get(w);
            if (next % 2 != 0) {
                ((WebViewBridge) null).baseHashCode();
            }
            for (WebViewCallbacks listener : listeners) {
                tracker.removeListener(listener);
            }
        }
        listeners.clear();
        session = null;
        sessions.clear();
    }

    /**
     * Only the first-session tracker is asked; returns null when no view is attached.
     */
    public final WebView getWebView() {
        if (session != null) {
            int next = cursor + 35;
            prevCursor = next % 128;
            WebView view = session.getWebView();
            if (next % 2 != 0) {
                ((WebViewBridge) null).baseHashCode();
            }
            prevCursor = (cursor + 81) % 128;
            return view;
        }
        return null;
    }

    final WebViewState getState() {
        if (session != null) {
            prevCursor = (cursor + 117) % 128;
            return session.getWebViewState();
        }
        prevCursor = (cursor + 77) % 128;
        return null;
    }

    /**
     * A null view and a view that is already registered are both ignored.
     */
    public final void attachWebView(WebView holder) {
        cursor = (prevCursor + 45) % 128;

        if (holder != null) {
            cursor = (prevCursor + 31) % 128;
            if (!sessions.keySet().contains(holder)) {
                WebViewTracker tracker = WebViewTracker.getInstance(
                        holder,
                        decode((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                ViewConfiguration.getFadingEdgeLength() >> 16,
                                (ViewConfiguration.getScrollBarSize() >> 8) + 9).intern(),
                        trackingEnabled
                );
                if (session == null) {
                    session = tracker;
                    prevCursor = (cursor + 47) % 128;
                }
                // The tracker must be in sessions before refreshWebView runs, because
                // refreshWebView looks it up there and would call isReady on null otherwise.
                sessions.put(holder, tracker);
                WebViewCallbacks l = createListener();
                listeners.add(l);
                tracker.addListener(l);

                refreshWebView(holder);
                // Registered after the first refresh, so only later layout changes trigger further
                // refreshes of this view.
                holder.addOnLayoutChangeListener(this);
            }
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            if (!(v instanceof WebView)) {
                return;
            }

            WebView webView = (WebView) v;
            if (sessions.keySet().contains(webView)) {
                cursor = (prevCursor + 107) % 128;
                refreshWebView(webView);
                prevCursor = (cursor + 85) % 128;
            }
        } catch (Throwable e) {
            ErrorLogger.log(
                    decode((char) (AndroidCharacter.getMirror('0') + 32515), 9 - (KeyEvent.getMaxKeyCode() >> 16),
                            16 - (ViewConfiguration.getTouchSlop() >> 8)).intern(),
                    decode((char) (TextUtils.lastIndexOf("", '0', 0) + 1), (ViewConfiguration.getWindowTouchSlop() >> 8) + 25,
                            TextUtils.getTrimmedLength("") + 23).intern(),
                    e,
                    false);
        }
    }

    /**
     * A null list is ignored; each element goes through attachWebView, so null elements and
     * duplicates are skipped.
     */
    public final void attachWebViews(List<WebView> views) {
        cursor = (prevCursor + 103) % 128;
        if (views != null) {
            cursor = (prevCursor + 115) % 128;
            for (WebView w : views) {
                attachWebView(w);
            }
        }

        int next = cursor + 37;
        prevCursor = next % 128;
        if (next % 2 != 0) {
            int unused = 40 / 0;
        }
    }

    /**
     * Each view gets its own callbacks object, which keeps a reference back to this bridge.
     */
    private WebViewCallbacks createListener() {
        WebViewCallbacks webViewCallbacks = new WebViewBridgeCallbacks(this);
        int next = prevCursor + 85;
        cursor = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return webViewCallbacks;
    }

    /**
     * When attached is true the view must be in sessions, otherwise tracker is null and isReady
     * throws; the script is injected on every ready refresh, including repeated layout changes.
     */
    final void refreshWebView(WebView w) {
        WebViewTracker tracker = sessions.get(w);
        if (attached) {
            prevCursor = (cursor + 41) % 128;
            if (tracker.isReady()) {
                int next = cursor + 87;
                prevCursor = next % 128;
                boolean handled = UrlLoadHandler.isHandled(w);
                if (next % 2 != 0) {
                    int unused = 43 / 0;
                }
                // The page client is attached only when UrlLoadHandler reports the view unhandled,
                // but the script is delivered in both cases.
                if (!handled)
                    tracker.attachPageClient();
                deliverView(w);
            }
        }
    }

    private void deliverView(WebView w) {
        int next = cursor + 113;
        prevCursor = next % 128;
        config.inject(w);
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * URL-decodes the payload with a charset name from decode, then parses it; an empty result, a
     * decoding error or a JSON error all end in a new empty JSONObject, and thrown errors are also
     * reported.
     */
    private static JSONObject parseJson(String encoded) {
        int next = prevCursor + 57;
        cursor = next % 128;
        try {
            String unencodedPayload;
            if (next % 2 == 0) {
                unencodedPayload = URLDecoder.decode(encoded,
                        decode((char) TextUtils.getCapsMode("", 1, 1),
                                22 >> ViewConfiguration.getMaximumFlingVelocity() / 40,
                                2 >> (ViewConfiguration.getEdgeSlop() << 30)).intern());
            } else {
                unencodedPayload = URLDecoder.decode(encoded,
                        decode((char) TextUtils.getCapsMode("", 0, 0),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 48,
                                (ViewConfiguration.getEdgeSlop() >> 16) + 5).intern());
            }
            // An empty string is skipped because new JSONObject("") would throw.
            if (!TextUtils.isEmpty(unencodedPayload)) {
                return new JSONObject(unencodedPayload);
            }
        } catch (Exception e) {
            String tag = decode((char) (32563 - (ViewConfiguration.getTapTimeout() >> 16)),
                    8 - MotionEvent.axisFromString(""), 16 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            ErrorReporter.reportError(
                    tag,
                    decode((char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            52 - (byte) KeyEvent.getModifierMetaStateMask(), 18 - TextUtils.getOffsetBefore("", 0)).intern(),
                    e);
        }
        JSONObject empty = new JSONObject();
        int after = cursor + 41;
        prevCursor = after % 128;
        if (after % 2 != 0) {
            int unused = 0 / 0;
        }
        return empty;
    }

    public final void setPageUrl(String url) {
        cursor = (prevCursor + 25) % 128;
        pageUrl = url;
        cursor = (prevCursor + 61) % 128;
    }

    @Override
    public final String pageUrlOf(Object clientId) {
        prevCursor = (cursor + 125) % 128;
        String str = pageUrl;
        int next = cursor + 37;
        prevCursor = next % 128;
        if (next % 2 != 0) {
            ((WebViewBridge) null).baseHashCode();
        }
        return str;
    }

    /**
     * A null holder leaves fields untouched; otherwise the flag is true only while the view has a
     * window token, meaning it is attached to a window.
     */
    private static void putAttached(JSONObject fields, WebView holder) {
        int next = prevCursor + 85;
        cursor = next % 128;
        if (next % 2 == 0) {
            ((WebViewBridge) null).baseHashCode();
            if (holder == null) {
                cursor = (prevCursor + 63) % 128;
                return;
            }
        } else if (holder == null) {
            cursor = (prevCursor + 63) % 128;
            return;
        }

        try {
            fields.put(JsonKeys.windowAttached, holder.getWindowToken() != null);
            return;
        } catch (JSONException e) {
            // the flag is optional, the body is sent without it
        }

        cursor = (prevCursor + 63) % 128;
    }

    /**
     * Calls super.onEvent directly because this class's onEvent routes back into sendResult and
     * would recurse; body is modified in place.
     */
    public final void sendResult(JSONObject body, WebView holder, T extra) {
        int next = cursor + 41;
        prevCursor = next % 128;
        putAttached(body, holder);
        super.onEvent(body, holder, extra);
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }

        int after = cursor + 77;
        prevCursor = after % 128;
        if (after % 2 != 0) {
            ((WebViewBridge) null).baseHashCode();
        }
    }

    /**
     * Removes the payload key from the caller's object and forwards it to BaseTracker.onResult;
     * unlike sendResult, no window-attached flag is added.
     */
    private void putAttachedAndStrip(JSONObject body, WebView holder, T extra) {
        cursor = (prevCursor + 83) % 128;
        body.remove(JsonKeys.payload);
        super.onResult(body, holder, extra);
        prevCursor = (cursor + 117) % 128;
    }

    // Decodes an encoded string from cipherTable.
    private static String decode(char key, int offset, int length) {
        String result;
        // Character i of the result is cipherTable[offset + i] XOR i * cipherKey XOR key, cut to
        // 16 bits by the char cast; the lock guards the shared static index so concurrent calls do
        // not interleave.
        synchronized (XorCipherState.lock) {
            char[] chars = new char[length];
            XorCipherState.index = 0;
            while (XorCipherState.index < length) {
                chars[XorCipherState.index] = (char) (int) (cipherTable[XorCipherState.index + offset] ^ XorCipherState.index * cipherKey ^ key);
                XorCipherState.index++;
            }
            result = new String(chars);
        }
        return result;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
