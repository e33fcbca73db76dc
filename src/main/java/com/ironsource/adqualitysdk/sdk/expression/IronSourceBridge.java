package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazon.device.ads.DTBAdView;
import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoAutomaticListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.ironsource.sdk.controller.ControllerActivity;
import com.ironsource.sdk.controller.InterstitialActivity;
import com.ironsource.sdk.controller.OpenUrlActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * AdBridgeHandler for IronSource adapter
 */
public final class IronSourceBridge extends AdBridgeHandlerBase {
    // Rolling call counters
    private static int sequenceA = 1;
    private static char modulus = '\u0006';
    private static int sequenceB;
    private static char[] charTable = {};
    private static char[] xorKeyTable = {};
    private static long xorSeed = -5961480884455690470L;

    static String callGetBannerPlacementName(IronSourceBannerLayout layout) {
        int step = sequenceA + 93;
        sequenceB = step % 128;
        String placementName = getBannerPlacementName(layout);
        if (step % 2 != 0) {
            ((IronSourceBridge) null).newMethodCallBack();
        }
        return placementName;
    }

    static String callGetPlacementName(Placement placement) {
        sequenceA = (sequenceB + 59) % 128;
        String placementName = getPlacementName(placement);
        int step = sequenceA + 105;
        sequenceB = step % 128;
        if (step % 2 == 0) {
            return placementName;
        }
        ((IronSourceBridge) null).newMethodCallBack();
        return placementName;
    }

    static void callAddListener(ImpressionDataListener listener) {
        int step = sequenceA + 1;
        sequenceB = step % 128;
        addListener(listener);
        if (step % 2 != 0) {
            int quotient = 27 / 0;
        }
        sequenceA = (sequenceB + 59) % 128;
    }

    static JSONObject callGetAllData(ImpressionData data) {
        int step = sequenceA + 41;
        sequenceB = step % 128;
        JSONObject allData = getAllData(data);
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return allData;
    }

    static void callRemoveListener(ImpressionDataListener listener) {
        int step = sequenceB + 73;
        sequenceA = step % 128;
        removeListener(listener);
        if (step % 2 == 0) {
            ((IronSourceBridge) null).newMethodCallBack();
        }
    }

    public IronSourceBridge(String sdkVersion) {
        super(sdkVersion);
    }

