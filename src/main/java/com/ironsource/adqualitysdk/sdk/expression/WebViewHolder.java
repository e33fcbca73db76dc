/*
 * Holds a WebView weakly and installs wrapper clients that combine the view's current
 * WebViewClient or WebChromeClient, read through UrlLoadHandler, with a supplied one.
 * setWebViewClient records its wrapper as the listener and sets the flag that hasClient reports.
 * setWebChromeClient only installs its wrapper. Failures go to ErrorReporter2 with a tag and
 * message built by decryptString, which uses CipherState's shared working fields under its lock
 * together with this class's own key table.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import static com.ironsource.adqualitysdk.sdk.expression.CipherState.lock;
import static com.ironsource.adqualitysdk.sdk.expression.CipherState.lookupCount;
import static com.ironsource.adqualitysdk.sdk.expression.CipherState.lookupIndex;
import static com.ironsource.adqualitysdk.sdk.expression.CipherState.lookupOffset;
import static com.ironsource.adqualitysdk.sdk.expression.CipherState.reverseArray;
import static com.ironsource.adqualitysdk.sdk.expression.CipherState.transformBlock;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

public final class WebViewHolder {
    /**
     * Weak references let the view and wrapper be collected, after which getView and getListener
     * return null.
     */
    private WeakReference<WebView> viewRef;
    private WeakReference<WebViewClientProvider> listenerRef;
    /**
     * True only when the latest setWebViewClient call installed a wrapper. It is false when the
     * view was gone or setup threw.
     */
    private boolean clientSet;

    public WebViewHolder(WebView view) {
        this.viewRef = new WeakReference<>(view);
    }

    public final WebView getView() {
        return this.viewRef.get();
    }

    public final WebViewClientProvider getListener() {
        return this.listenerRef != null ? this.listenerRef.get() : null;
    }

    private void setListener(WebViewClientProvider listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    private static void trackBridge(WebViewBridge2.Callback callback) {
        new WeakReference<>(callback);
    }

    /**
     * Wraps instead of replacing, so the view's previous client stays reachable through
     * DelegatingWebViewClient.
     */
    public final void setWebViewClient(WebViewClient client) {
        WebView view = this.getView();
        // A collected view installs nothing and leaves hasClient false.
        if (view == null) {
            this.clientSet = false;
        } else {
            try {
                WebViewClient existingClient = UrlLoadHandler.getWebViewClient(view);
                DelegatingWebViewClient wrapper = new DelegatingWebViewClient(existingClient, client);
                // The listener is recorded before view.setWebViewClient runs.
                this.setListener(wrapper);
                view.setWebViewClient(wrapper);
                this.clientSet = true;
            } catch (Exception e) {
                // Each decoded string is cut to the length given by the second argument of its
                // decryptString call. The final false is passed to ErrorReporter2 as is.
                ErrorReporter2.reportError(WebViewHolder.decryptString(new int[]{-315226390, -1347542971, 1841494414, 789777977, -2098679887, -2048646846, -1246725251, 194957413}, 16 + View.getDefaultSize(0,0)).intern(), decryptString(new int[]{-114042894, -618855346, -972111654, -2143549018, -257467798, 1707278028, -532721970, -1221379798, -904328673, -867906218, 684846281, 131610682, 387364129, -438528974}, 27 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), e, false);
                this.clientSet = false;
            }

        }
    }

    /**
     * Leaves clientSet untouched, so hasClient reflects only the WebViewClient path.
     */
    public final void setWebChromeClient(WebChromeClient client) {
        WebView view = getView();
        if (view != null) {
            try {
                WebChromeClient existingClient = UrlLoadHandler.getWebChromeClient(view);
                DelegatingWebChromeClient wrapper = new DelegatingWebChromeClient(existingClient, client);
                trackBridge(wrapper);
                view.setWebChromeClient(wrapper);
            } catch (Exception e) {
                // Uses the same tag data as the WebViewClient path, but different message data and
                // length.
                ErrorReporter2.reportError(decryptString(new int[]{-315226390, -1347542971, 1841494414, 789777977, -2098679887, -2048646846, -1246725251, 194957413}, 16 - Drawable.resolveOpacity(0,0)).intern(), decryptString(new int[]{-114042894, -618855346, -972111654, -2143549018, -257467798, 1707278028, -532721970, -1221379798, -1572730781, 1982132179, -1849109584, -1260773561, 1129658912, -332340991, 978151250, 1798665008}, 29 + (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern(), e, false);
            }

        }
    }

    public final boolean hasClient() {
        return this.clientSet;
    }

    /**
     * Holds 18 entries: 16 round keys followed by the two final XOR values at indices 16 and 17.
     * Each call clones it, so the reversals never alter this array.
     */
    private static int[] keys = new int[]{145339304, 335069617, -1498574215, -445272069, -261839473, -72206124, 1612549905, 1191166256, 1657687452, 818551208, -176808810, -1266158813, -1155871270, -167560217, 1329010155, 1111261553, -843704494, -1691169983};

    /**
     * Uses the same pair-wise 16-round scheme as TaskWatcher.decryptString, but with this class's
     * keys and CipherState's shared static fields. Holding CipherState.lock keeps concurrent
     * callers from overwriting those fields mid-decode.
     */
    private static String decryptString(int[] data, int length) {
        synchronized(lock) {
            char[] block = new char[4];
            char[] result = new char[data.length << 1];
            int[] keyCopy = (int[])keys.clone();
            int[] roundKeys = keyCopy;

            for(lookupCount = 0; lookupCount < data.length; lookupCount += 2) {
                block[0] = (char)(data[lookupCount] >> 16);
                block[1] = (char)data[lookupCount];
                block[2] = (char)(data[lookupCount + 1] >> 16);
                block[3] = (char)data[lookupCount + 1];
                lookupIndex = (block[0] << 16) + block[1];
                lookupOffset = (block[2] << 16) + block[3];
                reverseArray(roundKeys);

                for(int round = 0; round < 16; ++round) {
                    lookupIndex ^= roundKeys[round];
                    lookupOffset ^= transformBlock(lookupIndex);
                    int swap = lookupIndex;
                    lookupIndex = lookupOffset;
                    lookupOffset = swap;
                }

                lookupIndex ^= lookupOffset;
                lookupOffset ^= lookupIndex;
                lookupIndex ^= lookupOffset;
                lookupOffset ^= roundKeys[16];
                lookupIndex ^= roundKeys[17];
                int left = lookupIndex;
                int right = lookupOffset;
                block[0] = (char)(lookupIndex >>> 16);
                block[1] = (char)lookupIndex;
                block[2] = (char)(lookupOffset >>> 16);
                block[3] = (char)lookupOffset;
                reverseArray(roundKeys);
                result[lookupCount << 1] = block[0];
                result[(lookupCount << 1) + 1] = block[1];
                result[(lookupCount << 1) + 2] = block[2];
                result[(lookupCount << 1) + 3] = block[3];
            }

            // Example: the 8-int tag array decodes to 16 chars, and the length of 16 keeps all of
            // them.
            return new String(result, 0, length);
        }
    }

}
