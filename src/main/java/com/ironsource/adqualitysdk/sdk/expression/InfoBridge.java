package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InfoBridge extends BaseFunction implements FunctionInvoker {
    // Counters that drive the opaque branch conditions below.
    private static int flowSeed;
    private static int flowState = 1;
    private static char tableWidth = '\u0006';
    private static char[] substitutionTable = {};
    private static int charOffset = 34;
    private String eleventhValue;
    private String twelfthValue;
    private String sixthValue;
    private String seventhValue;
    private String ninthValue;
    private String eighthValue;
    private String tenthValue;
    private String fifthValue;
    private String firstValue;
    private String thirdValue;
    private String secondValue;
    private String fourthValue;

    private void setFirstValue(String value) {
        int step = flowSeed + 55;
        flowState = step % 128;
        int parity = step % 2;
        this.firstValue = value;
        int nextStep = flowSeed + 109;
        flowState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 74 : 98) != 98) {
            try {
                int trap = 69 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private String getFirstValue() {
        int step = flowState + 3;
        flowSeed = step % 128;
        int parity = step % 2;
        String value = this.firstValue;
        int nextStep = flowSeed + 39;
        flowState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 31 : 92) != 31) {
            return value;
        }
        try {
            int trap = 26 / 0;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void setFourthValue(String value) {
        int step = flowState + 45;
        flowSeed = step % 128;
        int marker = step % 2 != 0 ? 27 : 5;
        this.fourthValue = value;
        if (marker != 5) {
            try {
                ((InfoBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private String getFourthValue() {
        int step = flowState + 1;
        flowSeed = step % 128;
        int parity = step % 2;
        String value = this.fourthValue;
        int nextStep = flowSeed + 37;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    private void setSecondValue(String value) {
        int step = flowSeed + 97;
        flowState = step % 128;
        int parity = step % 2;
        this.secondValue = value;
        int nextStep = flowState + 3;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 != 0 ? 40 : 60) != 40) {
            return;
        }
        try {
            ((InfoBridge) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    private String getSecondValue() {
        int step = flowState + 31;
        flowSeed = step % 128;
        int parity = step % 2;
        String value = this.secondValue;
        int nextStep = flowState + 35;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    private void setThirdValue(String value) {
        int step = flowSeed + 97;
        flowState = step % 128;
        int marker = step % 2 == 0 ? 59 : 78;
        this.thirdValue = value;
        if (marker == 59) {
            try {
                ((InfoBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowState + 77;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    private Object getThirdValue() {
        int step = flowSeed + 113;
        flowState = step % 128;
        int parity = step % 2;
        String value = this.thirdValue;
        int nextStep = flowSeed + 71;
        flowState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            return value;
        }
        try {
            int length = ((Object[]) null).length;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void setFifthValue(String value) {
        int step = flowState + 21;
        flowSeed = step % 128;
        int parity = step % 2;
        this.fifthValue = value;
        int nextStep = flowState + 11;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    private String getFifthValue() {
        int step = flowState + 53;
        flowSeed = step % 128;
        int parity = step % 2;
        String value = this.fifthValue;
        int nextStep = flowSeed + 75;
        flowState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            return value;
        }
        try {
            ((InfoBridge) null).superHashCode();
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void setSixthValue(String value) {
        int step = flowSeed + 125;
        flowState = step % 128;
        int marker = step % 2 == 0 ? 0 : 1;
        this.sixthValue = value;
        if (marker == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private String getSixthValue() {
        int step = flowSeed + 31;
        flowState = step % 128;
        String value;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            value = this.sixthValue;
            try {
                ((InfoBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = this.sixthValue;
        }
        return value;
    }

    private void setSeventhValue(String value) {
        int step = flowSeed + 67;
        flowState = step % 128;
        int parity = step % 2;
        this.seventhValue = value;
        int nextStep = flowState + 31;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int trap = 36 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    private String getSeventhValue() {
        int step = flowState + 81;
        flowSeed = step % 128;
        int parity = step % 2;
        String value = this.seventhValue;
        int nextStep = flowSeed + 103;
        flowState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 16 : 39) != 16) {
            return value;
        }
        try {
            int length = ((Object[]) null).length;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void setEighthValue(String value) {
        int step = flowSeed + 15;
        flowState = step % 128;
        int parity = step % 2;
        this.eighthValue = value;
        int nextStep = flowState + 61;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 != 0 ? 7 : 87) != 7) {
            return;
        }
        try {
            ((InfoBridge) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    private String getEighthValue() {
        int step = flowSeed + 89;
        flowState = step % 128;
        String value;
        if ((step % 2 == 0 ? 81 : 80) != 81) {
            value = this.eighthValue;
        } else {
            value = this.eighthValue;
            try {
                int trap = 93 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    private void setNinthValue(String value) {
        int step = flowState + 99;
        flowSeed = step % 128;
        int marker = step % 2 != 0 ? 90 : 10;
        this.ninthValue = value;
        if (marker != 10) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private String getNinthValue() {
        int step = flowSeed + 47;
        flowState = step % 128;
        int parity = step % 2;
        String value = this.ninthValue;
        int nextStep = flowSeed + 19;
        flowState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 76 : 45) != 45) {
            try {
                ((InfoBridge) null).superHashCode();
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    private void setTenthValue(String value) {
        int step = flowState + 89;
        flowSeed = step % 128;
        int marker = step % 2 != 0 ? 65 : 61;
        this.tenthValue = value;
        if (marker != 61) {
            try {
                int trap = 6 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowState + 99;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    private String getTenthValue() {
        int step = flowState + 101;
        flowSeed = step % 128;
        String value;
        if ((step % 2 != 0 ? 96 : 35) != 96) {
            value = this.tenthValue;
        } else {
            value = this.tenthValue;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowState + 121;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    private void setEleventhValue(String value) {
        int step = flowSeed + 7;
        flowState = step % 128;
        int parity = step % 2;
        this.eleventhValue = value;
        int nextStep = flowState + 9;
        flowSeed = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int trap = 30 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    private Object getEleventhValue() {
        int step = flowSeed + 87;
        flowState = step % 128;
        String value;
        if ((step % 2 == 0 ? 12 : 69) != 69) {
            value = this.eleventhValue;
            try {
                ((InfoBridge) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = this.eleventhValue;
        }
        return value;
    }

    private void setTwelfthValue(String value) {
        int step = flowSeed + 101;
        flowState = step % 128;
        int parity = step % 2;
        this.twelfthValue = value;
        int nextStep = flowState + 85;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    private Object getTwelfthValue() {
        int step = flowState + 47;
        flowSeed = step % 128;
        int parity = step % 2;
        String value = this.twelfthValue;
        int nextStep = flowState + 117;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    private JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt(JsonKeys.FIRST_VALUE_KEY, this.firstValue);
            json.putOpt(JsonKeys.FOURTH_VALUE_KEY, this.fourthValue);
            json.putOpt(JsonKeys.SECOND_VALUE_KEY, this.secondValue);
            json.putOpt(JsonKeys.FIFTH_VALUE_KEY, this.fifthValue);
            json.putOpt(JsonKeys.SIXTH_VALUE_KEY, this.sixthValue);
            json.putOpt(JsonKeys.SEVENTH_VALUE_KEY, this.seventhValue);
            json.putOpt(JsonKeys.EIGHTH_VALUE_KEY, this.eighthValue);
            json.putOpt(JsonKeys.NINTH_VALUE_KEY, this.ninthValue);
            json.putOpt(JsonKeys.TENTH_VALUE_KEY, this.tenthValue);
        } catch (JSONException e) {
            return json;
        }
        int step = flowSeed + 89;
        flowState = step % 128;
        int parity = step % 2;
        return json;
    }

    @Override
    public final Object invoke(String str, List<Object> list, AdContext adContext) {
        int hashCode = str.hashCode();
        int matchMarker = 22;
        int parityMarker = 8;
        int selector = 48;
        switch (hashCode) {
            case -2118395364:
                if (str.equals(decodeTable(android.os.Process.getGidForName("") + 16, (byte) (Color.argb(0, 0, 0, 0) + 15),
                        "").intern())) {
                    selector = 7;
                    break;
                }
                selector = -1;
                break;
            case -2061646392:
                {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (str.equals(decodeTable(13 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            (byte) (KeyEvent.getDeadChar(0, 0) + 113),
                            "").intern())) {
                        selector = 12;
                        break;
                    }
                    selector = -1;
                    break;
                }
            case -1670022962:
                {
                    int length = 11 - TextUtils.getTrimmedLength("");
                    long uptimeMillis = SystemClock.uptimeMillis();
                    if ((str.equals(decodeTable(length, (byte) (63 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                            "").intern()) ? 1 : 0) != 0) {
                        selector = 20;
                        break;
                    }
                    selector = -1;
                    break;
                }
            case -1616003519:
                if (str.equals(decodeTable(12 - ImageFormat.getBitsPerPixel(0), (byte) (View.MeasureSpec.getSize(0) + 89),
                        "").intern())) {
                    selector = 3;
                    break;
                }
                selector = -1;
                break;
            case -1585083924:
                if (str.equals(decodeRotate(15 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        136 - TextUtils.lastIndexOf("", '0', 0, 0),
                        "",
                        9 - TextUtils.getOffsetBefore("", 0), false).intern())) {
                    int step = flowSeed + 45;
                    flowState = step % 128;
                    int parity = step % 2;
                    selector = 4;
                    break;
                }
                selector = -1;
                break;
            case -1581443134:
                if (str.equals(decodeTable(11 - ExpandableListView.getPackedPositionGroup(0L),
                        (byte) (46 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                        "").intern())) {
                    selector = 21;
                    break;
                }
                selector = -1;
                break;
            case -1448564938:
                {
                    int length = 15 - TextUtils.indexOf("", '0', 0, 0);
                    float minVolume = AudioTrack.getMinVolume();
                    if (str.equals(decodeRotate(length, 133 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            "",
                            5 - Drawable.resolveOpacity(0, 0), true).intern())) {
                        selector = 19;
                        break;
                    }
                    selector = -1;
                    break;
                }
            case -1295434132:
                if (str.equals(decodeTable((ViewConfiguration.getDoubleTapTimeout() >> 16) + 14,
                        (byte) (TextUtils.indexOf("", "", 0, 0) + 13),
                        "").intern())) {
                    int step = flowSeed + 65;
                    flowState = step % 128;
                    if (step % 2 == 0) {
                        break;
                    }
                    selector = 22;
                    break;
                }
                selector = -1;
                break;
            case -1207642840:
                if (str.equals(decodeRotate((ViewConfiguration.getWindowTouchSlop() >> 8) + 15, 137 - View.MeasureSpec.getMode(0),
                        "",
                        3 - TextUtils.indexOf("", '0', 0), true).intern())) {
                    selector = 6;
                    break;
                }
                selector = -1;
                break;
            case -1027873480:
                {
                    int length = 10 - (android.os.Process.myTid() >> 22);
                    float maxVolume = AudioTrack.getMaxVolume();
                    if ((!str.equals(decodeTable(length, (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 112),
                            "").intern()) ? 28 : matchMarker) != 28) {
                        selector = 10;
                        break;
                    }
                    selector = -1;
                    break;
                }
            case -869156349:
                if ((str.equals(decodeTable(6 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 110), "")
                        .intern()) ? 0 : 1) != 0) {
                    selector = -1;
                    break;
                }
                selector = 24;
                break;
            case -841872307:
                if (str.equals(decodeRotate(13 - (ViewConfiguration.getDoubleTapTimeout() >> 16), -16777082 - Color.rgb(0, 0, 0),
                        "",
                        8 - (ViewConfiguration.getJumpTapTimeout() >> 16), false).intern())) {
                    int step = flowSeed + 45;
                    flowState = step % 128;
                    int parity = step % 2;
                    selector = 2;
                    break;
                }
                selector = -1;
                break;
            case -587837303:
                if ((str.equals(decodeTable(15 - TextUtils.indexOf("", '0'), (byte) (TextUtils.lastIndexOf("", '0', 0) + 106),
                        "").intern()) ? 1
                        : 94) != 1) {
                    selector = -1;
                    break;
                }
                selector = 16;
                break;
            case -75693804:
                {
                    int length = 6 - ImageFormat.getBitsPerPixel(0);
                    int offset = 128 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (str.equals(decodeRotate(length, offset, "",
                            5 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), false).intern())) {
                        selector = 1;
                        break;
                    }
                    selector = -1;
                    break;
                }
            case 476302072:
                if ((str.equals(decodeRotate(13 - TextUtils.lastIndexOf("", '0'),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 136,
                        "",
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 6, false).intern()) ? 0 : 1) != 0) {
                    selector = -1;
                    break;
                }
                selector = 23;
                break;
            case 684328276:
                {
                    int length = 12 - TextUtils.getOffsetAfter("", 0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (str.equals(decodeTable(length,
                            (byte) (78 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                            "").intern())) {
                        selector = 13;
                        break;
                    }
                    selector = -1;
                    break;
                }
            case 1014959530:
                {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (str.equals(decodeTable((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 15,
                            (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 89),
                            "").intern())) {
                        selector = 18;
                        break;
                    }
                    selector = -1;
                    break;
                }
            case 1076166944:
                if ((str.equals(decodeRotate((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 13,
                        134 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        "",
                        TextUtils.indexOf("", '0', 0, 0) + 10, false).intern()) ? 1 : 0) != 1) {
                    selector = -1;
                    break;
                }
                selector = 9;
                break;
            case 1243605525:
                if (str.equals(decodeRotate(16 - View.resolveSize(0, 0), 134 - ExpandableListView.getPackedPositionGroup(0L),
                        "",
                        6 - MotionEvent.axisFromString(""), true).intern())) {
                    int step = flowState + 73;
                    flowSeed = step % 128;
                    selector = (step % 2 != 0 ? 0 : 1) != 0 ? 17 : 107;
                    break;
                }
                selector = -1;
                break;
            case 1330288580:
                if (str.equals(decodeRotate(10 - TextUtils.indexOf("", ""), 135 - (android.os.Process.myPid() >> 22),
                        "",
                        (ViewConfiguration.getTapTimeout() >> 16) + 1, true).intern())) {
                    selector = 11;
                    break;
                }
                selector = -1;
                break;
            case 1390601082:
                if ((str.equals(decodeTable(Color.rgb(0, 0, 0) + 16777224, (byte) (TextUtils.indexOf("", '0') + 120),
                        "").intern()) ? 64 : 18) != 18) {
                    selector = 14;
                    break;
                }
                selector = -1;
                break;
            case 1799130848:
                if (str.equals(decodeRotate((ViewConfiguration.getLongPressTimeout() >> 16) + 15,
                        (ViewConfiguration.getTapTimeout() >> 16) + 136,
                        "",
                        4 - TextUtils.lastIndexOf("", '0'), false).intern())) {
                    selector = 5;
                    break;
                }
                selector = -1;
                break;
            case 1850298156:
                if (str.equals(decodeRotate(Color.red(0) + 13, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 135,
                        "",
                        10 - (ViewConfiguration.getTouchSlop() >> 8), true).intern())) {
                    int step = flowState + 13;
                    flowSeed = step % 128;
                    selector = step % 2 != 0 ? 59 : 8;
                    break;
                }
                selector = -1;
                break;
            case 1951713542:
                {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (str.equals(decodeTable(9 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            (byte) (Color.blue(0) + 114), "").intern())) {
                        int step = flowState + 9;
                        flowSeed = step % 128;
                        if ((step % 2 != 0 ? 71 : parityMarker) != 71) {
                            selector = 15;
                            break;
                        }
                        selector = 9;
                        break;
                    }
                    selector = -1;
                    break;
                }
            case 1984415776:
                {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (str.equals(decodeTable((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 6,
                            (byte) (Color.alpha(0) + 55), "").intern())) {
                        selector = 0;
                        break;
                    }
                    selector = -1;
                    break;
                }
            default:
                selector = -1;
                break;
        }
        switch (selector) {
            case 0:
                setFirstValue(getArgument(list, 0, String.class));
                break;
            case 1:
                return getFirstValue();
            case 2:
                setSecondValue(getArgument(list, 0, String.class));
                break;
            case 3:
                return getSecondValue();
            case 4:
                setThirdValue(getArgument(list, 0, String.class));
                break;
            case 5:
                return getThirdValue();
            case 6:
                setFourthValue(getArgument(list, 0, String.class));
                break;
            case 7:
                {
                    String value = getFourthValue();
                    int step = flowSeed + 119;
                    flowState = step % 128;
                    if ((step % 2 == 0 ? 1 : 0) != 1) {
                        return value;
                    }
                    try {
                        int trap = 50 / 0;
                        return value;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            case 8:
                setFifthValue(getArgument(list, 0, String.class));
                break;
            case 9:
                return getFifthValue();
            case 10:
                setSixthValue(getArgument(list, 0, String.class));
                break;
            case 11:
                return getSixthValue();
            case 12:
                setSeventhValue(getArgument(list, 0, String.class));
                break;
            case 13:
                return getSeventhValue();
            case 14:
                setEighthValue(getArgument(list, 0, String.class));
                break;
            case 15:
                return getEighthValue();
            case 16:
                setNinthValue(getArgument(list, 0, String.class));
                break;
            case 17:
                return getNinthValue();
            case 18:
                setTenthValue(getArgument(list, 0, String.class));
                break;
            case 19:
                return getTenthValue();
            case 20:
                setEleventhValue(getArgument(list, 0, String.class));
                break;
            case 21:
                return getEleventhValue();
            case 22:
                setTwelfthValue(getArgument(list, 0, String.class));
                break;
            case 23:
                return getTwelfthValue();
            case 24:
                return toJson();
            default:
                break;
        }
        return null;
    }

    // Decodes a string with a two-character substitution table.
    private static String decodeTable(int length, byte key, String encoded) {
        char[] charArray = encoded != null ? encoded.toCharArray() : null;
        synchronized (DecodeState2.lock) {
            char[] table = substitutionTable;
            char width = tableWidth;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (charArray[length] - key);
            }
            if (length > 1) {
                DecodeState2.index = 0;
                while (DecodeState2.index < length) {
                    DecodeState2.charValue = charArray[DecodeState2.index];
                    DecodeState2.separator = charArray[DecodeState2.index + 1];
                    if (DecodeState2.charValue == DecodeState2.separator) {
                        result[DecodeState2.index] = (char) (DecodeState2.charValue - key);
                        result[DecodeState2.index + 1] = (char) (DecodeState2.separator - key);
                    } else {
                        DecodeState2.rowA = DecodeState2.charValue / width;
                        DecodeState2.rowIndex = DecodeState2.charValue % width;
                        DecodeState2.columnIndex = DecodeState2.separator / width;
                        DecodeState2.counter = DecodeState2.separator % width;
                        if (DecodeState2.rowIndex == DecodeState2.counter) {
                            DecodeState2.rowA = (DecodeState2.rowA + width) - 1;
                            DecodeState2.rowA %= width;
                            DecodeState2.columnIndex = (DecodeState2.columnIndex + width) - 1;
                            DecodeState2.columnIndex %= width;
                            int firstIndex = (DecodeState2.rowA * width) + DecodeState2.rowIndex;
                            int secondIndex = (DecodeState2.columnIndex * width) + DecodeState2.counter;
                            result[DecodeState2.index] = table[firstIndex];
                            result[DecodeState2.index + 1] = table[secondIndex];
                        } else if (DecodeState2.rowA == DecodeState2.columnIndex) {
                            DecodeState2.rowIndex = (DecodeState2.rowIndex + width) - 1;
                            DecodeState2.rowIndex %= width;
                            DecodeState2.counter = (DecodeState2.counter + width) - 1;
                            DecodeState2.counter %= width;
                            int firstIndex = (DecodeState2.rowA * width) + DecodeState2.rowIndex;
                            int secondIndex = (DecodeState2.columnIndex * width) + DecodeState2.counter;
                            result[DecodeState2.index] = table[firstIndex];
                            result[DecodeState2.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = (DecodeState2.rowA * width) + DecodeState2.counter;
                            int secondIndex = (DecodeState2.columnIndex * width) + DecodeState2.rowIndex;
                            result[DecodeState2.index] = table[firstIndex];
                            result[DecodeState2.index + 1] = table[secondIndex];
                        }
                    }
                    DecodeState2.index += 2;
                }
            }
            return new String(result);
        }
    }

    // Decodes a string by shifting each character, rotating and optionally reversing the result.
    private static String decodeRotate(int length, int offset, String encoded, int rotation, boolean reverse) {
        char[] charArray = encoded != null ? encoded.toCharArray() : null;
        synchronized (SharedScratch.lock) {
            char[] result = new char[length];
            SharedScratch.scratchB = 0;
            while (SharedScratch.scratchB < length) {
                SharedScratch.scratchA = charArray[SharedScratch.scratchB];
                int shifted = SharedScratch.scratchA + offset;
                result[SharedScratch.scratchB] = (char) shifted;
                result[SharedScratch.scratchB] = (char) (shifted - charOffset);
                SharedScratch.scratchB++;
            }
            if (rotation > 0) {
                SharedScratch.scratchC = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - SharedScratch.scratchC, SharedScratch.scratchC);
                System.arraycopy(copy, SharedScratch.scratchC, result, 0, length - SharedScratch.scratchC);
            }
            if (reverse) {
                char[] reversed = new char[length];
                SharedScratch.scratchB = 0;
                while (SharedScratch.scratchB < length) {
                    reversed[SharedScratch.scratchB] = result[(length - SharedScratch.scratchB) - 1];
                    SharedScratch.scratchB++;
                }
                result = reversed;
            }
            return new String(result);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
