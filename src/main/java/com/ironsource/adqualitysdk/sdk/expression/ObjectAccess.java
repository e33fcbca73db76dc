/*
 * Wraps values in weak references and registers or unregisters broadcast receivers through a
 * weakly held context. Each call is skipped once that context has been collected.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import java.lang.ref.WeakReference;

/**
 * Weak references to objects scripts keep, and the receiver calls made through a context kept so.
 */
final class ObjectAccess {

    private ObjectAccess() {
    }

    static <T> WeakReference<T> wrap(T value) {
        return new WeakReference<>(value);
    }

    /**
     * If the context is already gone, the receiver is never registered and no error is raised.
     */
    static void registerReceiver(WeakReference<Context> context, BroadcastReceiver receiver, IntentFilter filter) {
        Context c = context.get();
        if (c != null) {
            c.registerReceiver(receiver, filter);
        }
    }

    /**
     * Skipped when the context is gone. Context.unregisterReceiver throws IllegalArgumentException
     * for a receiver that is not registered.
     */
    static void unregisterReceiver(WeakReference<Context> context, BroadcastReceiver receiver) {
        Context c = context.get();
        if (c != null) {
            c.unregisterReceiver(receiver);
        }
    }
}
