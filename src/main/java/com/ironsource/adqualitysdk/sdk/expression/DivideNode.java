package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.os.Process;

public final class DivideNode extends BinaryNumericNode
{
    private static int flowState;
    private static int flowSeed = 1;
    private static char gridSize = '\u0001';
    private static char[] gridTable = { '/' };

    public DivideNode(final Expression left, final Expression right, final EvalContext evalContext) {
        super(left, right, evalContext);
    }

    @Override
    public final Number apply(final Number dividend, final Number divisor) {
        if (!(dividend instanceof Double)) {
            int step = flowSeed + 77;
            flowState = step % 128;
            if (step % 2 != 0) {
                boolean isDouble = divisor instanceof Double;
                // opaque branch: always throws a NullPointerException
                ((DivideNode) null).hashCode();
                if (isDouble) {
                    return dividend.doubleValue() / divisor.doubleValue();
                }
            } else if (divisor instanceof Double) {
                return dividend.doubleValue() / divisor.doubleValue();
            }
            if (!(dividend instanceof Long)) {
                int next = flowSeed + 55;
                flowState = next % 128;
                if (next % 2 != 0) {
                    boolean isLong = divisor instanceof Long;
                    // opaque branch: always throws a NullPointerException
                    int length = ((Object[]) null).length;
                    if (!isLong) {
                        return dividend.intValue() / divisor.intValue();
                    }
                } else if (!(divisor instanceof Long)) {
                    return dividend.intValue() / divisor.intValue();
                }
            }
            return dividend.longValue() / divisor.longValue();
        }
        return dividend.doubleValue() / divisor.doubleValue();
    }

    @Override
    public final String getSymbol() {
        int step = flowState + 61;
        flowSeed = step % 128;
        boolean even = step % 2 == 0;
        long elapsedCpuTime = Process.getElapsedCpuTime();
        int length;
        int shift;
        if (even) {
            length = elapsedCpuTime < 1L ? -1 : elapsedCpuTime == 1L ? 0 : 1;
            shift = 41 >>> Color.red(1);
        } else {
            length = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
            shift = 49 - Color.red(0);
        }
        final String intern = decode(length, (byte) shift, "`").intern();
        int next = flowSeed + 121;
        flowState = next % 128;
        return intern;
    }

    // Substitutes pairs of characters through a square lookup grid.
    private static String decode(int length, final byte shift, final String encoded) {
        final char[] input = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (GridCipher.LOCK) {
            final char[] table = gridTable;
            final char size = gridSize;
            final char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - shift);
            }
            if (length > 1) {
                GridCipher.index = 0;
                while (GridCipher.index < length) {
                    GridCipher.first = input[GridCipher.index];
                    GridCipher.second = input[GridCipher.index + 1];
                    if (GridCipher.first == GridCipher.second) {
                        output[GridCipher.index] = (char) (GridCipher.first - shift);
                        output[GridCipher.index + 1] = (char) (GridCipher.second - shift);
                    } else {
                        GridCipher.firstRow = GridCipher.first / size;
                        GridCipher.firstColumn = GridCipher.first % size;
                        GridCipher.secondRow = GridCipher.second / size;
                        GridCipher.secondColumn = GridCipher.second % size;
                        if (GridCipher.firstColumn == GridCipher.secondColumn) {
                            GridCipher.firstRow = (GridCipher.firstRow + size - 1) % size;
                            GridCipher.secondRow = (GridCipher.secondRow + size - 1) % size;
                            final int firstCell = GridCipher.firstRow * size + GridCipher.firstColumn;
                            final int secondCell = GridCipher.secondRow * size + GridCipher.secondColumn;
                            output[GridCipher.index] = table[firstCell];
                            output[GridCipher.index + 1] = table[secondCell];
                        } else if (GridCipher.firstRow == GridCipher.secondRow) {
                            GridCipher.firstColumn = (GridCipher.firstColumn + size - 1) % size;
                            GridCipher.secondColumn = (GridCipher.secondColumn + size - 1) % size;
                            final int firstCell = GridCipher.firstRow * size + GridCipher.firstColumn;
                            final int secondCell = GridCipher.secondRow * size + GridCipher.secondColumn;
                            output[GridCipher.index] = table[firstCell];
                            output[GridCipher.index + 1] = table[secondCell];
                        } else {
                            final int firstCell = GridCipher.firstRow * size + GridCipher.secondColumn;
                            final int secondCell = GridCipher.secondRow * size + GridCipher.firstColumn;
                            output[GridCipher.index] = table[firstCell];
                            output[GridCipher.index + 1] = table[secondCell];
                        }
                    }
                    GridCipher.index += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }
}
