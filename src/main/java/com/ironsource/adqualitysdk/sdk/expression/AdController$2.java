/*
 * Serves as a thread's uncaught-exception handler for an AdController. It reports the throwable
 * through ErrorReporter2.report with three strings produced by decryptString, then calls
 * parent.shutdown. Finally it hands the same thread and throwable to the handler returned by
 * AdController.getDefaultHandler.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;

final class AdController$2 implements Thread.UncaughtExceptionHandler {
    private static int[] keyWords;

    // Decodes an obfuscated string constant with 16 Feistel rounds over the round keys.
    private static String decryptString(int[] input, int triggers) {
        String result = "";
        synchronized (IntUtils.lock) {
            char[] buf = new char[4];
            char[] output = new char[input.length << 1];
            // The key array is cloned so that reverseArray, applied once before and once after
            // each block, never touches keyWords itself.
            int[] roundKeys = keyWords.clone();
            IntUtils.lookupCount = 0;

            while (IntUtils.lookupCount < input.length) {

                buf[0] = (char) (input[IntUtils.lookupCount] >> 16);
                buf[1] = (char) input[IntUtils.lookupCount];
                buf[2] = (char) (input[IntUtils.lookupCount + 1] >> 16);
                buf[3] = (char) input[IntUtils.lookupCount + 1];
                IntUtils.lookupIndex = (buf[0] << 16) + buf[1];
                IntUtils.lookupOffset = (buf[2] << 16) + buf[3];
                IntUtils.reverseArray(roundKeys);

                // The rounds read keys 0 to 15, and the whitening step reads 16 and 17, so any
                // non-empty input needs at least 18 key words.
                for (int i = 0; i < 16; ++i) {
                    IntUtils.lookupIndex ^= roundKeys[i];
                    IntUtils.lookupOffset = IntUtils.transformBlock(IntUtils.lookupIndex) ^ IntUtils.lookupOffset;
                    IntUtils.lookupOffset ^= IntUtils.lookupIndex;
                    IntUtils.lookupIndex ^= IntUtils.lookupOffset;
                    IntUtils.lookupOffset ^= IntUtils.lookupIndex;
                }

                // These three XORs swap the halves back, undoing the swap from the final round.
                IntUtils.lookupIndex ^= IntUtils.lookupOffset;
                IntUtils.lookupOffset ^= IntUtils.lookupIndex;
                IntUtils.lookupIndex ^= IntUtils.lookupOffset;
                IntUtils.lookupOffset ^= roundKeys[16];
                IntUtils.lookupIndex ^= roundKeys[17];
                buf[0] = (char) (IntUtils.lookupIndex >>> 16);
                buf[1] = (char) IntUtils.lookupIndex;
                buf[2] = (char) (IntUtils.lookupOffset >>> 16);
                buf[3] = (char) IntUtils.lookupOffset;
                IntUtils.reverseArray(roundKeys);
                output[IntUtils.lookupCount << 1] = buf[0];
                output[(IntUtils.lookupCount << 1) + 1] = buf[1];
                output[(IntUtils.lookupCount << 1) + 2] = buf[2];
                output[(IntUtils.lookupCount << 1) + 3] = buf[3];
                IntUtils.lookupCount += 2;
            }

            result = new String(output, 0, triggers);
        }

        return result;
    }

    private static int sequence = 1;
    private AdController parent;
    private static int counter;

    static {
        keyWords = new int[]{};
    }

    AdController$2(AdController parent) {
        this.parent = parent;
    }

    @Override
    public final void uncaughtException(Thread what, Throwable why) {
        // counter is never assigned in this class, so step is 0 + 111 and sequence becomes 111.
        int step = counter + 111;
        sequence = step % 128;
        int parity = step % 2;
        // KeyEvent.normalizeMetaState(0) returns 0, so the length passed is 9.
        String tag = decryptString(new int[]{}, KeyEvent.normalizeMetaState(0) + 9).intern();
        int[] input = new int[0];
        long uptimeMillis = SystemClock.uptimeMillis();
        // With uptime positive, the sign term is 1, giving length 18.
        // Gravity.getAbsoluteGravity(0, 0) is 0, giving length 9 for the third string.
        ErrorReporter2.report(tag, decryptString(input, (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) + 17).intern(),
                decryptString(new int[]{}, 9 - Gravity.getAbsoluteGravity(0, 0)).intern(), why);
        // shutdown runs before the call is handed on, so it completes before the forwarded handler
        // sees the throwable.
        this.parent.shutdown();
        AdController.getDefaultHandler(this.parent).uncaughtException(what, why);
        // With counter still 0, next is 53, which is odd, so the method ends after forwarding.
        int next = counter + 53;
        sequence = next % 128;
        if (next % 2 == 0) {
            // Deliberately throws NullPointerException on this path.
            ((AdController$2) null).superHashCode();
        }

    }

    private int superHashCode() {
        return super.hashCode();
    }
}
