package com.ironsource.adqualitysdk.sdk.expression;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

final class ActivityDestroyTask extends Task {

    private static int guardIndex;
    private static int guardCounter = 1;
    private static char gridWidth = '\u0004';
    private static char[] grid = {};
    private ActivityDestroyListener listener;

    ActivityDestroyTask(ActivityDestroyListener listener) {
        this.listener = listener;
    }

    @Override
    public final void execute() throws Exception {
        if (this.listener.revenueReporter.reportPending) {
            int i = guardCounter + 75;
            guardIndex = i % 128;
            this.listener.revenueReporter.reporter.dispatch(decodePairs((byte) (ExpandableListView.getPackedPositionType(0L) + 110),
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 24,
                    "").intern());
            this.listener.revenueReporter.reportPending = false;
            int i2 = guardIndex + 35;
            guardCounter = i2 % 128;
        }
    }

    // Decodes character pairs through a square substitution grid; equal pairs are only shifted.
    private static String decodePairs(byte shift, int length, String encoded) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (DecodeState2.lock) {
            char[] table = grid;
            char width = gridWidth;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                DecodeState2.index = 0;
                while (DecodeState2.index < length) {
                    DecodeState2.first = chars[DecodeState2.index];
                    DecodeState2.second = chars[DecodeState2.index + 1];
                    if (DecodeState2.first == DecodeState2.second) {
                        output[DecodeState2.index] = (char) (DecodeState2.first - shift);
                        output[DecodeState2.index + 1] = (char) (DecodeState2.second - shift);
                    } else {
                        DecodeState2.firstRow = DecodeState2.first / width;
                        DecodeState2.firstCol = DecodeState2.first % width;
                        DecodeState2.secondRow = DecodeState2.second / width;
                        DecodeState2.secondCol = DecodeState2.second % width;
                        if (DecodeState2.firstCol == DecodeState2.secondCol) {
                            DecodeState2.firstRow = (DecodeState2.firstRow + width - 1) % width;
                            DecodeState2.secondRow = (DecodeState2.secondRow + width - 1) % width;
                            int firstPos = DecodeState2.firstRow * width + DecodeState2.firstCol;
                            int secondPos = DecodeState2.secondRow * width + DecodeState2.secondCol;
                            output[DecodeState2.index] = table[firstPos];
                            output[DecodeState2.index + 1] = table[secondPos];
                        } else if (DecodeState2.firstRow == DecodeState2.secondRow) {
                            DecodeState2.firstCol = (DecodeState2.firstCol + width - 1) % width;
                            DecodeState2.secondCol = (DecodeState2.secondCol + width - 1) % width;
                            int firstPos = DecodeState2.firstRow * width + DecodeState2.firstCol;
                            int secondPos = DecodeState2.secondRow * width + DecodeState2.secondCol;
                            output[DecodeState2.index] = table[firstPos];
                            output[DecodeState2.index + 1] = table[secondPos];
                        } else {
                            int firstPos = DecodeState2.firstRow * width + DecodeState2.secondCol;
                            int secondPos = DecodeState2.secondRow * width + DecodeState2.firstCol;
                            output[DecodeState2.index] = table[firstPos];
                            output[DecodeState2.index + 1] = table[secondPos];
                        }
                    }
                    DecodeState2.index += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }
}
