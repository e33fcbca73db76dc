/*
 * Connects the expression engine to the Presage ad SDK. resolveClass maps a name to one of a fixed
 * set of SDK classes, and createHandlers builds a map from names to handlers that fetch the SDK
 * singleton or attach interstitial and opt-in video callbacks. The version getters report the SDK
 * version. Every name, key and separator comes from one of two string decoders, and each decoder
 * keeps its loop state in static fields guarded by its own lock. Most methods also advance the
 * shared counters cursor and savedCursor, modulo 128, so their values depend on the order of calls
 * across all methods.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.ogury.sdk.Ogury;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PresageBridge extends AdBridgeHandlerBase {
    /**
     * Mixed into every character in decodeString together with the per-call key; only its low 16
     * bits survive the char cast.
     */
    private static long xorSeed = -6003989811828323040L;
    /**
     * Counter paired with savedCursor: methods add an odd step to one and store the result modulo
     * 128 in the other, e.g. savedCursor 120 + 15 gives cursor 135 % 128 = 7.
     */
    private static int cursor = 1;
    private static int savedCursor;
    /**
     * Round-key template for decodeStringArray, which reads indices 0 through 17 of its per-call
     * clone.
     */
    private static int[] cipherKey = {};

    /**
     * Entry point used by the first handler in createHandlers; it returns getPresage's result.
     */
    static Presage accessPresage() {
        int i = savedCursor + 15;
        cursor = i % 128;
        Presage presage;
        if (i % 2 == 0) {
            presage = getPresage();
            int i1 = 53 / 0;
        } else {
            presage = getPresage();
        }
        int i2 = cursor + 45;
        savedCursor = i2 % 128;
        if (i2 % 2 == 0) {
            return presage;
        }
        int i3 = 20 / 0;
        return presage;
    }

    /**
     * Used by the second handler; argument order is the interstitial, then its callback.
     */
    static void accessBindInterstitialCallback(PresageInterstitial presageInterstitial, PresageInterstitialCallback presageInterstitialCallback) {
        int i = savedCursor + 79;
        cursor = i % 128;
        int i1 = i % 2;
        bindInterstitialCallback(presageInterstitial, presageInterstitialCallback);
        int i2 = cursor + 31;
        savedCursor = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Opt-in video counterpart of accessBindInterstitialCallback, used by the third handler.
     */
    static void accessBindOptinVideoCallback(PresageOptinVideo presageOptinVideo, PresageOptinVideoCallback presageOptinVideoCallback) {
        int i = cursor + 39;
        savedCursor = i % 128;
        boolean z = i % 2 != 0;
        bindOptinVideoCallback(presageOptinVideo, presageOptinVideoCallback);
        if (z) {
            ((PresageBridge) null).superHashCode();
        }
        int i2 = savedCursor + 63;
        cursor = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 82 / 0;
        }
    }

    public PresageBridge(String str) {
        super(str);
    }

    @Override
    final Class resolveClass(String name) {
        char c = 65535;
        // Switching on the hash narrows the name to one candidate, and the equals check rejects
        // other names that share that hash.
        switch (name.hashCode()) {
            case -2101347995:
                // Color.rgb(0, 0, 0) is 0xFF000000 (-16777216), so the key is -16777216 + 16812945
                // = 35729.
                if (name.equals(decodeString("",  Color.rgb(0, 0, 0) + 16812945).intern())) {
                    c = '\f';
                    break;
                }
                break;
            case -1907784110:
                float complexToFraction =  TypedValue.complexToFraction(0, 0.0f, 0.0f);
                // complexToFraction of 0 is 0.0, so the sign term is 0 and the key stays 30937.
                if (name.equals(decodeString("", 30937 - (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1))).intern())) {
                    int i2 = cursor + 15;
                    savedCursor = i2 % 128;
                    c = i2 % 2 != 0 ? (char) 30 : '\t';
                    break;
                }
                break;
            case -1704786309:
                // The double-tap timeout is far below 65536, so shifting it right by 16 gives 0
                // and the key is 20897.
                if (name.equals(decodeString("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 20897).intern())) {
                    int i4 = savedCursor + 1;
                    cursor = i4 % 128;
                    int i5 = i4 % 2;
                    c = 1;
                    break;
                }
                break;
            case -938422005:
                // indexOf on an empty string returns -1, so the length is 9 + 1 = 10.
                if (name.equals(decodeStringArray(new int[]{}, 9 - TextUtils.indexOf("", '0', 0)).intern())) {
                    c = 6;
                    break;
                }
                break;
            case -610604286:
                if (name.equals(decodeString("", 58363 - View.combineMeasuredStates(0, 0)).intern())) {
                    c = 11;
                    break;
                }
                break;
            case -126768170:
                if (name.equals(decodeString("", 38113 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                    c = 0;
                    break;
                }
                break;
            case 76142724:
                // An empty string contains "" at index 0, so the length is 5.
                if (name.equals(decodeStringArray(new int[]{}, TextUtils.indexOf("", "") + 5).intern())) {
                    c = 4;
                    break;
                }
                break;
            case 698887547:
                if (name.equals(decodeStringArray(new int[]{}, 19 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())) {
                    c = 7;
                    break;
                }
                break;
            case 1067648736:
                if (name.equals(decodeString("", 25391 - TextUtils.getOffsetAfter("", 0)).intern())) {
                    int i8 = cursor + 15;
                    savedCursor = i8 % 128;
                    c = i8 % 2 == 0 ? '\b' : (char) 113;
                    break;
                }
                break;
            case 1346371759:
                // '0' has no mirror, so getMirror returns 48 and the length is 55 - 48 = 7.
                if (name.equals(decodeStringArray(new int[]{}, 55 - AndroidCharacter.getMirror('0')).intern())) {
                    c = 5;
                    break;
                }
                break;
            case 1871097647:
                if (name.equals(decodeStringArray(new int[]{}, 22 - TextUtils.getOffsetBefore("", 0)).intern())) {
                    c = 3;
                    break;
                }
                break;
            case 2109755994:
                long uptimeMillis =  SystemClock.uptimeMillis();
                // uptimeMillis is positive on a running device, so the sign term is 1 and the key
                // is 31469.
                if (name.equals(decodeString("", 31470 - (uptimeMillis < 0 ? -1 : (uptimeMillis == 0 ? 0 : 1))).intern())) {
                    c = 2;
                    break;
                }
                break;
            case 2128976055:
                if (name.equals(decodeString("",  (ViewConfiguration.getTouchSlop() >> 8) + 58757).intern())) {
                    c = '\n';
                    break;
                }
                break;
        }
        // Codes 0 and 1 share one InterstitialActivity class and codes 2 and 3 share the other, so
        // two different names resolve to each.
        switch (c) {
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
            case 3:
                return io.presage.interstitial.ui.InterstitialActivity.class;
            case 4:
                return Ogury.class;
            case 5:
                return Presage.class;
            case 6:
                return PresageSdk.class;
            case 7:
                return PresageInterstitial.class;
            case '\b':
                return PresageInterstitialCallback.class;
            case '\t':
                return PresageOptinVideo.class;
            case '\n':
                return PresageOptinVideoCallback.class;
            case 11:
                return RewardItem.class;
            case '\f':
                return AdConfig.class;
            // The 65535 start value lands here when no name matched, giving null instead of an
            // exception.
            default:
                return null;
        }
    }

    @Override
    final Map<String, Handler2> createHandlers() {
        // A new map and new handlers are built on each call.
        HashMap hashMap = new HashMap();
        PresageBridge presageBridge = this;
        hashMap.put(decodeString("", 36607 + View.getDefaultSize(0, 0)).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, AdContext adContext) {
                return PresageBridge.accessPresage();
            }
        });
        // The handler expects the interstitial at index 0 and its callback at index 1;
        // ImageFormat.getBitsPerPixel(0) is -1, so the key is 9277.
        hashMap.put(decodeString("", 9278 + ImageFormat.getBitsPerPixel(0)).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, AdContext adContext) {
                PresageBridge.accessBindInterstitialCallback((PresageInterstitial) list.get(0), (PresageInterstitialCallback) list.get(1));
                return null;
            }
        });
        int[] iArr = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The global action key timeout is positive, so the length is 22 - 1 = 21; the handler
        // takes the opt-in video, then its callback.
        hashMap.put(decodeStringArray(iArr, 22 - (globalActionKeyTimeout < 0 ? -1 : (globalActionKeyTimeout == 0 ? 0 : 1))).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> list, AdContext adContext) {
                PresageBridge.accessBindOptinVideoCallback((PresageOptinVideo) list.get(0), (PresageOptinVideoCallback) list.get(1));
                return null;
            }
        });
        int i = savedCursor + 91;
        cursor = i % 128;
        if (!(i % 2 != 0)) {
            int i2 = 60 / 0;
        }
        return hashMap;
    }

    private static Presage getPresage() {
        int i2 = cursor + 17;
        savedCursor = i2 % 128;
        int i3 = i2 % 2;
        Presage presage = Presage.getInstance();
        int i5 = cursor + 105;
        savedCursor = i5 % 128;
        int i6 = i5 % 2;
        return presage;
    }

    private static void bindInterstitialCallback(PresageInterstitial presageInterstitial, PresageInterstitialCallback presageInterstitialCallback) {
        boolean z;
        int i2 = cursor + 69;
        savedCursor = i2 % 128;
        if (i2 % 2 != 0) {
            z = true;
        } else {
            z = false;
        }
        presageInterstitial.setInterstitialCallback(presageInterstitialCallback);
        if (z) {
            int i3 = 96 / 0;
        }
    }

    private static void bindOptinVideoCallback(PresageOptinVideo presageOptinVideo, PresageOptinVideoCallback presageOptinVideoCallback) {
        int i2 = cursor + 101;
        savedCursor = i2 % 128;
        boolean z = i2 % 2 != 0;
        presageOptinVideo.setOptinVideoCallback(presageOptinVideoCallback);
        if (z) {
            int length = ((Object[]) null).length;
        }
        int i4 = cursor + 47;
        savedCursor = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    public final String getVersionName() {
        int i2 = cursor + 117;
        savedCursor = i2 % 128;
        boolean z = i2 % 2 != 0;
        String sdkVersion = getSdkVersion();
        if (!(sdkVersion != null)) {
            int i3 = savedCursor + 17;
            cursor = i3 % 128;
            int i4 = i3 % 2;
            return null;
        }
        int i5 = cursor + 27;
        savedCursor = i5 % 128;
        if (i5 % 2 == 0) {
            int[] iArr = {-651074206, 1678558025};
            // lastIndexOf on an empty string is -1, so the separator length is 1.
            return sdkVersion.split(decodeStringArray(iArr, -TextUtils.lastIndexOf("", '0', 0, 0)).intern())[0];
        }
        int[] iArr2 = {-651074206, 1678558025};
        return sdkVersion.split(decodeStringArray(iArr2, -TextUtils.lastIndexOf("", 'V', 1, 0)).intern())[0];
    }

    @Override
    public final String getSdkVersion() {
        int i2 = savedCursor + 63;
        cursor = i2 % 128;
        int i3 = i2 % 2;
        String str;
        try {
            // The index and measured-state terms are 0, so the lengths are 47 and 1; invoke with a
            // null receiver calls a static method.
            str = (String) Class.forName(decodeStringArray(new int[]{}, 47 - TextUtils.indexOf("", "", 0)).intern()).getMethod(decodeStringArray(new int[]{}, 1 - View.combineMeasuredStates(0, 0)).intern()).invoke(null);
        } catch (Exception unused) {
            try {
                return PresageSdk.getAdsSdkVersion();
            } catch (Throwable unused2) {
                return null;
            }
        }
        int i4 = savedCursor + 29;
        cursor = i4 % 128;
        if (!(i4 % 2 == 0)) {
            return str;
        }
        int i5 = 43 / 0;
        return str;
    }

    // Decodes an obfuscated string with a position-dependent XOR.
    private static String decodeString(String str, int key) {
        // A null str leaves chars null, which then fails at chars.length.
        char[] chars = str != null ? str.toCharArray() : null;
        String result;
        // Key and index live in shared static fields, so the lock keeps concurrent decodes from
        // overwriting each other's loop state.
        synchronized (XorDecoderState.lock) {
            XorDecoderState.key = key;
            char[] decoded = new char[chars.length];
            XorDecoderState.index = 0;
            while (XorDecoderState.index < chars.length) {
                // Output char = input ^ (index * key) ^ xorSeed, cut to 16 bits, so the mask
                // changes with position: with key 3 the index term runs 0, 3, 6 and so on.
                decoded[XorDecoderState.index] = (char) (chars[XorDecoderState.index] ^ XorDecoderState.index * XorDecoderState.key ^ xorSeed);
                XorDecoderState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    // Decodes a string packed as pairs of ints with a 16-round Feistel network.
    private static String decodeStringArray(int[] data, int length) {
        String result;
        // left, right and index are static working fields, so the whole decode runs under the
        // lock.
        synchronized (BlockDecoderState.lock) {
            char[] block = new char[4];
            // Each int yields two chars, so the buffer is twice data.length; index steps by 2, so
            // data is read in pairs.
            char[] decoded = new char[data.length << 1];
            // Cloning lets permuteKeys reorder this call's keys without changing cipherKey for
            // later calls.
            int[] keys = cipherKey.clone();
            BlockDecoderState.index = 0;
            while (BlockDecoderState.index < data.length) {
                block[0] = (char) (data[BlockDecoderState.index] >> 16);
                block[1] = (char) data[BlockDecoderState.index];
                block[2] = (char) (data[BlockDecoderState.index + 1] >> 16);
                block[3] = (char) data[BlockDecoderState.index + 1];
                BlockDecoderState.left = (block[0] << 16) + block[1];
                BlockDecoderState.right = (block[2] << 16) + block[3];
                // Keys are permuted before the rounds and again after each block, so each pair
                // sees a different key order.
                BlockDecoderState.permuteKeys(keys);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs the left half with its round key, mixes it through
                    // roundFunction into the right half, then swaps the halves.
                    BlockDecoderState.right = BlockDecoderState.roundFunction(BlockDecoderState.left ^= keys[round]) ^ BlockDecoderState.right;
                    int swap = BlockDecoderState.left;
                    BlockDecoderState.left = BlockDecoderState.right;
                    BlockDecoderState.right = swap;
                }
                // Undoing the last swap, then XORing the new right with keys[16] and the left with
                // keys[17], completes the block.
                int swap = BlockDecoderState.left;
                BlockDecoderState.left = BlockDecoderState.right;
                BlockDecoderState.right = swap;
                BlockDecoderState.right = swap ^ keys[16];
                BlockDecoderState.left ^= keys[17];
                block[0] = (char) (BlockDecoderState.left >>> 16);
                block[1] = (char) BlockDecoderState.left;
                block[2] = (char) (BlockDecoderState.right >>> 16);
                block[3] = (char) BlockDecoderState.right;
                BlockDecoderState.permuteKeys(keys);
                // The pair at int index i fills chars 2i to 2i+3, e.g. the pair at index 2 fills
                // chars 4 to 7.
                decoded[BlockDecoderState.index << 1] = block[0];
                decoded[(BlockDecoderState.index << 1) + 1] = block[1];
                decoded[(BlockDecoderState.index << 1) + 2] = block[2];
                decoded[(BlockDecoderState.index << 1) + 3] = block[3];
                BlockDecoderState.index += 2;
            }
            // Only the first length chars are kept; a length above twice data.length makes the
            // String constructor throw.
            result = new String(decoded, 0, length);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
