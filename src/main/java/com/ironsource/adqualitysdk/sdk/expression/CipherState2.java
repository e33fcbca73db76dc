package com.ironsource.adqualitysdk.sdk.expression;

public final class CipherState2 {
    public static final Object lock;
    public static int index;
    public static int offset;
    static {
        lock = new Object();
    }

    // Moves up to four characters selected by the key bits to the front, the rest after them.
    public static char[] shuffleChars(long key, char[] chars, int bit){
        int start = 0;
        int end = 4;
        char[] result = new char[chars.length];
        for(int j = 0; j < chars.length; ++j) {
            if((key >>> j & 1L) == (long)bit && start < 4 || end >= result.length){
                result[start] = chars[j];
                ++start;
            } else {
                result[end] = chars[j];
                ++end;
            }
        }
        return result;
    }

}
