/*
 * Wraps a MediaPlayer.OnPreparedListener so each prepared event reaches the PreparedHandler first,
 * then the wrapped listener if one is held. A Throwable from the handler is caught and logged via
 * ErrorLogger with two strings built by decodeString. decodeString shifts, rotates and optionally
 * reverses its chars using SharedScratch fields, all while holding SharedScratch.lock.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class PreparedWrapper extends ValueHolder<MediaPlayer.OnPreparedListener> implements MediaPlayer.OnPreparedListener {
    private PreparedHandler handler;
    private static int decodeCounter = 0;
    /**
     * Subtracted from every char after seedShift is added, so the net shift is seedShift -
     * decodeLimit. For example, seedShift 280 gives a net shift of +102.
     */
    private static int decodeLimit = 178;
    private static int decodeIndex = 1;


    public interface PreparedHandler {
        void handlePrepared(PreparedWrapper wrapper,
                        MediaPlayer mp);
    }

    public PreparedWrapper(MediaPlayer.OnPreparedListener wrapped,
                           PreparedHandler handler) {
        super(wrapped);
        this.handler = handler;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        int i = decodeIndex + 53;
        decodeCounter = i % 128;
        int i1 = i % 2 != 0 ? 0 : 1;
        // Handler failures are caught so the wrapped listener below still receives the event.
        try {
            if (i1 != 1) {
                handler.handlePrepared(this, mp);
                ((PreparedWrapper) null).hashCode();
            } else {
                handler.handlePrepared(this, mp);
            }
        } catch (Throwable th) {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            ErrorLogger.log(decodeString(ExpandableListView.getPackedPositionType(0L) + 27, TextUtils.getCapsMode("", 0, 0) + 280, "", (KeyEvent.getMaxKeyCode() >> 16) + 10, true).intern(), decodeString(TextUtils.indexOf("", "") + 31, 275 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), "", 10 - (ViewConfiguration.getLongPressTimeout() >> 16), true).intern(), th, false);
        }
        // A wrapper with no wrapped listener only runs the handler.
        if (getValue() != null) {
            int i2 = decodeIndex + 11;
            decodeCounter = i2 % 128;
            if (i2 % 2 != 0) {
                getValue().onPrepared(mp);
                ((PreparedWrapper) null).hashCode();
            } else {
                getValue().onPrepared(mp);
            }
        }
    }

    // Decodes an obfuscated string constant by shifting, rotating and optionally reversing its chars.
    private static String decodeString(int length, int seedShift, String obfuscated, int rotation, boolean reverse) {
        char[] buffer;
        // With a null input and a positive length, the first read of buffer throws a
        // NullPointerException.
        if (!(obfuscated != null)) {
            buffer = null;
        } else {
            buffer = obfuscated.toCharArray();
        }
        char[] temp = null;
        char[] dest;
        // The loop index and current char are shared static fields, so the whole decode holds this
        // lock.
        synchronized (SharedScratch.lock) {
            dest = new char[length];
            // Only the first length chars of the input are read, each becoming input + seedShift -
            // decodeLimit truncated to a char.
            for (SharedScratch.scratchB = 0; SharedScratch.scratchB < length; SharedScratch.scratchB++) {
                SharedScratch.scratchA = buffer[SharedScratch.scratchB];
                dest[SharedScratch.scratchB] = (char) (SharedScratch.scratchA + seedShift);
                dest[SharedScratch.scratchB] = (char) (dest[SharedScratch.scratchB] - decodeLimit);
            }
            // Rotates left by rotation places, moving the first rotation chars to the end. For
            // length 5 and rotation 2, "abcde" becomes "cdeab".
            if (rotation > 0) {
                SharedScratch.scratchC = rotation;
                temp = new char[length];
                System.arraycopy(dest, 0, temp, 0, length);
                System.arraycopy(temp, 0, dest, length - SharedScratch.scratchC, SharedScratch.scratchC);
                System.arraycopy(temp, SharedScratch.scratchC, dest, 0, length - SharedScratch.scratchC);
            }
            // Reversal is applied after rotation, so "cdeab" becomes "baedc"; swapping the two
            // steps would give a different result.
            if (reverse) {
                temp = new char[length];
                for (SharedScratch.scratchB = 0; SharedScratch.scratchB < length; SharedScratch.scratchB++) {
                    temp[SharedScratch.scratchB] = dest[(length - SharedScratch.scratchB) - 1];
                }
            } else {
                // Without reversal, the shifted and rotated array is returned as it is.
                temp = dest;
            }
        }
        return new String(temp);
    }

}
