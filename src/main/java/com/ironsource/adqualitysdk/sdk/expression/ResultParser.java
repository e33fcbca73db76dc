/*
 * Sends a JSON body by HTTP POST and wraps the status, message, body text and current time in an
 * AdResult. Error statuses still yield a result; only I/O failures yield null. format turns a
 * result into one log line.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * Posts a json body to a url and returns the answer as an AdResult; describes a result for the log.
 */
final class ResultParser {

    private ResultParser() {
    }

    /**
     * @return the answer, or null when the url could not be reached
     */
    static AdResult parse(JSONObject body, String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            // Needed before getOutputStream so the connection carries a request body.
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            // String.valueOf sends the text "null" when body is null.
            out.write(String.valueOf(body).getBytes("UTF-8"));
            out.close();
            int code = connection.getResponseCode();
            // Codes of 400 and above are read from the error stream, so a 404 still returns an
            // AdResult with its error body; getErrorStream may be null, leaving the body null.
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            String answer = in != null ? read(in) : null;
            // The timestamp is taken from Clock after the body has been read.
            return new AdResult(answer, code, connection.getResponseMessage(), Clock.getCurrentTimeMillis());
        } catch (IOException e) {
            Logger2.logException(ResultParser.class.getSimpleName(), url, e);
            // Any IOException, including one from getResponseCode, is logged with the url and
            // yields null, so callers must handle a null result.
            return null;
        } finally {
            if (connection != null) {
                // Runs on success and failure alike, releasing the connection after the body is
                // read.
                connection.disconnect();
            }
        }
    }

    static String format(AdResult result) {
        // For example, status 200 "OK" with body {"a":1} gives "200 OK {"a":1}".
        return result.getStatus().getCode() + " " + result.getStatus().getMessage() + " " + result.getJson();
    }

    /**
     * Reads in 4096-byte chunks until end of stream, closes it and decodes the whole as UTF-8.
     */
    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        while ((count = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, count);
        }
        in.close();
        return bytes.toString("UTF-8");
    }
}
