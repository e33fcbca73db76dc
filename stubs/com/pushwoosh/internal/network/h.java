// Stand-in for the push library's internal request store: holds the requests not yet sent to the push server,
// in the order they were stored. a() lists them, a(id) removes one, b(method, body) stores a new one (the library's own
// sending code, not in this project, fills the store; here the tests and the start do).
package com.pushwoosh.internal.network;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class h {
    private final Map<Long, a> requests = new LinkedHashMap<>();
    private long nextId = 1;

    public synchronized List<a> a() {
        return new ArrayList<>(requests.values());
    }

    public synchronized void a(long id) {
        requests.remove(id);
    }

    public synchronized a b(String method, String body) {
        a request = new a(nextId++, method, body);
        requests.put(request.a(), request);
        return request;
    }
}
