/*
 * Loads an ad response off the main thread and holds back requests while the device is offline.
 * load rejects an empty url, wraps the url and JSON body in a JsonResponseProvider and passes it
 * to fetch. fetch does nothing but log while the closed flag is set; otherwise it starts a
 * LoadTask for the request. LoadTask checks the shared ConnectivityReceiver and, when offline,
 * registers a LoadCallback that calls fetch again later. close unregisters that receiver.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONObject;

public final class AdLoader {
    static int state;
    private static char keyChar;
    private static long keyLong;
    private static int keyIndex;
    /**
     * Log tag built once in the static initializer; LoadTask also logs under AdLoader.tag.
     */
    static String tag;
    static int index;
    /**
     * When true, fetch starts no task, so retries that LoadCallback routes back through fetch also
     * stop.
     */
    private boolean closed = false;
    /**
     * Read by LoadTask and LoadCallback through the loader to check connectivity and add or remove
     * listeners.
     */
    ConnectivityReceiver connectivity;

    static {
        index = 1;
        // Must run before the decodeString call below, because decodeString reads keyLong,
        // keyIndex and keyChar.
        initKeys();
        tag = decodeString((char) (34957 - TextUtils.lastIndexOf("", '0')), "",
                "",
                MotionEvent.axisFromString("") + 1, "").intern();
        int next = state + 111;
        index = next % 128;
        if (next % 2 == 0) {
            ((AdLoader) null).hashCode();
        }
    }

    public AdLoader(Context context) {
        // Built from the application context, so the receiver is tied to the application rather
        // than to the caller's context.
        connectivity = new ConnectivityReceiver(context.getApplicationContext());
    }

    public final ConnectivityReceiver getConnectivity() {
        int next = state + 65;
        index = next % 128;
        ConnectivityReceiver receiver = connectivity;
        if (next % 2 == 0) {
            ((AdLoader) null).hashCode();
        }
        int after = state + 9;
        index = after % 128;
        if (after % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return receiver;
    }

    public final void close() {
        int next = index + 117;
        state = next % 128;
        boolean stopped;
        if (next % 2 == 0) {
            connectivity.unregister();
            stopped = true;
        } else {
            connectivity.unregister();
            stopped = false;
        }
        closed = stopped;
    }

    public final void load(String url, JSONObject body, ResponseCallback callback) {
        int next = index + 11;
        state = next % 128;
        if (next % 2 != 0) {
            // TextUtils.isEmpty is true for null or zero length, so either url logs an error and
            // the method returns without queuing work.
            boolean empty = TextUtils.isEmpty(url);
            int length = ((Object[]) null).length;
            if (empty) {
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                Logger2.error(tag,
                        decodeString((char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                        "",
                        "",
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1968622763, "")
                        .intern());
                return;
            }
        } else if (TextUtils.isEmpty(url)) {
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            Logger2.error(tag,
                    decodeString((char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                    "",
                    "",
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1968622763, "").intern());
            return;
        }
        // Only the body and url are captured here; ResultParser.parse runs later, when LoadTask
        // calls getResponse on its background thread.
        fetch(callback, new JsonResponseProvider(body, url));
        int after = state + 77;
        index = after % 128;
    }

    final void fetch(ResponseCallback request, ResponseProvider responseProvider) {
        int next = index + 9;
        state = next % 128;
        // A closed loader logs a warning and drops the request without calling the callback.
        if (closed) {
            char first = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            float length = PointF.length(0.0F, 0.0F);
            Logger2.warn(tag, decodeString(first, "",
                    "",
                    618447397 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), "").intern());
            int after = state + 9;
            index = after % 128;
            return;
        }
        // LoadTask.doInBackground casts params[0] to the callback and params[1] to the provider,
        // so these two arguments must stay in this order.
        Clock.executeTask(new LoadTask(this), request, responseProvider);
    }

    // Decodes an obfuscated string using the key chars and the static keys.
    private static String decodeString(char first, String key, String encoded, int shift, String seed) {
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        String result;
        // The loop keeps its position and rolling value in static SharedScratch fields, so every
        // call must hold this lock.
        synchronized (SharedScratch.lock) {
            // Working copies, so the caller's key and seed arrays are never changed by the rolling
            // updates below.
            char[] keyCopy = keyChars.clone();
            char[] seedCopy = seedChars.clone();
            keyCopy[0] = (char) (first ^ keyCopy[0]);
            seedCopy[2] += (char) shift;
            int length = encodedChars.length;
            char[] decoded = new char[length];
            SharedScratch.scratchA = 0;
            while (SharedScratch.scratchA < length) {
                // Key and seed are used as four-slot rings: at position 0, next is 2 and last is
                // 3; at position 1, next is 3 and last is 0.
                int next = (SharedScratch.scratchA + 2) % 4;
                int last = (SharedScratch.scratchA + 3) % 4;
                SharedScratch.scratchD = (char) ((keyCopy[SharedScratch.scratchA % 4] * 32718 + seedCopy[next]) % 65535);
                seedCopy[last] = (char) ((keyCopy[last] * 32718 + seedCopy[next]) / 65535);
                keyCopy[last] = SharedScratch.scratchD;
                int position = SharedScratch.scratchA;
                char encodedChar = encodedChars[SharedScratch.scratchA];
                // Each output char is the freshly updated key slot XORed with the input char and
                // the three static key fields.
                decoded[position] = (char) (int) (keyCopy[last] ^ encodedChar ^ keyLong ^ keyIndex ^ keyChar);
                SharedScratch.scratchA++;
            }
            result = new String(decoded);
        }
        return result;
    }

    static void initKeys() {
        // These values are read by every decodeString call; changing them changes all strings
        // built by it.
        keyLong = -4443280158066437700L;
        keyIndex = 0;
        keyChar = '\0';
    }

    interface ResponseProvider {
        AdResult getResponse();
    }
}
