/*
 * Wraps a StorageBackend with synchronous key/value reads and writes, plus asynchronous variants
 * that run the same calls on one shared background Handler thread. The asynchronous variants hand
 * their results or completions to TaskRunner.execute. A timestamped write stores a second entry
 * under a derived key holding the current time in milliseconds, and isExpired reads that entry
 * back to compare its age with a TTL. The worker handler is static and created lazily under the
 * class lock, so every CacheStore instance queues work on the same thread in post order.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.HashMap;

public class CacheStore {

    /**
     * Created on first use by getHandler; being static, it gives all instances a single worker
     * thread.
     */
    private static Handler handler;

    public interface Completion {
        void onComplete();
    }

    public interface StringCallback {
        void onResult(String value);
    }

    public interface BoolCallback {
        void onResult(boolean value);
    }

    public interface Subscriber {
    }

    /**
     * Backend that every synchronous method delegates to; it is set once in the constructor.
     */
    private StorageBackend store;

    public CacheStore(Context context, String fileName, String mode) {
        store = new StorageBackend(context, fileName, mode);
    }

    public final int lookupIndex(String key) {
        return store.lookupIndex(key);
    }

    public final HashMap<String, String> loadMap(String section, int capacity) {
        return store.loadMap(section, capacity);
    }

    public final String readValue(String key) {
        return store.readValue(key);
    }

    /**
     * The read runs on the worker thread, and the value, null included, reaches the callback
     * through TaskRunner.execute rather than from the worker thread itself.
     */
    public final void readAsync(final String key, final StringCallback callback) {
        getHandler().post(new Task() {
            @Override
            public void perform() {
                final String result = readValue(key);
                TaskRunner.execute(new Task() {
                    @Override
                    public void perform() {
                        callback.onResult(result);
                    }
                });
            }
        });
    }

    public final void remove(String key) {

        store.remove(key);
    }

    public static Handler getHandler() {
        // Locking on the class makes concurrent first calls start only one HandlerThread; later
        // calls return the same handler.
        synchronized (CacheStore.class) {
            if (handler == null) {
                HandlerThread thread = new HandlerThread(decodeString("", false, new int[]{}).intern());
                // The thread must be started before getLooper, which returns null for a thread
                // that is not alive.
                thread.start();
                handler = new Handler(thread.getLooper());
            }
            return handler;
        }
    }

    public final void writeValue(String key, String value) {

        store.writeValue(key, value);
    }

    /**
     * The write finishes before the completion is posted; a null completion is skipped by
     * postCompletion.
     */
    public final void writeAsync(final String key, final String value, final Completion completion) {
        getHandler().post(new Task() {
            @Override
            public void perform() {
                writeValue(key, value);
                postCompletion(completion);
            }
        });
    }

    public final void writeTimestamp(String key, String value) {
        writeValue(key, value);

        // The timestamp is written after the value, so the age seen by isExpired is measured from
        // the end of the value write.
        String timestampKey = buildKey(key);
        writeValue(timestampKey, Long.toString(Clock.getCurrentTimeMillis()));
    }

    public final void writeTimestampAsync(final String key, final String value, final Completion completion) {
        getHandler().post(new Task() {
            @Override
            public void perform() {
                writeTimestamp(key, value);
                postCompletion(completion);
            }
        });
    }

    /**
     * A missing timestamp counts as expired. Example: stored 1000, now 6000, ttl 5000 gives 5000
     * >= 5000, which is expired; ttl 0 is expired whenever a timestamp exists. A non-numeric
     * stored timestamp makes Long.parseLong throw NumberFormatException.
     */
    public final boolean isExpired(String key, long ttlMillis) {

        String tsKey = buildKey(key);
        String tsValue = readValue(tsKey);

        boolean expired = true;

        if (tsValue != null) {
            expired = (Clock.getCurrentTimeMillis() - Long.parseLong(tsValue)) >= ttlMillis;
        }
        return expired;
    }

    public final void checkExpiredAsync(final String key, final long ttlMillis, final BoolCallback callback) {
        getHandler().post(new Task() {
            @Override
            public void perform() {
                final boolean result = isExpired(key, ttlMillis);
                TaskRunner.execute(new Task() {
                    @Override
                    public void perform() {
                        callback.onResult(result);
                    }
                });
            }
        });
    }

    /**
     * writeTimestamp and isExpired both derive the timestamp key here, so they always pair the
     * same value key with the same suffix.
     */
    private static String buildKey(String key) {
        return key + decodeString("", false, new int[]{}).intern();
    }

    private static char[] alphabet = new char[0];

    /**
     * Copies length chars of alphabet from start, then applies optional steps in order: a bit
     * step, a left rotation, a reversal, and a subtraction of offset. In the bit step each char
     * becomes twice the char, plus the bit, minus the previous output; for example values 3,5 with
     * bits 1,0 give 7, then 10-7=3. A rotation of 2 on five chars turns abcde into cdeab.
     */
    private static String decodeString(String input, boolean reverse, int[] params) {
        try {
            byte[] encodedBytes = (byte[]) (input != null ? input.getBytes("") : input);

            // DecodeState.index is a shared static counter, so the whole transform must hold this
            // lock.
            synchronized (DecodeState.lock) {
                int start = params[0];
                int length = params[1];
                int offset = params[2];
                int rotation = params[3];

                char[] region = new char[length];
                System.arraycopy(alphabet, start, region, 0, length);

                if (encodedBytes != null) { // Только если encodedBytes не null
                    char[] temp = new char[length];
                    DecodeState.index = 0;
                    char previous = '\0';
                    while (DecodeState.index < length) {
                        if (encodedBytes[DecodeState.index] == 1) {
                            temp[DecodeState.index] = (char) ((region[DecodeState.index] << 1) + 1 - previous);
                        } else {
                            temp[DecodeState.index] = (char) ((region[DecodeState.index] << 1) - previous);
                        }
                        previous = temp[DecodeState.index];
                        DecodeState.index++;
                    }
                    region = temp;
                }

                if (rotation > 0) {
                    char[] temp = new char[length];
                    System.arraycopy(region, 0, temp, 0, length);
                    System.arraycopy(temp, 0, region, length - rotation, rotation);
                    System.arraycopy(temp, rotation, region, 0, length - rotation);
                }

                if (reverse) {
                    char[] temp = new char[length];
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        temp[DecodeState.index] = region[length - DecodeState.index - 1];
                        DecodeState.index++;
                    }
                    region = temp;
                }

                if (offset > 0) {
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        region[DecodeState.index] = (char) (region[DecodeState.index] - params[2]);
                        DecodeState.index++;
                    }
                }

                return new String(region);
            }
        } catch (Throwable t) {
            // Checked exceptions leave unchanged but undeclared.
            throw rethrow(t);
        }
    }

    private void postCompletion(final Completion completion) {
        if (completion != null) {
            TaskRunner.execute(new Task() {
                @Override
                public void perform() {
                    completion.onComplete();
                }
            });
        }
    }

    /**
     * The cast is erased, so the original throwable is thrown as is. The RuntimeException return
     * type only lets callers write throw rethrow(t) to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
