/*
 * Lazily creates and holds one process-wide pair of caches, a FieldFinder and a Factory. Both
 * accessors and the reset are synchronized on the class.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public final class ReflectionRegistry {
    
    private final com.ironsource.adqualitysdk.sdk.expression.FieldFinder classCache = new com.ironsource.adqualitysdk.sdk.expression.FieldFinder();
    private final com.ironsource.adqualitysdk.sdk.expression.Factory fieldCache = new com.ironsource.adqualitysdk.sdk.expression.Factory();
    
    /**
     * Guarded by the class lock, which getInstance and clearInstance both hold.
     */
    private static ReflectionRegistry instance;

    private ReflectionRegistry() {
    }

    public static synchronized ReflectionRegistry getInstance() {
        if (instance == null) {
            instance = new ReflectionRegistry();
        }
        return instance;
    }

    public final com.ironsource.adqualitysdk.sdk.expression.FieldFinder getClassCache() {
        return this.classCache;
    }

    public final com.ironsource.adqualitysdk.sdk.expression.Factory getFieldCache() {
        return this.fieldCache;
    }

    /**
     * The next getInstance builds a new registry with fresh caches, while callers still holding
     * the old registry keep using its caches.
     */
    public static synchronized void clearInstance() {
        instance = null;
    }
    
}
