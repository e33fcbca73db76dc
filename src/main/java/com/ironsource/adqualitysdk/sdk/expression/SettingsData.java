/*
 * Holds three settings read once from a JSON object: two boolean flags and a string passed through
 * KeyCodec.intern. The key names come from decode, which rebuilds text from cipherTable by
 * slicing, optional bit unpacking, rotation, reversal and shifting. The getters return the stored
 * values unchanged.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONObject;

public final class SettingsData {

    public SettingsData(final JSONObject json) {
        // optBoolean yields false when the key is missing or its value cannot be read as a
        // boolean.
        this.enabled = json.optBoolean(decode("", false, new int[]{}).intern());

        this.secure = json.optBoolean(decode(null, true, new int[]{}).intern());

        // optString yields an empty string for a missing key, and that is what KeyCodec.intern
        // then receives.
        this.url = KeyCodec.intern(json.optString(decode("", true, new int[]{}).intern()));
    }

    private boolean enabled;
    private boolean secure;
    private String url;

    public final boolean getEnabled() { return enabled; }
    public final boolean getSecure() { return secure; }
    public final String getUrl() { return url; }

    private static char[] cipherTable = {};

    /**
     * Rebuilds a string from the cipher table: start, length, shift and rotation come from key.
     */
    private static String decode(final String bits, final boolean reverse, final int[] key) {
        try {
            final byte[] bytes = bits != null ? bits.getBytes("") : null;
            String result;
            // DecoderState.index is a shared static loop counter, so every step runs under its
            // lock.
            synchronized (DecoderState.lock) {
                // The steps below always run in this order: unpack, rotate, reverse, shift.
                final int start = key[0];
                final int length = key[1];
                final int shift = key[2];
                final int rotation = key[3];
                char[] chars = new char[length];
                System.arraycopy(cipherTable, start, chars, 0, length);
                // Each unpacked char is twice the table char, plus 1 where the matching byte is 1,
                // minus the previous unpacked char; table chars 3, 5 with bytes 1, 0 give 7, then
                // 10 - 7 = 3.
                if (bytes != null) {
                    final char[] unpacked = new char[length];
                    DecoderState.index = 0;
                    char previous = '\0';
                    while (DecoderState.index < length) {
                        if (bytes[DecoderState.index] == 1) {
                            unpacked[DecoderState.index] = (char) ((chars[DecoderState.index] << 1) + 1 - previous);
                        } else {
                            unpacked[DecoderState.index] = (char) ((chars[DecoderState.index] << 1) - previous);
                        }
                        previous = unpacked[DecoderState.index];
                        DecoderState.index++;
                    }
                    chars = unpacked;
                }
                // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes
                // cdeab.
                if (rotation > 0) {
                    final char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    final int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                if (reverse) {
                    final char[] reversed = new char[length];
                    DecoderState.index = 0;
                    while (DecoderState.index < length) {
                        reversed[DecoderState.index] = chars[length - DecoderState.index - 1];
                        DecoderState.index++;
                    }
                    chars = reversed;
                }
                // Subtracts the shift from every char; a shift of 0 or less leaves the chars
                // unchanged.
                if (shift > 0) {
                    DecoderState.index = 0;
                    while (DecoderState.index < length) {
                        chars[DecoderState.index] = (char) (chars[DecoderState.index] - key[2]);
                        DecoderState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the type variable T is unchecked, so a checked Throwable escapes without a
     * throws clause; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...) and is never reached.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
