/*
 * Static functions that take their arguments as a positional List<Object>, pull each one out with
 * getArg by index and expected type, and pass them to Android APIs or helpers such as
 * ObjectAccess, TouchBinder and Clock. Functions that produce no value return null.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.util.Pair;
import android.widget.VideoView;

import java.util.List;

public final class NativeFunctions extends BaseFunction {
    /**
     * Returns the ObjectAccess wrapper around the Context at index 0, not the Context itself.
     */
    public static Object getContextRef(List<Object> list) {
        return ObjectAccess.wrap(getArg(list, 0, Context.class));
    }

    /**
     * Argument order is context, receiver, filter; the context is wrapped before registration.
     */
    public static Object registerReceiver(List<Object> list) {
        Context context = getArg(list, 0, Context.class);
        BroadcastReceiver receiver = getArg(list, 1, BroadcastReceiver.class);
        IntentFilter filter = getArg(list, 2, IntentFilter.class);
        ObjectAccess.registerReceiver(ObjectAccess.wrap(context), receiver, filter);
        return null;
    }

    public static Object unregisterReceiver(List<Object> list) {
        Context context = getArg(list, 0, Context.class);
        BroadcastReceiver receiver = getArg(list, 1, BroadcastReceiver.class);
        ObjectAccess.unregisterReceiver(ObjectAccess.wrap(context), receiver);
        return null;
    }

    /**
     * Element 0 must be an android.util.Pair; its first component is returned as is.
     */
    public static Object getPairFirst(List<Object> list) {
        return getArg(list, 0, Pair.class).first;
    }

    public static Object getPairSecond(List<Object> list) {
        return getArg(list, 0, Pair.class).second;
    }

    public static Object getMediaPlayer(List<Object> list) {
        return TouchBinder.getMediaPlayer(getArg(list, 0, VideoView.class));
    }

    /**
     * Takes no argument list and returns a primitive long, unlike the other functions.
     */
    public static long getElapsedRealtime() {
        return Clock.getElapsedRealtime();
    }
}
