package com.ironsource.adqualitysdk.sdk.expression;

import java.util.List;

public interface FunctionInvoker {
    Object invoke(String str, List<Object> list, AdContext adContext);
}
