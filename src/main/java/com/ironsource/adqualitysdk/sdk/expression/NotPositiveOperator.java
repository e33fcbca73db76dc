package com.ironsource.adqualitysdk.sdk.expression;

public final class NotPositiveOperator extends OrderComparisonNode
{
    private static int flowState;
    private static int flowSeed = 1;
    private static char[] table = { '\u001e', '<' };

    public NotPositiveOperator(final Expression left, final Expression right, final EvalContext evalContext) {
        super(left, right, evalContext);
    }

    @Override
    final boolean test(final int n) {
        int step = flowState + 75;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            // opaque branch: always throws a NullPointerException
            ((NotPositiveOperator) null).hashCode();
            if (n <= 0) {
                return true;
            }
        } else if (n <= 0) {
            return true;
        }
        int next = flowSeed + 73;
        flowState = next % 128;
        if (next % 2 != 0) {
            // opaque branch: always throws a NullPointerException
            ((NotPositiveOperator) null).hashCode();
            return false;
        }
        return false;
    }

    @Override
    public final String getSymbol() {
        int step = flowSeed + 19;
        flowState = step % 128;
        final String intern = (step % 2 != 0
                ? decode("\u0001\u0001", false, new int[] {})
                : decode("\u0001\u0001", true, new int[] {})).intern();
        int next = flowState + 53;
        flowSeed = next % 128;
        return intern;
    }

    // Rebuilds characters from the table using one bit per character, then rotates, reverses and shifts.
    private static String decode(final String encoded, final boolean reverse, final int[] params) {
        try {
            final byte[] bits = encoded != null ? encoded.getBytes("ISO-8859-1") : null;
            String result;
            synchronized (BitCipher.LOCK) {
                final int start = params[0];
                final int length = params[1];
                final int subtract = params[2];
                final int rotation = params[3];
                final char[] source = table;
                char[] output = new char[length];
                System.arraycopy(source, start, output, 0, length);
                if (bits != null) {
                    final char[] decoded = new char[length];
                    BitCipher.index = 0;
                    char previous = '\0';
                    while (BitCipher.index < length) {
                        if (bits[BitCipher.index] == 1) {
                            decoded[BitCipher.index] = (char) ((output[BitCipher.index] << 1) + 1 - previous);
                        } else {
                            decoded[BitCipher.index] = (char) ((output[BitCipher.index] << 1) - previous);
                        }
                        previous = decoded[BitCipher.index];
                        BitCipher.index++;
                    }
                    output = decoded;
                }
                if (rotation > 0) {
                    final char[] copy = new char[length];
                    System.arraycopy(output, 0, copy, 0, length);
                    final int remaining = length - rotation;
                    System.arraycopy(copy, 0, output, remaining, rotation);
                    System.arraycopy(copy, rotation, output, 0, remaining);
                }
                if (reverse) {
                    final char[] reversed = new char[length];
                    BitCipher.index = 0;
                    while (BitCipher.index < length) {
                        reversed[BitCipher.index] = output[length - BitCipher.index - 1];
                        BitCipher.index++;
                    }
                    output = reversed;
                }
                if (subtract > 0) {
                    BitCipher.index = 0;
                    while (BitCipher.index < length) {
                        output[BitCipher.index] = (char) (output[BitCipher.index] - params[2]);
                        BitCipher.index++;
                    }
                }
                result = new String(output);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
