package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.my.target.common.MyTargetManager;

public final class MyTargetStrings implements AdapterInfoProvider {
    // Counters stepped on every call to pick branches
    private static int flow = 1;
    private static char xorSeed = '\u0005';
    private static int branch;
    private static char[] tableChars = {};

    public MyTargetStrings() {
    }

    @Override
    public final String getAppName() {
        int first = flow + 89;
        branch = first % 128;
        int firstParity = first % 2;
        String name = decodeString(36 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                (byte) (-16777160 - Color.rgb(0, 0, 0)),
                "")
                .intern();
        int second = flow + 125;
        branch = second % 128;
        if ((second % 2 != 0 ? 19 : 81) != 19) {
            return name;
        }
        try {
            int length = ((Object[]) null).length;
            return name;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Class getSdkClass() {
        int first = branch + 19;
        flow = first % 128;
        int firstParity = first % 2;
        Class<MyTargetManager> sdkClass = MyTargetManager.class;
        int second = branch + 21;
        flow = second % 128;
        int secondParity = second % 2;
        return sdkClass;
    }

    @Override
    public final AdapterRegistry.NamePair getKeyPair() {
        AdapterRegistry.NamePair pair = new AdapterRegistry.NamePair(
                decodeString((ViewConfiguration.getScrollDefaultDelay() >> 16) + 19,
                        (byte) (111 - TextUtils.getOffsetAfter("", 0)),
                        "").intern(),
                decodeString(3 - TextUtils.getOffsetAfter("", 0), (byte) (74 - View.resolveSize(0, 0)), "").intern());
        int next = branch + 67;
        flow = next % 128;
        if ((next % 2 == 0 ? 8 : 38) != 38) {
            try {
                int quotient = 7 / 0;
                return pair;
            } catch (Throwable e) {
                throw e;
            }
        }
        return pair;
    }

    @Override
    public final PlacementInfo getDescriptor() {
        MyTargetDescriptor descriptor = new MyTargetDescriptor(decodeString(8 - TextUtils.indexOf("", ""),
                (byte) (Color.blue(0) + 34),
                "").intern());
        int next = flow + 27;
        branch = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            try {
                ((MyTargetStrings) null).baseHashCode();
                return descriptor;
            } catch (Throwable e) {
                throw e;
            }
        }
        return descriptor;
    }

    @Override
    public final String getVersionName() {
        int first = branch + 5;
        flow = first % 128;
        int firstParity = first % 2;
        float length = PointF.length(0.0F, 0.0F);
        float maxVolume = AudioTrack.getMaxVolume();
        String version = decodeString((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 8,
                (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 33),
                "").intern();
        int second = flow + 91;
        branch = second % 128;
        int secondParity = second % 2;
        return version;
    }

    // Decodes char pairs through a square lookup table whose side is xorSeed
    private static String decodeString(int length, byte shift, String encoded) {
        char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String decoded;
        synchronized (DecodeState2.lock) {
            char[] table = tableChars;
            char width = xorSeed;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (source[length] - shift);
            }
            if (length > 1) {
                DecodeState2.index = 0;
                while (DecodeState2.index < length) {
                    DecodeState2.charValue = source[DecodeState2.index];
                    DecodeState2.separator = source[DecodeState2.index + 1];
                    if (DecodeState2.charValue == DecodeState2.separator) {
                        result[DecodeState2.index] = (char) (DecodeState2.charValue - shift);
                        result[DecodeState2.index + 1] = (char) (DecodeState2.separator - shift);
                    } else {
                        DecodeState2.value = DecodeState2.charValue / width;
                        DecodeState2.remainder = DecodeState2.charValue % width;
                        DecodeState2.rowIndex = DecodeState2.separator / width;
                        DecodeState2.counter = DecodeState2.separator % width;
                        if (DecodeState2.remainder == DecodeState2.counter) {
                            DecodeState2.value = (DecodeState2.value + width - 1) % width;
                            DecodeState2.rowIndex = (DecodeState2.rowIndex + width - 1) % width;
                            int firstPosition = DecodeState2.value * width + DecodeState2.remainder;
                            int secondPosition = DecodeState2.rowIndex * width + DecodeState2.counter;
                            result[DecodeState2.index] = table[firstPosition];
                            result[DecodeState2.index + 1] = table[secondPosition];
                        } else if (DecodeState2.value == DecodeState2.rowIndex) {
                            DecodeState2.remainder = (DecodeState2.remainder + width - 1) % width;
                            DecodeState2.counter = (DecodeState2.counter + width - 1) % width;
                            int firstPosition = DecodeState2.value * width + DecodeState2.remainder;
                            int secondPosition = DecodeState2.rowIndex * width + DecodeState2.counter;
                            result[DecodeState2.index] = table[firstPosition];
                            result[DecodeState2.index + 1] = table[secondPosition];
                        } else {
                            int firstPosition = DecodeState2.value * width + DecodeState2.counter;
                            int secondPosition = DecodeState2.rowIndex * width + DecodeState2.remainder;
                            result[DecodeState2.index] = table[firstPosition];
                            result[DecodeState2.index + 1] = table[secondPosition];
                        }
                    }
                    DecodeState2.index += 2;
                }
            }
            decoded = new String(result);
        }
        return decoded;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
