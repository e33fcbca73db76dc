// Stand-in for the push library's internal class that hands out its singletons: d() is the request store.
package com.pushwoosh.a;

import com.pushwoosh.internal.network.h;

public class y {
    private static final h requestStore = new h();

    public static h d() {
        return requestStore;
    }
}
