/*
 * Supplies the InMobi adapter's app name, key pair, placement descriptor, version name and SDK
 * class, decoding each string with a per-call seed and interning it. decodeString XORs every char
 * with its index times the seed and with the class-wide key. It keeps its state in DecodeState's
 * shared fields under DecodeState.lock. Getters also step the static flow and branch counters,
 * whose parity picks the path in getSdkClass and getKeyPair.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.inmobi.sdk.InMobiSdk;

public final class InMobiStrings implements AdapterInfoProvider {
    // Counters stepped on every call to pick branches
    private static int flow = 1;
    private static int branch;
    /**
     * Combined with each char as a long; only its low 16 bits reach the result after the char
     * cast.
     */
    private static long key = 2113868676596186239L;

    public InMobiStrings() {
    }

    @Override
    public final String getAppName() {
        int first = flow + 111;
        branch = first % 128;
        int firstParity = first % 2;
        String name = decodeString("",
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 38431).intern();
        int second = flow + 113;
        branch = second % 128;
        int secondParity = second % 2;
        return name;
    }

    @Override
    public final Class getSdkClass() {
        int next = flow + 109;
        branch = next % 128;
        Class<InMobiSdk> sdkClass;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            sdkClass = InMobiSdk.class;
        } else {
            sdkClass = InMobiSdk.class;
            try {
                ((InMobiStrings) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return sdkClass;
    }

    @Override
    public final AdapterRegistry.NamePair getKeyPair() {
        // TextUtils.lastIndexOf finds no '0' in an empty string and returns -1, so the second seed
        // is 36551.
        AdapterRegistry.NamePair pair = new AdapterRegistry.NamePair(decodeString("",
                43717 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(),
                decodeString("", TextUtils.lastIndexOf("", '0', 0) + 36552).intern());
        int next = flow + 83;
        branch = next % 128;
        if ((next % 2 != 0 ? 27 : 98) != 27) {
            return pair;
        }
        try {
            int length = ((Object[]) null).length;
            return pair;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final PlacementInfo getDescriptor() {
        InMobiDescriptor descriptor = new InMobiDescriptor(
                decodeString("", 55073 - TextUtils.indexOf("", "", 0)).intern());
        int next = flow + 21;
        branch = next % 128;
        int parity = next % 2;
        return descriptor;
    }

    @Override
    public final String getVersionName() {
        int first = branch + 9;
        flow = first % 128;
        int firstParity = first % 2;
        float minVolume = AudioTrack.getMinVolume();
        // The seed is 55073 minus the sign of the minimum volume, taken as 1, 0 or -1.
        String version = decodeString("",
                55073 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern();
        int second = flow + 125;
        branch = second % 128;
        int secondParity = second % 2;
        return version;
    }

    // XORs each char with its index times the seed and with the class key
    private static String decodeString(String encoded, int seed) {
        char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String decoded;
        synchronized (DecodeState.lock) {
            DecodeState.key = seed;
            // One output char per input char, so the decoded string has the input's length.
            char[] result = new char[source.length];
            DecodeState.counter = 0;
            while (DecodeState.counter < source.length) {
                // The seed scales with position, so equal input chars decode differently: with
                // seed 10, index 3 is XORed with 30 as well as with key.
                result[DecodeState.counter] = (char) (int) (source[DecodeState.counter]
                        ^ DecodeState.counter * DecodeState.key ^ key);
                DecodeState.counter++;
            }
            decoded = new String(result);
        }
        return decoded;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
