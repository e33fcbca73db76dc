/*
 * Builds event payloads on a dedicated background thread and hands each one to a listener.
 * sendEvent and sendEvents post a task to the handler created in the constructor, and that task
 * calls collectInfo, which extends the parent's payload with wall-clock and elapsed-time values,
 * the session id, source type and mode. When logMode is set, collectInfo also adds the last
 * recorded touch. The finished payload is delivered through TaskRunner.post to
 * EventListener.onEventGenerated. JSON keys and log texts come from two static string helpers,
 * which serialize on shared lock objects.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance owns one background thread. The static index fields are shared by every instance
 * and are rewritten with modular arithmetic in several methods.
 */
public final class EventReporter extends DeviceInfoBuilder {
    static int recentIndex;
    static int nextIndex = 1;
    private static char decodeKeyC = '\u7b92';
    private static char decodeKeyA = '\ua3a0';
    private static char decodeKeyD = '\ua189';
    /**
     * XORed into every character in decodeStringXor; only its low 16 bits survive the final cast
     * to char.
     */
    private static long xorKey = -233466382526378465L;
    private static char decodeKeyB = '\u6d97';
    private int sourceType;
    private Handler handler;
    private String sessionId;
    /**
     * When nonzero, getMode returns this value unchanged as the mode.
     */
    int counter;
    int sequence;

