/*
 * Forwards calls from a Unity player to the IronSource Ad Quality SDK through static entry points,
 * each of which builds the SDK's config, revenue or segment object and passes it to
 * IronSourceAdQuality.getInstance(). The init path reads the current Unity activity and can
 * install an SDK listener that, on each callback, looks up the Unity listener stored on the
 * singleton by setInitListener. setSegment2 parses a JSON object and compares each key with
 * strings rebuilt by decodeString from a static table that the static initializer fills before the
 * singleton exists. The static branch counters are read and written by almost every method, and
 * only getInstance and decodeString take a lock.
 */
package com.ironsource.adqualitysdk.sdk.unity.internal;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.unity.UnityISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.unity.decoding.DecodeState;
import com.unity3d.player.UnityPlayer;

import java.util.Iterator;

import org.json.JSONObject;

public class UnityAdQualityBridge {

    // State of the opaque branch predicates spread through this class.
    private static int branchCounter = 0;
    private static int branchSeed = 1;
    /**
     * Eager singleton created in the static initializer; its only state is initListener, so every
     * listener read and write goes through it.
     */
    private static final UnityAdQualityBridge instance;
    /**
     * Source table for decodeString, filled by initDecodeTables during class initialization.
     */
    private static byte[] encodedBytes = null;
    private static short[] encodedShorts = null;
    /**
     * The three offsets are added to decodeString's arguments: indexOffset to offset for the table
     * index, lengthOffset to length for the character count, and charOffset to firstChar for the
     * first character.
     */
    private static int indexOffset = 0;
    private static int lengthOffset = 0;
    private static int charOffset = 0;
    /**
     * Unity-side listener, written by setInitListener and read again at each SDK callback, so the
     * latest stored value is the one used; null is allowed and the callbacks then do nothing.
     */
    private UnityISAdQualityInitListener initListener = null;

    /**
     * Package-level accessor through which the anonymous SDK listener in initialize2 reaches the
     * private getInitListener.
     */
    static UnityISAdQualityInitListener accessInitListener() {
        int i = branchCounter + 39;
        branchSeed = i % 128;
        boolean odd = i % 2 != 0;
        UnityISAdQualityInitListener initListener = getInitListener();
        if (odd) {
            return initListener;
        }
        throw null;
    }

    /**
     * The synchronized modifier and the inner block both lock the class object; the result is the
     * final field set during class initialization.
     */
    private static synchronized UnityAdQualityBridge getInstance() {
        UnityAdQualityBridge unityAdQualityBridge;
        synchronized (UnityAdQualityBridge.class) {
            int i = branchCounter + 119;
            branchSeed = i % 128;
            boolean even = i % 2 == 0;
            unityAdQualityBridge = instance;
            int i2 = branchSeed + 107;
            branchCounter = i2 % 128;
            boolean even2 = i2 % 2 == 0;
        }
        return unityAdQualityBridge;
    }

