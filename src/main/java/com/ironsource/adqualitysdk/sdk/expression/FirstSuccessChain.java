package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.util.Arrays;
import java.util.List;

public final class FirstSuccessChain extends Operation {

    private static char gridSize = '\u0002';
    private static int counter = 1;
    private static int auxCounter;
    private static char[] grid = {};
    private Operation[] handlers;

    public FirstSuccessChain(List<Operation> list) {
        this.handlers = new Operation[list.size()];
        list.toArray(this.handlers);
    }

    @Override
    public final EvalResult execute(Context2 context, Scope scope) {
        EvalResult evalResult = new EvalResult(null);
        Context2 context22 = new Context2(context);
        Operation[] operationArr = this.handlers;
        int length = operationArr.length;
        int i = auxCounter + 71;
        counter = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        int i3 = 0;
        while (i3 < length) {
            int i4 = counter + 75;
            auxCounter = i4 % 128;
            int i5 = i4 % 2;
            evalResult = operationArr[i3].execute(context22, scope);
            if ((!evalResult.isReturn() ? 0 : 1) != 1 && !evalResult.isBreak()) {
                int i6 = auxCounter + 27;
                counter = i6 % 128;
                if (i6 % 2 == 0) {
                    boolean isContinue = evalResult.isContinue();
                    try {
                        ((FirstSuccessChain) null).superHashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (!isContinue) {
                        i3++;
                        continue;
                    }
                } else if ((evalResult.isContinue() ? 1 : 48) != 1) {
                    i3++;
                    continue;
                }
            }
            int i6 = auxCounter + 77;
            counter = i6 % 128;
            if ((i6 % 2 == 0 ? 1 : i2) != 1) {
                return evalResult;
            }
            try {
                int length1 = ((Object[]) null).length;
                return evalResult;
            } catch (Throwable th) {
                throw th;
            }
        }
        return evalResult;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        float maxVolume = AudioTrack.getMaxVolume();
        sb.append(decodeText(2 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1),
                (byte) ((maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 74), "").intern());
        Operation[] operationArr = this.handlers;

        int length = operationArr.length;

        int i = 0;
        while ((i < length ? 40 : 83) == 40) {
            int i1 = auxCounter + 41;
            counter = i1 % 128;
            int i2 = i1 % 2;
            Operation operation = operationArr[i];
            sb.append(decodeText(4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    (byte) (90 - TextUtils.getCapsMode("", 0, 0)), "zzzz").intern());
            sb.append(operation.toString());
            sb.append(decodeText(Color.alpha(0) + 1, (byte) (TextUtils.getOffsetAfter("", 0) + 79), "").intern());
            i++;
            int i3 = auxCounter + 41;
            counter = i3 % 128;
            int i4 = i3 % 2;
        }
        return sb.append(decodeText((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1,
                (byte) (AndroidCharacter.getMirror('0') - 37), "").intern()).toString();
    }

    @Override
    public final boolean equals(Object obj) {
        int i = counter + 21;
        auxCounter = i % 128;
        int i1 = i % 2;
        if (this == obj) {
            int i2 = counter + 89;
            auxCounter = i2 % 128;
            int i3 = i2 % 2;
            int i4 = auxCounter + 25;
            counter = i4 % 128;
            int i5 = i4 % 2;
            return true;
        }
        if ((obj != null ? 16 : 42) == 16) {
            int i2 = counter + 121;
            auxCounter = i2 % 128;
            if ((i2 % 2 != 0 ? 1 : 0) != 1) {
                if (getClass() != obj.getClass()) {
                    return false;
                }
            } else {
                Class c = getClass();
                Class c1 = obj.getClass();
                try {
                    int i3 = 56 / 0;
                } catch (Throwable th) {
                    throw th;
                }
                if (c != c1) {
                    return false;
                }
            }
            FirstSuccessChain firstSuccessChain = (FirstSuccessChain) obj;
            if ((this.handlers != null ? 60 : 35) != 60) {
                return firstSuccessChain.handlers == null;
            }
            return Arrays.equals(this.handlers, firstSuccessChain.handlers);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Operation[] operationArr = this.handlers;
        int i = 1;
        if ((operationArr != null ? 0 : 1) != 1) {
            int i1 = auxCounter + 39;
            counter = i1 % 128;
            int i2 = i1 % 2;
            return Arrays.hashCode(this.handlers);
        }
        int i1 = counter + 45;
        auxCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : i) != 0) {
            return 0;
        }
        try {
            int i2 = 32 / 0;
            return 0;
        } catch (Throwable th) {
            throw th;
        }
    }

    // Decodes an obfuscated string constant.
    private static String decodeText(int i, byte b, String str) {
        char[] cArr = (char[]) (str != null ? str.toCharArray() : str);
        String str2;
        synchronized (DecodeState2.lock) {
            char[] cArr2 = grid;
            char c = gridSize;
            char[] cArr3 = new char[i];

            if (i % 2 != 0) {
                i--;
                cArr3[i] = (char) (cArr[i] - b);
            }
            if (i > 1) {
                DecodeState2.index = 0;
                while (DecodeState2.index < i) {

                    DecodeState2.charValue = cArr[DecodeState2.index];
                    DecodeState2.separator = cArr[DecodeState2.index + 1];


                    if (DecodeState2.charValue == DecodeState2.separator) {
                        cArr3[DecodeState2.index] = (char) (DecodeState2.charValue - b);
                        cArr3[DecodeState2.index + 1] = (char) (DecodeState2.separator - b);
                    } else {
                        DecodeState2.rowA = DecodeState2.charValue / c;
                        DecodeState2.rowIndex = DecodeState2.charValue % c;
                        DecodeState2.columnIndex = DecodeState2.separator / c;
                        DecodeState2.counter = DecodeState2.separator % c;
                        if (DecodeState2.rowIndex == DecodeState2.counter) {
                            DecodeState2.rowA = (DecodeState2.rowA + c - 1) % c;
                            DecodeState2.columnIndex = (DecodeState2.columnIndex + c - 1) % c;
                            int i2 = DecodeState2.rowA * c + DecodeState2.rowIndex;
                            int i3 = DecodeState2.columnIndex * c + DecodeState2.counter;
                            cArr3[DecodeState2.index] = cArr2[i2];
                            cArr3[DecodeState2.index + 1] = cArr2[i3];
                        } else if (DecodeState2.rowA == DecodeState2.columnIndex) {
                            DecodeState2.rowIndex = (DecodeState2.rowIndex + c - 1) % c;
                            DecodeState2.counter = (DecodeState2.counter + c - 1) % c;
                            int i2 = DecodeState2.rowA * c + DecodeState2.rowIndex;
                            int i3 = DecodeState2.columnIndex * c + DecodeState2.counter;
                            cArr3[DecodeState2.index] = cArr2[i2];
                            cArr3[DecodeState2.index + 1] = cArr2[i3];

                        } else {
                            int i2 = DecodeState2.rowA * c + DecodeState2.counter;
                            int i3 = DecodeState2.columnIndex * c + DecodeState2.rowIndex;
                            cArr3[DecodeState2.index] = cArr2[i2];
                            cArr3[DecodeState2.index + 1] = cArr2[i3];
                        }
                    }
                    DecodeState2.index += 2;
                }
            }
            str2 = new String(cArr3);

        }
        return str2;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
