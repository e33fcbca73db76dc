/*
 * Wraps a MediaPlayer.OnSeekCompleteListener so each seek-complete event reaches the
 * SeekCompleteHandler first, then the wrapped listener if one is held. A Throwable from the
 * handler is caught and logged via ErrorLogger with two strings from decryptString. decryptString
 * uses CipherState2's fields and lock, as does the same routine in TouchDispatcher.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;

public final class SeekCompleteWrapper extends ValueHolder<MediaPlayer.OnSeekCompleteListener> implements MediaPlayer.OnSeekCompleteListener {
    private SeekCompleteHandler handler;
    private static int decodeCounter = 0;
    private static long decodeKey = 8016422570238883207L;
    private static int decodeIndex = 1;


    public interface SeekCompleteHandler {
        void handleSeekComplete(SeekCompleteWrapper wrapper,
                            MediaPlayer mp);
    }

    public SeekCompleteWrapper(MediaPlayer.OnSeekCompleteListener wrapped,
                               SeekCompleteHandler handler) {
        super(wrapped);
        this.handler = handler;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mp) {
        int i = decodeCounter + 21;
        decodeIndex = i % 128;
        int i2 = i % 2;
        // Handler failures are caught so the wrapped listener is still notified.
        try {
            handler.handleSeekComplete(this, mp);
        } catch (Throwable th) {
            ErrorLogger.log(decryptString("", 1 - TextUtils.indexOf("", "", 0, 0)).intern(), decryptString("", 1 - View.resolveSize(0, 0)).intern(), th, false);
        }
        // A wrapper with no wrapped listener only runs the handler.
        if (getValue() != null) {
            getValue().onSeekComplete(mp);
        }
        int i3 = decodeCounter + 63;
        decodeIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    // Decodes an obfuscated string constant.
    private static String decryptString(String obfuscated, int seedShift) {
        char[] rawChars;
        if (!(obfuscated != null)) {
            rawChars = null;
        } else {
            rawChars = obfuscated.toCharArray();
        }
        String decoded;
        synchronized (CipherState2.lock) {
            // The first four chars returned by shuffleChars act as a repeating key. Each later
            // char is XORed with key char index % 4 and with offset * decodeKey, then truncated to
            // a char.
            char[] shuffled = CipherState2.shuffleChars(decodeKey, rawChars, seedShift);
            for (CipherState2.index = 4; CipherState2.index < shuffled.length; CipherState2.index++) {
                // The offset counts from 0 at the fifth char. For example, index 6 uses key char 2
                // and offset 2.
                CipherState2.offset = CipherState2.index - 4;
                shuffled[CipherState2.index] = (char) ((int) (((long) (int) ((shuffled[CipherState2.index] ^ shuffled[CipherState2.index % 4]) ^ (CipherState2.offset * decodeKey)))));
            }
            // The four key chars are left out of the returned string.
            decoded = new String(shuffled, 4, shuffled.length - 4);
        }
        return decoded;
    }
}
