/*
 * Sends JSON payloads as local broadcasts and holds a string decoder over a small character table.
 * sendBroadcast puts the data's JSON text into an Intent under the extra name JsonKeys.jsonKey46,
 * hands it to LocalBroadcaster and then advances a counter-derived index. decodeString reads
 * charTable and offset, which init sets while the class loads, so the static initializer has
 * always run before any decode.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;
import android.content.Intent;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class BroadcastHelper {

    private static Map<String, Object> values = new HashMap<>();
    private static Map<String, Integer> intIndexes = new HashMap<>();
    private static Map<String, Integer> otherIndexes = new HashMap<>();

    private static boolean useChars;
    private static boolean useBytes;

    private static int offset;

    /**
     * data must be non-null, because its toString() becomes the extra's value.
     */
    public static void sendBroadcast(Context context, String action, JSONObject data, final Object... value) {
        Intent messageIntent = new Intent(action).putExtra(JsonKeys.jsonKey46, data.toString());
        LocalBroadcaster.getInstance(context).sendBroadcast(messageIntent);
        int next = counter + 41;
        // With counter at its initial 1, next is 42, so lastIndex becomes 42.
        lastIndex = next % 128;
        int parity = next % 2;
    }

    // Maps each encoded index, read back to front, through the character table.
    private static String decodeString(final String primary, final int[] arr, final int offset, final String indices)
            throws UnsupportedEncodingException {
        final byte[] backupArray;
        final char[] mainArray;

        // Reading the indices as ISO-8859-1 maps each character to exactly one byte; a null
        // indices or primary leaves the matching array null.
        backupArray = indices != null ? indices.getBytes("ISO-8859-1") : null;
        mainArray = primary != null ? primary.toCharArray() : null;

        // CipherStateC.index and length are static fields, so every loop runs under this lock to
        // keep concurrent decodes from overwriting each other's counters.
        synchronized (CipherStateC.lock) {
            char[] alphabet = charTable;
            // The offset parameter shadows the field, so the class-wide value is read by its
            // qualified name into temp.
            int temp = BroadcastHelper.offset;
            char[] tempArray;
            char[] newArray;

            // init sets both flags to true, so the byte branch is taken and the other two run only
            // if useBytes is cleared.
            if (useBytes) {
                tempArray = new char[CipherStateC.length = backupArray.length];

                CipherStateC.index = 0;
                while (CipherStateC.index < CipherStateC.length) {
                    // Output runs in reverse: with length 3, output 0 comes from input 2 and
                    // output 2 from input 0. This branch adds the offset parameter to the index,
                    // the other two subtract it, and every branch then subtracts temp from the
                    // looked-up character.
                    tempArray[CipherStateC.index] = (char) (alphabet[(backupArray[(CipherStateC.length - 1) - (CipherStateC.index)]) + offset] - temp);
                    CipherStateC.index++;
                }

                return new String(tempArray);

            } else if (useChars) {
                tempArray = new char[CipherStateC.length = mainArray.length];

                CipherStateC.index = 0;
                while (CipherStateC.index < CipherStateC.length) {
                    tempArray[CipherStateC.index] = (char) (alphabet[(mainArray[(CipherStateC.length - 1) - (CipherStateC.index)]) - offset] - temp);
                    CipherStateC.index++;
                }
                return new String(tempArray);

            } else {
                tempArray = new char[CipherStateC.length = arr.length];

                CipherStateC.index = 0;
                while (CipherStateC.index < CipherStateC.length) {
                    tempArray[CipherStateC.index] = (char) (alphabet[(arr[(CipherStateC.length - 1) - (CipherStateC.index)]) - offset] - temp);
                    CipherStateC.index++;
                }
                newArray = tempArray;
            }

            return new String(newArray);
        }
    }

    /**
     * Called from the static initializer to set both branch flags, the subtracted offset and the
     * table that decodeString reads.
     */
    static void init() {
        useChars = true;
        useBytes = true;
        offset = 50;
        charTable = new char[]{'l'};
    }

    /**
     * Field initializers and static blocks run in source order, so counter already holds 1 when
     * the block below reads it.
     */
    private static int counter = 1;

    private static int lastIndex;

    private static char[] charTable;

    static {
        init();
        // Trace: next is 8, so lastIndex becomes 8, and since 8 is even the test yields 78 rather
        // than 63 and the enclosed block does not run.
        int next = counter + 7;
        lastIndex = next % 128;
        if ((next % 2 != 0 ? 63 : 78) == 63) {
            try {
                int quotient = 16 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

}
