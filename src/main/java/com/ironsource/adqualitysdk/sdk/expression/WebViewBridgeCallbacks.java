/*
 * Receives the callbacks of one attached WebView and forwards them to the owning WebViewBridge.
 * onPageUpdated splits each page message into an event name and a URL-encoded JSON payload. It
 * matches the name against decoded constants and then refreshes the view, sends a result, reports
 * a loaded resource or a form resubmit, or logs an error raised inside the page. onPageError
 * filters by the bridge's error flag and allowed URL prefixes before reportPage builds the body
 * for onResourceError. onPageStarted wraps the URL in a nested object for onReceivedError. The
 * event names and JSON keys come from decodeShifted and decodeKeyed, which work under static
 * locks.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

final class WebViewBridgeCallbacks implements WebViewCallbacks {

    /**
     * The owning bridge; its package fields are read through WebViewBridge's static accessors.
     */
    private WebViewBridge bridge;
    private static long keyedCipherKey = -1620010280723861481L;
    private static int cursor = 1;
    private static int prevCursor;
    /**
     * Subtracted from every character in decodeShifted after the shift is added.
     */
    private static int shiftOffset = 198;

    WebViewBridgeCallbacks(WebViewBridge webViewBridge) {
        bridge = webViewBridge;
    }

    @Override
    public final void onPageUpdated(WebView view, String prefix, String message) {
        // The message must contain '?', since indexOf returns -1 and substring(0, -1) throws; only
        // the first '?' splits, so "a?b?c" gives event "a" and data "b?c".
        String event = message.substring(0, message.indexOf('?'));
        String data = message.substring(message.indexOf('?') + 1);

        // This event carries no payload use; it only re-runs refreshWebView on the view.
        if (event.equals(decodeShifted(3 - TextUtils.getTrimmedLength(""), Drawable.resolveOpacity(0, 0) + 6,
                View.MeasureSpec.getMode(0) + 302, "", true).intern())) {
            WebViewBridge.refresh(bridge, view);
            return;
        }
        // The parsed payload goes through sendResult, so it gains the window-attached flag before
        // reaching BaseTracker.onEvent.
        if (event.equals(decodeShifted(KeyEvent.getDeadChar(0, 0) + 5, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 6,
                TextUtils.indexOf("", '0', 0, 0) + 302, "", true).intern())) {
            prevCursor = (cursor + 79) % 128;
            JSONObject parsed = WebViewBridge.parsePayload(data);
            bridge.sendResult(parsed, view, bridge.createTarget(view));
            return;
        }
        // The bridge state passed here is null if the bridge has no first-session tracker.
        if (event.equals(decodeShifted(1 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 6, MotionEvent.axisFromString("") + 302,
                "", true).intern())) {
            prevCursor = (cursor + 19) % 128;
            JSONObject resourceData = WebViewBridge.parsePayload(data);
            bridge.onResourceLoaded(
                    resourceData,
                    view,
                    WebViewBridge.stateOf(bridge),
                    bridge.createTarget(view)
            );
            return;
        }
        float maxVolume = AudioTrack.getMaxVolume();
        int rotation = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 2;
        int length = 5 - (byte) KeyEvent.getModifierMetaStateMask();
        float pointLength = PointF.length(0.0F, 0.0F);
        if (event.equals(decodeShifted(rotation, length, 302 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                "", true).intern())) {
            // The payload key is removed here, as WebViewBridge.onResult does, before
            // onFormResubmit receives the object.
            JSONObject origin = WebViewBridge.parsePayload(data);
            origin.remove(JsonKeys.payload);
            bridge.onFormResubmit(origin, view, bridge.createTarget(view));
            return;
        }
        // A page-side error report; optString returns an empty string for missing keys, so
        // logWithParams gets empty strings rather than null, and an event that matches no branch
        // is dropped.
        if (event.equals(decodeKeyed("", Color.red(0) + 1).intern())) {
            prevCursor = (cursor + 35) % 128;
            JSONObject payload = WebViewBridge.parsePayload(data);
            String category = payload.optString(decodeShifted(1 - (ViewConfiguration.getLongPressTimeout() >> 16),
                    ExpandableListView.getPackedPositionGroup(0L) + 3, Color.red(0) + 303, "", true).intern());
            String errorMessage = payload.optString(decodeShifted((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2,
                    View.combineMeasuredStates(0, 0) + 5, 305 - TextUtils.lastIndexOf("", '0', 0, 0),
                    "", true).intern());
            int thirdRotation = 2 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            int thirdLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 6;
            float maxVolume1 = AudioTrack.getMaxVolume();
            String stackTrace = payload.optString(decodeShifted(thirdRotation, thirdLength,
                    303 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1), "", true).intern());
            String line = payload.optString(decodeShifted(2 - Color.blue(0), 5 - Color.alpha(0),
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 308, "", false).intern());
            ErrorLogger.logWithParams(category, errorMessage, stackTrace, line);
        }
    }

    @Override
    public final void onPageFinished(WebView view) {
        // Refreshing after each finished load lets refreshWebView inject the script again into the
        // newly loaded page.
        int next = prevCursor + 43;
        cursor = next % 128;
        WebViewBridge.refresh(bridge, view);
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void onPageError(WebView view, String url, boolean isSubRes) {
        // Nothing is reported while interceptEnabled is false; a null or empty prefix list reports
        // every error, and a non-empty one reports at most one per call.
        cursor = (prevCursor + 53) % 128;
        if (WebViewBridge.interceptEnabledOf(bridge)) {
            int next = prevCursor + 85;
            cursor = next % 128;
            boolean hasUrls;
            if (next % 2 == 0) {
                List<String> urls = WebViewBridge.allowedUrlsOf(bridge);
                ((WebViewBridgeCallbacks) null).baseHashCode();
                hasUrls = urls != null;
            } else {
                hasUrls = WebViewBridge.allowedUrlsOf(bridge) != null;
            }
            if (hasUrls && !WebViewBridge.allowedUrlsOf(bridge).isEmpty()) {
                // only errors of pages under one of the allowed prefixes are reported
                for (String str : WebViewBridge.allowedUrlsOf(bridge)) {
                    // Matching is a plain prefix test: prefix "ab" matches "abc" but not "xabc".
                    if (url.startsWith(str)) {
                        reportPage(view, url, isSubRes);
                        return;
                    }
                    cursor = (prevCursor + 27) % 128;
                }
                // No prefix matched, so the error is dropped.
                return;
            }
            reportPage(view, url, isSubRes);
        }
    }

    @Override
    public final void onPageStarted(WebView view, String location) {
        // Builds {data: {url, type}} and passes this callbacks object as an extra argument; a
        // failure while building or forwarding is caught and logged instead of propagating.
        try {
            JSONObject data = new JSONObject();
            data.put(JsonKeys.url, location);
            data.put(JsonKeys.type, JsonKeys.pageStarted);
            JSONObject wrapper = new JSONObject();
            wrapper.put(JsonKeys.data, data);
            bridge.onReceivedError(wrapper, view, this, bridge.createTarget(view));
        } catch (Exception e) {
            String tag = decodeKeyed("", 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int rotation = 7 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 29;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            ErrorLogger.log(
                    tag,
                    decodeShifted(rotation, length,
                            295 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            "", false).intern(),
                    e,
                    false
            );
            return;
        }

        prevCursor = (cursor + 105) % 128;
    }

    private void reportPage(WebView view, String event, boolean isFailed) {
        // The event key holds the failing URL from onPageError, and the failed flag is set only
        // when isFailed, the sub-resource flag, is true.
        JSONObject returnedData = new JSONObject();
        try {
            returnedData.put(JsonKeys.event, event);
            returnedData.put(
                    JsonKeys.source,
                    decodeShifted(View.MeasureSpec.getMode(0) + 1, 3 - TextUtils.getOffsetAfter("", 0),
                            Color.alpha(0) + 310, "", false).intern()
            );
            returnedData.put(JsonKeys.originalUrl, view.getOriginalUrl());
            if (isFailed) {
                prevCursor = (cursor + 67) % 128;
                returnedData.put(JsonKeys.failed, true);
                prevCursor = (cursor + 63) % 128;
            }
        } catch (JSONException e) {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            ErrorReporter.reportInfo(
                    decodeKeyed("", (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1).intern(),
                    decodeKeyed("", 1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern() + e.getLocalizedMessage()
            );
        }

        bridge.onResourceError(returnedData, view, WebViewBridge.stateOf(bridge), bridge.createTarget(view));
    }

    // Decodes a string by shifting, rotating and optionally reversing its characters.
    private static String decodeShifted(int rotation, int length, int shift, String source, boolean reverse) {
        char[] input = source != null ? source.toCharArray() : null;
        String result;
        // Each of the first length source characters gets shift added and shiftOffset subtracted,
        // the array is then rotated left and optionally reversed; with shift equal to shiftOffset,
        // "abcd" with rotation 1 gives "bcda", or "adcb" when reversed.
        synchronized (ShiftCipherState.lock) {
            char[] output = new char[length];
            ShiftCipherState.index = 0;
            while (ShiftCipherState.index < length) {
                ShiftCipherState.current = input[ShiftCipherState.index];
                output[ShiftCipherState.index] = (char) (ShiftCipherState.current + shift);
                output[ShiftCipherState.index] -= shiftOffset;
                ShiftCipherState.index++;
            }
            // A rotation of zero or less leaves the order unchanged, and a rotation larger than
            // length makes the array copies throw.
            if (rotation > 0) {
                ShiftCipherState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(output, 0, copy, 0, length);
                System.arraycopy(copy, 0, output, length - ShiftCipherState.rotation, ShiftCipherState.rotation);
                System.arraycopy(copy, ShiftCipherState.rotation, output, 0, length - ShiftCipherState.rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                ShiftCipherState.index = 0;
                while (ShiftCipherState.index < length) {
                    reversed[ShiftCipherState.index] = output[length - ShiftCipherState.index - 1];
                    ShiftCipherState.index++;
                }
                output = reversed;
            }
            result = new String(output);
        }
        return result;
    }

    // Decodes a string whose first four characters act as the key.
    private static String decodeKeyed(String source, int count) {
        char[] input = source != null ? source.toCharArray() : null;
        String result;
        // expand builds the working array; each character from index 4 on is XORed with one of the
        // first four characters, chosen by index modulo 4, and with (index - 4) times
        // keyedCipherKey.
        synchronized (KeyedCipherState.lock) {
            char[] chars = KeyedCipherState.expand(keyedCipherKey, input, count);
            KeyedCipherState.index = 4;
            while (KeyedCipherState.index < chars.length) {
                KeyedCipherState.offset = KeyedCipherState.index - 4;
                chars[KeyedCipherState.index] = (char) (int) (chars[KeyedCipherState.index] ^ chars[KeyedCipherState.index % 4] ^ KeyedCipherState.offset * keyedCipherKey);
                KeyedCipherState.index++;
            }
            // The four leading key characters are dropped, so the result is four characters
            // shorter than the expanded array.
            result = new String(chars, 4, chars.length - 4);
        }
        return result;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
