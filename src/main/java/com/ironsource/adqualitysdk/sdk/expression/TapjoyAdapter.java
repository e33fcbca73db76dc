package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TapjoyAdapter extends AdBridgeHandlerBase {
    public TapjoyAdapter(String str) {
        super(str);
    }

    // Maps an encoded name to the Tapjoy class it stands for.
    @Override
    final Class resolveActivityClass(String str) {
        int index;
        switch (str.hashCode()) {
            case -1983375197:
                if (str.equals(transformName((char) (57948 - TextUtils.indexOf("", "", 0)), "", "", -1620392482 - Color.green(0), "\u0000\u0000\u0000\u0000").intern())) {
                    index = 22;
                    break;
                }
                index = -1;
                break;
            case -1687314074: {
                float length = PointF.length(0.0f, 0.0f);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (str.equals(transformName((char) ((length > 0.0f ? 1 : length == 0.0f ? 0 : -1) + 45247), "", "", (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1332992129, "\u0000\u0000\u0000\u0000").intern())) {
                    int i = flowState + 71;
                    flowIndex = i % 128;
                    index = i % 2 == 0 ? 90 : 8;
                    break;
                }
                index = -1;
                break;
            }
            case -1640254126:
                if (str.equals(transformKey((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 17, 166 - (android.os.Process.myTid() >> 22), "", (ViewConfiguration.getFadingEdgeLength() >> 16) + 14, false).intern())) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -1628534628: {
                float length = PointF.length(0.0f, 0.0f);
                if (str.equals(transformName((char) (length > 0.0f ? 1 : length == 0.0f ? 0 : -1), "", "", 1280662697 - TextUtils.getOffsetBefore("", 0), "\u0000\u0000\u0000\u0000").intern())) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            }
            case -1429063965:
                if (str.equals(transformKey(View.combineMeasuredStates(0, 0) + 19, TextUtils.lastIndexOf("", '0') + 165, "", 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6), true).intern())) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case -1414965228:
                if (str.equals(transformName((char) (18446 - Color.argb(0, 0, 0, 0)), "", "", View.MeasureSpec.getMode(0) - 50347348, "\u0000\u0000\u0000\u0000").intern())) {
                    int i = flowState + 3;
                    flowIndex = i % 128;
                    if (i % 2 == 0) {
                        index = 4;
                        break;
                    }
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case -1147119309:
                if (str.equals(transformName((char) Color.blue(0), "", "", View.resolveSizeAndState(0, 0, 0), "\u0000\u0000\u0000\u0000").intern())) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case -872754855:
                if (str.equals(transformKey(15 - Color.alpha(0), 209 - AndroidCharacter.getMirror('0'), "", TextUtils.indexOf("", "", 0) + 7, true).intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case -721136035: {
                int length = ExpandableListView.getPackedPositionType(0L) + 8;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (str.equals(transformKey(length, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 155, "", (android.os.Process.myPid() >> 22) + 7, true).intern())) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            }
            case -668579974:
                if (str.equals(transformKey((ViewConfiguration.getDoubleTapTimeout() >> 16) + 31, 162 - Drawable.resolveOpacity(0, 0), "", 13 - View.MeasureSpec.getMode(0), true).intern())) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case -593336436:
                if (str.equals(transformKey(TextUtils.getCapsMode("", 0, 0) + 23, Color.argb(0, 0, 0, 0) + 165, "", 1 - View.MeasureSpec.getSize(0), true).intern())) {
                    index = 23;
                    break;
                }
                index = -1;
                break;
            case -217417742:
                if (str.equals(transformKey(TextUtils.getTrimmedLength("") + 35, -16777054 - Color.rgb(0, 0, 0), "", 14 - (ViewConfiguration.getScrollBarSize() >> 8), false).intern())) {
                    int i = flowState + 51;
                    flowIndex = i % 128;
                    int i2 = i % 2;
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 178410181: {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (str.equals(transformKey((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 25, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 162, "", (ViewConfiguration.getTapTimeout() >> 16) + 16, true).intern())) {
                    index = 25;
                    break;
                }
                index = -1;
                break;
            }
            case 206635148:
                if (str.equals(transformKey(16 - (android.os.Process.getThreadPriority(0) + 20 >> 6), Color.argb(0, 0, 0, 0) + 163, "", 10 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), true).intern())) {
                    int i = flowIndex + 15;
                    flowState = i % 128;
                    int i2 = i % 2;
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 268330895: {
                int length = 16 - Color.blue(0);
                float complexToFloat = TypedValue.complexToFloat(0);
                if (str.equals(transformKey(length, 156 - (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1), "", (ViewConfiguration.getTouchSlop() >> 8) + 3, false).intern())) {
                    index = 19;
                    break;
                }
                index = -1;
                break;
            }
            case 327820672: {
                int length = 24 - Color.argb(0, 0, 0, 0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (str.equals(transformKey(length, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 163, "", TextUtils.getOffsetAfter("", 0) + 18, false).intern())) {
                    int i = flowIndex + 115;
                    flowState = i % 128;
                    int i2 = i % 2;
                    index = 18;
                    break;
                }
                index = -1;
                break;
            }
            case 705136807:
                if (str.equals(transformName((char) Gravity.getAbsoluteGravity(0, 0), "", "", ExpandableListView.getPackedPositionType(0L), "\u0000\u0000\u0000\u0000").intern())) {
                    index = 20;
                    break;
                }
                index = -1;
                break;
            case 741045788:
                if (str.equals(transformKey(27 - TextUtils.indexOf("", ""), (byte) KeyEvent.getModifierMetaStateMask() + 163, "", TextUtils.getOffsetAfter("", 0) + 10, true).intern())) {
                    int i = flowState + 103;
                    flowIndex = i % 128;
                    int i2 = i % 2;
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 832039888:
                if (str.equals(transformName((char) (KeyEvent.getMaxKeyCode() >> 16), "", "", 1123635145 - View.combineMeasuredStates(0, 0), "\u0000\u0000\u0000\u0000").intern())) {
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case 906946425:
                if (str.equals(transformKey(15 - (ViewConfiguration.getFadingEdgeLength() >> 16), 163 - (ViewConfiguration.getTouchSlop() >> 8), "", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2, false).intern())) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case 1317517621:
                if (str.equals(transformName((char) (49320 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), "", "", ExpandableListView.getPackedPositionType(0L), "\u0000\u0000\u0000\u0000").intern())) {
                    index = 24;
                    break;
                }
                index = -1;
                break;
            case 1504750787: {
                int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 9;
                int offset = 159 - Gravity.getAbsoluteGravity(0, 0);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (str.equals(transformKey(length, offset, "", (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 7, false).intern())) {
                    int i = flowState + 85;
                    flowIndex = i % 128;
                    int i2 = i % 2;
                    index = 11;
                    break;
                }
                index = -1;
                break;
            }
            case 1519750415: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (str.equals(transformName((char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), "", "", -788808813 - Color.argb(0, 0, 0, 0), "\u0000\u0000\u0000\u0000").intern())) {
                    index = 21;
                    break;
                }
                index = -1;
                break;
            }
            case 1815593736:
                if (str.equals(transformKey(Color.blue(0) + 7, 169 - Color.alpha(0), "", 4 - View.resolveSizeAndState(0, 0, 0), false).intern())) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 1891461874: {
                int length = -16777195 - Color.rgb(0, 0, 0);
                int offset = TextUtils.getTrimmedLength("") + 163;
                float maxVolume = AudioTrack.getMaxVolume();
                if (str.equals(transformKey(length, offset, "", 10 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1), false).intern())) {
                    index = 17;
                    break;
                }
                index = -1;
                break;
            }
            case 2041573826: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                float complexToFraction2 = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                if (str.equals(transformName((char) (50009 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1)), "", "", complexToFraction2 > 0.0f ? 1 : complexToFraction2 == 0.0f ? 0 : -1, "\u0000\u0000\u0000\u0000").intern())) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            }
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
            case 1:
                return TJAdUnitActivity.class;
            case 2:
            case 3:
                return TJContentActivity.class;
            case 4:
                return TJPlacementData.class;
            case 5:
            case 6:
                return ActionHandler.class;
            case 7:
            case 8:
                return Browser.class;
            case 9:
            case 10: {
                Class<MraidView> mraidViewClass = MraidView.class;
                int i = flowIndex + 117;
                flowState = i % 128;
                if (i % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return mraidViewClass;
            }
            case 11:
            case 12:
                return TJWebView.class;
            case 13:
                return TJAdUnit.class;
            case 14:
                return TJPlacementListener.class;
            case 15:
                return TJVideoListener.class;
            case 16:
                return TJAdUnit.TJAdUnitWebViewListener.class;
            case 17:
                return TJAdUnit.TJAdUnitVideoListener.class;
            case 18:
                return TJPlacementVideoListener.class;
            case 19:
                return TJAdUnitJSBridge.class;
            case 20:
                return TJCurrency.class;
            case 21:
                return TJPlacement.class;
            case 22:
                return TJActionRequest.class;
            case 23:
                return TJAwardCurrencyListener.class;
            case 24:
            case 25:
                return TJSplitWebView.class;
            default:
                return null;
        }
    }

    @Override
    public final String getVersion() {
        String version;
        int i = flowIndex + 17;
        flowState = i % 128;
        if (i % 2 != 0) {
            version = Tapjoy.getVersion();
            int i2 = 41 / 0;
        } else {
            version = Tapjoy.getVersion();
        }
        return version;
    }

    @Override
    final Map<String, Handler> buildCallbackMap() {
        Map<String, Handler> map = new HashMap<>();
        long elapsedRealtime = 0L;
        map.put(transformName((char) ((ViewConfiguration.getTapTimeout() >> 16) + 957), "", "", 1 - ((elapsedRealtime = SystemClock.elapsedRealtime()) < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), "\u0000\u0000\u0000\u0000").intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> list, AdContext adContext) {
                TJPlacementData tJPlacementData = (TJPlacementData) list.get(0);
                int i = TapjoyAdapter.flowState + 107;
                TapjoyAdapter.flowIndex = i % 128;
                int i2 = i % 2 == 0 ? 39 : 17;
                String placementName = getPlacementName(tJPlacementData);
                if (i2 == 39) {
                    int length = ((Object[]) null).length;
                }
                return placementName;
            }
        });
        float length = 0.0f;
        map.put(transformName((char) (TextUtils.getOffsetAfter("", 0) + 39132), "", "", (length = PointF.length(0.0f, 0.0f)) > 0.0f ? 1 : length == 0.0f ? 0 : -1, "\u0000\u0000\u0000\u0000").intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> list, AdContext adContext) {
                TJPlacementData tJPlacementData = (TJPlacementData) list.get(0);
                int i = TapjoyAdapter.flowState + 85;
                TapjoyAdapter.flowIndex = i % 128;
                int i2 = i % 2;
                String url = getPlacementUrl(tJPlacementData);
                int i3 = TapjoyAdapter.flowState + 81;
                TapjoyAdapter.flowIndex = i3 % 128;
                if (i3 % 2 == 0) {
                    ((TapjoyAdapter) null).superHashCode();
                }
                return url;
            }
        });
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        map.put(transformName((char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 62186), "", "", 626830455 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), "\u0000\u0000\u0000\u0000").intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> list, AdContext adContext) {
                TJPlacementData tJPlacementData = (TJPlacementData) list.get(0);
                int i = TapjoyAdapter.flowIndex + 25;
                TapjoyAdapter.flowState = i % 128;
                int i2 = i % 2 != 0 ? 66 : 83;
                String httpResponse = getHttpResponse(tJPlacementData);
                if (i2 != 83) {
                    ((TapjoyAdapter) null).superHashCode();
                }
                return httpResponse;
            }
        });
        map.put(transformName((char) Color.green(0), "", "", 267908793 - (ViewConfiguration.getWindowTouchSlop() >> 8), "\u0000\u0000\u0000\u0000").intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> list, AdContext adContext) {
                TJPlacement tJPlacement = (TJPlacement) list.get(0);
                int i = TapjoyAdapter.flowState + 91;
                TapjoyAdapter.flowIndex = i % 128;
                int i2 = i % 2 == 0 ? 11 : 17;
                String name = getPlacementTitle(tJPlacement);
                if (i2 != 17) {
                    int length = ((Object[]) null).length;
                }
                return name;
            }
        });
        long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
        map.put(transformName((char) ((currentThreadTimeMillis2 < -1L ? -1 : currentThreadTimeMillis2 == -1L ? 0 : 1) - 1), "", "", (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 523690936, "\u0000\u0000\u0000\u0000").intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> list, AdContext adContext) {
                TJPlacement tJPlacement = (TJPlacement) list.get(0);
                int i = TapjoyAdapter.flowState + 27;
                TapjoyAdapter.flowIndex = i % 128;
                int i2 = i % 2 == 0 ? 1 : 0;
                TJPlacementListener listener = getPlacementListener(tJPlacement);
                if (i2 != 0) {
                    ((TapjoyAdapter) null).superHashCode();
                }
                int i3 = TapjoyAdapter.flowIndex + 3;
                TapjoyAdapter.flowState = i3 % 128;
                if (i3 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return listener;
            }
        });
        map.put(transformKey(View.MeasureSpec.makeMeasureSpec(0, 0) + 16, View.MeasureSpec.getMode(0) + 167, "", 10 - ExpandableListView.getPackedPositionGroup(0L), false).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> list, AdContext adContext) {
                TJPlacement tJPlacement = (TJPlacement) list.get(0);
                int i = TapjoyAdapter.flowState + 31;
                TapjoyAdapter.flowIndex = i % 128;
                int i2 = i % 2;
                TJPlacementVideoListener videoListener = getPlacementVideoListener(tJPlacement);
                int i3 = TapjoyAdapter.flowIndex + 39;
                TapjoyAdapter.flowState = i3 % 128;
                if (i3 % 2 != 0) {
                    ((TapjoyAdapter) null).superHashCode();
                }
                return videoListener;
            }
        });
        map.put(transformKey(16 - (ViewConfiguration.getEdgeSlop() >> 16), 168 - (KeyEvent.getMaxKeyCode() >> 16), "", 11 - View.resolveSize(0, 0), false).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> list, AdContext adContext) {
                TJPlacement tJPlacement = (TJPlacement) list.get(0);
                TJPlacementVideoListener tJPlacementVideoListener = (TJPlacementVideoListener) list.get(1);
                int i = TapjoyAdapter.flowIndex + 67;
                TapjoyAdapter.flowState = i % 128;
                int i2 = i % 2;
                setPlacementVideoListener(tJPlacement, tJPlacementVideoListener);
                int i3 = TapjoyAdapter.flowState + 75;
                TapjoyAdapter.flowIndex = i3 % 128;
                int i4 = i3 % 2;
                return null;
            }
        });
        map.put(transformKey(KeyEvent.getDeadChar(0, 0) + 10, TextUtils.indexOf("", '0') + 168, "", Color.alpha(0) + 2, false).intern(), new Handler() {
            @Override
            public final Object invoke(List<Object> list, AdContext adContext) {
                TJSplitWebView tJSplitWebView = (TJSplitWebView) list.get(0);
                int i = TapjoyAdapter.flowState + 95;
                TapjoyAdapter.flowIndex = i % 128;
                int i2 = i % 2 == 0 ? 1 : 0;
                String lastUrl = getLastUrl(tJSplitWebView);
                if (i2 == 1) {
                    int length = ((Object[]) null).length;
                }
                int i3 = TapjoyAdapter.flowState + 113;
                TapjoyAdapter.flowIndex = i3 % 128;
                if (i3 % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                return lastUrl;
            }
        });
        int i = flowState + 55;
        flowIndex = i % 128;
        int i2 = i % 2;
        return map;
    }

    private static String getPlacementTitle(TJPlacement tJPlacement) {
        int i = flowState + 5;
        flowIndex = i % 128;
        int i2 = i % 2;
        String name = tJPlacement.getName();
        int i3 = flowState + 75;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        return name;
    }

    private static String getPlacementName(TJPlacementData tJPlacementData) {
        int i = flowState + 111;
        flowIndex = i % 128;
        int i2 = i % 2 == 0 ? 83 : 74;
        String placementName = tJPlacementData.getPlacementName();
        if (i2 != 74) {
            int length = ((Object[]) null).length;
        }
        int i3 = flowIndex + 3;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return placementName;
    }

    private static String getPlacementUrl(TJPlacementData tJPlacementData) {
        int i = flowState + 57;
        flowIndex = i % 128;
        int i2 = i % 2;
        String url = tJPlacementData.getUrl();
        int i3 = flowIndex + 29;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return url;
    }

    private static String getHttpResponse(TJPlacementData tJPlacementData) {
        int i = flowState + 15;
        flowIndex = i % 128;
        int i2 = i % 2 == 0 ? 0 : 1;
        String httpResponse = tJPlacementData.getHttpResponse();
        if (i2 != 1) {
            int length = ((Object[]) null).length;
        }
        int i3 = flowIndex + 55;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            return httpResponse;
        }
        int i4 = 27 / 0;
        return httpResponse;
    }

    private static TJPlacementListener getPlacementListener(TJPlacement tJPlacement) {
        int i = flowState + 105;
        flowIndex = i % 128;
        int i2 = i % 2 == 0 ? 0 : 1;
        TJPlacementListener tJPlacementListener = tJPlacement.getListener();
        if (i2 == 0) {
            int i3 = 25 / 0;
        }
        return tJPlacementListener;
    }

    private static TJPlacementVideoListener getPlacementVideoListener(TJPlacement tJPlacement) {
        int i = flowIndex + 65;
        flowState = i % 128;
        int i2 = i % 2 != 0 ? 32 : 62;
        TJPlacementVideoListener videoListener = tJPlacement.getVideoListener();
        if (i2 != 62) {
            int i3 = 38 / 0;
        }
        int i3 = flowState + 77;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        return videoListener;
    }

    private static void setPlacementVideoListener(TJPlacement tJPlacement, TJPlacementVideoListener tJPlacementVideoListener) {
        int i = flowState + 81;
        flowIndex = i % 128;
        int i2 = i % 2 == 0 ? 1 : 0;
        tJPlacement.setVideoListener(tJPlacementVideoListener);
        if (i2 == 1) {
            int i3 = 80 / 0;
        }
        int i3 = flowIndex + 81;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    private static String getLastUrl(TJSplitWebView tJSplitWebView) {
        int i = flowIndex + 121;
        flowState = i % 128;
        int i2 = i % 2;
        String lastUrl = tJSplitWebView.getLastUrl();
        int i3 = flowState + 51;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        return lastUrl;
    }

    private static int flowIndex = 1;
    private static int cipherOffset = 64;
    private static char cipherMask = '\u1a5b';
    private static long tempLong;
    private static int cipherShift;
    private static int flowState;

    // Decodes an encoded lookup key by shifting, rotating and optionally reversing its chars.
    private static String transformKey(int i, int i2, String str, int i3, boolean z) {
        synchronized (SharedScratch.lock) {
            char[] charArray = str == null ? null : str.toCharArray();
            char[] cArr = new char[i];
            SharedScratch.scratchB = 0;
            while (SharedScratch.scratchB < i) {
                SharedScratch.scratchA = charArray[SharedScratch.scratchB];
                cArr[SharedScratch.scratchB] = (char) ((SharedScratch.scratchA + i2) - cipherOffset);
                SharedScratch.scratchB++;
            }
            if (i3 > 0) {
                SharedScratch.scratchC = i3;
                char[] cArr2 = new char[i];
                System.arraycopy(cArr, 0, cArr2, 0, i);
                System.arraycopy(cArr2, 0, cArr, i - SharedScratch.scratchC, SharedScratch.scratchC);
                System.arraycopy(cArr2, SharedScratch.scratchC, cArr, 0, i - SharedScratch.scratchC);
            }
            if (z) {
                char[] cArr3 = new char[i];
                SharedScratch.scratchB = 0;
                while (SharedScratch.scratchB < i) {
                    cArr3[SharedScratch.scratchB] = cArr[(i - SharedScratch.scratchB) - 1];
                    SharedScratch.scratchB++;
                }
                cArr = cArr3;
            }
            return new String(cArr);
        }
    }

    // Decodes an encoded lookup key with a rolling keystream seeded from the given values.
    private static String transformName(char c, String str, String str2, int i, String str3) {
        char[] charArray3 = str3 == null ? null : str3.toCharArray();
        char[] charArray4 = str2 == null ? null : str2.toCharArray();
        char[] charArray5 = str == null ? null : str.toCharArray();
        String result;
        synchronized (CipherState.lock) {
            char[] clone = charArray5.clone();
            char[] clone2 = charArray3.clone();
            clone[0] = (char) (c ^ clone[0]);
            clone2[2] = (char) (clone2[2] + ((char) i));
            int length = charArray4.length;
            char[] cArr = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                int i2 = (CipherState.index + 2) % 4;
                int i3 = (CipherState.index + 3) % 4;
                CipherState.value = (char) (((clone[CipherState.index % 4] * 32718) + clone2[i2]) % 65535);
                clone2[i3] = (char) (((clone[i3] * 32718) + clone2[i2]) / 65535);
                clone[i3] = CipherState.value;
                cArr[CipherState.index] = (char) (clone[i3] ^ charArray4[CipherState.index] ^ tempLong ^ cipherShift ^ cipherMask);
                CipherState.index++;
            }
            result = new String(cArr);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
