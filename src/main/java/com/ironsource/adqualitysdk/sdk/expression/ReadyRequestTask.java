/*
 * Background task that posts a request's name and value to an entry url once connectivity allows.
 * It stores the answer under the request key and posts it to the response listener. When offline,
 * it only hands a retry callback to the connectivity monitor.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.os.AsyncTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches a request's value from the entry's url once the device is connected, stores it under the request's
 * key and hands it to the request's listener.
 */
final class ReadyRequestTask extends AsyncTask<Object, Object, Object> {
    final ReadyRequestListener listener;

    ReadyRequestTask(ReadyRequestListener listener) {
        this.listener = listener;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        // The caller must pass exactly these four params in this order; any other type fails the
        // casts with ClassCastException.
        final String entry = (String) params[0];
        final Request request = (Request) params[1];
        final String requestKey = (String) params[2];
        final ResponseListener responseListener = (ResponseListener) params[3];
        AdLoader host = listener.queue.host;
        // Offline: a ResultCallback is queued on connectivity and nothing loads now; any retry
        // depends on that callback.
        if (!host.getConnectivity().isConnected()) {
            host.getConnectivity().addListener(new ResultCallback(this, request, responseListener));
            return null;
        }
        JSONObject body = new JSONObject();
        try {
            // The body is {name: value}; if the put fails, it is logged and the body is still sent
            // without it.
            body.put(request.getName(), request.getValue());
        } catch (JSONException e) {
            Logger2.logException(entry, request.getKey(), e);
        }
        host.load(entry, body, new ResponseCallback() {
            @Override
            public void onResult(AdResult result) {
                String json = result.getJson();
                // The answer is stored before the listener is notified, and the notification is
                // posted to TaskRunner's background thread.
                listener.queue.store.writeTimestamp(requestKey, json);
                TaskRunner.post(new MessageNotifier(responseListener, entry, json));
            }

            @Override
            public void onResult(AdResult result, String error) {
                // Failures are only logged; the response listener is not notified.
                Logger2.error(entry, error);
            }
        });
        return null;
    }
}
