package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.view.Gravity;

final class DecodeTask extends Task {
    private static int stepIndex = 1;
    private static char separator = '\u0005';
    private static int tableSize;
    private static char[] table = {};
    private AdResult result;
    private ResponseCallback request;

    DecodeTask(AdResult ii, ResponseCallback request) {
        result = ii;
        this.request = request;
    }

    @Override
    public final void execute() throws Exception {
        int code;
        if (result != null) {
            int next = tableSize + 91;
            stepIndex = next % 128;
            code = result.getStatus().getCode();
            int after = stepIndex + 55;
            tableSize = after % 128;
        } else {
            code = -1;
        }
        request.onResult(result,
                new StringBuilder()
                .append(decodePairs(Color.red(0) + 69, (byte) (4 - Gravity.getAbsoluteGravity(0, 0)),
                "")
                .intern()).append(code).toString());
    }

    // Decodes an obfuscated string two chars at a time through the char table grid.
    private static String decodePairs(int length, byte fixedValue, String input) {
        char[] chars = input != null ? input.toCharArray() : null;
        String decoded;
        synchronized (DecodeState2.lock) {
            char[] charTable = table;
            char size = separator;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (chars[length] - fixedValue);
            }
            if (length > 1) {
                DecodeState2.index = 0;
                while (DecodeState2.index < length) {
                    DecodeState2.charValue = chars[DecodeState2.index];
                    DecodeState2.separator = chars[DecodeState2.index + 1];
                    if (DecodeState2.charValue == DecodeState2.separator) {
                        result[DecodeState2.index] = (char) (DecodeState2.charValue - fixedValue);
                        result[DecodeState2.index + 1] = (char) (DecodeState2.separator - fixedValue);
                    } else {
                        DecodeState2.rowA = DecodeState2.charValue / size;
                        DecodeState2.rowIndex = DecodeState2.charValue % size;
                        DecodeState2.columnIndex = DecodeState2.separator / size;
                        DecodeState2.counter = DecodeState2.separator % size;
                        if (DecodeState2.rowIndex == DecodeState2.counter) {
                            DecodeState2.rowA = (DecodeState2.rowA + size - 1) % size;
                            DecodeState2.columnIndex = (DecodeState2.columnIndex + size - 1) % size;
                            int first = DecodeState2.rowA * size + DecodeState2.rowIndex;
                            int second = DecodeState2.columnIndex * size + DecodeState2.counter;
                            result[DecodeState2.index] = charTable[first];
                            result[DecodeState2.index + 1] = charTable[second];
                        } else if (DecodeState2.rowA == DecodeState2.columnIndex) {
                            DecodeState2.rowIndex = (DecodeState2.rowIndex + size - 1) % size;
                            DecodeState2.counter = (DecodeState2.counter + size - 1) % size;
                            int first = DecodeState2.rowA * size + DecodeState2.rowIndex;
                            int second = DecodeState2.columnIndex * size + DecodeState2.counter;
                            result[DecodeState2.index] = charTable[first];
                            result[DecodeState2.index + 1] = charTable[second];
                        } else {
                            int first = DecodeState2.rowA * size + DecodeState2.counter;
                            int second = DecodeState2.columnIndex * size + DecodeState2.rowIndex;
                            result[DecodeState2.index] = charTable[first];
                            result[DecodeState2.index + 1] = charTable[second];
                        }
                    }
                    DecodeState2.index += 2;
                }
            }
            decoded = new String(result);
        }
        return decoded;
    }
}
