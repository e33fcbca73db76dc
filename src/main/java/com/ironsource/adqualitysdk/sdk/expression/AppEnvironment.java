package com.ironsource.adqualitysdk.sdk.expression;

import java.util.ArrayList;
import java.util.List;

/**
 * What the app runs with: the names of its ad networks and its own mediation's id and request provider.
 */
final class AppEnvironment {

    private static final List<String> networkNames = new ArrayList<>();

    private static String appId;

    private static AdapterInfoProvider adapterInfo;

    private AppEnvironment() {
    }

    static synchronized List<String> getNetworkNames() {
        // Returns a copy, so callers can iterate or change it without holding the lock.
        return new ArrayList<>(networkNames);
    }

    static synchronized String getAppId() {
        return appId;
    }

    static synchronized AdapterInfoProvider getAdapterInfo() {
        return adapterInfo;
    }
}
