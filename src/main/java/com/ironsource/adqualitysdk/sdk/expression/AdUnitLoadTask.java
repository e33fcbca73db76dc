package com.ironsource.adqualitysdk.sdk.expression;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

import org.json.JSONObject;

final class AdUnitLoadTask extends Task {
    final AdUnitManager adUnit;
    final AdQualityInitializer initializer;
    final String placement;
    private String tag;
    private static int tempIndex = 1;
    private static int counter;
    private static long cipherKey = 2881256884377138378L;
    private static char[] keyChars = new char[0];

    AdUnitLoadTask(AdQualityInitializer initializer, AdUnitManager adUnit, String placement, String tag) {
        this.initializer = initializer;
        this.adUnit = adUnit;
        this.placement = placement;
        this.tag = tag;
    }

    @Override
    public final void execute() throws Exception {
        tempIndex = (counter + 33) % 128;
        boolean bl = tempIndex % 2 != 0;
        JSONObject data = AdQualityInitializer.buildAdUnitJson(this.initializer, this.adUnit);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        data.put(AdUnitLoadTask.decodeString("", (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1).intern(), true);
        AdQualityInitializer.getAdUnitMap(this.initializer).put(this.adUnit.getAppId(), data);
        String reason = this.adUnit.getUserAgent();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        if (AdUnitLoadTask.decodeString("", packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1).intern().equals(reason)) {
            long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
            Logger.report(AdUnitLoadTask.decodeString("", packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1).intern(), this.adUnit.getSessionId() + AdUnitLoadTask.decodeString("", ViewConfiguration.getMaximumDrawingCacheSize() >> 24).intern());
            WebViewBridge2.SetStatusListenerTask task = new WebViewBridge2.SetStatusListenerTask(AdQualityInitializer.getBridge(this.initializer), this.placement, Connector.StatusListener.GLOBAL);
            TaskRunner.submit(task);
            tempIndex = (counter + 71) % 128;
            boolean bl2 = tempIndex % 2 != 0;
        } else if (AdQualityInitializer.isBlocked(this.initializer, this.placement)) {
            Logger.report(AdUnitLoadTask.decodeString("", ViewConfiguration.getLongPressTimeout() >> 16).intern(), this.adUnit.getSessionId() + AdUnitLoadTask.decodeString("", Drawable.resolveOpacity(0, 0)).intern());
            WebViewBridge2.SetStatusListenerTask task = new WebViewBridge2.SetStatusListenerTask(AdQualityInitializer.getBridge(this.initializer), this.placement, Connector.StatusListener.GLOBAL);
            TaskRunner.submit(task);
            float minVolume = AudioTrack.getMinVolume();
            data.put(AdUnitLoadTask.decodeString("", minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1).intern(), true);
        } else if (AdQualityInitializer.shouldBlock(this.adUnit, reason)) {
            TaskRunner.post(new AdUnitRetryTask(this));
            AdQualityInitializer.getPendingUnits(this.initializer).add(this.adUnit);
        } else {
            float length = PointF.length(0.0F, 0.0F);
            data.put(AdUnitLoadTask.decodeString("", length > 0.0F ? 1 : length == 0.0F ? 0 : -1).intern(), false);
            WebViewBridge2.SetLoadListenerTask task = new WebViewBridge2.SetLoadListenerTask(AdQualityInitializer.getBridge(this.initializer), this.placement, Connector.LoadListener.NO_BLOCK);
            TaskRunner.submit(task);
            ErrorLogger.log(AdUnitLoadTask.decodeString("", View.MeasureSpec.getMode(0)).intern(), this.tag + AdUnitLoadTask.decodeWithKey("", false, new int[]{}).intern(), null, true, true, true);
            this.initializer.getInitListener().adQualitySdkInitFailed(ISAdQualityInitError.AD_NETWORK_VERSION_NOT_SUPPORTED_YET, this.adUnit.getSessionId() + AdUnitLoadTask.decodeWithKey("", true, new int[]{}).intern() + this.adUnit.getUserAgent() + AdUnitLoadTask.decodeWithKey("", false, new int[]{}).intern());
        }
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        data.remove(AdUnitLoadTask.decodeString("", (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1).intern());
    }

    @Override
    public final void onError(Throwable e) {
        boolean bl = false;
        WebViewBridge2.SetLoadListenerTask task = new WebViewBridge2.SetLoadListenerTask(AdQualityInitializer.getBridge(this.initializer), this.placement, Connector.LoadListener.ERROR);
        TaskRunner.submit(task);
        float length = PointF.length(0.0F, 0.0F);
        ErrorLogger.log(AdUnitLoadTask.decodeString("", length > 0.0F ? 1 : length == 0.0F ? 0 : -1).intern(), AdUnitLoadTask.decodeWithKey("", false, new int[]{}).intern() + this.placement, e, true, true, true);
        tempIndex = (counter + 33) % 128;
        if (tempIndex % 2 != 0) {
            bl = true;
        }
        if (bl) {
            return;
        }
        Object[] objectArray = null;
        int n = ((Object[]) objectArray).length;
    }

    private static String decodeString(String string, int n) {
        String d;
        char[] input = string != null ? string.toCharArray() : null;
        synchronized (CipherState2.lock) {
            String result;
            char[] data = (char[])input;
            char[] result2 = CipherState2.shuffleChars(cipherKey, data, n);
            CipherState2.index = 4;
            while (CipherState2.index < result2.length) {
                CipherState2.offset = CipherState2.index - 4;
                char decrypted = (char)(result2[CipherState2.index] ^ result2[CipherState2.index % 4] ^ (int)((long)CipherState2.offset * cipherKey));
                result2[CipherState2.index] = decrypted;
                ++CipherState2.index;
            }
            d = result = new String(result2, 4, result2.length - 4);
        }
        return d;
    }

    private static String decodeWithKey(String input, boolean reverse, int[] params) {
        try {
            byte[] bytes = input != null ? input.getBytes("") : null;
            synchronized (DecoderState.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = keyChars;
                char[] chars = new char[length];
                System.arraycopy(source, start, chars, 0, length);
                if (bytes != null) {
                    char[] decoded = new char[length];
                    char previous = '\u0000';
                    DecoderState.index = 0;
                    while (DecoderState.index < length) {
                        if (bytes[DecoderState.index] == 1) {
                            decoded[DecoderState.index] = (char)((chars[DecoderState.index] << 1) + 1 - previous);
                        } else {
                            decoded[DecoderState.index] = (char)((chars[DecoderState.index] << 1) - previous);
                        }
                        previous = decoded[DecoderState.index];
                        ++DecoderState.index;
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    DecoderState.index = 0;
                    while (DecoderState.index < length) {
                        reversed[DecoderState.index] = chars[length - DecoderState.index - 1];
                        ++DecoderState.index;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    DecoderState.index = 0;
                    while (DecoderState.index < length) {
                        chars[DecoderState.index] = (char)(chars[DecoderState.index] - params[2]);
                        ++DecoderState.index;
                    }
                }
                String result = new String(chars);
                return result;
            }
        }
        catch (Throwable throwable) {
            throw AdUnitLoadTask.rethrowUnchecked(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
