/*
 * Supplies the AdapterInfoProvider values for the MobileAds SDK: an adapter name, the SDK class, a
 * pair of version strings, a placement object and a network id. Every string comes from decode,
 * which runs 16 rounds of a TEA-style decryption over char pairs of its input and keeps only a
 * requested number of chars; that count is built from platform calls. getPlacement asks
 * isClassAvailable which of two placement types to build. The two static counters are rewritten
 * from each other modulo 128 on each call and are used only for branch parity.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.media.AudioTrack;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.ads.MobileAds;

public final class AdMobAdapterInfo implements AdapterInfoProvider {
    // Counters driving the opaque branch predicates
    private static int flowCounterMirror = 0;
    private static int flowCounter = 1;
    /**
     * Four 16-bit round keys: teaKey0 and teaKey1 mix into the second char of each pair, and
     * teaKey2 and teaKey3 mix into the first.
     */
    private static char teaKey0 = 12082;
    private static char teaKey1 = 54115;
    private static char teaKey2 = 54822;
    private static char teaKey3 = 43266;

    @Override
    public final String getAdapterName() {
        flowCounter = (flowCounterMirror + 65) % 128;
        // getPackedPositionGroup(0L) yields group 0, so the requested length is 36 chars.
        String intern = decode("", 36 - ExpandableListView.getPackedPositionGroup(0L)).intern();
        int next = flowCounterMirror + 61;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            // Deliberately throws on this branch
            int length = ((Object[]) null).length;
        }
        return intern;
    }

    @Override
    public final Class getSdkClass() {
        flowCounter = (flowCounterMirror + 35) % 128;
        int next = flowCounter + 7;
        flowCounterMirror = next % 128;
        if (next % 2 != 0) {
            // Deliberately throws on this branch
            int length = ((Object[]) null).length;
        }
        return MobileAds.class;
    }

    @Override
    public final Request.StringPair getVersionPair() {
        // getScrollBarFadeDuration() is far below 65536, so shifting it right by 16 gives 0 and
        // the second string is 3 chars long.
        Request.StringPair stringPair = new Request.StringPair(decode("", 15 - android.os.Process.getGidForName("")).intern(), decode("", 3 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern());
        int next = flowCounter + 35;
        flowCounterMirror = next % 128;
        if (next % 2 != 0) {
            // Deliberately throws on this branch
            ((AdMobAdapterInfo) null).superHashCode();
        }
        return stringPair;
    }

    @Override
    public final PlacementInfo getPlacement() {
        // If the class can be found, or Prode is active, this returns the detailed placement;
        // otherwise it returns a plain ClassPlacement. Both arms pass a length of 5, because
        // getFadingEdgeLength() >> 16 is 0 for any value under 65536.
        if (isClassAvailable()) {
            ClassPlacement.ClassPlacementDetail classPlacementDetail = new ClassPlacement.ClassPlacementDetail(decode("", 5 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern());
            flowCounterMirror = (flowCounter + 17) % 128;
            return classPlacementDetail;
        }
        ClassPlacement classPlacement = new ClassPlacement(decode("", (ViewConfiguration.getFadingEdgeLength() >> 16) + 5).intern());
        flowCounter = (flowCounterMirror + 45) % 128;
        return classPlacement;
    }

    /**
     * Returns true at once when Prode.isActive() holds. Otherwise it tries to load the decoded
     * class name, and any Throwable raised in the try block makes it return false.
     */
    private static boolean isClassAvailable() {
        flowCounterMirror = (flowCounter + 7) % 128;
        try {
            if (Prode.isActive()) {
                return true;
            }
            // Only whether the load succeeds matters here; the returned Class is discarded, though
            // Class.forName also initialises the class.
            Class.forName(decode("", 38 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern());
        } catch (Throwable th) {
            return false;
        }
        int next = flowCounterMirror + 19;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            // Deliberately throws on this branch
            ((AdMobAdapterInfo) null).superHashCode();
        }
        return true;
    }

    @Override
    public final String getNetworkId() {
        flowCounter = (flowCounterMirror + 75) % 128;
        float minVolume = AudioTrack.getMinVolume();
        // The sign of AudioTrack.getMinVolume() is reduced to -1, 0 or 1 before 5 is added; the
        // minimum volume is 0.0, so the length is 5.
        String intern = decode("", (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 5).intern();
        flowCounterMirror = (flowCounter + 119) % 128;
        return intern;
    }

    // Decodes an obfuscated string literal
    private static String decode(String str, int i) {
        // Input is read two chars at a time, so its length must be even or charArray[counter + 1]
        // throws. The round sum starts at 58224 and drops by 40503 in each of the 16 rounds, and
        // the char casts wrap all arithmetic to 16 bits.
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        // SyncState.counter is a static cursor, so without this lock concurrent decodes would move
        // each other's position.
        synchronized (SyncState.lock) {
            char[] cArr = new char[charArray.length];
            SyncState.counter = 0;
            char[] cArr2 = new char[2];
            while (SyncState.counter < charArray.length) {
                cArr2[0] = charArray[SyncState.counter];
                cArr2[1] = charArray[SyncState.counter + 1];
                int i2 = 58224;
                for (int i3 = 0; i3 < 16; i3++) {
                    // In each round the second char is updated first, using the first char's
                    // current value, and then the first char is updated from the new second char.
                    cArr2[1] = (char) (cArr2[1] - ((((cArr2[0] << 4) + teaKey0) ^ (cArr2[0] + i2)) ^ ((cArr2[0] >>> 5) + teaKey1)));
                    cArr2[0] = (char) (cArr2[0] - ((((cArr2[1] << 4) + teaKey2) ^ (cArr2[1] + i2)) ^ ((cArr2[1] >>> 5) + teaKey3)));
                    i2 -= 40503;
                }
                cArr[SyncState.counter] = cArr2[0];
                cArr[SyncState.counter + 1] = cArr2[1];
                SyncState.counter += 2;
            }
            // Only the first i decrypted chars are kept; if i is larger than the input length, the
            // String constructor throws IndexOutOfBoundsException.
            return new String(cArr, 0, i);
        }
    }

    /**
     * Delegates to Object.hashCode; it is referenced only from the parity branches above.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
