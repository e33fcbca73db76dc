// Stand-in for the push library's internal stored request: the push server's method it goes to, its JSON body,
// and a() its id in the request store.
package com.pushwoosh.internal.network;

public class a {
    private final long id;
    final String method;
    final String body;

    a(long id, String method, String body) {
        this.id = id;
        this.method = method;
        this.body = body;
    }

    public long a() {
        return id;
    }
}
