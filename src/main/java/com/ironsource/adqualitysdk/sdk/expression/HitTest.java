package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.StatFs;
import android.util.DisplayMetrics;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class HitTest {

    // View side (ViewMonitor): whether a raw touch point lies on the screen.
    static boolean hitTest(int x, int y) {
        DisplayMetrics metrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        return x >= 0 && y >= 0 && x < metrics.widthPixels && y < metrics.heightPixels;
    }

    // Device-info side (DeviceInfoBuilder): the facts each one adds to the event.
    static long collectDeviceA() {
        return Runtime.getRuntime().maxMemory();
    }

    static long collectDeviceB(Context context) {
        return new StatFs(context.getFilesDir().getPath()).getAvailableBytes();
    }

    static void addDeviceC(Context context, JSONObject json) throws JSONException {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        json.put("screenWidth", metrics.widthPixels);
        json.put("screenHeight", metrics.heightPixels);
    }

    static void addDeviceD(Context context, JSONObject json, boolean debug) throws JSONException {
        json.put("debuggable", debug || (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

    static void addDeviceE(JSONObject json) throws JSONException {
        json.put("osVersion", Build.VERSION.RELEASE);
    }

    static void addDeviceF(JSONObject json) throws JSONException {
        json.put("apiLevel", Build.VERSION.SDK_INT);
    }

    static void addDeviceG(Context context, JSONObject json) throws JSONException {
        json.put("density", context.getResources().getDisplayMetrics().density);
    }

    static void addDeviceH(Context context, JSONObject json) throws JSONException {
        json.put("connected", ConnectivityReceiver.isNetworkConnected(context));
    }

    static void addDeviceI(JSONObject json) throws JSONException {
        json.put("language", Locale.getDefault().getLanguage());
    }
}