    EventReporter(final Context context, final NetworkStatus networkStatus, int sourceType, String sessionId) {
        super(context, networkStatus);
        this.sourceType = sourceType;
        this.counter = 0;
        this.sequence = 1;
        this.sessionId = sessionId;
        // The handler is bound to this thread's looper, so tasks posted by sendEvent and
        // sendEvents run one at a time in the order they were posted.
        HandlerThread handlerThread = new HandlerThread(decodeStringPair("", 23 -  TextUtils.getOffsetAfter("", 0)).intern());
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    /**
     * Falls back to 0 or 1 only when counter is 0. Example with nextIndex 1: recentIndex becomes
     * 8, i3 becomes 109, nextIndex becomes 109, and 109 is odd, so the method returns 1.
     */
    private int getMode() {
        int i = nextIndex + 7;
        recentIndex = i % 128;
        int i2 = i % 2;
        if (counter == 0) {
            int i3 = recentIndex + 101;
            nextIndex = i3 % 128;
            return i3 % 2 == 0 ? 0 : 1;
        }
        return counter;
    }

    /**
     * Returns at once; the payload is assembled later on the handler thread, and the listener is
     * called from a further TaskRunner post.
     */
    public final synchronized void sendEvent(final String eventName, final JSONObject eventData, final JSONObject additionalData, final boolean isUserAction, final EventListener listener) {
        handler.post(new Task() {
            @Override
            public final void execute() throws Exception {
                // logMode is true here, so collectInfo also attaches the last touch data through
                // addDeviceInfo.
                final JSONObject collectInfo = EventReporter.this.collectInfo(null, isUserAction, true, false);
                try {
                    JSONObject eventJson = new JSONObject();
                    eventJson.put("eventName", eventName);
                    eventJson.put("data", eventData);
                    // The nvp entry is written only when extra data was supplied.
                    if (additionalData != null) {
                        eventJson.put("nvp", additionalData);
                    }
                    eventJson.put("source", EventReporter.this.sourceType);
                    // The event fields are nested as one object under a single key of the
                    // collected payload, not merged into its top level.
                    collectInfo.put(decodeStringXor("", 17265 - (ViewConfiguration.getTouchSlop() >> 16)).intern(), eventJson);
                } catch (JSONException e) {
                    Logger2.log(decodeStringPair("", 25 - (KeyEvent.keyCodeFromString("") << 16)).intern(), decodeStringXor("", 23731 - TextUtils.lastIndexOf("", '0')).intern(), e);
                }
                // The callback is posted even when building the event object threw, so the
                // listener can receive a payload without the event entry.
                TaskRunner.post(new Task() {
                    @Override
                    public final void run() {
                        listener.onEventGenerated(collectInfo);
                    }
                });
            }
        });
        int i = nextIndex + 79;
        recentIndex = i % 128;
        int i2 = i % 2;
    }

    /**
     * Same flow as sendEvent, but the work lives in SendEventsTask, which passes the whole array
     * and skips touch data.
     */
    public final void sendEvents(final JSONArray events, final boolean isUserAction, final EventListener listener) {
        handler.post(new SendEventsTask(this, isUserAction, events, listener));
        int i = nextIndex + 107;
        recentIndex = i % 128;
        int i2 = i % 2;
    }

    @Override
    public final JSONObject collectInfo(JSONObject eventData, boolean isUserAction, boolean logMode, boolean isDryRun) throws JSONException {
        long currentTimeMillis;
        long elapsedRealtime;
        // Both clocks are read together under this lock, so the wall-clock and elapsed values form
        // one matched pair.
        synchronized (this) {
            currentTimeMillis = Clock.getCurrentTimeMillis();
            elapsedRealtime = Clock.getElapsedRealtime();
        }
        JSONObject collectInfo = super.collectInfo(eventData, isUserAction, logMode, isDryRun);
        try {
            // optLong yields 0 when the parent wrote no timestamp. The key is removed so that only
            // the values written below remain.
            long storedTimestamp = collectInfo.optLong(JsonKeys.timestamp);
            collectInfo.remove(JsonKeys.timestamp);
            // Example: now 10000, stored 9000, elapsed 5000 gives an adjusted elapsed value of
            // 4000, so both written times point at the stored moment.
            if (storedTimestamp != 0) {
                // Keep the current clock values separately and re-base both clocks to the stored timestamp
                long adjustedElapsedRealtime = elapsedRealtime - (currentTimeMillis - storedTimestamp);
                collectInfo.put(decodeStringXor("", Drawable.resolveOpacity(0, 0) + 44249).intern(), currentTimeMillis);
                collectInfo.put(decodeStringPair("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3).intern(), elapsedRealtime);
                currentTimeMillis = storedTimestamp;
                elapsedRealtime = adjustedElapsedRealtime;
            }
            // These two puts receive either the live clock pair or the re-based pair chosen above.
            collectInfo.put(decodeStringXor("", (ViewConfiguration.getJumpTapTimeout() >> 16) + 11519).intern(), currentTimeMillis);
            collectInfo.put(decodeStringPair("", View.MeasureSpec.makeMeasureSpec(0, 0) + 2).intern(), elapsedRealtime);
            collectInfo.put(decodeStringXor("", (android.os.Process.getThreadPriority(0) + 20 >> 6) + 3691).intern(), sessionId);
            collectInfo.put(decodeStringXor("", 9029 - Color.blue(0)).intern(), sourceType);
            collectInfo.put(decodeStringXor("", 577 - KeyEvent.getDeadChar(0, 0)).intern(), getMode());
            // Touch data is added only in log mode; sendEvents passes false.
            if (logMode) {
                addDeviceInfo(collectInfo);
            }
        } catch (JSONException e) {
            Logger2.log(decodeStringPair("", TextUtils.getCapsMode("", 0, 0) + 23).intern(), decodeStringXor("", 28386 - TextUtils.lastIndexOf("", '0', 0)).intern(), e);
        }
        return collectInfo;
    }

    /**
     * Reads the most recent touch from the ViewMonitor singleton and stores it as a nested JSON
     * object in the given payload.
     */
    private synchronized void addDeviceInfo(JSONObject payload) {
        int i = recentIndex + 33;
        nextIndex = i % 128;
        int i2 = i % 2;
        Window lastTouch = ViewMonitor.getInstance().getLastTouch();
        JSONObject touchJson = JsonUtils.buildTouchJson(lastTouch.getX(), lastTouch.getY(), lastTouch.getTimestamp(), lastTouch.getUptime());
        try {
            payload.put(decodeStringXor("", 60757 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), touchJson);
        } catch (JSONException e) {
            Logger2.log(decodeStringPair("", 23 - TextUtils.getCapsMode("", 0, 0)).intern(), decodeStringXor("", 25072 - TextUtils.lastIndexOf("", '0')).intern(), e);
            // On failure the method logs and returns early, skipping the index update that
            // follows.
            return;
        }
        int i8 = recentIndex + 77;
        nextIndex = i8 % 128;
        if (i8 % 2 == 0) {
            int i9 = 45 / 0;
        }
    }

    // Decodes an obfuscated string two characters at a time
    private static String decodeStringPair(String originalString, int outputLength) {
        char[] charArray;
        if (originalString == null) {
            charArray = null;
        } else {
            charArray = originalString.toCharArray();
        }
        // SyncState.counter is a shared static loop index, so holding SyncState.lock stops
        // concurrent calls from moving it mid-decode.
        synchronized (SyncState.lock) {
            char[] decoded = new char[charArray.length];
            SyncState.counter = 0;
            char[] block = new char[2];
            // Each pass reads the current character and the one after it, so the input length is
            // expected to be even.
            while (SyncState.counter < charArray.length) {
                block[0] = charArray[SyncState.counter];
                block[1] = charArray[SyncState.counter + 1];
                // Sixteen rounds per pair: i starts at 58224 and drops by 40503 each round, and
                // the four static char keys are mixed into each half.
                int i = 58224;
                for (int i2 = 0; i2 < 16; i2++) {
                    block[1] = (char) (block[1] - ((block[0] + i) ^ ((block[0] << 4) + decodeKeyA) ^ ((block[0] >>> 5) + decodeKeyB)));
                    block[0] = (char) (block[0] - ((block[1] + i) ^ ((block[1] << 4) + decodeKeyC) ^ ((block[1] >>> 5) + decodeKeyD)));
                    i -= 40503;
                }
                decoded[SyncState.counter] = block[0];
                decoded[SyncState.counter + 1] = block[1];
                SyncState.counter += 2;
            }
            // Only the first outputLength decoded characters are kept.
            String str = new String(decoded, 0, outputLength);
            return str;
        }
    }

    // Decodes an obfuscated string by XOR-ing each character with a position-dependent key
    private static String decodeStringXor(String originalString, int multiplier) {
        char[] charArray;
        if (originalString == null) {
            charArray = null;
        } else {
            charArray = originalString.toCharArray();
        }
        // XorState holds the shared index and multiplier, so its lock keeps one decode from seeing
        // another's values.
        synchronized (XorState.lock) {
            XorState.multiplier = multiplier;
            char[] decoded = new char[charArray.length];
            XorState.index = 0;
            while (XorState.index < charArray.length) {
                // Each character is XORed with its position times the multiplier and with xorKey,
                // then cut to 16 bits.
                decoded[XorState.index] = (char) (int) (charArray[XorState.index] ^ XorState.index * XorState.multiplier ^ xorKey);
                XorState.index++;
            }
            String str = new String(decoded);
            return str;
        }
    }

    /**
     * Runs on the reporter's handler thread. It collects a payload without touch data, attaches
     * the events array, then posts the listener callback.
     */
    private static final class SendEventsTask extends Task {
        private static char decodeKeyB = '\uc4c4';
        private static char decodeKeyA = '\u0940';
        private static char decodeKeyD = '\ufce3';
        private static int nextIndex = 1;
        private static int recentIndex;
        private static char decodeKeyC = '\u7ca8';
        private EventReporter reporter;
        private boolean isUserAction;
        private JSONArray events;
        final EventListener listener;

        SendEventsTask(EventReporter reporter, boolean isUserAction, JSONArray events, EventListener listener) {
            this.reporter = reporter;
            this.isUserAction = isUserAction;
            this.events = events;
            this.listener = listener;
        }

        @Override
        public final void execute() throws Exception {
            int i = nextIndex + 15;
            recentIndex = i % 128;
            int i2 = i % 2;
            // logMode is false, so addDeviceInfo is not called for batched events.
            final JSONObject collectInfo = reporter.collectInfo(null, isUserAction, false, false);
            try {
                // The array is stored as given under one key; its elements are not inspected or
                // changed.
                collectInfo.put(decodeStringPair("", 6 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), events);
            } catch (JSONException e) {
                long uptimeMillis = SystemClock.uptimeMillis();
                Logger2.log(decodeStringPair("", (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 22).intern(), decodeStringPair("", TextUtils.getCapsMode("", 0, 0) + 24).intern(), e);
            }
            // The listener is notified even if attaching the array failed.
            TaskRunner.post(new Task() {
                @Override
                public final void run() {
                    listener.onEventGenerated(collectInfo);
                }
            });
            int i3 = nextIndex + 119;
            recentIndex = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 72 / 0;
            }
        }

        // Decodes an obfuscated string two characters at a time
        private static String decodeStringPair(String originalString, int outputLength) {
            char[] charArray;
            if (originalString == null) {
                charArray = null;
            } else {
                charArray = originalString.toCharArray();
            }
            synchronized (SyncState.lock) {
                char[] decoded = new char[charArray.length];
                SyncState.counter = 0;
                char[] block = new char[2];
                // The same shared SyncState counter and lock as the outer helper are used, so both
                // helpers serialize against each other.
                while (SyncState.counter < charArray.length) {
                    block[0] = charArray[SyncState.counter];
                    block[1] = charArray[SyncState.counter + 1];
                    int i = 58224;
                    for (int i2 = 0; i2 < 16; i2++) {
                        block[1] = (char) (block[1] - ((block[0] + i) ^ ((block[0] << 4) + decodeKeyA) ^ ((block[0] >>> 5) + decodeKeyB)));
                        block[0] = (char) (block[0] - ((block[1] + i) ^ ((block[1] << 4) + decodeKeyC) ^ ((block[1] >>> 5) + decodeKeyD)));
                        i -= 40503;
                    }
                    decoded[SyncState.counter] = block[0];
                    decoded[SyncState.counter + 1] = block[1];
                    SyncState.counter += 2;
                }
                String str = new String(decoded, 0, outputLength);
                return str;
            }
        }
    }

    /**
     * Receives each finished payload; both send paths call it through TaskRunner.post rather than
     * on the handler thread.
     */
    public interface EventListener {
        void onEventGenerated(JSONObject event);
    }
}
