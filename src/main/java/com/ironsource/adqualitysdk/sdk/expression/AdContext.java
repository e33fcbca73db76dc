package com.ironsource.adqualitysdk.sdk.expression;

/**
 * What a script object's {@link FunctionInvoker#invoke} is called for; no member of it is read.
 */
public interface AdContext {
}
