/*
 * Declares one callback that runs a named function with its arguments and an ad context.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.List;

public interface FunctionInvoker {
    Object invoke(String name, List<Object> args, AdContext adContext);
}
