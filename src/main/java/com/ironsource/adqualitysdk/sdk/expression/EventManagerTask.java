/*
 * Counts the events saved under a key built from a decoded name and reports the count to the
 * listener. The storage read happens in this task, and the callback runs later in a separate task
 * queued through TaskRunner.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;

final class EventManagerTask extends Task {
    private EventManager eventManager;
    final EventManager.Listener listener;

    EventManagerTask(EventManager eventManager, EventManager.Listener listener) {
        this.eventManager = eventManager;
        this.listener = listener;
    }

    @Override
    public final void doRun() {
        final int count = EventManager.getStorage(eventManager).countEvents(EventManager.buildKey(eventManager, decodeString("", Color.blue(0) + 1).intern()));
        TaskRunner.execute(new Task() {
            public final void doRun() {
                listener.onEventCount(count);
            }
        });
    }
    /**
     * key supplies both the bit pattern for the shuffle and the per-position XOR multiplier.
     */
    private static long key = 8538980529764512357L; private static int sequence = 1; private static int lastSequence;
    // Decodes an obfuscated string constant.
    private static String decodeString(java.lang.String str, int separator) {
        char[] chars = null;
        if (str != null)
            chars = str.toCharArray();
        synchronized (CipherState2.lock) {
            // shuffleChars moves up to four chars whose key bit equals separator to the front;
            // those four then act as a repeating XOR key for the rest.
            chars = CipherState2.shuffleChars(key, chars, separator);
            CipherState2.index = 4;
            while (CipherState2.index < chars.length) {
                CipherState2.offset = CipherState2.index - 4;
                // Example: at index 6, offset is 2, so the char is XORed with chars[2] and with 2
                // * key truncated to a char.
                chars[CipherState2.index] = (char)(int)(chars[CipherState2.index] ^ chars[CipherState2.index % 4] ^ CipherState2.offset * key);
                CipherState2.index++;
            }
            // The four key chars are dropped, so the result is four chars shorter than the input.
            str = new String(chars, 4, chars.length - 4);
        }
        return str;
    }
}
