/*
 * Reads the host app's PackageInfo. It supplies the app's version code, and it adds the package
 * name and version name to a JSON object.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

// The host app's package facts for the device info.
public final class AppInfo {

    private static PackageInfo getPackageInfo(Context context) throws PackageManager.NameNotFoundException {
        // Flags 0 asks only for the basic package fields, which include the version code and
        // version name.
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    // The app's version code, from the context ContextBinder bound.
    public static long getVersionCode() {
        try {
            // PackageInfo.getLongVersionCode needs Android API level 28 or later.
            return getPackageInfo(ContextBinder.getContext()).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            // 0 is returned when the app's own package can't be found.
            return 0L;
        }
    }

    public static void addAppInfo(Context context, JSONObject json) throws JSONException {
        json.put("packageName", context.getPackageName());
        // If the lookup fails, the error is logged and versionName is left out, while packageName
        // is already in the JSON.
        try {
            json.put("versionName", getPackageInfo(context).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.logError("AppInfo", String.valueOf(e));
        }
    }
}
