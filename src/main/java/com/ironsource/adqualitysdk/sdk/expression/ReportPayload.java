package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportPayload extends BaseFunction implements FunctionInvoker {
    private static char modulus = '\u0006';
    private static long xorMask = -5907872129145524141L;
    private static char[] key = {};
    private final List<String> ids = new ArrayList<>();
    private final List<String> urls = new ArrayList<>();
    private final List<String> tags = new ArrayList<>();
    private final List<String> events = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();
    private ErrorInfo primary;
    private ErrorInfo secondary;
    private JSONObject data = new JSONObject();

    private List<String> getIds() {
        return this.ids;
    }

    private List<String> getUrls() {
        return this.urls;
    }

    private List<String> getTags() {
        return this.tags;
    }

    private List<String> getEvents() {
        return this.events;
    }

    private List<String> getErrors() {
        return this.errors;
    }

    private ErrorInfo getPrimary() {
        return this.primary;
    }

    private ErrorInfo getSecondary() {
        return this.secondary;
    }

    private void addId(String str) {
        addUnique(str, this.ids);
    }

    private void addAllIds(List<String> list) {
        copyUnique(list, this.ids);
    }

    private void addUrl(String str) {
        addUnique(str, this.urls);
    }

    private void addAllUrls(List<String> list) {
        copyUnique(list, this.urls);
    }

    private void addTag(String str) {
        addUnique(str, this.tags);
    }

    private void addAllTags(List<String> list) {
        copyUnique(list, this.tags);
    }

    private void addEvent(String str) {
        addUnique(str, this.events);
    }

    private void addAllEvents(List<String> list) {
        copyUnique(list, this.events);
    }

    private void addError(String str) {
        addUnique(str, this.errors);
    }

    private void addAllErrors(List<String> list) {
        copyUnique(list, this.errors);
    }

    private void setPrimary(ErrorInfo errorInfo) {
        if (errorInfo == null) {
            return;
        }
        this.primary = errorInfo;
    }

    private void setSecondary(ErrorInfo errorInfo) {
        if (errorInfo == null) {
            return;
        }
        this.secondary = errorInfo;
    }

    private String getName() {
        return this.data.optString(JsonKeys.NAME);
    }

    private void setName(String str) {
        try {
            this.data.put(JsonKeys.NAME, str);
        } catch (JSONException unused) {
        }
    }

    private String getLabel() {
        return this.data.optString(JsonKeys.LABEL);
    }

    private void setLabel(String str) {
        try {
            this.data.put(JsonKeys.LABEL, str);
        } catch (JSONException unused) {
        }
    }

    private String getKind() {
        return this.data.optString(JsonKeys.KIND);
    }

    private void setKind(String str) {
        try {
            this.data.put(JsonKeys.KIND, str);
        } catch (JSONException unused) {
        }
    }

    private String getNote() {
        return this.data.optString(JsonKeys.NOTE);
    }

    private void setNote(String str) {
        try {
            this.data.put(JsonKeys.NOTE, str);
        } catch (JSONException unused) {
        }
    }

    private String getValue() {
        return this.data.optString(JsonKeys.VALUE);
    }

    private void setValue(String str) {
        try {
            this.data.put(JsonKeys.VALUE, str);
        } catch (JSONException unused) {
        }
    }

    private JSONObject getData() {
        return this.data;
    }

    private void setData(JSONObject jSONObject) {
        this.data = JsonUtils.copyJson(jSONObject);
    }

    private void setCode(String str) {
        try {
            this.data.put(JsonKeys.CODE, str);
        } catch (JSONException unused) {
        }
    }

    private String getCode() {
        return this.data.optString(JsonKeys.CODE);
    }

    // Adds a non-empty value to the list unless it is already present.
    private static void addUnique(String str, List<String> list) {
        if (list == null) {
            return;
        }
        if (!TextUtils.isEmpty(str) && !list.contains(str)) {
            list.add(str);
        }
    }

    private static void copyUnique(List<String> list, List<String> list2) {
        if (list != null) {
            Iterator<String> it = list.iterator();
            while (it.hasNext()) {
                addUnique(it.next(), list2);
            }
        }
    }

    private Object hasData() {
        if (!this.ids.isEmpty() || !this.urls.isEmpty()) {
            return true;
        }
        return !this.errors.isEmpty();
    }

    private JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            if (primary != null) {
                jSONObject.put(JsonKeys.PRIMARY, primary.getValue());
            }
            if (secondary != null) {
                jSONObject.put(JsonKeys.SECONDARY, secondary.getValue());
            }
            if (!ids.isEmpty()) {
                jSONObject.put(JsonKeys.NAME, new JSONArray(ids));
            }
            if (!urls.isEmpty()) {
                jSONObject.put(JsonKeys.KIND, new JSONArray(urls));
            }
            if (!tags.isEmpty()) {
                jSONObject.put(JsonKeys.VALUE, new JSONArray(tags));
            }
            if (!events.isEmpty()) {
                jSONObject.put(JsonKeys.NOTE, new JSONArray(events));
            }
            if (!errors.isEmpty()) {
                jSONObject.put(JsonKeys.LABEL, new JSONArray(errors));
            }
            if (data.length() <= 0) {
                return jSONObject;
            }
            jSONObject.putOpt(JsonKeys.DATA, data.toString());
        } catch (JSONException unused) {
        }
        return jSONObject;
    }

    // Dispatches a named call to the matching accessor or mutator.
    @Override
    public final Object invoke(String str, List<Object> list, AdContext adContext) {
        int c = -1;
        switch (str.hashCode()) {
            case -1836320845: {
                long uptimeMillis = SystemClock.uptimeMillis();
                if (str.equals(decodeString("",
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 17656).intern())) {
                    c = 7;
                }
                break;
            }
            case -1833890347: {
                float minVolume = AudioTrack.getMinVolume();
                if (str.equals(decodeString("",
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 63761).intern())) {
                    c = 9;
                }
                break;
            }
            case -1803337567:
                if (str.equals(decodeString("",
                        ExpandableListView.getPackedPositionChild(0L) + 13002).intern())) {
                    c = 27;
                }
                break;
            case -1712168770: {
                int length = 10 - TextUtils.indexOf("", '0', 0, 0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (str.equals(decodeAlt(length,
                        (byte) (36 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                        "").intern())) {
                    c = 14;
                }
                break;
            }
            case -1409157227:
                if (str.equals(decodeString("",
                        47221 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())) {
                    c = 0;
                }
                break;
            case -1362450249:
                if (str.equals(decodeAlt(15 - ExpandableListView.getPackedPositionType(0L),
                        (byte) (TextUtils.lastIndexOf("", '0', 0) + 53),
                        "").intern())) {
                    c = 33;
                }
                break;
            case -1273813711:
                if (str.equals(decodeString("",
                        (KeyEvent.getMaxKeyCode() >> 16) + 33191).intern())) {
                    c = 23;
                }
                break;
            case -1249364341:
                if (str.equals(decodeAlt(6 - TextUtils.getOffsetBefore("", 0),
                        (byte) (TextUtils.indexOf("", "") + 55),
                        "").intern())) {
                    c = 31;
                }
                break;
            case -1245993915: {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                if (str.equals(decodeString("",
                        12690 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern())) {
                    c = 22;
                }
                break;
            }
            case -1190960472: {
                long uptimeMillis = SystemClock.uptimeMillis();
                if (str.equals(decodeString("",
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 57220).intern())) {
                    c = 29;
                }
                break;
            }
            case -1099149698:
                if (str.equals(decodeString("",
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 20147).intern())) {
                    c = 6;
                }
                break;
            case -1091371232: {
                float maxVolume = AudioTrack.getMaxVolume();
                float maxVolume1 = AudioTrack.getMaxVolume();
                if (str.equals(decodeAlt(14 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (byte) (1 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1)),
                        "").intern())) {
                    c = 8;
                }
                break;
            }
            case -1016025794:
                if (str.equals(decodeAlt(12 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 14),
                        "").intern())) {
                    c = 10;
                }
                break;
            case -924327250:
                if (str.equals(decodeString("",
                        (ViewConfiguration.getScrollBarSize() >> 8) + 17).intern())) {
                    c = 12;
                }
                break;
            case -905814529: {
                int length = 6 - View.MeasureSpec.getMode(0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (str.equals(decodeAlt(length,
                        (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 89),
                        "").intern())) {
                    c = 32;
                }
                break;
            }
            case -890333697: {
                int length = 15 - ((android.os.Process.getThreadPriority(0) + 20) >> 6);
                float minVolume = AudioTrack.getMinVolume();
                if (str.equals(decodeAlt(length,
                        (byte) (58 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                        "").intern())) {
                    c = 5;
                }
                break;
            }
            case -887729623:
                if (str.equals(decodeString("",
                        32993 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern())) {
                    c = 1;
                }
                break;
            case -869156349:
                if (str.equals(decodeString("", 50788 - ImageFormat.getBitsPerPixel(0)).intern())) {
                    c = 34;
                }
                break;
            case -747967915:
                if (str.equals(decodeAlt(10 - View.MeasureSpec.getSize(0), (byte) (4 - Color.green(0)),
                        "").intern())) {
                    c = 13;
                }
                break;
            case -333660891:
                if (str.equals(decodeAlt(17 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        (byte) (49 - (KeyEvent.getMaxKeyCode() >> 16)),
                        "").intern())) {
                    c = 24;
                }
                break;
            case -259609707: {
                long uptimeMillis = SystemClock.uptimeMillis();
                if (str.equals(decodeAlt((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 18,
                        (byte) (ExpandableListView.getPackedPositionGroup(0L) + 30),
                        "").intern())) {
                    c = 28;
                }
                break;
            }
            case -140869031:
                if (str.equals(decodeAlt(17 - TextUtils.lastIndexOf("", '0', 0),
                        (byte) (ExpandableListView.getPackedPositionType(0L) + 15),
                        "").intern())) {
                    c = 20;
                }
                break;
            case 20418827:
                if (str.equals(decodeString("",
                        (android.os.Process.myTid() >> 22) + 20681).intern())) {
                    c = 17;
                }
                break;
            case 108267695:
                if (str.equals(decodeAlt((ViewConfiguration.getWindowTouchSlop() >> 8) + 16,
                        (byte) (Gravity.getAbsoluteGravity(0, 0) + 110),
                        "").intern())) {
                    c = 25;
                }
                break;
            case 177098421:
                if (str.equals(decodeAlt(11 - Color.green(0), (byte) (47 - TextUtils.indexOf("", "")),
                        "").intern())) {
                    c = 15;
                }
                break;
            case 213978610: {
                int length = (ViewConfiguration.getTapTimeout() >> 16) + 22;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (str.equals(decodeAlt(length,
                        (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 53),
                        "").intern())) {
                    c = 18;
                }
                break;
            }
            case 779164621:
                if (str.equals(decodeString("",
                        12301 - Gravity.getAbsoluteGravity(0, 0)).intern())) {
                    c = 19;
                }
                break;
            case 801466981:
                if (str.equals(decodeAlt(KeyEvent.getDeadChar(0, 0) + 13, (byte) (TextUtils.indexOf("", "") + 35),
                        "").intern())) {
                    c = 11;
                }
                break;
            case 1195083870: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (str.equals(decodeString("",
                        34440 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))
                        .intern())) {
                    c = 16;
                }
                break;
            }
            case 1323380041: {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                if (str.equals(decodeString("",
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 16447)
                        .intern())) {
                    c = 2;
                }
                break;
            }
            case 1340011123:
                if (str.equals(decodeString("",
                        TextUtils.indexOf("", '0', 0) + 39822).intern())) {
                    c = 3;
                }
                break;
            case 1345250484:
                if (str.equals(decodeAlt((ViewConfiguration.getTouchSlop() >> 8) + 21,
                        (byte) (TextUtils.getCapsMode("", 0, 0) + 12),
                        "").intern())) {
                    c = 30;
                }
                break;
            case 1939710523:
                if (str.equals(decodeString("",
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5273).intern())) {
                    c = 26;
                }
                break;
            case 2108820561:
                if (str.equals(decodeAlt(17 - ExpandableListView.getPackedPositionType(0L),
                        (byte) (77 - (KeyEvent.getMaxKeyCode() >> 16)),
                        "").intern())) {
                    c = 21;
                }
                break;
            case 2109208793: {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (str.equals(decodeString("",
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 682)
                        .intern())) {
                    c = 4;
                }
                break;
            }
            default:
                break;
        }
        switch (c) {
            case 0:
                return getIds();
            case 1:
                return getUrls();
            case 2:
                return getErrors();
            case 3:
                return getEvents();
            case 4:
                return getTags();
            case 5:
                return getPrimary() != null ? getPrimary().getValue() : null;
            case 6:
                return getSecondary() != null ? getSecondary().getValue() : null;
            case 7:
                addId(getArgument(list, 0, String.class));
                break;
            case 8:
                addAllIds(getArgument(list, 0, List.class));
                break;
            case 9:
                addUrl(getArgument(list, 0, String.class));
                break;
            case 10:
                addAllUrls(getArgument(list, 0, List.class));
                break;
            case 11:
                addTag(getArgument(list, 0, String.class));
                break;
            case 12:
                addAllTags(getArgument(list, 0, List.class));
                break;
            case 13:
                addEvent(getArgument(list, 0, String.class));
                break;
            case 14:
                addAllEvents(getArgument(list, 0, List.class));
                break;
            case 15:
                addError(getArgument(list, 0, String.class));
                break;
            case 16:
                addAllErrors(getArgument(list, 0, List.class));
                break;
            case 17:
                setPrimary(ErrorInfo.fromValue(getArgument(list, 0, Integer.class).intValue()));
                break;
            case 18:
                setSecondary(ErrorInfo.fromValue(getArgument(list, 0, Integer.class).intValue()));
                break;
            case 19:
                setName(getArgument(list, 0, String.class));
                break;
            case 20:
                return getName();
            case 21:
                setKind(getArgument(list, 0, String.class));
                break;
            case 22:
                return getKind();
            case 23:
                setLabel(getArgument(list, 0, String.class));
                break;
            case 24:
                return getLabel();
            case 25:
                setNote(getArgument(list, 0, String.class));
                break;
            case 26:
                return getNote();
            case 27:
                setValue(getArgument(list, 0, String.class));
                break;
            case 28:
                return getValue();
            case 29:
                return getData();
            case 30:
                setData(getArgument(list, 0, JSONObject.class));
                break;
            case 31:
                return getCode();
            case 32:
                setCode(getArgument(list, 0, String.class));
                break;
            case 33:
                return hasData();
            case 34:
                return toJson();
            default:
                break;
        }
        return null;
    }

    // XOR-based decoding of an encoded string with a position-dependent key.
    private static String decodeString(String str, int i) {
        char[] cArr = str != null ? str.toCharArray() : null;
        String result;
        synchronized (DecodeState.lock) {
            DecodeState.key = i;
            char[] decoded = new char[cArr.length];
            DecodeState.index = 0;
            while (DecodeState.index < cArr.length) {
                decoded[DecodeState.index] = (char) (cArr[DecodeState.index] ^ DecodeState.index * DecodeState.key ^ xorMask);
                DecodeState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    // Digraph substitution decoding over a square character table.
    private static String decodeAlt(int i, byte b, String str) {
        char[] cArr = str != null ? str.toCharArray() : null;
        String result;
        synchronized (DecodeState2.lock) {
            char[] table = key;
            char size = modulus;
            char[] decoded = new char[i];
            if (i % 2 != 0) {
                i--;
                decoded[i] = (char) (cArr[i] - b);
            }
            if (i > 1) {
                DecodeState2.index = 0;
                while (DecodeState2.index < i) {
                    DecodeState2.charValue = cArr[DecodeState2.index];
                    DecodeState2.separator = cArr[DecodeState2.index + 1];
                    if (DecodeState2.charValue == DecodeState2.separator) {
                        decoded[DecodeState2.index] = (char) (DecodeState2.charValue - b);
                        decoded[DecodeState2.index + 1] = (char) (DecodeState2.separator - b);
                    } else {
                        DecodeState2.quotientA = DecodeState2.charValue / size;
                        DecodeState2.rowA = DecodeState2.charValue % size;
                        DecodeState2.quotientB = DecodeState2.separator / size;
                        DecodeState2.rowIndex = DecodeState2.separator % size;
                        if (DecodeState2.rowA == DecodeState2.rowIndex) {
                            DecodeState2.quotientA = (DecodeState2.quotientA + size - 1) % size;
                            DecodeState2.quotientB = (DecodeState2.quotientB + size - 1) % size;
                            int first = DecodeState2.quotientA * size + DecodeState2.rowA;
                            int second = DecodeState2.quotientB * size + DecodeState2.rowIndex;
                            decoded[DecodeState2.index] = table[first];
                            decoded[DecodeState2.index + 1] = table[second];
                        } else if (DecodeState2.quotientA == DecodeState2.quotientB) {
                            DecodeState2.rowA = (DecodeState2.rowA + size - 1) % size;
                            DecodeState2.rowIndex = (DecodeState2.rowIndex + size - 1) % size;
                            int first = DecodeState2.quotientA * size + DecodeState2.rowA;
                            int second = DecodeState2.quotientB * size + DecodeState2.rowIndex;
                            decoded[DecodeState2.index] = table[first];
                            decoded[DecodeState2.index + 1] = table[second];
                        } else {
                            int first = DecodeState2.quotientA * size + DecodeState2.rowIndex;
                            int second = DecodeState2.quotientB * size + DecodeState2.rowA;
                            decoded[DecodeState2.index] = table[first];
                            decoded[DecodeState2.index + 1] = table[second];
                        }
                    }
                    DecodeState2.index += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }
}
