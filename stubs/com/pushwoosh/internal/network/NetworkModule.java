// Stand-in for the push library's internal network module: hands out the one request manager.
package com.pushwoosh.internal.network;

public class NetworkModule {
    private static final RequestManager requestManager = new RequestManager();

    public static RequestManager getRequestManager() {
        return requestManager;
    }
}
