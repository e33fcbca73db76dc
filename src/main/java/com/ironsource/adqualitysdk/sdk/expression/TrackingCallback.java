package com.ironsource.adqualitysdk.sdk.expression;

/**
 * Receives what a tracker sees of an ad; the built code calls none of its methods yet.
 */
public interface TrackingCallback<K, T> {
}
