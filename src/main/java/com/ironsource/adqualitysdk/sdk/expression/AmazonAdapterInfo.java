package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.amazon.device.ads.DTBAdRequest;

public final class AmazonAdapterInfo implements AdapterInfoProvider {
    // Counters driving the opaque branch predicates
    private static int flowCounter = 1;
    private static int keyInt;
    private static char keyChar = '\u6780';
    private static int flowCounterMirror;
    private static long keyLong;

    @Override
    public final String getAdapterName() {
        flowCounterMirror = (flowCounter + 125) % 128;
        String intern = decode(((char) Drawable.resolveOpacity(0, 0)), "", "", ViewConfiguration.getJumpTapTimeout() >> 16, "\u0000\u0000\u0000\u0000").intern();
        int next = flowCounterMirror + 81;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            return intern;
        }
        // Deliberately throws on this branch
        ((AmazonAdapterInfo) null).superHashCode();
        return intern;
    }

    @Override
    public final Class getSdkClass() {
        flowCounterMirror = (flowCounter + 25) % 128;
        int next = flowCounter + 57;
        flowCounterMirror = next % 128;
        if (next % 2 == 0) {
            return DTBAdRequest.class;
        }
        // Deliberately throws on this branch
        int length = ((Object[]) null).length;
        return DTBAdRequest.class;
    }

    @Override
    public final Request.StringPair getVersionPair() {
        Request.StringPair stringPair = new Request.StringPair(decode(((char) View.MeasureSpec.makeMeasureSpec(0, 0)), "", "", android.os.Process.getThreadPriority(0) + 20 >> 6, "\u0000\u0000\u0000\u0000").intern(), decode(((char) ((ViewConfiguration.getTouchSlop() >> 8) + 47265)), "", "", (KeyEvent.getMaxKeyCode() >> 16) + 954006703, "\u0000\u0000\u0000\u0000").intern());
        flowCounterMirror = (flowCounter + 65) % 128;
        return stringPair;
    }

    @Override
    public final PlacementInfo getPlacement() {
        ProviderPlacement providerPlacement = new ProviderPlacement(decode(((char) Color.argb(0, 0, 0, 0)), "", "", -408927576 - ImageFormat.getBitsPerPixel(0), "\u0000\u0000\u0000\u0000").intern());
        int next = flowCounter + 57;
        flowCounterMirror = next % 128;
        if (next % 2 == 0) {
            return providerPlacement;
        }
        // Deliberately throws on this branch
        ((AmazonAdapterInfo) null).superHashCode();
        return providerPlacement;
    }

    @Override
    public final String getNetworkId() {
        flowCounterMirror = (flowCounter + 15) % 128;
        char seed = (char) TextUtils.indexOf("", "", 0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        String intern = decode(seed, "", "", -408927574 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), "\u0000\u0000\u0000\u0000").intern();
        int next = flowCounterMirror + 115;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            return intern;
        }
        // Deliberately throws on this branch
        int quotient = 6 / 0;
        return intern;
    }

    // Decodes an obfuscated string literal
    private static String decode(char c, String str, String str2, int i, String str3) {
        char[] charArray = (char[]) (str3 != null ? str3.toCharArray() : str3);
        char[] charArray2 = (char[]) (str2 != null ? str2.toCharArray() : str2);
        char[] charArray3 = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (CipherState.lock) {
            char[] cArr = (char[]) charArray3.clone();
            char[] cArr2 = (char[]) charArray.clone();
            cArr[0] = (char) (c ^ cArr[0]);
            cArr2[2] = (char) (cArr2[2] + ((short) i));
            char[] cArr3 = new char[charArray2.length];
            CipherState.cursor = 0;
            while (CipherState.cursor < charArray2.length) {
                int i2 = (CipherState.cursor + 2) % 4;
                int i3 = (CipherState.cursor + 3) % 4;
                CipherState.lastChar = (char) (((cArr[CipherState.cursor % 4] * 32718) + cArr2[i2]) % 65535);
                cArr2[i3] = (char) (((cArr[i3] * 32718) + cArr2[i2]) / 65535);
                cArr[i3] = CipherState.lastChar;
                cArr3[CipherState.cursor] = (char) (((cArr[i3] ^ charArray2[CipherState.cursor]) ^ keyLong) ^ keyInt ^ keyChar);
                CipherState.cursor++;
            }
            return new String(cArr3);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
