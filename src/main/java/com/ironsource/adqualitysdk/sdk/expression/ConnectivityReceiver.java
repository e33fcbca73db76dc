/*
 * Tracks network connectivity for listeners that implement Callback. The constructor registers
 * this receiver on the application context for one decoded broadcast action. Each broadcast
 * becomes a ConnectivityTask handed to TaskRunner. That task checks the intent and the active
 * network, then posts a callback task that calls setConnected and notifyConnected or
 * notifyDisconnected here. The connected flag and the listener set are guarded by this receiver's
 * monitor, and notifications walk a snapshot of the listeners.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Monitors for changes in network connectivity.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    /**
     * sequenceCounter and stateIndex are rewritten as sums modulo 128 throughout, so both stay
     * within 0 to 127; neither affects the connected flag or the listener set.
     */
    static int sequenceCounter;
    /**
     * Filled by initKeyTable in the static block before the first decryptString call;
     * decryptString works only on clones of it.
     */
    private static int[] keyTable;
    static String TAG;
    static int stateIndex = 1;

    /**
     * Written only through setConnected and read through isConnected, both synchronized on this
     * receiver.
     */
    private boolean connected = false;
    private Set<Callback> listeners = new HashSet<Callback>();
    private Context context;

    static {
        // Must run before the TAG decoding below, because decryptString clones keyTable.
        initKeyTable();
        int[] encrypted = {};
        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
        TAG = decryptString(encrypted, 21 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1)).intern();
        int i = sequenceCounter + 25;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    public ConnectivityReceiver(Context context) {
        // Keeping the application context means the registration is not tied to the lifetime of
        // the component that was passed in, and unregister later uses this same context.
        this.context = context.getApplicationContext();

        Logger2.logDebug(TAG, decryptString(new int[]{}, TextUtils.getTrimmedLength("") + 30).intern());
        IntentFilter filter = new IntentFilter();
        filter.addAction(decryptString(new int[]{}, TextUtils.indexOf("", "", 0, 0) + 36).intern());
        // Registration happens once, here, so each receiver should be unregistered at most once.
        this.context.registerReceiver(this, filter);
    }

    /**
     * Unregister receiver.
     */
    public final void unregister() {
        sequenceCounter = (stateIndex + 47) % 128;
        context.unregisterReceiver(this);
        stateIndex = (sequenceCounter + 47) % 128;
    }

    /**
     * Registers the given listener to be notified when the network becomes connected.
     *
     * @param listener the listener for receiving callbacks
     */
    public final synchronized void addListener(Callback listener) {
        int i = sequenceCounter + 119;
        stateIndex = i % 128;
        // The set is a HashSet, so adding the same listener twice keeps one entry and it is
        // notified once per event.
        listeners.add(listener);
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        sequenceCounter = (stateIndex + 105) % 128;
    }

    /**
     * Unregisters a previously registered listener.
     *
     * @param listener the listener to be unregistered
     */
    public final synchronized void removeListener(Callback listener) {
        int i = sequenceCounter + 23;
        stateIndex = i % 128;
        listeners.remove(listener);
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    private synchronized Set<Callback> copyListeners() {
        // The copy is taken under the monitor while iteration runs outside it, so a listener can
        // add or remove listeners from onComplete without disturbing the loop or holding the lock.
        HashSet<Callback> set = new HashSet<Callback>(listeners);
        sequenceCounter = (stateIndex + 9) % 128;
        return set;
    }

    public final void notifyConnected() {
        Set<Callback> callbacks = copyListeners();
        stateIndex = (sequenceCounter + 13) % 128;
        // Listeners are called in HashSet iteration order, which is not specified.
        for (Callback callback : callbacks) {
            callback.onComplete();
        }
        int i = sequenceCounter + 71;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            int result = 88 / 0;
        }
    }

    public final void notifyDisconnected() {
        // Walks a copy of the listeners without calling them.
        Iterator<Callback> iterator = copyListeners().iterator();
        while (iterator.hasNext()) {
            int i = stateIndex + 25;
            sequenceCounter = i % 128;
            iterator.next();
            if (i % 2 != 0) {
                int result = 65 / 0;
            }
            stateIndex = (sequenceCounter + 25) % 128;
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Checks run inside the task's run, not in onReceive, which only captures this receiver,
        // the intent and the context.
        TaskRunner.execute(new ConnectivityTask(this, intent, context));
        stateIndex = (sequenceCounter + 79) % 128;
    }

    public final synchronized boolean isConnected() {
        int i = sequenceCounter + 37;
        stateIndex = i % 128;
        boolean z = connected;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        return z;
    }

    synchronized void setConnected(boolean connected) {
        stateIndex = (sequenceCounter + 115) % 128;
        this.connected = connected;
        int i = sequenceCounter + 37;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    static boolean isNetworkConnected(Context context) {
        int i = sequenceCounter + 49;
        stateIndex = i % 128;
        // A null result covers both a null context and the absence of an active network.
        NetworkInfo activeNetworkInfo = getNetworkInfo(context);
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        if (activeNetworkInfo == null) {
            return false;
        }
        // Returns true only when an active network exists and reports itself connected; that
        // network's type name is logged between two decoded strings.
        if (activeNetworkInfo.isConnected()) {
            Logger2.logInfo(TAG, decryptString(new int[]{}, Gravity.getAbsoluteGravity(0, 0) + 8).intern()
                    + activeNetworkInfo.getTypeName()
                    + decryptString(new int[]{}, 11 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern());
            sequenceCounter = (stateIndex + 83) % 128;
            return true;
        }
        return false;
    }

    private static NetworkInfo getNetworkInfo(Context context) {
        int i = stateIndex + 115;
        sequenceCounter = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        if (context == null) {
            return null;
        }
        int i1 = stateIndex + 61;
        sequenceCounter = i1 % 128;
        // The decoded service name is chosen by the parity of the counter and cast to
        // ConnectivityManager before the active network is requested.
        return ((ConnectivityManager) context.getSystemService((i1 % 2 != 0
                ? decryptString(new int[]{}, 15 << android.os.Process.myPid() % 126)
                : decryptString(new int[]{}, 12 - (android.os.Process.myPid() >> 22))).intern())).getActiveNetworkInfo();
    }

    private static void initKeyTable() {
        keyTable = new int[]{};
    }

    // Decodes an obfuscated string with a copy of the key table, two ints per block.
    private static String decryptString(int[] data, int length) {
        // Two data ints form one 64-bit block split into left and right halves. The block passes
        // through sixteen rounds that mix in transformBlock and key entries, followed by a final
        // mixing with keys 16 and 17. The output is four chars.
        String result;
        // IntUtils keeps index, left and right in shared static fields, so every decode holds
        // IntUtils.lock.
        synchronized (IntUtils.lock) {
            char[] block = new char[4];
            // Each int yields two chars, so a pair of ints fills four slots.
            char[] chars = new char[data.length << 1];
            int[] keys = keyTable.clone();
            IntUtils.index = 0;
            while (IntUtils.index < data.length) {
                block[0] = (char) (data[IntUtils.index] >> 16);
                block[1] = (char) data[IntUtils.index];
                block[2] = (char) (data[IntUtils.index + 1] >> 16);
                block[3] = (char) data[IntUtils.index + 1];
                IntUtils.left = (block[0] << 16) + block[1];
                IntUtils.right = (block[2] << 16) + block[3];
                // Reversing the cloned keys before each block and again after it leaves them in
                // their original order for the next block.
                IntUtils.reverseArray(keys);
                for (int round = 0; round < 16; round++) {
                    // XORs left with the round key, feeds the result through transformBlock into
                    // right, then swaps the halves.
                    IntUtils.right = IntUtils.transformBlock(IntUtils.left ^= keys[round]) ^ IntUtils.right;
                    int swap = IntUtils.left;
                    IntUtils.left = IntUtils.right;
                    IntUtils.right = swap;
                }
                // Undoes the swap made by the last round before the two final key XORs.
                int swap = IntUtils.left;
                IntUtils.left = IntUtils.right;
                IntUtils.right = swap;
                IntUtils.right = swap ^ keys[16];
                IntUtils.left ^= keys[17];
                block[0] = (char) (IntUtils.left >>> 16);
                block[1] = (char) IntUtils.left;
                block[2] = (char) (IntUtils.right >>> 16);
                block[3] = (char) IntUtils.right;
                IntUtils.reverseArray(keys);
                chars[IntUtils.index << 1] = block[0];
                chars[(IntUtils.index << 1) + 1] = block[1];
                chars[(IntUtils.index << 1) + 2] = block[2];
                chars[(IntUtils.index << 1) + 3] = block[3];
                IntUtils.index += 2;
            }
            // Only the first length chars are kept, dropping any extra chars from the last block.
            result = new String(chars, 0, length);
        }
        return result;
    }
}
