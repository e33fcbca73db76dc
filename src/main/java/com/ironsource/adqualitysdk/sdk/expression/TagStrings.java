/*
 * Holds three strings made by decode when the object is built, and joins the prefix, a separator
 * string and a caller's kind into a key. The static initializer must set decodeKey before any
 * decode runs, because decode reads it. decode passes the input through CipherState2.shuffleChars,
 * then XORs each character from the fifth onward with one of the first four and with its offset
 * times decodeKey. It returns only the characters after those first four.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class TagStrings {
    private static long decodeKey;
    private String prefix;
    private String middle;
    private String suffix;

    static {
        initDecodeKey();
        // The thread time only chooses the step: -1 when it is below -1, 0 when it is exactly -1,
        // and 1 otherwise.
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // the decoded value is not used
        decode("", currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1).intern();
    }

    public TagStrings() {
        this.prefix = decode("", -(byte)KeyEvent.getModifierMetaStateMask()).intern();
        this.middle = decode("", 1 + View.MeasureSpec.getSize(0)).intern();
        this.suffix = decode("", 1 + (ViewConfiguration.getJumpTapTimeout() >> 16)).intern();
    }

    public final String buildKey(final String kind) {
        final StringBuilder stringBuilder = new StringBuilder();
        // A null prefix or kind is appended as empty text, so the literal word "null" never
        // appears in the key.
        final StringBuilder append = stringBuilder.append((prefix != null) ? prefix : "");

        append.append(decode("", 49 - AndroidCharacter.getMirror('0')).intern()).append((kind != null) ? kind : "");

        return stringBuilder.toString();
    }

    public final String getPrefix() {
        return prefix;
    }

    public final String getMiddle() {
        return middle;
    }

    public final String getSuffix() {
        return suffix;
    }

    // Decodes an obfuscated string constant
    private static String decode(String input, int step){
        // The index and offset are static CipherState2 fields shared by all calls, so the lock
        // keeps concurrent decodes apart.
        char[] chars=null;if(input!=null){chars=input.toCharArray();}synchronized(CipherState2.lock){char[] result=CipherState2.shuffleChars(decodeKey,chars,step);CipherState2.index=4;while(CipherState2.index<result.length){CipherState2.offset=CipherState2.index-4;result[CipherState2.index]=(char) (result[CipherState2.index]^result[CipherState2.index%4]^CipherState2.offset*decodeKey);CipherState2.index++;}return new String(result,4,result.length-4);}
    }

    static void initDecodeKey() {
        decodeKey = -6395540531674527631L;
    }
}
