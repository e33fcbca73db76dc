package com.ironsource.adqualitysdk.sdk.expression;

/**
 * Gives a value.
 */
public interface Supplier<T> {
    /**
     * Returns the value; the interface does not say whether it is computed anew on each call.
     */
    T getValue();
}