    @Override
    public final Class resolveClass(String token) {
        sequenceB = (sequenceA + 71) % 128;
        int index = 2;
        switch (token.hashCode()) {
            case -1879025222:
                index = token.equals(decodeSwapped(Drawable.resolveOpacity(0, 0) + 9,
                        (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 66), "").intern()) ? 19 : -1;
                break;
            case -1704786309:
                index = token.equals(decodeSwapped(Color.green(0) + 20,
                        (byte) (TextUtils.lastIndexOf("", '0') + 60), "").intern()) ? 4 : -1;
                break;
            case -1678289205: {
                float minVolume = AudioTrack.getMinVolume();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                index = token.equals(decodeXor((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 47,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 17).intern())
                        ? 3 : -1;
                break;
            }
            case -1627944928: {
                char key = (char) (View.MeasureSpec.getSize(0) + 34760);
                int length = 14 - (ViewConfiguration.getLongPressTimeout() >> 16);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                index = token.equals(decodeXor(key, length,
                        127 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern())
                        ? 11 : -1;
                break;
            }
            case -1474736959:
                index = token.equals(decodeXor((char) (TextUtils.indexOf("", '0', 0) + 49088),
                        21 - (android.os.Process.myPid() >> 22), 140 - Color.blue(0)).intern()) ? 15 : -1;
                break;
            case -1406023077:
                if (token.equals(decodeSwapped(50 - TextUtils.getTrimmedLength(""),
                        (byte) (AndroidCharacter.getMirror('0') + 78), "").intern())) {
                    sequenceB = (sequenceA + 41) % 128;
                    index = 5;
                } else {
                    index = -1;
                }
                break;
            case -1323215337:
                index = token.equals(decodeSwapped(12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (byte) (77 - (android.os.Process.myPid() >> 22)), "").intern()) ? 10 : -1;
                break;
            case -1276273849: {
                int length = TextUtils.indexOf("", "") + 22;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (token.equals(decodeSwapped(length,
                        (byte) (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), "").intern())) {
                    int step = sequenceA + 123;
                    sequenceB = step % 128;
                    index = step % 2 != 0 ? 122 : 18;
                } else {
                    index = -1;
                }
                break;
            }
            case -1115843213: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                index = token.equals(decodeSwapped((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 13,
                        (byte) (TextUtils.getCapsMode("", 0, 0) + 6), "").intern()) ? 17 : -1;
                break;
            }
            case -755171110:
                if (token.equals(decodeSwapped(17 - View.MeasureSpec.getSize(0),
                        (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 18), "").intern())) {
                    sequenceA = (sequenceB + 53) % 128;
                    index = 14;
                } else {
                    index = -1;
                }
                break;
            case -643050252:
                if (token.equals(decodeXor((char) (-1 - android.os.Process.getGidForName("")),
                        45 - (ViewConfiguration.getTapTimeout() >> 16),
                        (android.os.Process.myTid() >> 22) + 81).intern())) {
                    sequenceB = (sequenceA + 15) % 128;
                    index = 7;
                } else {
                    index = -1;
                }
                break;
            case -559540471:
                if (token.equals(decodeSwapped(30 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        (byte) (-16777141 - Color.rgb(0, 0, 0)), "").intern())) {
                    sequenceA = (sequenceB + 11) % 128;
                    index = 24;
                } else {
                    index = -1;
                }
                break;
            case -498060603: {
                int length = TextUtils.lastIndexOf("", '0', 0, 0) + 10;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                index = token.equals(decodeSwapped(length,
                        (byte) (37 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                        "").intern()) ? 1 : -1;
                break;
            }
            case 30304559: {
                int length = 36 - TextUtils.indexOf("", "");
                float minVolume = AudioTrack.getMinVolume();
                if (token.equals(decodeSwapped(length,
                        (byte) (81 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), "").intern())) {
                    int step = sequenceB + 55;
                    sequenceA = step % 128;
                    index = step % 2 == 0 ? 55 : 25;
                } else {
                    index = -1;
                }
                break;
            }
            case 149942051: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                index = token.equals(decodeSwapped(
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 9,
                        (byte) (TextUtils.indexOf("", "", 0, 0) + 53), "").intern()) ? 16 : -1;
                break;
            }
            case 334118616:
                index = token.equals(decodeXor((char) (20676 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                        23 - Drawable.resolveOpacity(0, 0), KeyEvent.normalizeMetaState(0) + 192).intern()) ? 21 : -1;
                break;
            case 663296747:
                if (!token.equals(decodeXor((char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 33946),
                        18 - (ViewConfiguration.getScrollBarSize() >> 8),
                        ViewConfiguration.getEdgeSlop() >> 16).intern())) {
                    index = -1;
                }
                break;
            case 779287609:
                if (token.equals(decodeSwapped(TextUtils.lastIndexOf("", '0') + 23,
                        (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 55), "").intern())) {
                    sequenceA = (sequenceB + 39) % 128;
                    index = 8;
                } else {
                    index = -1;
                }
                break;
            case 1180349927:
                index = token.equals(decodeSwapped(49 - MotionEvent.axisFromString(""),
                        (byte) (108 - KeyEvent.normalizeMetaState(0)), "").intern()) ? 9 : -1;
                break;
            case 1297340448:
                index = token.equals(decodeSwapped(TextUtils.lastIndexOf("", '0') + 21,
                        (byte) ((android.os.Process.myPid() >> 22) + 95), "").intern()) ? 13 : -1;
                break;
            case 1304950957:
                index = token.equals(decodeSwapped(15 - View.combineMeasuredStates(0, 0),
                        (byte) (View.resolveSizeAndState(0, 0, 0) + 5), "").intern()) ? 0 : -1;
                break;
            case 1432059210: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char key = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 41834);
                int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 39;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                index = token.equals(decodeXor(key, length,
                        216 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))
                        .intern()) ? 23 : -1;
                break;
            }
            case 1517126868:
                index = token.equals(decodeXor((char) (31142 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                        TextUtils.lastIndexOf("", '0') + 16,
                        66 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern()) ? 6 : -1;
                break;
            case 1910219460: {
                int length = KeyEvent.getDeadChar(0, 0) + 19;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                index = token.equals(decodeSwapped(length,
                        (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 18),
                        "").intern()) ? 12 : -1;
                break;
            }
            case 1955530641: {
                char key = (char) (52684 - TextUtils.lastIndexOf("", '0', 0));
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (token.equals(decodeXor(key,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 6,
                        254 - ExpandableListView.getPackedPositionType(0L)).intern())) {
                    sequenceB = (sequenceA + 61) % 128;
                    index = 26;
                } else {
                    index = -1;
                }
                break;
            }
            case 2019413793: {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                index = token.equals(decodeXor((char) (-1
                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                        31 - TextUtils.indexOf("", "", 0, 0), Color.green(0) + 161).intern()) ? 20 : -1;
                break;
            }
            case 2019599576:
                index = token.equals(decodeSwapped(28 - TextUtils.indexOf("", '0'),
                        (byte) (70 - (ViewConfiguration.getTapTimeout() >> 16)), "").intern()) ? 22 : -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                return AbstractAdapter.class;
            case 1:
                return Placement.class;
            case 2:
            case 3:
                return ControllerActivity.class;
            case 4:
            case 5:
                return InterstitialActivity.class;
            case 6:
            case 7:
                return OpenUrlActivity.class;
            case 8:
            case 9:
                return IronSourceBannerLayout.class;
            case 10:
                return ISBannerSize.class;
            case 11:
                return BannerListener.class;
            case 12:
                return BannerSmashListener.class;
            case 13:
                return InterstitialListener.class;
            case 14:
                return OfferwallListener.class;
            case 15:
                return RewardedVideoListener.class;
            case 16:
                return IronSource.class;
            case 17:
                return ImpressionData.class;
            case 18:
                return ImpressionDataListener.class;
            case 19:
            case 20:
                return DTBAdView.class;
            case 21:
                return LevelPlayBannerListener.class;
            case 22:
                return LevelPlayInterstitialListener.class;
            case 23:
                return LevelPlayRewardedVideoAutomaticListener.class;
            case 24:
                return LevelPlayRewardedVideoListener.class;
            case 25:
                return LevelPlayRewardedVideoManualListener.class;
            case 26:
                return AdInfo.class;
            default:
                return null;
        }
    }

    @Override
    public final String getSdkVersion() {
        int step = sequenceB + 53;
        sequenceA = step % 128;
        String sdkVersion = IronSourceUtils.getSDKVersion();
        if (step % 2 == 0) {
            ((IronSourceBridge) null).newMethodCallBack();
        }
        return sdkVersion;
    }

    @Override
    final Map<String, Handler2> createCallbacks() {
        Map<String, Handler2> callBackArrays = new HashMap<>();
        char placementKey = (char) (34079 - TextUtils.indexOf("", "", 0));
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        callBackArrays.put(decodeXor(placementKey,
                16 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                Color.alpha(0) + 260).intern(), new IronSourceBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, AdContext instance) {
                return callGetPlacementName((Placement) args.get(0));
            }
        });

        callBackArrays.put(decodeXor((char) (-1 - TextUtils.lastIndexOf("", '0')), Color.green(0) + 28,
                (android.os.Process.myPid() >> 22) + 276).intern(), new IronSourceBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, AdContext instance) {
                return callGetBannerPlacementName((IronSourceBannerLayout) args.get(0));
            }
        });

