/*
 * Wraps a MediaPlayer.OnCompletionListener so each completion event reaches the CompletionHandler
 * first, then the wrapped listener if one is held. A Throwable from the handler is caught and
 * logged via ErrorLogger with two strings produced by decodeChars. decodeChars keeps its loop
 * index in CipherLockA and holds CipherLockA.lock throughout.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class CompletionWrapper extends ValueHolder<MediaPlayer.OnCompletionListener> implements MediaPlayer.OnCompletionListener {
    private CompletionHandler handler;
    private static int decodeCounter = 0;
    private static char[] charTable = {};
    /**
     * Only the low 32 bits take part in decoding, because decodeChars casts this value to int.
     */
    private static long key = 4865589931492713856L;
    private static int decodeIndex = 1;


    public interface CompletionHandler {
        void handleCompletion(CompletionWrapper wrapper,
                          MediaPlayer mp);
    }

    public CompletionWrapper(MediaPlayer.OnCompletionListener listener,
                             CompletionHandler handler) {
        super(listener);
        this.handler = handler;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        int i = decodeCounter + 9;
        decodeIndex = i % 128;
        // Handler failures are caught here so the wrapped listener is still called afterwards.
        try {
            if (i % 2 == 0) {
                handler.handleCompletion(this, mp);
                int i2 = 25 / 0;
            } else {
                handler.handleCompletion(this, mp);
            }
        } catch (Throwable th) {
            ErrorLogger.log(decodeChars((char) (TextUtils.indexOf("", '0', 0, 0) + 1), 29 - (ViewConfiguration.getTouchSlop() >> 8), ExpandableListView.getPackedPositionGroup(0L)).intern(), decodeChars((char) View.combineMeasuredStates(0, 0), 33 - View.resolveSize(0, 0), View.combineMeasuredStates(0, 0) + 29).intern(), th, false);
        }
        // A wrapper built with a null listener only runs the handler.
        if (getValue() != null) {
            getValue().onCompletion(mp);
        }
        int i3 = decodeIndex + 21;
        decodeCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    // Decodes an obfuscated string constant from the char table.
    private static String decodeChars(char xorCode, int length, int charTableOffset) {
        char[] resultChars;
        synchronized (CipherLockA.lock) {
            resultChars = new char[length];
            // Output char i is charTable[i + charTableOffset] XOR (i * (int) key) XOR xorCode. The
            // offset picks where a string starts in the shared table, and length sets how many
            // chars are read.
            for (CipherLockA.index = 0; CipherLockA.index < length; CipherLockA.index++) {
                resultChars[CipherLockA.index] = (char) (charTable[CipherLockA.index + charTableOffset] ^ (CipherLockA.index * ((int) key)) ^ xorCode);
            }
        }
        return new String(resultChars);
    }
}
