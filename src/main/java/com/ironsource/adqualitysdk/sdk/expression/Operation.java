/*
 * Base for executable nodes, each run through execute against a context and scope.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public abstract class Operation {
    public abstract EvalResult execute(Context2 context2, Scope scope);
}
