package com.pushwoosh;

import com.pushwoosh.function.Callback;
import com.pushwoosh.internal.network.a;
import com.pushwoosh.internal.network.h;

// NetworkReceiver's send callback for one stored request.
final class k {
    static Callback a(h requestStore, a request) {
        return result -> NetworkReceiver.access$6000(requestStore, request, result);
    }
}