        callBackArrays.put(decodeXor((char) (57285 - Color.argb(0, 0, 0, 0)), 21 - Drawable.resolveOpacity(0, 0),
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 304).intern(), new IronSourceBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, AdContext instance) {
                return callGetAllData((ImpressionData) args.get(0));
            }
        });

        callBackArrays.put(decodeSwapped(25 - KeyEvent.keyCodeFromString(""),
                (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 119), "").intern(), new IronSourceBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, AdContext instance) {
                callAddListener((ImpressionDataListener) args.get(0));
                return null;
            }
        });

        char removeKey = (char) (-16748426 - Color.rgb(0, 0, 0));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        callBackArrays.put(decodeXor(removeKey, 29 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                ImageFormat.getBitsPerPixel(0) + 326).intern(), new IronSourceBridge.Handler2() {
            @Override
            public final Object handle(List<Object> args, AdContext instance) {
                callRemoveListener((ImpressionDataListener) args.get(0));
                return null;
            }
        });

        sequenceA = (sequenceB + 89) % 128;
        return callBackArrays;
    }

    private static String getPlacementName(Placement placement) {
        if (placement != null) {
            sequenceA = (sequenceB + 37) % 128;
            String placementName = placement.getPlacementName();
            sequenceA = (sequenceB + 29) % 128;
            return placementName;
        }
        return null;
    }

    private static String getBannerPlacementName(IronSourceBannerLayout layout) {
        int step = sequenceA + 23;
        sequenceB = step % 128;
        String placementName = layout.getPlacementName();
        if (step % 2 != 0) {
            ((IronSourceBridge) null).newMethodCallBack();
        }
        int nextStep = sequenceB + 47;
        sequenceA = nextStep % 128;
        if (nextStep % 2 != 0) {
            return placementName;
        }
        ((IronSourceBridge) null).newMethodCallBack();
        return placementName;
    }

    private static JSONObject getAllData(ImpressionData data) {
        sequenceB = (sequenceA + 109) % 128;
        JSONObject allData = data.getAllData();
        sequenceA = (sequenceB + 87) % 128;
        return allData;
    }

    private static void addListener(ImpressionDataListener listener) {
        sequenceA = (sequenceB + 83) % 128;
        IronSource.addImpressionDataListener(listener);
        sequenceA = (sequenceB + 69) % 128;
    }

    private static void removeListener(ImpressionDataListener listener) {
        int step = sequenceA + 49;
        sequenceB = step % 128;
        IronSource.removeImpressionDataListener(listener);
        if (step % 2 != 0) {
            int quotient = 36 / 0;
        }
    }

    // Decodes character pairs through charTable, a grid modulus wide
    private static String decodeSwapped(int length, byte key, String source) {
        char[] sourceCharArray = source != null ? source.toCharArray() : null;
        String result;
        synchronized (DecodeState2.lock) {
            char[] table = charTable;
            char modulus = IronSourceBridge.modulus;
            char[] chars = new char[length];
            if (length % 2 != 0) {
                length--;
                chars[length] = (char) (sourceCharArray[length] - key);
            }
            if (length > 1) {
                for (DecodeState2.index = 0; DecodeState2.index < length; DecodeState2.index += 2) {
                    DecodeState2.charValue = sourceCharArray[DecodeState2.index];
                    DecodeState2.separator = sourceCharArray[DecodeState2.index + 1];
                    if (DecodeState2.charValue == DecodeState2.separator) {
                        chars[DecodeState2.index] = (char) (DecodeState2.charValue - key);
                        chars[DecodeState2.index + 1] = (char) (DecodeState2.separator - key);
                    } else {
                        DecodeState2.rowA = DecodeState2.charValue / modulus;
                        DecodeState2.rowIndex = DecodeState2.charValue % modulus;
                        DecodeState2.columnIndex = DecodeState2.separator / modulus;
                        DecodeState2.counter = DecodeState2.separator % modulus;

                        if (DecodeState2.rowIndex == DecodeState2.counter) {
                            DecodeState2.rowA = (DecodeState2.rowA + modulus - 1) % modulus;
                            DecodeState2.columnIndex = (DecodeState2.columnIndex + modulus - 1) % modulus;
                            int firstIndex = DecodeState2.rowA * modulus + DecodeState2.rowIndex;
                            int secondIndex = DecodeState2.columnIndex * modulus + DecodeState2.counter;
                            chars[DecodeState2.index] = table[firstIndex];
                            chars[DecodeState2.index + 1] = table[secondIndex];
                        } else if (DecodeState2.rowA == DecodeState2.columnIndex) {
                            DecodeState2.rowIndex = (DecodeState2.rowIndex + modulus - 1) % modulus;
                            DecodeState2.counter = (DecodeState2.counter + modulus - 1) % modulus;
                            int firstIndex = DecodeState2.rowA * modulus + DecodeState2.rowIndex;
                            int secondIndex = DecodeState2.columnIndex * modulus + DecodeState2.counter;
                            chars[DecodeState2.index] = table[firstIndex];
                            chars[DecodeState2.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = DecodeState2.rowA * modulus + DecodeState2.counter;
                            int secondIndex = DecodeState2.columnIndex * modulus + DecodeState2.rowIndex;
                            chars[DecodeState2.index] = table[firstIndex];
                            chars[DecodeState2.index + 1] = table[secondIndex];
                        }
                    }
                }
            }
            result = new String(chars);
        }
        return result;
    }

    // Decodes length characters of xorKeyTable from offset with the given key
    private static String decodeXor(char key, int length, int offset) {
        String result;
        synchronized (CipherLockA.lock) {
            char[] chars = new char[length];
            for (CipherLockA.index = 0; CipherLockA.index < length; CipherLockA.index++) {
                chars[CipherLockA.index] = (char) (int) (xorKeyTable[CipherLockA.index + offset] ^ CipherLockA.index * xorSeed ^ key);
            }
            result = new String(chars);
        }
        return result;
    }

    private int newMethodCallBack() {
        return super.hashCode();
    }
}
