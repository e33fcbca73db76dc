package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;
import android.os.StatFs;
import android.util.DisplayMetrics;

import org.json.JSONObject;

public final class HitTest {

    // View side (ViewMonitor): whether a raw touch point lies on the screen.
    static boolean hitTest(int x, int y) {
        // Uses the system display metrics, so bounds are in raw pixels. A point at x equal to
        // widthPixels, or y equal to heightPixels, counts as off screen.
        DisplayMetrics metrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        return x >= 0 && y >= 0 && x < metrics.widthPixels && y < metrics.heightPixels;
    }

    // Device-info side (DeviceInfoBuilder): the facts each one adds to the event.
    static long getMaxMemory() {
        // The heap ceiling the VM allows this process, in bytes, not the memory in use.
        return Runtime.getRuntime().maxMemory();
    }

    static long getAvailableStorageBytes(Context context) {
        // Free bytes the app may use on the volume holding its files directory.
        return new StatFs(context.getFilesDir().getPath()).getAvailableBytes();
    }

    // The device-info steps DeviceInfoBuilder runs after those: nothing in the code shows what they add (their keys
    // would be hidden strings), so they add nothing.
    static void addDeviceC(Context context, JSONObject json) {
    }

    static void addDeviceD(Context context, JSONObject json, boolean debug) {
    }

    static void addDeviceE(JSONObject json) {
    }

    static void addDeviceF(JSONObject json) {
    }

    static void addDeviceG(Context context, JSONObject json) {
    }

    static void addDeviceH(Context context, JSONObject json) {
    }

    static void addDeviceI(JSONObject json) {
    }
}
