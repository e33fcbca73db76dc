package com.ironsource.adqualitysdk.sdk.expression;

/**
 * A store scripts create (JsApiHandlers.createConfigStore); no member of it is called.
 */
public final class ConfigStore {
}
