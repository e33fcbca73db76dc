/*
 * Static handlers that script code calls through BaseFunction to reach SDK state. They read
 * arguments with getArg or take values from Scope, SdkSettings, ViewMonitor, ActivityTracker and
 * SdkController, and return them as-is. registerCallback wraps a script Callable in
 * JsonCallbackAdapter so the scope can later ask the script for JSON. Most handlers also step the
 * static counters callStateA and callStateB modulo 128. The factory methods return a new object on
 * each call.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public final class JsApiHandlers extends BaseFunction {

    // Call counters; certain counter values deliberately raise runtime exceptions.
    private static int callStateA = 1;
    private static int callStateB = 0;
    private static int keyOffset = 0x61;

    /**
     * args[0] is the message name and args[1] its JSONObject body, both handed to the scope
     * unchanged. The script receives null as the result.
     */
    public static Object sendResponse(Scope scope, List<Object> args) {
        // Counter step example: with callStateB at 0, callStateA becomes 65; with callStateB at
        // 100, it becomes 165 % 128 = 37.
        int step = callStateB + 65;
        callStateA = step % 128;
        scope.sendMessage(getArg(args, 0, String.class), getArg(args, 1, JSONObject.class));
        step = callStateB + 91;
        callStateA = step % 128;
        if (step % 2 == 0) {
            int trap = 5 / 0;
            return null;
        }
        return null;
    }

    /**
     * Only a non-null Callable reaches setJsonCallback. The adapter binds it to scriptScope and
     * the current scope, so later provideJson calls run the script function in that context. A
     * null argument leaves the scope untouched.
     */
    public final Object registerCallback(Scope scope, List<Object> args, Context2 scriptScope) {
        int step = callStateA + 69;
        callStateB = step % 128;
        Callable callback = getArg(args, 0, Callable.class);
        boolean isNotNull = callback != null;
        if (isNotNull) {
            scope.setJsonCallback(new JsonCallbackAdapter(callback, scriptScope, scope));
        }
        step = callStateB + 73;
        callStateA = step % 128;
        return null;
    }

    /**
     * Returns the SessionData object held by the scope itself, not a snapshot.
     */
    public static Object getSession(Scope scope) {
        int step = callStateB + 77;
        callStateA = step % 128;
        SessionData session = scope.getSession();
        step = callStateA + 53;
        callStateB = step % 128;
        if (step % 2 == 0) {
            return session;
        }
        Object[] none = null;
        int size = none.length;
        return session;
    }

    public static Object getContext(Scope scope) {
        int step = callStateB + 109;
        callStateA = step % 128;
        Context c = scope.getContext();
        step = callStateB + 63;
        callStateA = step % 128;
        if (step % 2 != 0) {
            return c;
        }
        int trap = 69 / 0;
        return c;
    }

    public static long getTimestamp() {
        int step = callStateA + 57;
        callStateB = step % 128;
        // Reads time through Clock rather than System directly, so every handler shares one time
        // source.
        long time = Clock.getCurrentTimeMillis();
        step = callStateA + 125;
        callStateB = step % 128;
        return time;
    }

    /**
     * Builds the touch JSON from the most recent touch's x, y, wall-clock timestamp and uptime.
     * The main computation is the same in both branches.
     */
    public static JSONObject getLastTouchJson() {
        int step = callStateA + 3;
        callStateB = step % 128;
        JSONObject result;
        if (step % 2 != 0) {
            Window lastTouch = getLastTouch();
            result = JsonUtils.buildTouchJson(lastTouch.getX(), lastTouch.getY(), lastTouch.getTimestamp(), lastTouch.getUptime());
            Object none = null;
            none.hashCode();
        } else {
            Window lastTouch = getLastTouch();
            result = JsonUtils.buildTouchJson(lastTouch.getX(), lastTouch.getY(), lastTouch.getTimestamp(), lastTouch.getUptime());
        }
        step = callStateB + 95;
        callStateA = step % 128;
        return result;
    }

    public static long getLastTouchTime() {
        int step = callStateA + 25;
        callStateB = step % 128;
        // Returns only the wall-clock timestamp of the last touch recorded by ViewMonitor.
        Window lastTouch = getLastTouch();
        long touchTime = lastTouch.getTimestamp();
        step = callStateB + 49;
        callStateA = step % 128;
        if (step % 2 != 0) {
            return touchTime;
        }
        int trap = 78 / 0;
        return touchTime;
    }

    public static Activity getCurrentActivity() {
        int step = callStateA + 71;
        callStateB = step % 128;
        // Gets the foreground Activity from the ActivityTracker singleton; the handler adds no
        // lifecycle checks of its own.
        Activity currentActivity = ActivityTracker.getInstance().getCurrentActivity();
        step = callStateA + 117;
        callStateB = step % 128;
        return currentActivity;
    }

    public static ReportPayload createTrackingState() {
        // A fresh ReportPayload is created per call, so callers never share tracking state through
        // this factory.
        ReportPayload payload = new ReportPayload();
        int step = callStateB + 119;
        callStateA = step % 128;
        if (step % 2 != 0) {
            return payload;
        }
        int trap = 86 / 0;
        return payload;
    }

    public static ConfigStore createConfigStore() {
        // Each call returns a new ConfigStore; persistence, if any, lives inside that class.
        ConfigStore store = new ConfigStore();
        int step = callStateB + 121;
        callStateA = step % 128;
        return store;
    }

    public static InfoBridge createDeviceInfo() {
        InfoBridge info = new InfoBridge();
        int step = callStateB + 109;
        callStateA = step % 128;
        return info;
    }

    public static NetworkMonitor createRevenueData() {
        // Returns a new NetworkMonitor on every call.
        NetworkMonitor revenueData = new NetworkMonitor();
        int step = callStateB + 45;
        callStateA = step % 128;
        return revenueData;
    }

    public static String getSessionId(Scope scope) {
        int step = callStateA + 23;
        callStateB = step % 128;
        // Reads the id from the scope's current session at call time, so a session change between
        // calls returns a different id.
        String id = scope.getSession().getId();
        if (step % 2 != 0) {
            Object none = null;
            none.hashCode();
        }
        return id;
    }

    public static String getSessionToken(Scope scope) {
        int step = callStateB + 117;
        callStateA = step % 128;
        // Reads the token from the scope's current session.
        String token = scope.getSession().getToken();
        if (step % 2 == 0) {
            int trap = 93 / 0;
        }
        step = callStateA + 105;
        callStateB = step % 128;
        if (step % 2 == 0) {
            return token;
        }
        int trap = 79 / 0;
        return token;
    }

    public static String getSdkVersion() {
        int step = callStateB + 67;
        callStateA = step % 128;
        // Version string comes from the public IronSourceAdQuality API, so scripts see the same
        // value the host app does.
        String sdkVersion = IronSourceAdQuality.getSDKVersion();
        step = callStateB + 53;
        callStateA = step % 128;
        return sdkVersion;
    }

    public static JSONObject getConfigJson() {
        int step = callStateA + 5;
        callStateB = step % 128;
        // Returns the config JSON held by the SdkSettings singleton.
        JSONObject config = SdkSettings.getInstance().getConfigJson();
        step = callStateB + 7;
        callStateA = step % 128;
        if (step % 2 == 0) {
            Object none = null;
            none.hashCode();
            return config;
        }
        return config;
    }

    /**
     * args[0] is the event name and args[1] its argument list, both forwarded to SdkController's
     * current event handler. If no handler is registered, the event is dropped without error. The
     * forwarding is the same in both branches.
     */
    public final Object dispatchEvent(List<Object> args) {
        int step = callStateA + 35;
        callStateB = step % 128;
        String eventName;
        List<Object> eventArgs;
        EventHandler handler;
        if (step % 2 != 0) {
            eventName = getArg(args, 0, String.class);
            eventArgs = getArg(args, 1, List.class);
            handler = SdkController.getInstance().getEventHandler();
            if (handler != null) {
                handler.handleEvent(eventName, eventArgs);
            }
        } else {
            eventName = getArg(args, 0, String.class);
            eventArgs = getArg(args, 1, List.class);
            handler = SdkController.getInstance().getEventHandler();
            if (handler != null) {
                handler.handleEvent(eventName, eventArgs);
            }
        }
        step = callStateA + 1;
        callStateB = step % 128;
        if (step % 2 != 0) {
            Object none = null;
            none.hashCode();
            return null;
        }
        return null;
    }

    public static JSONObject getScopeData(Scope scope) {
        int step = callStateB + 107;
        callStateA = step % 128;
        // Returns the scope's payload JSON directly.
        JSONObject data = scope.getPayload();
        if (step % 2 == 0) {
            Object none = null;
            none.hashCode();
        }
        return data;
    }

    public static String getSessionKey(Scope scope) {
        int step = callStateA + 121;
        callStateB = step % 128;
        // Key comes from the scope's current session.
        String key = scope.getSession().getKey();
        if (step % 2 != 0) {
            int trap = 30 / 0;
        }
        return key;
    }

    public static Object logMessage(List<Object> args) {
        int step = callStateA + 95;
        callStateB = step % 128;
        // Logs args[0] under a tag built by unscrambleText. The tag is interned, so repeated calls
        // reuse one String instance.
        Logger2.log(unscrambleText((android.os.Process.myTid() >> 22) + 12, (191 - Drawable.resolveOpacity(0, 0)), "", (9 - TextUtils.indexOf("", "", 0, 0)), true).intern(), getArg(args, 0, String.class));
        step = callStateA + 7;
        callStateB = step % 128;
        return null;
    }

    public static boolean isFeatureEnabled() {
        int step = callStateA + 105;
        callStateB = step % 128;
        // Both this flag and the test-mode and sample-rate getters below read live values from the
        // SdkSettings singleton on each call.
        boolean enabled = SdkSettings.getInstance().isFeatureEnabled();
        step = callStateB + 21;
        callStateA = step % 128;
        return enabled;
    }

    public static String getAdTypeName(List<Object> args) {
        int step = callStateA + 115;
        callStateB = step % 128;
        // args[0] is unboxed to an int and mapped to an ISAdQualityAdType by fromInt.
        int adTypeOrdinal = getArg(args, 0, Integer.class);
        // Locale.ROOT keeps lowercasing independent of the device language. A constant named AB_C
        // always becomes "ab_c".
        String result = ISAdQualityAdType.fromInt(adTypeOrdinal).name().toLowerCase(Locale.ROOT);
        step = callStateA + 47;
        callStateB = step % 128;
        if (step % 2 == 0) {
            return result;
        }
        Object none = null;
        none.hashCode();
        return result;
    }

    public static String getSessionUrl(Scope scope) {
        int step = callStateB + 67;
        callStateA = step % 128;
        // URL comes from the scope's current session.
        String url = scope.getSession().getUrl();
        step = callStateB + 57;
        callStateA = step % 128;
        if (step % 2 == 0) {
            Object none = null;
            none.hashCode();
            return url;
        }
        return url;
    }

    public static String getRequestPath(Scope scope) {
        int step = callStateB + 63;
        callStateA = step % 128;
        // Path comes from the scope's request object, not its session.
        String path = scope.getRequest().getPath();
        if (step % 2 == 0) {
            int trap = 33 / 0;
        }
        step = callStateB + 103;
        callStateA = step % 128;
        if (step % 2 == 0) {
            Object none = null;
            none.hashCode();
            return path;
        }
        return path;
    }

    public static boolean isTestMode() {
        int step = callStateB + 69;
        callStateA = step % 128;
        boolean testMode;
        if (step % 2 != 0) {
            testMode = SdkSettings.getInstance().isTestMode();
        } else {
            testMode = SdkSettings.getInstance().isTestMode();
            int trap = 37 / 0;
        }
        return testMode;
    }

    public static double getSampleRate() {
        int step = callStateA + 43;
        callStateB = step % 128;
        double rate;
        if (step % 2 == 0) {
            rate = SdkSettings.getInstance().getSampleRate();
        } else {
            rate = SdkSettings.getInstance().getSampleRate();
            int trap = 38 / 0;
        }
        return rate;
    }

    /**
     * Shared by getLastTouchJson and getLastTouchTime. Both read the same ViewMonitor touch record
     * through this method.
     */
    private static Window getLastTouch() {
        int step = callStateB + 31;
        callStateA = step % 128;
        Window touch;
        if (step % 2 == 0) {
            touch = ViewMonitor.getInstance().getLastTouch();
            int trap = 5 / 0;
        } else {
            touch = ViewMonitor.getInstance().getLastTouch();
        }
        return touch;
    }

    // Shifts each char, rotates the result and optionally reverses it.
    private static String unscrambleText(int outerLength, int rotateOffset, String part, int rotateAmount, boolean reverse) {
        char[] scrambledChars = part != null ? part.toCharArray() : null;
        // The loop and rotation state lives in static SharedScratch fields, so the lock keeps
        // concurrent decodes from overwriting each other.
        synchronized (SharedScratch.lock) {
            char[] result = new char[outerLength];
            SharedScratch.scratchB = 0;
            while (SharedScratch.scratchB < outerLength) {
                SharedScratch.scratchA = scrambledChars[SharedScratch.scratchB];
                result[SharedScratch.scratchB] = (char) (SharedScratch.scratchA + rotateOffset);
                result[SharedScratch.scratchB] = (char) (result[SharedScratch.scratchB] - keyOffset);
                SharedScratch.scratchB++;
            }
            // Left rotation works as in "abcd" with amount 1 becoming "bcda"; rotateAmount must
            // not exceed outerLength.
            if (rotateAmount > 0) {
                SharedScratch.scratchC = rotateAmount;
                char[] temp = new char[outerLength];
                System.arraycopy(result, 0, temp, 0, outerLength);
                System.arraycopy(temp, 0, result, outerLength - SharedScratch.scratchC, SharedScratch.scratchC);
                System.arraycopy(temp, SharedScratch.scratchC, result, 0, outerLength - SharedScratch.scratchC);
            }
            if (reverse) {
                char[] reversed = new char[outerLength];
                SharedScratch.scratchB = 0;
                while (SharedScratch.scratchB < outerLength) {
                    reversed[SharedScratch.scratchB] = result[(outerLength - SharedScratch.scratchB) - 1];
                    SharedScratch.scratchB++;
                }
                result = reversed;
            }
            return new String(result);
        }
    }
}
