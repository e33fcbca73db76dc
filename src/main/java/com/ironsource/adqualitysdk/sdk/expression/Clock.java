/*
 * Static helpers that run an AsyncTask on the thread-pool executor where the platform has one,
 * read wall-clock and boot-relative time, merge two lists without duplicates, and decrypt a Base64
 * string with a key derived from a passphrase. decryptAes uses hexToBytes for its IV and salt, and
 * decodeString for its algorithm, provider and charset names. decodeString rebuilds those names
 * from keyChars while holding DecodeLock.lock. Several methods also advance the shared counters
 * stepIndex and lastStepIndex.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

public class Clock {
    /**
     * Paired with stepIndex: a helper adds a constant to one counter and stores the sum mod 128 in
     * the other, so both stay within 0..127.
     */
    private static int lastStepIndex;


    /**
     * decodeString multiplies this by the char index, so each output position is XORed with a
     * different value; the char cast keeps only the low 16 bits.
     */
    private static long keySalt = -5457180297206087414L;


    private static int stepIndex = 1;


    private static char[] keyChars;

    static {
        keyChars=new char[]{};
    }

    /**
     * From API 11, where executeOnExecutor exists, the task runs on
     * AsyncTask.THREAD_POOL_EXECUTOR, so several tasks can run in parallel; older releases fall
     * back to execute(args) and its default executor.
     */
    public static void executeTask(AsyncTask<Object, Object, Object> task, Object... args) {
        if (Build.VERSION.SDK_INT >= 11) {
            int i = lastStepIndex + 109;
            stepIndex = i % 128;
            int i2 = i % 2;
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, args);
            int i3 = stepIndex + 59;
            lastStepIndex = i3 % 128;
            if (i3 % 2 != 0) {
                Object[] obj = null;
                int length = obj.length;
            }
            return;
        }
        task.execute(args);
    }

    public static long getCurrentTimeMillis() {
        int i = stepIndex + 97;
        lastStepIndex = i % 128;
        if (i % 2 != 0) {
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            Object[] obj = null;
            int length = obj.length;
            return timeInMillis;
        }
        long timeInMillis2 = Calendar.getInstance().getTimeInMillis();
        int i2 = lastStepIndex + 103;
        stepIndex = i2 % 128;
        int i3 = i2 % 2;
        return timeInMillis2;
    }

    /**
     * Returns milliseconds since boot, deep sleep included, so changes to the wall clock do not
     * shift interval measurements.
     */
    public static long getElapsedRealtime() {
        int i = lastStepIndex + 53;
        stepIndex = i % 128;
        int i2 = i % 2;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i3 = lastStepIndex + 75;
        stepIndex = i3 % 128;
        if (i3 % 2 == 0) {
            Object obj = null;
            int hashCode = obj.hashCode();
        }
        return elapsedRealtime;
    }

    // Decrypts a Base64 payload (first 16 bytes skipped) with a PBE-derived key; failures are logged and the text read so far is returned.
    public static String decryptAes(String encrypted, String passphrase, String iv, String restoredSalt) {
        // Base64-decodes the input, drops its first 16 bytes, and derives a 256-bit key from the
        // passphrase and hex salt. It then inits the cipher in mode 2 (Cipher.DECRYPT_MODE) with
        // the hex IV and streams the plaintext out in 8192-byte chunks. The builder is declared
        // before the try so both catch paths can return the text decoded before a failure, which
        // may be empty.
        StringBuilder sb = new StringBuilder();
        try {
            byte[] bytes = encrypted.getBytes();
            byte[] decode = Base64.decode(bytes, 0);
            // The first 16 decoded bytes are skipped as non-ciphertext; input that decodes to
            // fewer than 16 bytes makes copyOfRange throw, and the outer catch logs it and returns
            // an empty string.
            byte[] copyOfRange = Arrays.copyOfRange(decode, 16, decode.length);
            InputStream inputStream = null;
            try {
                byte[] hexToBytes = hexToBytes(iv);
                byte[] hexToBytes2 = hexToBytes(restoredSalt);
                Cipher instance = Cipher.getInstance(decodeString((char) ExpandableListView.getPackedPositionGroup(0), 20 - Color.blue(0), ExpandableListView.getPackedPositionType(0)).intern());
                // One iteration and a 256-bit key length; changing either yields a different key,
                // so data made with the matching settings would no longer decrypt.
                PBEKeySpec pBEKeySpec = new PBEKeySpec(passphrase.toCharArray(), hexToBytes2, 1, 256);
                char measureSpec = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 2546);
                long uptimeMillis = SystemClock.uptimeMillis();
                String keyAlgorithm = decodeString(measureSpec, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 33, View.combineMeasuredStates(0, 0) + 20).intern();
                char blue = (char) (Color.blue(0) + 51286);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                SecretKeyFactory instance2 = SecretKeyFactory.getInstance(keyAlgorithm, decodeString(blue, 3 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), 54 - View.combineMeasuredStates(0, 0)).intern());
                // Only the first getBlockSize() bytes of the IV array are used; with a block size
                // of 16, a 32-character hex IV supplies exactly bytes 0..15.
                instance.init(2, instance2.generateSecret(pBEKeySpec), new IvParameterSpec(hexToBytes, 0, instance.getBlockSize()));
                inputStream = new CipherInputStream(new ByteArrayInputStream(copyOfRange), instance);
                decodeString((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 55 - MotionEvent.axisFromString("")).intern();

                byte[] bArr = new byte[8192];
                // read returns -1 at end of stream, which ends the loop; each chunk becomes text
                // on its own, using a charset name from decodeString.
                for (int read = inputStream.read(bArr); read >= 0; read = inputStream.read(bArr)) {
                    sb.append(new String(bArr, 0, read,  decodeString((char) (AndroidCharacter.getMirror('0') - 48), 5 + (TextUtils.indexOf("", "", 0, 0)), 56 + Color.red(0)).intern()));
                }
            } catch (Throwable th) {
                try {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    float scrollFriction2 = ViewConfiguration.getScrollFriction();
                    ExceptionLogger.log(decodeString((char) (46806 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), 15 - (scrollFriction2 > 0.0F ? 1 : scrollFriction2 == 0.0F ? 0 : -1), 61 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), decodeString((char) (TextUtils.indexOf("", '0', 0, 0) + 51678), 23 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 75).intern(), th, false);
                } catch (Throwable th2) {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Throwable ignored) {
                        }
                    }
                    throw th2;
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable ignored) {
                    }
                } else {
                    int i2 = lastStepIndex + 89;
                    stepIndex = i2 % 128;
                    int i3 = i2 % 2;
                }
                return sb.toString();
            }
            try {
                inputStream.close();
            } catch (Throwable ignored) {
            }
        } catch (Throwable th5) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            ExceptionLogger.log(decodeString((char) (46806 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), 14 - (ViewConfiguration.getScrollBarSize() >> 8), 61 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(), decodeString((char) View.resolveSize(0, 0), 27 - (ViewConfiguration.getPressedStateDuration() >> 16), 98 + (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern(), th5, false);
        }
        return sb.toString();
    }

    private static byte[] hexToBytes(String data) {
        int i = lastStepIndex + 123;
        stepIndex = i % 128;
        int i2 = i % 2;
        int length = data.length();
        byte[] bArr = new byte[(length / 2)];
        int i3 = 0;
        while (!(i3 >= length)) {
            int i4 = lastStepIndex + 41;
            stepIndex = i4 % 128;
            if (i4 % 2 == 0) {
                bArr[(i3 + 4)] = (byte) ((Character.digit(data.charAt(i3), 121) - 4) + Character.digit(data.charAt(i3 << 1), 102));
                i3 += 89;
            } else {
                // Two hex digits make one byte, with the first digit as the high nibble: for
                // "0aFF", i3 = 0 gives 0x0A and i3 = 2 gives (byte) 0xFF.
                bArr[i3 / 2] = (byte) ((Character.digit(data.charAt(i3), 16) << 4) + Character.digit(data.charAt(i3 + 1), 16));
                i3 += 2;
            }
        }
        return bArr;
    }
    /**
     * Returns the union of both lists through a HashSet, so duplicates vanish and order is not
     * kept; [a, b, a] and [b, c] give a, b and c in hash order. A null second list yields the
     * distinct elements of first, while a null first list makes the HashSet constructor throw.
     */
    public static List mergeLists(List first, List second) {
        HashSet hashSet = new HashSet(first);
        if ((second != null ? 19 : '/') == 19) {
            int i = stepIndex + 113;
            lastStepIndex = i % 128;
            int i2 = i % 2;
            hashSet.addAll(second);
            int i3 = stepIndex + 97;
            lastStepIndex = i3 % 128;
            int i4 = i3 % 2;
        }
        return new ArrayList(hashSet);
    }



    // XOR-decodes size chars of keyChars starting at pos.
    private static String decodeString(char s, int size, int pos) {
        String temp;
        // DecodeLock.index is a static loop counter, reset to 0 on each call, so the lock stops
        // concurrent calls from moving each other's position mid-decode.
        synchronized (DecodeLock.lock) {
            DecodeLock.index = 0;
            char[] cArr = new char[size];
            while (DecodeLock.index < size) {
                // Char i is keyChars[pos + i] XOR (i * keySalt) XOR s; for i = 0 the salt term is
                // zero, so the first char is just keyChars[pos] XOR s.
                cArr[DecodeLock.index] = (char) (((int) keyChars[DecodeLock.index + pos] ^ (DecodeLock.index * keySalt)) ^ s);
                DecodeLock.index++;
            }
            temp = new String(cArr);
        }
        return temp;
    }

}
