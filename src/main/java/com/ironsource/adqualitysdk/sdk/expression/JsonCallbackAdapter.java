package com.ironsource.adqualitysdk.sdk.expression;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

final class JsonCallbackAdapter implements JsonCallback {
    private Callable function;
    private Context2 stateUtils;
    private Scope moduleBridge;

    JsonCallbackAdapter(Callable callback, Context2 stateUtils, Scope moduleBridge) {
        this.function = callback;
        this.stateUtils = stateUtils;
        this.moduleBridge = moduleBridge;
    }

    @Override
    public final JSONObject provideJson(String eventName, JSONObject logic) {
        List<Object> args = Arrays.asList(eventName, logic);
        return (JSONObject) this.function.call(this.stateUtils, this.moduleBridge, args).getValue();
    }
}
