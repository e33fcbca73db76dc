/*
 * Wraps a MediaPlayer.OnInfoListener so each info event reaches the InfoHandler first. The
 * handler's boolean result is discarded, and anything it throws is logged via ErrorLogger with two
 * strings built by decodeScrambled. The value onInfo returns comes from the wrapped listener, or
 * is false when none is held. decodeScrambled reads byteTable, or shortTable when byteTable is
 * null, and keeps its cursor in ByteDecoderState under that class's lock.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.PointF;
import android.media.MediaPlayer;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class InfoWrapper extends ValueHolder<MediaPlayer.OnInfoListener> implements MediaPlayer.OnInfoListener {
    private InfoHandler handler;
    private static int stateA = 0;
    private static int counter = 1;
    private static short[] shortTable = null;
    private static int seed = 11;
    private static int key = 766176223;
    private static int salt = 518619031;
    private static byte[] byteTable = {};


    public interface InfoHandler {
        boolean handleInfo(InfoWrapper wrapper,
                        MediaPlayer mp, int what, int extra);
    }

    public InfoWrapper(MediaPlayer.OnInfoListener listener,
                       InfoHandler handler) {
        super(listener);
        this.handler = handler;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        try {
            // The handler's return value is ignored; only the wrapped listener decides whether the
            // event counts as handled.
            handler.handleInfo(this, mp, what, extra);
            int i = counter + 1;
            stateA = i % 128;
            int i2 = i % 2;
        } catch (Throwable th) {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            float length = PointF.length(0.0f, 0.0f);
            ErrorLogger.log(decodeScrambled((short) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), 11 - MotionEvent.axisFromString(""), -518619031 - (ViewConfiguration.getEdgeSlop() >> 16), (byte) ((scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) - 1), (length > 0.0f ? 1 : length == 0.0f ? 0 : -1) - 766176144).intern(), decodeScrambled((short) Gravity.getAbsoluteGravity(0, 0), AndroidCharacter.getMirror('0') - 32, (ViewConfiguration.getTouchSlop() >> 8) - 518619009, (byte) (AndroidCharacter.getMirror('0') - 48), -766176106 - AndroidCharacter.getMirror('0')).intern(), th, false);
        }
        // With no wrapped listener the event is reported as not handled.
        if (!(getValue() != null)) {
            return false;
        }
        boolean onInfo = getValue().onInfo(mp, what, extra);
        int i3 = stateA + 111;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            return onInfo;
        }
        int length = ((Object[]) null).length;
        return onInfo;
    }

    // Decodes an obfuscated string constant from the byte or short table.
    private static String decodeScrambled(short value, int seedModifier, int codeModifier, byte seedKeyModifier, int keyModifier) {
        StringBuilder stringBuilder;
        synchronized (ByteDecoderState.lock) {
            int read;
            stringBuilder = new StringBuilder();
            // The output length is normally seedModifier + seed. Only when that sum is -1 is the
            // length instead read from the table at salt + codeModifier, plus seed, and read is
            // set so that the cursor starts one position later.
            int i = seedModifier + seed;
            if (!(i != -1)) {
                read = 1;
            } else {
                read = 0;
            }
            if (read != 0) {
                if (!(byteTable != null)) {
                    i = (short) (shortTable[salt + codeModifier] + seed);
                } else {
                    i = (byte) (byteTable[salt + codeModifier] + seed);
                }
            }
            // A length of zero or less yields an empty string.
            if (i > 0) {
                // The cursor starts at codeModifier + salt + length - 2, or one higher when the
                // length came from the table. It moves backward by one for each char after the
                // first.
                ByteDecoderState.index = (((codeModifier + i) - 2) + salt) + (read != 0 ? 1 : 0);
                ByteDecoderState.mask = seedKeyModifier;
                // The first char does not come from the table; it is keyModifier + key truncated
                // to a char.
                ByteDecoderState.current = (char) (keyModifier + key);
                stringBuilder.append((char) ByteDecoderState.current);
                ByteDecoderState.previous = ByteDecoderState.current;
                // Each later char is the previous char plus ((table entry + value), truncated to
                // byte or short) XOR mask, so chars are built as running deltas. For example,
                // previous 97 ('a'), entry+value 3 and mask 0 give 100 ('d').
                for (ByteDecoderState.step = 1; ByteDecoderState.step < i; ByteDecoderState.step++) {
                    if (!(byteTable != null)) {
                        ByteDecoderState.current = (char) (ByteDecoderState.previous + (((short) (shortTable[ByteDecoderState.index] + value)) ^ ByteDecoderState.mask));
                        ByteDecoderState.index--;
                    } else {
                        ByteDecoderState.current = (char) (ByteDecoderState.previous + (((byte) (byteTable[ByteDecoderState.index] + value)) ^ ByteDecoderState.mask));
                        ByteDecoderState.index--;
                    }
                    stringBuilder.append((char) ByteDecoderState.current);
                    ByteDecoderState.previous = ByteDecoderState.current;
                }
            }
        }
        return stringBuilder.toString();
    }
}
