/*
 * Builds a report JSON object. It holds the app's first-install and last-update times when they
 * are positive, a true flag when z is set, another when the network is connected, and the given
 * string. The initializer's params and extras are then merged in. Keys come from decodeString. A
 * JSONException skips the remaining puts and goes to ErrorReporter, but the merge still runs, so a
 * partial object is returned, never null.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportJsonBuilder {
    private static int lastStepIndex = 1;


    private static long keySalt = -2127309830350320916L;


    private static int stepIndex;

    public static JSONObject buildReportJson(String str, AdQualityInitializer adQualityInitializer, ContextBinder binder, Context context, boolean z, NetworkStatus networkStatus) {
        JSONObject jSONObject = new JSONObject();
        long firstInstallTime = binder.getFirstInstallTime(context.getPackageName());
        long lastUpdateTime = binder.getLastUpdateTime(context.getPackageName());
        try {
            // Zero or negative times are left out, so the key is absent when the binder reports no
            // install time.
            if (!(firstInstallTime <= 0)) {
                int i = stepIndex + 31;
                lastStepIndex = i % 128;
                int i2 = i % 2;
                jSONObject.put(i2 == 0 ?  decodeString("", View.getDefaultSize(0, 1)).intern() :  decodeString("", View.getDefaultSize(0, 0)).intern(), firstInstallTime);
            }
            if (lastUpdateTime > 0) {
                jSONObject.put( decodeString("", ViewConfiguration.getFadingEdgeLength() >> 16).intern(), lastUpdateTime);
            }
            if (z) {
                int i3 = stepIndex + 53;
                lastStepIndex = i3 % 128;
                int i4 = i3 % 2;
                float maxVolume = AudioTrack.getMaxVolume();
                jSONObject.put( decodeString("", (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1).intern(), true);
            }
            if (networkStatus.isConnected()) {
                int i5 = lastStepIndex + 41;
                stepIndex = i5 % 128;
                int i6 = i5 % 2;
                jSONObject.put( decodeString("",-1- TextUtils.lastIndexOf("",'0')).intern(), true);
            }
            // The string is put last, so an earlier JSONException leaves it out of the result.
            jSONObject.put( decodeString("", ViewConfiguration.getMinimumFlingVelocity() >> 16).intern(), str);
        } catch (JSONException e) {
            ErrorReporter.report( decodeString("", -1-ImageFormat.getBitsPerPixel(0)).intern(),  decodeString("", TextUtils.getOffsetAfter("",0)).intern(), e);
        }
        JsonUtils.mergeJson(jSONObject, adQualityInitializer.getParams());
        JsonUtils.mergeJson(jSONObject, adQualityInitializer.getExtras());
        return jSONObject;
    }




    /**
     * shuffleChars yields an array whose first four chars act as a key. Each later char at index i
     * is XORed with key[i % 4] and with (i - 4) * keySalt, and the four key chars are dropped from
     * the returned string.
     */
    private static String decodeString(String str, int size) {
        char[] keyRotations;
        String str2;
        // KeyedUnscrambleState.index and offset are shared statics, so the lock keeps concurrent
        // decodes from corrupting each other's loop state.
        synchronized (KeyedUnscrambleState.lock) {
            keyRotations = str != null ? str.toCharArray() : null;
            char[] shuffledChars = KeyedUnscrambleState.shuffleChars(keySalt, keyRotations, size);
            for (KeyedUnscrambleState.index = 4; KeyedUnscrambleState.index < shuffledChars.length; KeyedUnscrambleState.index ++) {
                KeyedUnscrambleState.offset = KeyedUnscrambleState.index -4;
                shuffledChars[KeyedUnscrambleState.index] = (char) (((int) (((long) shuffledChars[KeyedUnscrambleState.index]) ^ ((long) shuffledChars[KeyedUnscrambleState.index % 4]))) ^ (KeyedUnscrambleState.offset * keySalt));
            }
            keyRotations = new char[shuffledChars.length - 4];
            System.arraycopy(shuffledChars, 4, keyRotations, 0, keyRotations.length);
            str2 = new String(keyRotations);
        }
        return str2;
    }

}
