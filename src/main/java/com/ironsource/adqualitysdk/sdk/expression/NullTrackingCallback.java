/*
 * Implements every callback with an empty body, giving BaseTracker a fallback that ignores each
 * event when no delegate is set.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONObject;

/**
 * Declared against the raw type, so BaseTracker can hold it in a TrackingCallback<K, T> field
 * whatever K and T are.
 */
final class NullTrackingCallback implements TrackingCallback {

	@Override
	public final void onPageStarted(JSONObject data, Object view, Object client) {
	}

	@Override
	public final void onPageFinished(JSONObject data, Object view, Object client) {
	}

	@Override
	public final void onResourceLoaded(JSONObject data, Object view, Object url, Object client) {
	}

	@Override
	public final void onResourceError(JSONObject data, Object view, Object url, Object client) {
	}

	@Override
	public final void onPageCommitted(JSONObject data, Object view, Object client) {
	}

	@Override
	public final void onScaleChanged(JSONObject data, Object view, Object client) {
	}

	@Override
	public final void onReceivedError(JSONObject data, Object view, Object url, Object client) {
	}

	@Override
	public final void onFormResubmit(JSONObject data, Object view, Object client) {
	}
}
