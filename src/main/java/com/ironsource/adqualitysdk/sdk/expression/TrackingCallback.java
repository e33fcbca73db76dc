package com.ironsource.adqualitysdk.sdk.expression;

import org.json.JSONObject;

/**
 * Receives what a tracker sees of an ad: a view K in its owner T. The relay tasks (TouchTask, StateTask and the like) call it;
 * nothing in the built code creates them yet.
 */
public interface TrackingCallback<K, T> {

    void reportImpression(JSONObject json, K view, T owner);

    /**
     * The WithView forms carry one extra value, arg, between the view and its owner.
     */
    void reportImpressionWithView(JSONObject json, K view, Object arg, T owner);

    void reportClick(JSONObject json, K view, T owner);

    void reportClickWithView(JSONObject json, K view, Object arg, T owner);

    /**
     * reportView and reportState take the same three arguments as the plain impression, click and
     * touch reports.
     */
    void reportView(JSONObject json, K view, T owner);

    void reportTouch(JSONObject json, K view, T owner);

    void reportTouchWithView(JSONObject json, K view, Object arg, T owner);

    void reportState(JSONObject json, K view, T owner);
}
