/*
 * Receives a response as a raw JSON string through one method.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public interface ResponseListener {

    void onResponse(String json);

}