    /**
     * hasUserId and hasInitListener gate the optional settings, and a null initializationSource
     * leaves that builder setting untouched.
     */
    public static void initialize2(String appKey, String userId, boolean hasUserId, boolean testMode, ISAdQualityLogLevel logLevel, String initializationSource, boolean hasInitListener) {
        boolean flag;
        // Read at call time and handed to the SDK's initialize below.
        Activity currentActivity = getCurrentActivity();
        ISAdQualityConfig.Builder configBuilder = new ISAdQualityConfig.Builder().setTestMode(testMode).setLogLevel(logLevel);
        if (initializationSource != null) {
            int i = branchCounter + 25;
            branchSeed = i % 128;
            flag = i % 2 != 0;
            configBuilder.setInitializationSource(initializationSource);
        }
        if (hasInitListener) {
            // The wrapper captures no listener, so a Unity listener set after initialize2 but
            // before the SDK calls back still receives the result.
            configBuilder.setAdQualityInitListener(new ISAdQualityInitListener() {
                @Override
                public void adQualitySdkInitSuccess() {
                    UnityISAdQualityInitListener listener = UnityAdQualityBridge.accessInitListener();
                    if (listener != null) {
                        listener.adQualitySdkInitSuccess();
                    }
                }

                @Override
                public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
                    UnityISAdQualityInitListener listener = UnityAdQualityBridge.accessInitListener();
                    if (listener != null) {
                        // getValue converts the SDK's error object into the form the Unity
                        // listener's failure method takes.
                        listener.adQualitySdkInitFailed(error.getValue(), message);
                    }
                }
            });
        }
        // The userId argument is used only when hasUserId is true; otherwise it is ignored even if
        // non-null.
        if (hasUserId) {
            int i2 = branchCounter + 91;
            branchSeed = i2 % 128;
            flag = i2 % 2 == 0;
            configBuilder.setUserId(userId);
            if (flag) {
                throw null;
            }
        }
        // build runs last, so every optional setting applied above ends up in the config.
        IronSourceAdQuality.getInstance().initialize(currentActivity, appKey, configBuilder.build());
    }

    public static void changeUserId2(String userId) {
        int i = branchCounter + 13;
        branchSeed = i % 128;
        boolean odd = i % 2 != 0;
        // The id is passed through unchanged.
        IronSourceAdQuality.getInstance().changeUserId(userId);
        int i2 = branchCounter + 111;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 70 / 0;
        }
    }

    public static void setUserConsent2(boolean userConsent) {
        int i = branchCounter + 91;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            IronSourceAdQuality.getInstance().setUserConsent(userConsent);
            throw null;
        }
        // The consent flag is passed through unchanged.
        IronSourceAdQuality.getInstance().setUserConsent(userConsent);
        int i2 = branchCounter + 115;
        branchSeed = i2 % 128;
        boolean odd = i2 % 2 != 0;
    }

    public static void sendCustomMediationRevenue2(int mediationNetwork, int adType, String placement, double revenue) {
        // The two ints go through fromInt on the SDK's network and ad-type types before the
        // revenue object is built; placement and revenue pass through as given.
        IronSourceAdQuality.getInstance().sendCustomMediationRevenue(new ISAdQualityCustomMediationRevenue.Builder().setMediationNetwork(ISAdQualityMediationNetwork.fromInt(mediationNetwork)).setAdType(ISAdQualityAdType.fromInt(adType)).setPlacement(placement).setRevenue(revenue).build());
        int i3 = branchCounter + 73;
        branchSeed = i3 % 128;
        boolean odd = i3 % 2 != 0;
    }

    public static void setSegment2(String segmentJson) {
        try {
            ISAdQualitySegment.Builder builder = new ISAdQualitySegment.Builder();
            // Input that is not a JSON object throws here; the catch below then skips setSegment,
            // so nothing partial is sent.
            JSONObject json = new JSONObject(segmentJson);
            Iterator<String> keys = json.keys();
            // Each top-level key is compared with five decoded names in order, and the first match
            // decides which builder setter receives its value.
            while (keys.hasNext()) {
                int i = branchCounter + 107;
                branchSeed = i % 128;
                boolean even = i % 2 == 0;
                String name = keys.next();
                int i2 = TextUtils.getCapsMode("", 0, 0) + 554158623;
                int i3 = View.MeasureSpec.getMode(0) + 1519692727;
                short s = (short) (-105 - Drawable.resolveOpacity(0, 0));
                long uptimeMillis = SystemClock.uptimeMillis();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // Segment-name key: optString converts a non-string value to its text form.
                if (name.equals(decodeString(i2, i3, s,
                        -110 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        (byte) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern())) {
                    int i4 = branchSeed + 3;
                    branchCounter = i4 % 128;
                    builder.setSegmentName(json.optString(name));
                    continue;
                }
                // Age key: optInt yields 0 when the value cannot be read as a number.
                if (name.equals(decodeString(554158626 - Color.blue(0),
                        1519692714 - TextUtils.indexOf("", "", 0, 0),
                        (short) (ExpandableListView.getPackedPositionType(0L) - 46),
                        (KeyEvent.getMaxKeyCode() >> 16) - 112,
                        (byte) ExpandableListView.getPackedPositionType(0L)).intern())) {
                    int i4 = branchCounter + 69;
                    branchSeed = i4 % 128;
                    builder.setAge(json.optInt(name));
                    if (i4 % 2 == 0) {
                        throw null;
                    }
                    continue;
                }
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int i5 = 554158629 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                int i6 = 1519692719 - android.os.Process.getGidForName("");
                short s2 = (short) (65 - View.MeasureSpec.makeMeasureSpec(0, 0));
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Gender key, passed on as a string.
                if (name.equals(decodeString(i5, i6, s2,
                        -108 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (byte) TextUtils.indexOf("", "", 0, 0)).intern())) {
                    builder.setGender(json.optString(name));
                    continue;
                }
                // Level key, read with optInt, so a non-numeric value becomes 0.
                if (name.equals(decodeString(TextUtils.indexOf("", "", 0) + 554158633,
                        1519692725 - Drawable.resolveOpacity(0, 0),
                        (short) (102 - TextUtils.indexOf("", '0')), -110 - Color.argb(0, 0, 0, 0),
                        (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern())) {
                    int i4 = branchCounter + 73;
                    branchSeed = i4 % 128;
                    builder.setLevel(json.optInt(name));
                    if (i4 % 2 == 0) {
                        throw null;
                    }
                    continue;
                }
                // Paying key: an int value becomes a boolean, so 1 gives true, 0 gives false, and
                // a non-numeric value reads as 0 and gives false.
                if (name.equals(decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 554158637,
                        1519692722 - KeyEvent.keyCodeFromString(""), (short) (-102 - Color.red(0)),
                        (android.os.Process.myTid() >> 22) - 107,
                        (byte) (ViewConfiguration.getWindowTouchSlop() >> 8)).intern())) {
                    int i4 = branchSeed + 109;
                    branchCounter = i4 % 128;
                    if (i4 % 2 != 0) {
                        json.optInt(name);
                        throw null;
                    }
                    builder.setIsPaying(json.optInt(name) != 0);
                    continue;
                }
                int i7 = View.MeasureSpec.getMode(0) + 554158644;
                float maxVolume = AudioTrack.getMaxVolume();
                int i8 = 1519692735 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                short s3 = (short) (87 - TextUtils.getTrimmedLength(""));
                int i9 = TextUtils.indexOf("", "") - 99;
                float complexToFloat = TypedValue.complexToFloat(0);
                // Creation-date key, read as a long.
                if (name.equals(decodeString(i7, i8, s3, i9,
                        (byte) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern())) {
                    builder.setUserCreationDate(json.optLong(name));
                } else {
                    // A key that matches none of the five names is kept as custom data with its
                    // value as a string, so a value of 3 is stored as "3".
                    builder.setCustomData(name, json.optString(name));
                }
            }
            // The segment is sent once, after every key has been handled.
            IronSourceAdQuality.getInstance().setSegment(builder.build());
            int i = branchSeed + 91;
            branchCounter = i % 128;
        } catch (Exception e) {
            e.printStackTrace();
        }
        int i5 = branchCounter + 63;
        branchSeed = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Replaces any previously stored listener on the singleton; passing null clears it.
     */
    public static void setInitListener(UnityISAdQualityInitListener listener) {
        int i = branchSeed + 85;
        branchCounter = i % 128;
        boolean odd = i % 2 != 0;
        getInstance().initListener = listener;
        int i2 = branchCounter + 95;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    private static UnityISAdQualityInitListener getInitListener() {
        int i = branchSeed + 89;
        branchCounter = i % 128;
        if (!(i % 2 != 0)) {
            return getInstance().initListener;
        }
        UnityISAdQualityInitListener listener = getInstance().initListener;
        throw null;
    }

    /**
     * Reads UnityPlayer's static currentActivity field directly instead of keeping a cached copy.
     */
    private static Activity getCurrentActivity() {
        boolean odd;
        int i = branchSeed + 87;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            odd = true;
        } else {
            odd = false;
        }
        Activity activity = UnityPlayer.currentActivity;
        if (odd) {
            throw null;
        }
        return activity;
    }

    static {
        // The tables are filled before the instance is created, so any decodeString call made
        // after class loading sees them.
        initDecodeTables();
        instance = new UnityAdQualityBridge();
        int i = branchCounter + 97;
        branchSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Sets the offsets and the byte table; a repeat call only writes the same values again.
     */
    static void initDecodeTables() {
        indexOffset = -554158623;
        lengthOffset = 115;
        charOffset = -1519692617;
        encodedBytes = new byte[]{97, 117, 92, 44, 52, -52, -64, -75, -56, -67, -96, -120, -86, -110, 95, 107, 86, 126, 119, 67, 112, -102, -68, -58, 127, -88, -81, -98, -68, -91, -100, -40, 122, -74, -101, -89, 0, 0, 0, 0, 0, 0};
    }

    // Rebuilds an obfuscated string from the encoded table, walking it backwards from the computed position.
    private static String decodeString(int offset, int firstChar, short delta, int length, byte key) {
        // The result is assembled from the table and the arguments alone, so the same arguments
        // give the same string on every call.
        String result;
        // DecodeState's fields serve as shared scratch space, so concurrent decodes would corrupt
        // each other without this lock.
        synchronized (DecodeState.lock) {
            int fromTable;
            StringBuilder builder = new StringBuilder();
            // Number of characters to emit, unless it equals -1.
            int count = length + lengthOffset;
            int extra = 0;
            // A count of -1 means the real count is stored in the table itself, at the entry the
            // index points to.
            if (count == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                if (encodedBytes != null) {
                    count = (byte) (encodedBytes[indexOffset + offset] + lengthOffset);
                } else {
                    count = (short) (encodedShorts[indexOffset + offset] + lengthOffset);
                }
            }
            // A count of zero or less leaves the builder empty, and an empty string is returned.
            if (count > 0) {
                if (fromTable != 0) {
                    extra = 1;
                }
                // Starting point for the walk, which reads entries at this index and then at lower
                // ones; one is added when the count came from the table.
                DecodeState.position = offset + count - 2 + indexOffset + extra;
                DecodeState.key = key;
                // The first character comes from firstChar and charOffset alone, with no table
                // read.
                DecodeState.value = (char) (firstChar + charOffset);
                builder.append(DecodeState.value);
                DecodeState.previous = DecodeState.value;
                DecodeState.index = 1;
                // With a count of 3, the result is the first character plus two more taken from
                // the entries at position and position minus one.
                while (DecodeState.index < count) {
                    if (encodedBytes != null) {
                        byte[] bytes = encodedBytes;
                        int position = DecodeState.position;
                        DecodeState.position = position - 1;
                        // Each character is the previous one plus the table entry shifted by
                        // delta, cut to a byte and XORed with key, then cut to a char; every
                        // character therefore depends on the one before it.
                        DecodeState.value = (char) (DecodeState.previous + ((byte) (bytes[position] + delta) ^ DecodeState.key));
                    } else {
                        short[] shorts = encodedShorts;
                        int position = DecodeState.position;
                        DecodeState.position = position - 1;
                        DecodeState.value = (char) (DecodeState.previous + ((short) (shorts[position] + delta) ^ DecodeState.key));
                    }
                    builder.append(DecodeState.value);
                    DecodeState.previous = DecodeState.value;
                    DecodeState.index++;
                }
            }
            // The string is built while the lock is still held, before DecodeState can change.
            result = builder.toString();
        }
        return result;
    }
}
