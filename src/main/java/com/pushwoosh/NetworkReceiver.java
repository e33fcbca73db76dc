/*
 * Retries stored network requests when connectivity returns: after an active, connected network is
 * confirmed, every entry listed by the request store goes to the request manager, and each result
 * comes back through onStoredRequestSent with that store and request. A missing connectivity
 * service, no connection, an empty list or no request manager ends the call without sending.
 */
package com.pushwoosh;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pushwoosh.function.Result;
import com.pushwoosh.internal.network.NetworkModule;
import com.pushwoosh.internal.network.RequestManager;
import com.pushwoosh.internal.network.a;

import java.util.List;

public class NetworkReceiver extends BroadcastReceiver {
    // Send callback for a stored request: removes it from the store unless it failed with exception type b
    static void onStoredRequestSent(com.pushwoosh.internal.network.h requestStore, a request, Result result) {
        if (!result.isSuccess() && result.getException() instanceof com.pushwoosh.internal.network.b) {
            return;
        }
        requestStore.a(request.a());
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return;
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Null network info counts as offline, so nothing is sent.
        if (!(activeNetworkInfo != null && activeNetworkInfo.isConnected())) {
            return;
        }
        com.pushwoosh.internal.network.h requestStore = com.pushwoosh.a.y.d();
        List<a> storedRequestsList = requestStore.a();
        if (storedRequestsList.isEmpty()) {
            return;
        }
        RequestManager requestManager = NetworkModule.getRequestManager();
        if (requestManager == null) {
            return;
        }
        for (a request : storedRequestsList) {
            // Each callback captures its own loop entry, so results are matched to the request
            // that produced them.
            requestManager.sendRequest(request, result -> onStoredRequestSent(requestStore, request, result));
        }
    }
}
