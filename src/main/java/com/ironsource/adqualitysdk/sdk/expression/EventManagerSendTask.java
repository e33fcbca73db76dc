/*
 * Stores one event for later sending if the store has room. doRun counts the events saved under a
 * key built from a decoded name and compares the count with the event manager's limit; at or above
 * the limit nothing is saved. Otherwise it builds a payload from the ClientInfo, serializes the
 * ClientInfo to JSON as context, logs the event and saves both to storage. The onDone runnable is
 * queued through TaskRunner after a save or a skipped save. It is not queued when the payload is
 * empty or serialization fails, because those paths return early.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import org.json.JSONException;

final class EventManagerSendTask extends Task {
    private EventManager eventManager;

    EventManagerSendTask(EventManager eventManager, ClientInfo info, Runnable onDone) {
        this.eventManager = eventManager;
        this.info = info;
        this.onDone = onDone;
    }
    private ClientInfo info;
    private Runnable onDone;

    @Override
    public final void doRun() {
        // Example: with a limit of 100 and 100 stored events, the whole block is skipped and only
        // onDone runs.
        if (EventManager.getStorage(eventManager).countEvents(EventManager.buildKey(eventManager, decodeChars((char)(Drawable.resolveOpacity(0, 0) + 14923), "", "", KeyEvent.normalizeMetaState(0) - 848468886, "\0\0\0\0").intern())) < EventManager.getLimit(eventManager)) {
            String payload;
            // An empty or null payload is logged as a warning and ends the task before onDone.
            if (TextUtils.isEmpty(payload = EventManager.buildPayload(eventManager, info))) {
                Logger2.logWarning(EventManager.getTag(eventManager), decodeChars((char)TextUtils.indexOf("", ""), "", "", 1 - Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L), "\0\0\0\0").intern(), decodeChars((char)((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 29136), "", "", -280357539 - (ViewConfiguration.getEdgeSlop() >> 16), "\0\0\0\0").intern(), true);
                return;
            } else {
                String contextInfo;
                try {
                    // A JSONException while serializing ends the task silently, again without
                    // saving or running onDone.
                    contextInfo = info.toJson().toString();
                } catch (JSONException jSONException) {
                    return;
                }
                Logger2.logEvent(EventManager.getTag(eventManager), decodeChars((char)(1 - Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L)), "", "", TextUtils.indexOf("", '0', 0, 0) + 1, "\0\0\0\0").intern(), decodeChars((char)((ViewConfiguration.getJumpTapTimeout() >> 16) + 45523), "", "", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1200924197, "\0\0\0\0").intern(), contextInfo, true);
                // The payload is stored together with the serialized context string.
                EventManager.getStorage(eventManager).save(payload, contextInfo);
            }
        }
        if (onDone != null)
            TaskRunner.execute(onDone);
    }
    /**
     * Cipher state for decodeChars; key, mask and xorMask are XORed into every output char.
     */
    private static int slot; private static char xorMask = '\uDE2A'; private static int mask; private static long key; private static int sequence = 1;
    // Decodes an obfuscated string constant.
    private static String decodeChars(char c, java.lang.String seed, java.lang.String input, int shift, java.lang.String keyText) {
        char[] keySource = null;
        if (keyText != null)
            keySource = keyText.toCharArray();
        char[] inputChars = null;
        if (input != null)
            inputChars = input.toCharArray();
        char[] seedChars = null;
        if (seed != null)
            seedChars = seed.toCharArray();
        // The loop counter and the current value live in shared static CipherState fields, so the
        // lock keeps concurrent decodes from interfering.
        synchronized (CipherState.lock) {
            // Works on clones, so the arrays built from the arguments stay unchanged.
            char[] data = (char[])seedChars.clone();
            char[] keyChars = (char[])keySource.clone();
            // The char c alters the first seed element and shift alters the third key element, so
            // each call site starts the generator from its own state.
            data[0] = (char)(data[0] ^ c);
            keyChars[2] = (char)(keyChars[2] + shift);
            char[] result = new char[inputChars.length];
            for (CipherState.index = 0; CipherState.index < inputChars.length; CipherState.index++) {
                // Example: at index 0 the step reads keyChars[2] and data[0] and writes
                // keyChars[3] and data[3]; at index 1 it reads keyChars[3] and data[1] and writes
                // keyChars[0] and data[0], cycling through all four slots.
                int index1 = (CipherState.index + 2) % 4;
                int index2 = (CipherState.index + 3) % 4;
                // The new value is (key element + seed element * 0x7FCE) mod 65535, and the
                // quotient of a similar sum using data[index2] becomes the next key element,
                // carrying state forward.
                CipherState.value = (char)((keyChars[index1] + data[CipherState.index % 4] * '\u7FCE') % 65535);
                keyChars[index2] = (char)((keyChars[index1] + data[index2] * '\u7FCE') / 65535);
                data[index2] = CipherState.value;
                // Output length equals input length; each char is the new value XORed with the
                // input char and the three static masks.
                result[CipherState.index] = (char)(int)(data[index2] ^ inputChars[CipherState.index] ^ key ^ mask ^ xorMask);
            }
            return new String(result);
        }
    }
}
