/*
 * An Operation that does no work: execute returns an EvalResult holding null with its interrupted
 * flag set, and toString builds its text with the keyed generator decodeKeyed. The static counter
 * and auxCounter are rewritten with mod-128 arithmetic on each call and are shared by all
 * instances.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.view.KeyEvent;
import android.widget.ExpandableListView;

public final class EmptyResultHandler extends Operation {

    /**
     * keyValue, mask and key are XORed into every char that decodeKeyed produces.
     */
    private static long keyValue = -208886262441827799L;
    private static int counter = 1;
    private static int auxCounter;
    private static int mask;
    private static char key;

    @Override
    public final EvalResult execute(Context2 ctx, Scope scope) {
        EvalResult result = new EvalResult(null);
        // The interrupted flag is the only state set on the result; its value stays null.
        result.markInterrupted();
        int i = auxCounter + 61;
        counter = i % 128;
        if ((i % 2 == 0 ? 0 : 87) != 87) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable th) {

                throw th;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        int i = counter + 47;
        auxCounter = i % 128;
        int i2 = i % 2;
        String intern = decodeKeyed((char) ExpandableListView.getPackedPositionType(0L), "",
                "", 1076374436 - KeyEvent.getDeadChar(0, 0),
                "").intern();
        int i3 = auxCounter + 99;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return intern;
    }

    // Decodes an obfuscated string constant.
    private static String decodeKeyed(char c, String str, String str2, int i, String str3) {
        char[] charArray = (char[]) (str3 != null ? str3.toCharArray() : str3);
        char[] charArray2 = (char[]) (str2 != null ? str2.toCharArray() : str2);
        char[] charArray3 = (char[]) (str != null ? str.toCharArray() : str);
        String str4;
        // The lock guards the shared static CipherState.index and CipherState.temp, which the loop
        // uses as its counter and scratch value.
        synchronized (CipherState.lock) {
            char[] cArr = (char[]) charArray3.clone();
            char[] cArr2 = (char[]) charArray.clone();
            cArr[0] = (char) (c ^ cArr[0]);
            cArr2[2] = (char) (cArr2[2] + i);
            int length = charArray2.length;
            char[] cArr3 = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                // Four-slot rolling state: slots index%4 and (index+2)%4 produce the new value,
                // which is stored in slot (index+3)%4 while cArr2 keeps the carry. That value is
                // then XORed with the input char and the static keys, so the output is as long as
                // str2.
                int index = (CipherState.index + 2) % 4;
                int index2 = (CipherState.index + 3) % 4;
                CipherState.temp = (char) (((cArr[CipherState.index % 4] * 32718) + cArr2[index]) % 65535);
                cArr2[index2] = (char) (((cArr[index2] * 32718) + cArr2[index]) / 65535);
                cArr[index2] = CipherState.temp;
                cArr3[CipherState.index] = (char) ((((cArr[index2] ^ charArray2[CipherState.index]) ^ keyValue) ^ mask) ^ key);
                CipherState.index++;
            }
            str4 = new String(cArr3);
        }
        return str4;
    }
}
