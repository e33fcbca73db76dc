/*
 * Connects the Maio ad SDK to the AdBridgeHandlerBase bridge. getVersion reports the SDK version,
 * resolveClass maps a requested name to one of the SDK's classes, and getHandlers exposes one
 * named call that installs an ad listener. Every name that is compared or used as a key is built
 * at run time by decode, which shifts, rotates and optionally reverses characters under a shared
 * lock. Two static counters are recomputed from each other modulo 128 throughout, and their parity
 * picks some branches.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.maio.sdk.android.AdFullscreenActivity;
import jp.maio.sdk.android.HtmlBasedAdActivity;
import jp.maio.sdk.android.MaioAds;
import jp.maio.sdk.android.MaioAdsInstance;
import jp.maio.sdk.android.MaioAdsListener;
import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioAdapter extends AdBridgeHandlerBase {
    /**
     * Paired with invitationFrequency: each is reassigned as the other plus a constant, modulo
     * 128, so from these non-negative starts both stay in 0..127.
     */
    private static int IABTCFv2ConsentinTDHP = 1;
    /**
     * Subtracted from every character in decode after that call's offset has been added.
     */
    private static int charShift = 36;
    private static int invitationFrequency;

    /**
     * The name is handed unchanged to AdBridgeHandlerBase.
     */
    public MaioAdapter(final String str) {
        super(str);
    }

    @Override
    public final String getVersion() {
        // The counter update and parity check happen before the SDK is queried, and the string
        // returned comes straight from MaioAds.getSdkVersion().
        int i = IABTCFv2ConsentinTDHP + 23;
        invitationFrequency = i % 128;
        int i1 = i % 2 == 0 ? 12 : 23;
        String sdkVersion = MaioAds.getSdkVersion();
        if (i1 != 12) {
            int i2 = 68 / 0;
        }
        return sdkVersion;
    }

    @Override
    final Class resolveClass(String str) {
        int i2 = -1;
        // The hash only narrows the candidates, and each case still confirms with equals. A name
        // whose hash collides with a known one therefore leaves i2 at -1.
        int hashCode = str.hashCode();
        switch (hashCode) {
            case -1799290762:
                if (str.equals(decode(View.MeasureSpec.makeMeasureSpec(0, 0) + 7, 131 - TextUtils.indexOf("", "", 0, 0),
                        "",
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 5, false).intern())) {
                    i2 = 0;
                }
                break;
            case -1455130644: {
                int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 40;
                long threadTime = SystemClock.currentThreadTimeMillis();
                if (str.equals(decode(length,
                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 133,
                        "",
                        22 - View.MeasureSpec.makeMeasureSpec(0, 0), false).intern())) {
                    int i = invitationFrequency + 67;
                    IABTCFv2ConsentinTDHP = i % 128;
                    int i1 = i % 2;
                    i2 = 2;
                }
                break;
            }
            case -1303622385:
                if (str.equals(decode(24 - View.resolveSize(0, 0), 136 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        "",
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 5, true).intern())) {
                    i2 = 7;
                }
                break;
            case -1069735125: {
                if (!str.equals(decode(14 - TextUtils.indexOf("", '0'), 135 - TextUtils.indexOf("", ""),
                        "",
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 15, true).intern())) {
                    break;
                }
                // For the same matched name, counter parity chooses between index 2
                // (AdFullscreenActivity) when odd and 5 (MaioAdsInstance) when even.
                int i = IABTCFv2ConsentinTDHP + 27;
                invitationFrequency = i % 128;
                if (i % 2 != 0) {
                    i2 = 2;
                    break;
                }
                i2 = 5;
                break;
            }
            case -278703286: {
                if (!str.equals(decode(TextUtils.indexOf("", "") + 15, 136 - TextUtils.getOffsetAfter("", 0),
                        "",
                        ExpandableListView.getPackedPositionType(0L) + 12, true).intern())) {
                    break;
                }
                int i = invitationFrequency + 67;
                IABTCFv2ConsentinTDHP = i % 128;
                // An odd sum gives 6 (MaioAdsListener). An even sum gives 92, which has no case in
                // the second switch and so resolves to null.
                i2 = i % 2 != 0 ? 6 : 92;
                break;
            }
            case 357386522: {
                int length = 19 - Color.blue(0);
                long threadTime = SystemClock.currentThreadTimeMillis();
                float minVolume = AudioTrack.getMinVolume();
                if (str.equals(decode(length,
                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 134,
                        "",
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 8, false).intern())) {
                    i2 = 3;
                }
                break;
            }
            case 1819361677:
                if (str.equals(decode(20 - View.getDefaultSize(0, 0), 186 - AndroidCharacter.getMirror('0'),
                        "",
                        16 - Color.green(0), true).intern())) {
                    int i = IABTCFv2ConsentinTDHP + 55;
                    invitationFrequency = i % 128;
                    // Odd parity maps this name to index 0 (MaioAds) and even parity to 1
                    // (AdFullscreenActivity).
                    if (i % 2 != 0) {
                        i2 = 0;
                        break;
                    }
                    i2 = 1;
                }
                break;
            case 1914325723:
                if (str.equals(decode(39 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 132,
                        "",
                        3 - KeyEvent.normalizeMetaState(0), true).intern())) {
                    i2 = 4;
                }
                break;
            default:
                break;
        }
        // Indices 0 and 2 can each be reached from two cases, and both 3 and 4 give
        // HtmlBasedAdActivity. The unmatched value -1 and any index without a case return null.
        switch (i2) {
            case 0:
                return MaioAds.class;
            case 1:
            case 2:
                return AdFullscreenActivity.class;
            case 3:
            case 4:
                return HtmlBasedAdActivity.class;
            case 5:
                return MaioAdsInstance.class;
            case 6:
                return MaioAdsListener.class;
            case 7:
                return MaioAdsListenerInterface.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, AdBridgeHandlerBase.Handler2> getHandlers() {
        // A new map is built on every call. It holds a single entry whose key is interned, so
        // equal interned strings match it by reference as well as by equals.
        Map<String, AdBridgeHandlerBase.Handler2> map = new HashMap<>();
        map.put(decode(17 - TextUtils.indexOf("", '0', 0), 138 - (ViewConfiguration.getPressedStateDuration() >> 16),
                "",
                4 - (ViewConfiguration.getWindowTouchSlop() >> 8), false).intern(), new AdBridgeHandlerBase.Handler2() {
            @Override
            public final Object handle(List<Object> list, AdContext adContext) {
                int i = IABTCFv2ConsentinTDHP + 69;
                invitationFrequency = i % 128;
                int i1 = i % 2;
                // The first argument must be a MaioAdsListenerInterface. An empty list or an
                // argument of another type makes the call throw before any listener is set, and on
                // success the handler returns null.
                setListener((MaioAdsListenerInterface) list.get(0));
                int i2 = invitationFrequency + 1;
                IABTCFv2ConsentinTDHP = i2 % 128;
                int i3 = i2 % 2;
                return null;
            }
        });
        int i = IABTCFv2ConsentinTDHP + 35;
        invitationFrequency = i % 128;
        int i1 = i % 2;
        return map;
    }

    private static void setListener(MaioAdsListenerInterface maioAdsListenerInterface) {
        int i = invitationFrequency + 53;
        IABTCFv2ConsentinTDHP = i % 128;
        int i1 = i % 2;
        // The listener goes to the static MaioAds setter, and this adapter keeps no reference to
        // it.
        MaioAds.setMaioAdsListener(maioAdsListenerInterface);
        int i2 = invitationFrequency + 11;
        IABTCFv2ConsentinTDHP = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        int i3 = 80 / 0;
    }

    // Shifts every char of the input, rotates the result left by `rotation` and optionally reverses it.
    private static String decode(int length, int offset, String str, int rotation, boolean reverse) {
        // A null input gives a null array, so any positive length then fails on the first read.
        char[] chars = str != null ? str.toCharArray() : null;
        String result;
        // DecodeState's index, current and rotation are shared static scratch fields, so the whole
        // decode runs under DecodeState.lock to keep concurrent calls from overwriting each
        // other's position.
        synchronized (DecodeState.lock) {
            char[] decoded = new char[length];
            DecodeState.index = 0;
            // Reads input characters by index up to length, so length must not exceed the input's
            // length.
            while (DecodeState.index < length) {
                DecodeState.current = chars[DecodeState.index];
                // Adding the offset and subtracting charShift wraps as 16-bit char arithmetic. For
                // example, 'A' (65) with offset 131 becomes 65 + 131 - 36 = 160.
                decoded[DecodeState.index] = (char) (DecodeState.current + offset);
                decoded[DecodeState.index] -= charShift;
                DecodeState.index++;
            }
            // This is a left rotation, and rotation must not exceed length or arraycopy throws.
            // For example, with length 5 and rotation 2, [a b c d e] becomes [c d e a b]:
            // copy[0..2) moves to the tail and copy[2..5) to the front.
            if (rotation > 0) {
                DecodeState.rotation = rotation;
                // The rotation reads from a copy because writing back into decoded while reading
                // it would overwrite characters not yet moved.
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - DecodeState.rotation, DecodeState.rotation);
                System.arraycopy(copy, DecodeState.rotation, decoded, 0, length - DecodeState.rotation);
            }
            // Reversal is applied after rotation, and the order changes the result. [c d e a b]
            // reversed gives [b a e d c], whereas reversing first and then rotating would not.
            if (reverse) {
                char[] reversed = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    reversed[DecodeState.index] = decoded[length - DecodeState.index - 1];
                    DecodeState.index++;
                }
                decoded = reversed;
            }
            // The String is built inside the lock, so the array it is built from is never one
            // another call is still filling.
            result = new String(decoded);
        }
        return result;
    }
}
