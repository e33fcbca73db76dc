package com.ironsource.adqualitysdk.sdk.expression;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad networks the engine has adapters for, by name, with the providers of their requests.
 */
final class AdapterRegistry {

    private static final Map<String, List<AdapterInfoProvider>> providers = new HashMap<>();

    private AdapterRegistry() {
    }

    static synchronized boolean isRegistered(String name) {
        return providers.containsKey(name);
    }

    /**
     * Returns null for an unknown name. isRegistered separates that case from a name mapped to
     * null.
     */
    static synchronized List<AdapterInfoProvider> getProviders(String name) {
        return providers.get(name);
    }
}
