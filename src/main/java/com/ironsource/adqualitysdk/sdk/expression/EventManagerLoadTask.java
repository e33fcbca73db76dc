/*
 * Loads stored events in the background and hands them to a batch callback. doRun asks the event
 * manager's storage for up to limit entries under a key built from a decoded name. It parses each
 * stored string as JSON and turns it into a ClientInfo from a nested object and an optional string
 * field. Entries that fail to parse are logged with their raw text and skipped, so one bad entry
 * does not drop the batch. The result is delivered in a separate task through TaskRunner, and the
 * error path delivers an empty list instead.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

final class EventManagerLoadTask extends Task {
    private EventManager eventManager;
    private int limit;
    final EventManager.BatchCallback callback;

    EventManagerLoadTask(EventManager eventManager, int limit, EventManager.BatchCallback callback) {
        this.eventManager = eventManager;
        this.limit = limit;
        this.callback = callback;
    }

    @Override
    public final void doRun() throws UnsupportedEncodingException {
        final List<ClientInfo> list = new ArrayList<>();
        // Only the values of the map returned by load are used, in that map's iteration order.
        for (java.lang.String json : EventManager.getStorage(eventManager).load(EventManager.buildKey(eventManager, decodeString(null, null, 127 - View.getDefaultSize(0, 0), "").intern()), limit).values()) {
            try {
                JSONObject orig = new JSONObject(json);
                // optString yields an empty string when its field is absent, while getJSONObject
                // throws, which sends the entry to the catch below.
                list.add(new ClientInfo(orig.getJSONObject(decodeString(null, null, 127 + Color.argb(0, 0, 0, 0), "").intern()), orig.optString(decodeString(null, null, 128 + TextUtils.indexOf("", '0', 0), "").intern())));
            } catch (Exception exception) {
                Logger2.logWarning(EventManager.getTag(eventManager), decodeString(null, null, 128 + ImageFormat.getBitsPerPixel(0), "").intern(), decodeString(null, null, 127 + KeyEvent.normalizeMetaState(0), "").intern() + json, true);
            }
        }
        // The list is filled before this task is queued, so the callback receives the complete
        // batch.
        TaskRunner.execute(new Task() {
            public final void doRun() {
                callback.onBatch(list);
            }
        });
    }

    @Override
    public final void onError(Throwable throwable) {
        super.onError(throwable);
        // Keeps the base error handling, then still answers the callback with an empty list so a
        // caller waiting for a batch is not left without one.
        TaskRunner.execute(new Task() {
            public final void doRun() {
                callback.onBatch(new ArrayList<ClientInfo>());
            }
        });
    }
    /**
     * Decoder state: useBytes is true, so decodeString takes the byte branch; table holds the
     * lookup entries and offset is subtracted from each entry read.
     */
    private static char[] table = new char[0]; private static boolean useChars = true; private static int offset = 254; private static int slot; private static int sequence = 1; private static boolean useBytes = true;
    // Decodes an obfuscated string constant from a lookup table.
    private static String decodeString(java.lang.String str, int[] indices, int shift, java.lang.String byteString) throws UnsupportedEncodingException {
        char[] chars = null;
        if (str != null)
            chars = str.toCharArray();
        byte[] bytes = null;
        if (byteString != null)
            bytes = byteString.getBytes("");
        // The loop counter and length live in shared static DecodeBuffer fields, so every decode
        // holds DecodeBuffer.lock to keep concurrent decodes from overwriting them.
        synchronized (DecodeBuffer.lock) {
            char[] lookup = table;
            int i = offset;
            char[] result;
            // Branch order is bytes, then chars, then the int indices; only the source for the
            // chosen branch is read.
            if (useBytes) {
                result = new char[DecodeBuffer.length = bytes.length];
                for (DecodeBuffer.index = 0; DecodeBuffer.index < DecodeBuffer.length; DecodeBuffer.index++) {
                    // Reads the source from its last element to its first, so the output is
                    // reversed: with three bytes, result[0] comes from bytes[2] and result[2] from
                    // bytes[0]; each element plus shift indexes the table, and offset is
                    // subtracted from the entry.
                    result[DecodeBuffer.index] = (char)(lookup[bytes[DecodeBuffer.length - 1 - DecodeBuffer.index] + shift] - i);
                }

            } else if (useChars) {
                result = new char[DecodeBuffer.length = chars.length];
                for (DecodeBuffer.index = 0; DecodeBuffer.index < DecodeBuffer.length; DecodeBuffer.index++) {
                    // Same reversed walk, but the shift is subtracted from each char before the
                    // table lookup.
                    result[DecodeBuffer.index] = (char)(lookup[chars[DecodeBuffer.length - 1 - DecodeBuffer.index] - shift] - i);
                }

            } else {
                result = new char[DecodeBuffer.length = indices.length];
                for (DecodeBuffer.index = 0; DecodeBuffer.index < DecodeBuffer.length; DecodeBuffer.index++) {
                    result[DecodeBuffer.index] = (char)(lookup[indices[DecodeBuffer.length - 1 - DecodeBuffer.index] - shift] - i);
                }

            }
            return new String(result);
        }
    }
}
