/*
 * Resolves a device identifier string. getDeviceId reads a value from Settings.Secure through the
 * application context's content resolver. When that lookup returns null, it logs a tagged message
 * and uses an identifier read from, or created in, shared preferences. The setting name,
 * preference file name, key and log texts are all built at run time by decrypt under a lock on
 * SyncState.lock. log, writeTagged, getDeviceId and getOrCreateUuid each step the shared static
 * counters controlState and controlIndex, keeping them in 0..127 with modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.provider.Settings;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.UUID;

public final class DeviceId {

    /**
     * The two counters are stepped alternately. For example, log with controlState 1 sets
     * controlIndex to (1+123)%128 = 124, then controlState to (124+89)%128 = 85.
     */
    private static int controlState = 1;
    /**
     * key0 to key3 are the four 16-bit key words mixed into every decrypt round: key2 and key3
     * adjust the second char of a block, key0 and key1 the first.
     */
    private static char key1 = '\ubf3d';
    private static char key3 = '\u4e27';
    private static char key2 = '\u1ebe';
    private static char key0 = '\u9130';
    private static int controlIndex;

    /**
     * Passes tag and message unchanged to LogWriter.log, stepping the counters around the call.
     */
    public static void log(String tag, String message) {
        int i = controlState + 123;
        controlIndex = i % 128;
        int i1 = i % 2;
        LogWriter.log(tag, message);
        int i2 = controlIndex + 89;
        controlState = i2 % 128;
        if ((i2 % 2 == 0 ? 23 : 77) != 23) {
            return;
        }
        try {
            ((DeviceId) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Passes tag and message unchanged to LogWriter.writeTagged; getDeviceId uses it to report the
     * fallback.
     */
    public static void writeTagged(String tag, String message) {
        int i = controlState + 109;
        controlIndex = i % 128;
        int i1 = i % 2;
        LogWriter.writeTagged(tag, message);
        int i2 = controlIndex + 7;
        controlState = i2 % 128;
        int i3 = i2 % 2;
    }

    public static String getDeviceId(Context context) {
        String stringValue = Settings.Secure.getString(context.getApplicationContext().getContentResolver(),
                decrypt("", AndroidCharacter.getMirror('0') - 38).intern());
        // Only null triggers the fallback; an empty string from Settings is returned as it is.
        if ((stringValue == null ? 0 : 1) == 0) {
            int i = controlIndex + 29;
            controlState = i % 128;
            String tag;
            int length;
            // The counter's parity picks how the tag and message lengths are computed. In the else
            // branch, indexOf returns -1, giving 33, and Color.rgb(0,0,0) is -16777216 as an int,
            // giving 46.
            if (i % 2 == 0) {
                tag = decrypt("", TextUtils.indexOf("", '\u0013') * 76).intern();
                length = 16777262 << Color.rgb(1, 0, 0);
            } else {
                tag = decrypt("", TextUtils.indexOf("", '0') + 34).intern();
                length = Color.rgb(0, 0, 0) + 16777262;
            }
            writeTagged(tag, decrypt("", length).intern());
            stringValue = getOrCreateUuid(context);
            int i2 = controlIndex + 63;
            controlState = i2 % 128;
            int i3 = i2 % 2;
        }
        int i = controlState + 51;
        controlIndex = i % 128;
        if ((i % 2 != 0 ? 83 : 32) != 83) {
            return stringValue;
        }
        try {
            int i1 = 63 / 0;
            return stringValue;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Falls back to a random UUID that is persisted in shared preferences.
    private static String getOrCreateUuid(Context context) {
        int i = controlState + 73;
        controlIndex = i % 128;
        int i1 = i % 2;
        // indexOf("", "") is 0, so the file name length is 11; mode 0 keeps the file private to
        // the app.
        SharedPreferences sharedPreferences = context.getSharedPreferences(decrypt("", 11 - TextUtils.indexOf("", "")).intern(), 0);
        // The four-argument indexOf returns -1, giving length 18, the same length used for the key
        // on the write path.
        String string = sharedPreferences.getString(decrypt("", 17 - TextUtils.indexOf("", '0', 0, 0)).intern(), null);
        // isEmpty covers both a missing key (null) and a stored empty value, so either case
        // produces a fresh UUID.
        if ((TextUtils.isEmpty(string) ? 1 : 0) == 1) {
            int i2 = controlIndex + 13;
            controlState = i2 % 128;
            int i3 = i2 % 2;
            string = UUID.randomUUID().toString();
            // commit() writes synchronously, so the UUID is stored before it is returned and later
            // calls read the same value.
            sharedPreferences.edit().putString(decrypt("", (ViewConfiguration.getEdgeSlop() >> 16) + 18).intern(), string).commit();
        }
        return string;
    }

    // TEA-style block decryption of an obfuscated string, truncated to the given length.
    private static String decrypt(String str, int length) {
        char[] charArray = str != null ? str.toCharArray() : null;
        String result;
        // The lock serializes use of the shared SyncState.index cursor.
        synchronized (SyncState.lock) {
            char[] cArr = new char[charArray.length];
            SyncState.index = 0;
            char[] block = new char[2];
            while (SyncState.index < charArray.length) {
                block[0] = charArray[SyncState.index];
                block[1] = charArray[SyncState.index + 1];
                // The sum starts at 58224 and drops by 40503 after each of the 16 rounds.
                int sum = 58224;
                for (int i2 = 0; i2 < 16; i2++) {
                    block[1] -= (block[0] + sum) ^ ((block[0] << 4) + key2) ^ ((block[0] >>> 5) + key3);
                    block[0] -= (block[1] + sum) ^ ((block[1] << 4) + key0) ^ ((block[1] >>> 5) + key1);
                    sum -= 40503;
                }
                cArr[SyncState.index] = block[0];
                cArr[SyncState.index + 1] = block[1];
                SyncState.index += 2;
            }
            // Only the first length chars of the decoded buffer are kept.
            result = new String(cArr, 0, length);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
