package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.qq.e.ads.ADActivity;
import com.qq.e.ads.DialogActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.IGDTAdManager;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.ACTD;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdClassResolver extends AdBridgeHandlerBase {
  // Opaque-predicate counters: cursor stays odd and lastIndex stays even.
  private static int cursor;
  private static int lastIndex;
  private static int offsetSeed;
  private static int keySeed;
  private static short[] shortCipherTable;
  private static int mixKey;
  private static byte[] byteCipherTable;
  private static char charSeed;
  private static char[] charTable;

  static {
    cursor = 1;
    offsetSeed = 37;
    keySeed = 491456129;
    mixKey = 1137719645;
    byteCipherTable = new byte[]{};
    charSeed = '\u0006';
    charTable = new char[]{};
  }

  public AdClassResolver(String name) {
    super(name);
  }

  @Override
  public final String getSdkVersion() {
    int step = lastIndex + 33;
    cursor = step % 128;
    String integrationSDKVersion;
    if ((step % 2 == 0 ? 55 : 32) != 55) {
      integrationSDKVersion = SDKStatus.getIntegrationSDKVersion();
    } else {
      integrationSDKVersion = SDKStatus.getIntegrationSDKVersion();
      try {
        ((AdClassResolver) null).superHashCode();
      } catch (Throwable e) {
        throw e;
      }
    }
    int nextStep = lastIndex + 121;
    cursor = nextStep % 128;
    if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
      try {
        ((AdClassResolver) null).superHashCode();
        return integrationSDKVersion;
      } catch (Throwable e) {
        throw e;
      }
    }
    return integrationSDKVersion;
  }

  // Maps an obfuscated class name to the ad SDK class it stands for.
  @Override
  final Class resolveClass(String name) {
    int hashCode = name.hashCode();
    int altFlag = 29;
    int noMatch = 0;
    int classIndex;
    switch (hashCode) {
      case -1950656211:
        if (name.equals(decryptString((short) (TextUtils.getOffsetBefore("", 0) - 16), -19 - ImageFormat.getBitsPerPixel(0),
            -1137719616 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
            (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) - 24),
            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 491456053).intern())) {
          classIndex = 5;
          break;
        }
        classIndex = -1;
        break;
      case -1537668511:
        if (name.equals(decodeText(21 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
            (byte) (117 - (ViewConfiguration.getFadingEdgeLength() >> 16)), "").intern())) {
          classIndex = 13;
          break;
        }
        classIndex = -1;
        break;
      case -1192770783:
        if (name.equals(decodeText(29 - ImageFormat.getBitsPerPixel(0),
            (byte) (73 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), "").intern())) {
          classIndex = 9;
          break;
        }
        classIndex = -1;
        break;
      case -1125491209:
        if (name.equals(decodeText(TextUtils.indexOf("", '0') + 11, (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 47),
            "").intern())) {
          classIndex = 25;
          break;
        }
        classIndex = -1;
        break;
      case -1040623465:
        if (name.equals(decodeText(14 - Drawable.resolveOpacity(0, 0), (byte) (View.combineMeasuredStates(0, 0) + 7),
            "").intern())) {
          classIndex = 3;
          break;
        }
        classIndex = -1;
        break;
      case -839956733: {
        short shift = (short) ((android.os.Process.myTid() >> 22) - 54);
        int lengthSeed = ExpandableListView.getPackedPositionChild(0L) - 19;
        float complexToFloat = TypedValue.complexToFloat(0);
        if ((name.equals(decryptString(shift, lengthSeed,
            -1137719528 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
            (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 37),
            View.MeasureSpec.makeMeasureSpec(0, 0) - 491456044).intern()) ? 1 : noMatch) != 1) {
          classIndex = -1;
          break;
        }
        classIndex = 18;
        break;
      }
      case -570955421:
        if ((!name.equals(decodeText(KeyEvent.normalizeMetaState(0) + 21,
            (byte) (125 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), "").intern()) ? 1 : noMatch) != 1) {
          classIndex = 16;
          break;
        }
        classIndex = -1;
        break;
      case -427681737: {
        short shift = (short) (MotionEvent.axisFromString("") - 4);
        int lengthSeed = TextUtils.indexOf("", '0', 0) - 29;
        int tableOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 1137719512;
        float complexToFloat = TypedValue.complexToFloat(0);
        if (name.equals(decryptString(shift, lengthSeed, tableOffset,
            (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 45),
            -491456065 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
          int step = cursor + 87;
          lastIndex = step % 128;
          int parity = step % 2;
          classIndex = 20;
          break;
        }
        classIndex = -1;
        break;
      }
      case -358530385: {
        short shift = (short) (Color.argb(0, 0, 0, 0) - 98);
        int lengthSeed = TextUtils.lastIndexOf("", '0', 0) - 24;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        if ((!name.equals(decryptString(shift, lengthSeed,
            -1137719538 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
            (byte) (-9 - android.os.Process.getGidForName("")),
            -491456053 - KeyEvent.normalizeMetaState(0)).intern()) ? 1 : noMatch) != 0) {
          classIndex = -1;
          break;
        }
        int step = lastIndex + 45;
        cursor = step % 128;
        classIndex = step % 2 == 0 ? 104 : 17;
        break;
      }
      case -311779863: {
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        if (name.equals(decryptString((short) (-102 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
            6 - View.MeasureSpec.makeMeasureSpec(0, 0), -1137719581 - TextUtils.indexOf("", ""),
            (byte) (38 - TextUtils.getOffsetAfter("", 0)), TextUtils.getTrimmedLength("") - 491456030).intern())) {
          classIndex = 10;
          break;
        }
        classIndex = -1;
        break;
      }
      case -301299368: {
        short shift = (short) ((android.os.Process.myPid() >> 22) + 101);
        float complexToFloat = TypedValue.complexToFloat(0);
        if ((!name.equals(decryptString(shift, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 20,
            -1137719506 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
            (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) - 105),
            (ViewConfiguration.getWindowTouchSlop() >> 8) - 491456064).intern()) ? 7 : altFlag) != 7) {
          classIndex = 22;
          break;
        }
        classIndex = -1;
        break;
      }
      case -287046183: {
        int textLength = 28 - ExpandableListView.getPackedPositionChild(0L);
        float complexToFloat = TypedValue.complexToFloat(0);
        if (name.equals(decodeText(textLength, (byte) (25 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
            "").intern())) {
          int step = cursor + 71;
          lastIndex = step % 128;
          classIndex = (step % 2 != 0 ? 95 : 5) != 5 ? 111 : 11;
          break;
        }
        classIndex = -1;
        break;
      }
      case -207731435:
        if (name.equals(decodeText(31 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
            (byte) (79 - TextUtils.lastIndexOf("", '0', 0)), "").intern())) {
          classIndex = 8;
          break;
        }
        classIndex = -1;
        break;
      case 2003474:
        if ((name.equals(decodeText(4 - TextUtils.indexOf("", "", 0, 0),
            (byte) (107 - (ViewConfiguration.getLongPressTimeout() >> 16)), "").intern()) ? 1 : noMatch) != 1) {
          classIndex = -1;
          break;
        }
        classIndex = 23;
        break;
      case 167349330:
        if ((name.equals(decodeText(ImageFormat.getBitsPerPixel(0) + 11, (byte) (5 - MotionEvent.axisFromString("")),
            "").intern()) ? 97 : 34) != 34) {
          int step = lastIndex + 27;
          cursor = step % 128;
          int parity = step % 2;
          classIndex = 1;
          break;
        }
        classIndex = -1;
        break;
      case 555831221:
        if (name.equals(decodeText(23 - (android.os.Process.myPid() >> 22), (byte) (Color.argb(0, 0, 0, 0) + 13),
            "").intern())) {
          classIndex = 19;
          break;
        }
        classIndex = -1;
        break;
      case 796884557: {
        short shift = (short) (-16 - View.MeasureSpec.getMode(0));
        int lengthSeed = (ViewConfiguration.getEdgeSlop() >> 16) - 19;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        if (name.equals(decryptString(shift, lengthSeed,
            -1137719597 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
            (byte) (104 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
            -491456049 - (ViewConfiguration.getTouchSlop() >> 8)).intern())) {
          classIndex = 7;
          break;
        }
        classIndex = -1;
        break;
      }
      case 814717722: {
        short shift = (short) ((android.os.Process.myTid() >> 22) + 18);
        int lengthSeed = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 14;
        int tableOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 1137719638;
        byte key = (byte) (TextUtils.getTrimmedLength("") + 127);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        if (name.equals(decryptString(shift, lengthSeed, tableOffset, key,
            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 491456030).intern())) {
          classIndex = 2;
          break;
        }
        classIndex = -1;
        break;
      }
      case 937653587:
        if (name.equals(decodeText(TextUtils.indexOf("", "", 0, 0) + 9,
            (byte) (115 - (ViewConfiguration.getEdgeSlop() >> 16)), "").intern())) {
          int step = lastIndex + 71;
          cursor = step % 128;
          if (step % 2 == 0) {
            classIndex = 13;
            break;
          }
          classIndex = 21;
          break;
        }
        classIndex = -1;
        break;
      case 1265986405: {
        int textLength = TextUtils.lastIndexOf("", '0', 0, 0) + 33;
        float maxVolume = AudioTrack.getMaxVolume();
        if (name.equals(decodeText(textLength, (byte) (56 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
            "").intern())) {
          classIndex = 6;
          break;
        }
        classIndex = -1;
        break;
      }
      case 1305853839: {
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        if (name.equals(decodeText((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 12,
            (byte) (TextUtils.indexOf("", '0', 0) + 20), "").intern())) {
          int step = cursor + 67;
          lastIndex = step % 128;
          int parity = step % 2;
          classIndex = 15;
          int nextStep = lastIndex + 23;
          cursor = nextStep % 128;
          int nextParity = nextStep % 2;
          break;
        }
        classIndex = -1;
        break;
      }
      case 1336889139:
        if (name.equals(decryptString((short) (-68 - Drawable.resolveOpacity(0, 0)),
            -24 - TextUtils.lastIndexOf("", '0', 0, 0),
            (ViewConfiguration.getJumpTapTimeout() >> 16) - 1137719490,
            (byte) (52 - View.MeasureSpec.makeMeasureSpec(0, 0)), KeyEvent.getDeadChar(0, 0) - 491456053).intern())) {
          classIndex = 24;
          break;
        }
        classIndex = -1;
        break;
      case 1773421109:
        if ((!name.equals(decodeText((ViewConfiguration.getEdgeSlop() >> 16) + 29,
            (byte) (40 - TextUtils.indexOf("", '0', 0, 0)), "").intern()) ? 1 : noMatch) != 0) {
          classIndex = -1;
          break;
        }
        classIndex = 14;
        break;
      case 1874129984:
        if (name.equals(decryptString((short) (-23 - TextUtils.getCapsMode("", 0, 0)),
            (ViewConfiguration.getLongPressTimeout() >> 16) - 29,
            android.os.Process.getGidForName("") - 1137719644,
            (byte) (-113 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
            View.resolveSize(0, 0) - 491456058).intern())) {
          int step = cursor + 89;
          lastIndex = step % 128;
          int parity = step % 2;
          classIndex = 0;
          break;
        }
        classIndex = -1;
        break;
      case 1958130193: {
        int textLength = 42 - TextUtils.getOffsetBefore("", 0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        if (name.equals(decodeText(textLength,
            (byte) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 56), "").intern())) {
          int step = cursor + 31;
          lastIndex = step % 128;
          classIndex = (step % 2 != 0 ? 14 : 92) != 14 ? 12 : 40;
          break;
        }
        classIndex = -1;
        break;
      }
      case 2111488863: {
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        float complexToFloat = TypedValue.complexToFloat(0);
        if (name.equals(decodeText(27 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
            (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 86), "").intern())) {
          int step = lastIndex + 19;
          cursor = step % 128;
          if ((step % 2 == 0 ? 10 : 49) != 49) {
            classIndex = 5;
            break;
          }
          classIndex = 4;
          break;
        }
        classIndex = -1;
        break;
      }
      default:
        classIndex = -1;
        break;
    }

    switch (classIndex) {
      case 0:
        return GDTAdSdk.class;
      case 1:
      case 2:
        return ADActivity.class;
      case 3:
      case 4:
        return DialogActivity.class;
      case 5:
      case 6:
        return LandscapeADActivity.class;
      case 7:
      case 8:
        return PortraitADActivity.class;
      case 9:
      case 10:
        return RewardvideoLandscapeADActivity.class;
      case 11:
      case 12:
        return RewardvideoPortraitADActivity.class;
      case 13:
        return UnifiedInterstitialAD.class;
      case 14:
        return UnifiedInterstitialADListener.class;
      case 15:
        return RewardVideoAD.class;
      case 16:
        return RewardVideoADListener.class;
      case 17:
        return LoadAdParams.class;
      case 18:
        return UnifiedBannerView.class;
      case 19:
        return UnifiedBannerADListener.class;
      case 20:
        return ADEvent.class;
      case 21:
        return APPStatus.class;
      case 22:
        return RewardVideoAD.ADListenerAdapter.class;
      case 23:
        return ACTD.class;
      case 24:
        return LiteAbstractAD.class;
      case 25:
        return ADListener.class;
      default:
        return null;
    }
  }

  @Override
  final Map<String, AdBridgeHandlerBase.MethodHandler> buildHandlerMap() {
    Map<String, AdBridgeHandlerBase.MethodHandler> map = new HashMap<>();
    AdClassResolver self = this;
    short shift = (short) (TextUtils.getCapsMode("", 0, 0) + 6);
    int lengthSeed = (ViewConfiguration.getTapTimeout() >> 16) - 23;
    int tableOffset = -1137719478 - ExpandableListView.getPackedPositionChild(0L);
    float length = PointF.length(0.0F, 0.0F);
    map.put(decryptString(shift, lengthSeed, tableOffset, (byte) (97 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
        -491456026 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), new AdBridgeHandlerBase.MethodHandler() {
      @Override
      public final Object invoke(List<Object> args, AdContext context) {
        return AdClassResolver.getAdManager();
      }
    });
    map.put(decodeText(8 - KeyEvent.keyCodeFromString(""), (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 79),
        "").intern(), new AdBridgeHandlerBase.MethodHandler() {
      @Override
      public final Object invoke(List<Object> args, AdContext context) {
        return AdClassResolver.getAppId((APPStatus) args.get(0));
      }
    });
    map.put(decryptString((short) (-9 - (ViewConfiguration.getLongPressTimeout() >> 16)),
        ExpandableListView.getPackedPositionGroup(0L) - 25,
        -1137719464 - (ViewConfiguration.getScrollBarSize() >> 8), (byte) (View.resolveSize(0, 0) - 84),
        (ViewConfiguration.getScrollBarSize() >> 8) - 491456026).intern(), new AdBridgeHandlerBase.MethodHandler() {
      @Override
      public final Object invoke(List<Object> args, AdContext context) {
        return AdClassResolver.getExtraInfo((LiteAbstractAD) args.get(0));
      }
    });
    map.put(decodeText(TextUtils.lastIndexOf("", '0', 0, 0) + 16,
        (byte) (ExpandableListView.getPackedPositionChild(0L) + 23), "").intern(), new AdBridgeHandlerBase.MethodHandler() {
      @Override
      public final Object invoke(List<Object> args, AdContext context) {
        return AdClassResolver.getRewardAdType((RewardVideoAD) args.get(0));
      }
    });
    map.put(decryptString((short) ((ViewConfiguration.getFadingEdgeLength() >> 16) - 13),
        (ViewConfiguration.getTapTimeout() >> 16) - 22,
        -1137719453 - ExpandableListView.getPackedPositionType(0L),
        (byte) (android.os.Process.getGidForName("") + 80), TextUtils.lastIndexOf("", '0', 0) - 491456025)
        .intern(), new AdBridgeHandlerBase.MethodHandler() {
      @Override
      public final Object invoke(List<Object> args, AdContext context) {
        return AdClassResolver.getExts((RewardVideoAD) args.get(0));
      }
    });
    map.put(decodeText(18 - TextUtils.getOffsetBefore("", 0), (byte) (75 - ExpandableListView.getPackedPositionGroup(0L)),
        "").intern(), new AdBridgeHandlerBase.MethodHandler() {
      @Override
      public final Object invoke(List<Object> args, AdContext context) {
        return AdClassResolver.getExt((UnifiedInterstitialAD) args.get(0));
      }
    });
    int step = cursor + 61;
    lastIndex = step % 128;
    int parity = step % 2;
    return map;
  }

  private static IGDTAdManager getAdManager() {
    int step = lastIndex + 55;
    cursor = step % 128;
    int parity = step % 2;
    IGDTAdManager gdtAdManger = GDTAdSdk.getGDTAdManger();
    int nextStep = lastIndex + 93;
    cursor = nextStep % 128;
    if ((nextStep % 2 == 0 ? 66 : 79) != 66) {
      return gdtAdManger;
    }
    try {
      ((AdClassResolver) null).superHashCode();
      return gdtAdManger;
    } catch (Throwable e) {
      throw e;
    }
  }

  private static String getAppId(APPStatus status) {
    int step = lastIndex + 53;
    cursor = step % 128;
    int marker = step % 2 == 0 ? 55 : 75;
    String appid = status.getAPPID();
    if (marker != 75) {
      try {
        ((AdClassResolver) null).superHashCode();
      } catch (Throwable e) {
        throw e;
      }
    }
    int nextStep = lastIndex + 109;
    cursor = nextStep % 128;
    int parity = nextStep % 2;
    return appid;
  }

  private static Map<String, Object> getExtraInfo(LiteAbstractAD ad) {
    int step = cursor + 13;
    lastIndex = step % 128;
    int parity = step % 2;
    Map extraInfo = ad.getExtraInfo();
    int nextStep = lastIndex + 123;
    cursor = nextStep % 128;
    if ((nextStep % 2 == 0 ? 68 : 47) != 68) {
      return extraInfo;
    }
    try {
      int arrayLength = ((Object[]) null).length;
      return extraInfo;
    } catch (Throwable e) {
      throw e;
    }
  }

  private static int getRewardAdType(RewardVideoAD ad) {
    int step = lastIndex + 49;
    cursor = step % 128;
    int marker = step % 2 == 0 ? 85 : 63;
    int rewardAdType = ad.getRewardAdType();
    if (marker != 63) {
      try {
        int quotient = 57 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
    return rewardAdType;
  }

  private static Map<String, String> getExts(RewardVideoAD ad) {
    int step = lastIndex + 49;
    cursor = step % 128;
    int marker = step % 2 == 0 ? 61 : 6;
    Map exts = ad.getExts();
    if (marker == 61) {
      try {
        int arrayLength = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    }
    int nextStep = cursor + 25;
    lastIndex = nextStep % 128;
    int parity = nextStep % 2;
    return exts;
  }

  private static Map getExt(UnifiedInterstitialAD ad) {
    int step = lastIndex + 55;
    cursor = step % 128;
    int marker = step % 2 == 0 ? 22 : 76;
    Map ext = ad.getExt();
    if (marker == 22) {
      try {
        int quotient = 2 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
    return ext;
  }

  // Rebuilds an obfuscated string by walking the cipher table backwards and
  // accumulating each XOR-ed entry onto the previous character.
  private static String decryptString(short shift, int lengthSeed, int tableOffset, byte key, int firstCharSeed) {
    String result;
    synchronized (ByteDecoderState.lock) {
      StringBuilder builder = new StringBuilder();
      int length = lengthSeed + offsetSeed;
      int noAdjust = 0;
      int fromTable;
      if (length == -1) {
        fromTable = 1;
      } else {
        fromTable = 0;
      }
      if (fromTable != 0) {
        if (byteCipherTable != null) {
          length = (byte) (byteCipherTable[mixKey + tableOffset] + offsetSeed);
        } else {
          length = (short) (shortCipherTable[mixKey + tableOffset] + offsetSeed);
        }
      }
      if (length > 0) {
        ByteDecoderState.position = tableOffset + length - 2 + mixKey + (fromTable != 0 ? 1 : noAdjust);
        ByteDecoderState.xorKey = key;
        ByteDecoderState.current = (char) (firstCharSeed + keySeed);
        builder.append(ByteDecoderState.current);
        ByteDecoderState.previous = ByteDecoderState.current;
        ByteDecoderState.counter = 1;
        while (ByteDecoderState.counter < length) {
          if (byteCipherTable != null) {
            byte entry = byteCipherTable[ByteDecoderState.position--];
            ByteDecoderState.current = (char) (ByteDecoderState.previous + ((byte) (entry + shift) ^ ByteDecoderState.xorKey));
          } else {
            short entry = shortCipherTable[ByteDecoderState.position--];
            ByteDecoderState.current = (char) (ByteDecoderState.previous + ((short) (entry + shift) ^ ByteDecoderState.xorKey));
          }
          builder.append(ByteDecoderState.current);
          ByteDecoderState.previous = ByteDecoderState.current;
          ByteDecoderState.counter++;
        }
      }
      result = builder.toString();
    }
    return result;
  }

  // Decodes a string pair by pair using a square character table (Playfair-like).
  private static String decodeText(int length, byte shift, String source) {
    char[] chars = (char[]) (source != null ? source.toCharArray() : source);
    String result;
    synchronized (UnscrambleState.lock) {
      char[] table = charTable;
      char seed = charSeed;
      char[] decoded = new char[length];
      if (length % 2 != 0) {
        length--;
        decoded[length] = (char) (chars[length] - shift);
      }
      if (length > 1) {
        UnscrambleState.i = 0;
        while (UnscrambleState.i < length) {
          UnscrambleState.digits = chars[UnscrambleState.i];
          UnscrambleState.digit = chars[UnscrambleState.i + 1];
          if (UnscrambleState.digits == UnscrambleState.digit) {
            decoded[UnscrambleState.i] = (char) (UnscrambleState.digits - shift);
            decoded[UnscrambleState.i + 1] = (char) (UnscrambleState.digit - shift);
          } else {
            UnscrambleState.digitOne = UnscrambleState.digits / seed;
            UnscrambleState.digitTwo = UnscrambleState.digits % seed;
            UnscrambleState.digitThree = UnscrambleState.digit / seed;
            UnscrambleState.digitFour = UnscrambleState.digit % seed;
            if (UnscrambleState.digitTwo == UnscrambleState.digitFour) {
              UnscrambleState.digitOne = (UnscrambleState.digitOne + seed - 1) % seed;
              UnscrambleState.digitThree = (UnscrambleState.digitThree + seed - 1) % seed;
              int firstIndex = UnscrambleState.digitOne * seed + UnscrambleState.digitTwo;
              int secondIndex = UnscrambleState.digitThree * seed + UnscrambleState.digitFour;
              decoded[UnscrambleState.i] = table[firstIndex];
              decoded[UnscrambleState.i + 1] = table[secondIndex];
            } else if (UnscrambleState.digitOne == UnscrambleState.digitThree) {
              UnscrambleState.digitTwo = (UnscrambleState.digitTwo + seed - 1) % seed;
              UnscrambleState.digitFour = (UnscrambleState.digitFour + seed - 1) % seed;
              int firstIndex = UnscrambleState.digitOne * seed + UnscrambleState.digitTwo;
              int secondIndex = UnscrambleState.digitThree * seed + UnscrambleState.digitFour;
              decoded[UnscrambleState.i] = table[firstIndex];
              decoded[UnscrambleState.i + 1] = table[secondIndex];
            } else {
              int firstIndex = UnscrambleState.digitOne * seed + UnscrambleState.digitFour;
              int secondIndex = UnscrambleState.digitThree * seed + UnscrambleState.digitTwo;
              decoded[UnscrambleState.i] = table[firstIndex];
              decoded[UnscrambleState.i + 1] = table[secondIndex];
            }
          }
          UnscrambleState.i += 2;
        }
      }
      result = new String(decoded);
    }
    return result;
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
