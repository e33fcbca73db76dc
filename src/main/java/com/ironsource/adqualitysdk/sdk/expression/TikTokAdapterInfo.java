/*
 * Supplies the AdapterInfoProvider values for the TTAdSdk class: an adapter name, the SDK class, a
 * version pair, an SdkPlacement and a network id. Each string is cut from the static encodedChars
 * table by decode, which takes a seed char, a length and a start offset. The callers build these
 * arguments from platform calls that mostly reduce to fixed numbers. decode keeps its cursor in
 * CipherLockA, guarded by that class's lock. The counters are rewritten modulo 128 and are used
 * only for branch parity.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public final class TikTokAdapterInfo implements AdapterInfoProvider {
    // Counters driving the opaque branch predicates
    private static int flowCounter = 1;
    private static int flowCounterMirror = 0;
    /**
     * Source table for decode; each string takes up a contiguous run of it.
     */
    private static char[] encodedChars = {};
    /**
     * This key is multiplied by the position, so each char gets a different mask, and only the low
     * 16 bits survive the char cast.
     */
    private static long xorKey = 2812188936551570681L;

    @Override
    public final String getAdapterName() {
        flowCounter = (flowCounterMirror + 65) % 128;
        // myPid() >> 22 is 0 for any pid below 4194304, so this string starts at the front of the
        // table.
        String intern = decode(((char) Color.red(0)), 34 - TextUtils.indexOf("", '0', 0, 0), android.os.Process.myPid() >> 22).intern();
        int next = flowCounterMirror + 53;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            // Deliberately throws on this branch
            ((TikTokAdapterInfo) null).superHashCode();
        }
        return intern;
    }

    @Override
    public final Class getSdkClass() {
        flowCounter = (flowCounterMirror + 107) % 128;
        flowCounter = (flowCounterMirror + 119) % 128;
        return TTAdSdk.class;
    }

    @Override
    public final Request.StringPair getVersionPair() {
        // Both View helpers return 0 here, and the >> 16 shifts drop small values. So the first
        // string is 20 chars from offset 35, and the second is 3 chars from offset 55.
        Request.StringPair stringPair = new Request.StringPair(decode(((char) (TextUtils.getTrimmedLength("") + 47250)), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 20, 35 - View.MeasureSpec.getMode(0)).intern(), decode(((char) (42969 - TextUtils.indexOf("", "", 0, 0))), View.resolveSizeAndState(0, 0, 0) + 3, 55 - (KeyEvent.getMaxKeyCode() >> 16)).intern());
        int next = flowCounterMirror + 19;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            // Deliberately throws on this branch
            int quotient = 20 / 0;
        }
        return stringPair;
    }

    @Override
    public final PlacementInfo getPlacement() {
        // combineMeasuredStates(0, 0) is 0, so the placement text starts at offset 58.
        SdkPlacement sdkPlacement = new SdkPlacement(decode(((char) (1096 - Color.alpha(0))), TextUtils.lastIndexOf("", '0') + 10, View.combineMeasuredStates(0, 0) + 58).intern());
        flowCounter = (flowCounterMirror + 119) % 128;
        return sdkPlacement;
    }

    @Override
    public final String getNetworkId() {
        int step = flowCounterMirror + 41;
        flowCounter = step % 128;
        char c;
        int length;
        int offset;
        // The two arms build different arguments; in the odd arm getLongPressTimeout() >> 16 is 0,
        // which gives a length of 9.
        if (step % 2 != 0) {
            c = (char) (TextUtils.getCapsMode("", 0, 0) + 1096);
            length = (ViewConfiguration.getLongPressTimeout() >> 16) + 9;
            offset = 57 - (byte) KeyEvent.getModifierMetaStateMask();
        } else {
            c = (char) (28202 / TextUtils.getCapsMode("", 1, 1));
            length = (ViewConfiguration.getLongPressTimeout() + 75) * 47;
            offset = (byte) KeyEvent.getModifierMetaStateMask() * 10;
        }
        return decode(c, length, offset).intern();
    }

    // Decodes an obfuscated string literal of length i starting at offset i2
    private static String decode(char c, int i, int i2) {
        // The caller must keep i2 + i within encodedChars.length; the lock keeps concurrent calls
        // from sharing the static cursor.
        synchronized (CipherLockA.lock) {
            char[] cArr = new char[i];
            CipherLockA.cursor = 0;
            while (CipherLockA.cursor < i) {
                // Position k yields encodedChars[i2 + k] ^ (k * xorKey) ^ c, cut to 16 bits. At k
                // = 0 the key term is 0, so the char is just the table value XOR c.
                cArr[CipherLockA.cursor] = (char) ((encodedChars[CipherLockA.cursor + i2] ^ (CipherLockA.cursor * xorKey)) ^ c);
                CipherLockA.cursor++;
            }
            return new String(cArr);
        }
    }

    /**
     * Delegates to Object.hashCode; it is referenced only from the parity branch above.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
