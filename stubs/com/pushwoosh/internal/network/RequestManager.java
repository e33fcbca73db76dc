// Stand-in for the push library's internal request manager: POSTs a request's JSON body to the push server at
// <base address><method>, the base address taken from the system property push.server (default
// http://127.0.0.1:8080/). It reports to the callback before returning: success on a 2xx answer, a failure with
// b when the server can't be reached (whether connect() or a later step, on a reused kept-alive connection, shows
// it), another failure otherwise.
package com.pushwoosh.internal.network;

import com.pushwoosh.function.Callback;
import com.pushwoosh.function.Result;

import java.io.IOException;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.NoRouteToHostException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class RequestManager {
    public void sendRequest(a request, Callback callback) {
        Exception exception = null;
        try {
            URL url = new URL(System.getProperty("push.server", "http://127.0.0.1:8080/") + request.method);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try {
                connection.connect();
            } catch (IOException e) {
                callback.process(new Result(new b(e)));
                return;
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.body.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            connection.disconnect();
            if (code / 100 != 2) {
                exception = new IOException("push server answered " + code + " to " + request.method);
            }
        } catch (ConnectException | NoRouteToHostException e) {
            exception = new b(e);
        } catch (IOException e) {
            exception = e;
        }
        callback.process(new Result(exception));
    }
}
