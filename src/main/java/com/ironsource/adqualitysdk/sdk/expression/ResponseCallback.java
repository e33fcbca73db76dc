/*
 * Receives an AdResult, either alone or paired with an error string.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public interface ResponseCallback {

    void onResult(AdResult result);

    void onResult(AdResult result, String error);

}
