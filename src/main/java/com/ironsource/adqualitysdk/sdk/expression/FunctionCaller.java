package com.ironsource.adqualitysdk.sdk.expression;

import java.util.List;

public interface FunctionCaller {
    Object call(Scope scope, String str, List<Object> list, Context2 context);
}
