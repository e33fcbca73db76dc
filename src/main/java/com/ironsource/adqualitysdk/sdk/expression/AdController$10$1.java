/*
 * Runs one ad load on the controller owned by an AdController$10 and recovers if the load throws.
 * It is posted to a handler by AdController$10.onRetry. If AdController.loadAd throws anything,
 * the error is logged through Logger2.logException and AdController.resetState is called on the
 * same controller.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.view.KeyEvent;
import android.widget.ExpandableListView;

final class AdController$10$1 extends Task {
    private static long xorKey;

    // Decodes an obfuscated string constant with a position-dependent XOR.
    private static String decodeString(String pattern, int shift) {
        char[] cs = pattern != null ? pattern.toCharArray() : null;
        String result = "";
        synchronized (DecodeState.lock) {
            DecodeState.key = shift;
            char[] buf = new char[cs.length];

            for (DecodeState.index = 0; DecodeState.index < cs.length; ++DecodeState.index) {
                buf[DecodeState.index] = (char) ((int) (cs[DecodeState.index] ^ (long) (DecodeState.index * DecodeState.key) ^ xorKey));
            }

            result = new String(buf);
        }

        return result;
    }

    private static int sequence;
    private static int counter;

    static {
        xorKey = -6909162066931063785L;
        sequence = 1;
    }

    private AdController$10 owner;

    AdController$10$1(AdController$10 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Nothing in this class changes sequence after the static block, so step is 1 + 115 = 116
        // and counter becomes 116.
        int step = sequence + 115;
        counter = step % 128;
        int parity = step % 2;

        try {
            AdController.loadAd(this.owner.controller);
        } catch (Throwable error) {
            String tag = decodeString("", 50890 - (byte) KeyEvent.getModifierMetaStateMask()).intern();
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            Logger2.logException(tag, decodeString("", 60209 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern(), error);
            AdController.resetState(this.owner.controller);
            return;
        }

        // With sequence at 1, next is 114, which is even, so run returns here.
        int next = sequence + 113;
        counter = next % 128;
        if (next % 2 == 0) {
            return;
        }
        // Deliberately throws ArithmeticException on this path.
        int quotient = 36 / 0;
    }
}
