package com.ironsource.adqualitysdk.sdk.expression;

import java.io.UnsupportedEncodingException;

public final class NullLiteral extends Operation {

    @Override
    public final EvalResult execute(ExecutionContext context, Scope scope) {
        EvalResult result = new EvalResult(null);
        result.markNull();
        return result;
    }

    @Override
    public final String toString() {
        return decrypt("\u0000\u0000\u0001\u0000\u0000\u0000", false, new int[]{0, 6, 0, 0}).intern();
    }

    // Decodes an obfuscated string constant.
    private static String decrypt(String input, boolean invert, int[] tunnel) {
        final byte[] bytes;
        try {
            bytes = input != null ? input.getBytes("ISO-8859-1") : null;
        } catch (UnsupportedEncodingException e) {
            throw rethrowUnchecked(e);
        }

        synchronized (DecoderState.lock) {
            int startIndex = tunnel[0];
            int subLength = tunnel[1];
            int deltaSub = tunnel[2];
            int rotate = tunnel[3];

            char[] tranTable = charTable;
            char[] result = new char[subLength];
            System.arraycopy(tranTable, startIndex, result, 0, subLength);

            if (bytes != null) {
                char[] chars = new char[subLength];
                char fibValue = 0;
                for (DecoderState.index = 0; DecoderState.index < subLength; DecoderState.index++) {
                    if (bytes[DecoderState.index] == 1) {
                        chars[DecoderState.index] = (char) ((result[DecoderState.index] << 1) + 1 - fibValue);
                    } else {
                        chars[DecoderState.index] = (char) ((result[DecoderState.index] << 1) - fibValue);
                    }
                    fibValue = chars[DecoderState.index];
                }
                result = chars;
            }

            if (rotate > 0) {
                char[] chars = new char[subLength];

                System.arraycopy(result, 0, chars, 0, subLength);
                System.arraycopy(chars, 0, result, subLength - rotate, rotate);
                System.arraycopy(chars, rotate, result, 0, subLength - rotate);
            }

            if (invert) {
                final char[] charsCopy = new char[subLength];
                for (DecoderState.index = 0; DecoderState.index < subLength; DecoderState.index++) {
                    charsCopy[DecoderState.index] = result[subLength - DecoderState.index - 1];
                }
                result = charsCopy;
            }

            if (deltaSub > 0) {
                for (DecoderState.index = 0; DecoderState.index < subLength; DecoderState.index++) {
                    result[DecoderState.index] = (char) (result[DecoderState.index] - tunnel[2]);
                }
            }

            return new String(result);
        }
    }

    // Lets a checked exception pass without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final char[] charTable = "1jkcfS".toCharArray();
}
