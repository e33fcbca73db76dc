// Stand-in for the push library's internal exception meaning a request was not sent (the push server could not
// be reached), so it stays stored for a later try.
package com.pushwoosh.internal.network;

public class b extends Exception {
    public b(Throwable cause) {
        super(cause);
    }
}
