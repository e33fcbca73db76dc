/*
 * Delivers a failed send to the callback of the outer AdController$4. The failure message is built
 * from a prefix string, the HTTP status code, a separator string and the response body.
 * AdController$4$4.onResponse queues it through TaskRunner for any status outside 200 to 299.
 * decryptString is the same 16-round block routine used by AdController$2, with its own key words.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.os.Process;
import android.view.ViewConfiguration;

final class AdController$4$4$2 extends Task {
    private static int sequence;
    private static int index;

    // Decodes an obfuscated string constant with 16 Feistel rounds over the round keys.
    private static String decryptString(int[] input, int length) {
        String result = "";
        synchronized (IntUtils.lock) {
            char[] buf = new char[4];
            char[] output = new char[input.length << 1];
            // Cloning lets reverseArray be applied before and after each block without changing
            // the shared keyWords.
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

                for (int i = 0; i < 16; ++i) {
                    IntUtils.lookupIndex ^= roundKeys[i];
                    IntUtils.lookupOffset = IntUtils.transformBlock(IntUtils.lookupIndex) ^ IntUtils.lookupOffset;
                    IntUtils.lookupOffset ^= IntUtils.lookupIndex;
                    IntUtils.lookupIndex ^= IntUtils.lookupOffset;
                    IntUtils.lookupOffset ^= IntUtils.lookupIndex;
                }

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

            result = new String(output, 0, length);
        }

        return result;
    }

    private AdController$4$4 parent;
    private AdResult response;
    /**
     * These are the round keys read by decryptString; it needs at least 18 of them whenever input
     * is non-empty.
     */
    private static int[] keyWords;

    private int statusCode;

    static {
        sequence = 1;
        keyWords = new int[]{};
    }

    private String body;

    /**
     * Captures the result, status code and body when the response arrives, so run can build the
     * message later on the task runner.
     */
    AdController$4$4$2(AdController$4$4 parent, AdResult response, int statusCode, String body) {
        this.parent = parent;
        this.response = response;
        this.statusCode = statusCode;
        this.body = body;
    }

    @Override
    public final void run() {
        // Process.getThreadPriority returns -20 to 19, so adding 20 and shifting right by 6 gives
        // 0 and the prefix length is 51. Any touch slop below 256 shifts to 0, so the separator
        // length is 1.
        this.parent.outer.callback.onFailure(this.response, new StringBuilder()
                .append(decryptString(new int[]{}, 51 - (Process.getThreadPriority(0) + 20 >> 6)).intern())
                .append(this.statusCode)
                .append(decryptString(new int[]{}, (ViewConfiguration.getWindowTouchSlop() >> 8) + 1).intern())
                .append(this.body).toString());
        // index is never assigned here, so step is 105, which is odd, and run returns at this
        // point.
        int step = index + 105;
        sequence = step % 128;
        if (step % 2 != 0) {
            return;
        }
        // Deliberately throws ArithmeticException on this path.
        int quotient = 91 / 0;
    }
}
