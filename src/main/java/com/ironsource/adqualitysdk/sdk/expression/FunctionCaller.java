/*
 * Declares one callback that evaluates a named function against a scope, an argument list and a
 * context.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.List;

public interface FunctionCaller {
    Object call(Scope scope, String name, List<Object> args, Context2 context);
}
