/*
 * Handles the reply to one event send made by AdController$4. onResponse sorts replies by status
 * code: 200 to 299 is logged with the sent event array and counts as success. A 403 runs a
 * CompletionTask for every subscriber, and any other code is logged as an error with the code and
 * body. After a success, each record id is passed to the controller store and the success task is
 * queued; every non-2xx reply queues the failure task instead. Both outcomes and onFailure reach
 * the outer callback only through TaskRunner.execute.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import java.util.Iterator;

final class AdController$4$4 implements ResponseCallback {
    private static int keyIndex = 1;
    final AdController$4 outer;
    private static int position;

    // Decodes an obfuscated string constant with a Playfair-style digraph table.
    private static String decodeString(byte threshold, int key, String pattern) {
        char[] cs = pattern != null ? pattern.toCharArray() : null;
        String result = "";
        synchronized (DecodeState2.lock) {
            char[] key1 = alphabet;
            char key2 = base;
            char[] word = new char[key];

            // For an odd length, the last char is handled on its own and key drops to the even
            // count that the pair loop covers.
            if (key % 2 != 0) {
                key--;
                word[key] = (char) (cs[key] - threshold);
            }

            if (key > 1) {
                for (DecodeState2.index = 0; DecodeState2.index < key; DecodeState2.index += 2) {
                    DecodeState2.charValue = cs[DecodeState2.index];
                    DecodeState2.separator = cs[DecodeState2.index + 1];
                    if (DecodeState2.charValue == DecodeState2.separator) {
                        word[DecodeState2.index] = (char) (DecodeState2.charValue - threshold);
                        word[DecodeState2.index + 1] = (char) (DecodeState2.separator - threshold);
                    } else {
                        DecodeState2.rowA = DecodeState2.charValue / key2;
                        DecodeState2.rowIndex = DecodeState2.charValue % key2;
                        DecodeState2.columnIndex = DecodeState2.separator / key2;
                        DecodeState2.counter = DecodeState2.separator % key2;
                        if (DecodeState2.rowIndex == DecodeState2.counter) {
                            DecodeState2.rowA = (DecodeState2.rowA + key2 - 1) % key2;
                            DecodeState2.columnIndex = (DecodeState2.columnIndex + key2 - 1) % key2;
                            int first = DecodeState2.rowA * key2 + DecodeState2.rowIndex;
                            int second = DecodeState2.columnIndex * key2 + DecodeState2.counter;
                            word[DecodeState2.index] = key1[first];
                            word[DecodeState2.index + 1] = key1[second];
                        } else if (DecodeState2.rowA == DecodeState2.columnIndex) {
                            DecodeState2.rowIndex = (DecodeState2.rowIndex + key2 - 1) % key2;
                            DecodeState2.counter = (DecodeState2.counter + key2 - 1) % key2;
                            int first = DecodeState2.rowA * key2 + DecodeState2.rowIndex;
                            int second = DecodeState2.columnIndex * key2 + DecodeState2.counter;
                            word[DecodeState2.index] = key1[first];
                            word[DecodeState2.index + 1] = key1[second];
                        } else {
                            int first = DecodeState2.rowA * key2 + DecodeState2.counter;
                            int second = DecodeState2.columnIndex * key2 + DecodeState2.rowIndex;
                            word[DecodeState2.index] = key1[first];
                            word[DecodeState2.index + 1] = key1[second];
                        }
                    }
                }
            }

            result = new String(word);
        }

        return result;
    }

    private static char base;
    private static char[] alphabet;

    static {
        keyIndex = 1;
        base = 6;
        alphabet = new char[]{};
    }


    AdController$4$4(AdController$4 outer) {
        this.outer = outer;
    }

    @Override
    public final void onResponse(AdResult response) {
        int responseCode = response.getResponse().getStatusCode();
        String body = response.getResponse().getBody();
        String logMessage;
        boolean success = true;
        if (responseCode >= 200 && responseCode <= 299) {
            long uptimeMillis = SystemClock.uptimeMillis();
            // With uptime positive, the threshold is 115 - 1 = 114; normalizeMetaState(0) is 0, so
            // the length is 9.
            logMessage = decodeString((byte) (115 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), 9 - KeyEvent.normalizeMetaState(0), "").intern();
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            Logger2.log(logMessage, decodeString((byte) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 59), 37 - TextUtils.indexOf("", "", 0, 0), "").intern(), this.outer.eventArray);
        } else {
            success = false;
            // A 403 is not a success, yet it still reaches the failure task below after the
            // completions are queued.
            if (responseCode == 403) {
                // Holding the controller's monitor while walking the subscribers keeps other code
                // that locks the same controller from running during the walk.
                synchronized (this.outer.controller) {
                    Iterator iterator = AdController.getSubscribers(this.outer.controller).iterator();

                    while (iterator.hasNext()) {
                        CacheStore.Completion entry = (CacheStore.Completion) iterator.next();
                        TaskRunner.execute(new AdController.CompletionTask(entry));
                    }
                }
            } else {
                // keyCodeFromString("") gives 0 and indexOf finds nothing (-1), so the threshold
                // is 114 and the length is 9. The prefix below uses lastIndexOf = -1, giving
                // length 51.
                logMessage = decodeString((byte) (114 - KeyEvent.keyCodeFromString("")), 8 - TextUtils.indexOf("", '0', 0), "").intern();
                String prefix = decodeString((byte) (14 - (byte) KeyEvent.getModifierMetaStateMask()), 52 + TextUtils.lastIndexOf("", '0'), "").intern();
                Logger2.logError(logMessage, prefix + responseCode + decodeString((byte) (15 + Color.green(0)), 1 + TextUtils.getOffsetAfter("", 0), "").intern() + body);
            }
        }

        if (success) {
            Iterator iterator = this.outer.records.iterator();

            while (iterator.hasNext()) {
                EventRecord record = (EventRecord) iterator.next();
                // Only records from a 2xx send reach this call; the value it returns is not used.
                AdController.getStore(this.outer.controller).lookupIndex(record.getId());
            }

            TaskRunner.execute(new AdController$4$4$4(this, response));
        } else {
            TaskRunner.execute(new AdController$4$4$2(this, response, responseCode, body));
        }

    }

    @Override
    public final void onFailure(AdResult response, String message) {
        TaskRunner.execute(new AdController$4$4$5(this, response, message));
        // position is never assigned in this class, so step is 109, which is odd, and no further
        // code runs after queuing.
        int step = position + 109;
        keyIndex = step % 128;
        if (step % 2 == 0) {
            // Deliberately throws NullPointerException on this path.
            ((AdController$4$4) null).superHashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
