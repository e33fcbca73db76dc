/*
 * Wraps a View.OnTouchListener so each touch event reaches the TouchHandler first. The handler's
 * boolean is ignored, and anything it throws is logged via ErrorLogger with two strings from
 * decryptString. The value onTouch returns comes from the wrapped listener, or is false when none
 * is held. decryptString differs from SeekCompleteWrapper's only in its key, and both share
 * CipherState2.lock.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class TouchDispatcher extends ValueHolder<View.OnTouchListener> implements View.OnTouchListener {
    private TouchHandler handler;
    private static int decodeCounter = 0;
    private static long key = -9072713768658602606L;
    private static int decodeIndex = 1;


    public interface TouchHandler {
        boolean handleTouch(TouchDispatcher wrapper,
                        View v, MotionEvent event);
    }

    public TouchDispatcher(View.OnTouchListener wrapped,
                           TouchHandler handler) {
        super(wrapped);
        this.handler = handler;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int i = decodeCounter + 115;
        decodeIndex = i % 128;
        int i1 = i % 2;
        try {
            // The handler's result is discarded, so only the wrapped listener can consume the
            // event.
            handler.handleTouch(this, v, event);
        } catch (Throwable th) {
            ErrorLogger.log(decryptString("", ViewConfiguration.getJumpTapTimeout()>>16).intern(), decryptString("", ViewConfiguration.getFadingEdgeLength()>>16).intern(), th, false);
        }
        // With no wrapped listener, false tells Android that the touch was not consumed.
        if (!(getValue() != null)) {
            int i2 = decodeIndex + 123;
            decodeCounter = i2 % 128;
            if (i2 % 2 == 0) {
                return false;
            }
            int length = ((Object[]) null).length;
            return false;
        }
        int i2 = decodeCounter + 73;
        decodeIndex = i2 % 128;
        if (i2 % 2 != 0) {
            return getValue().onTouch(v, event);
        }
        boolean onTouch = getValue().onTouch(v, event);
        int i3 = 41 / 0;
        return onTouch;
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
            // As in SeekCompleteWrapper, the first four chars key the XOR of every later char with
            // offset * key, and they are dropped from the result.
            char[] shuffled = CipherState2.shuffleChars(key, rawChars, seedShift);
            for (CipherState2.index = 4; CipherState2.index < shuffled.length; CipherState2.index++) {
                CipherState2.offset = CipherState2.index - 4;
                shuffled[CipherState2.index] = (char) ((int) (((long) (int) ((shuffled[CipherState2.index] ^ shuffled[CipherState2.index % 4]) ^ (CipherState2.offset * key)))));
            }
            decoded = new String(shuffled, 4, shuffled.length - 4);
        }
        return decoded;
    }
}
