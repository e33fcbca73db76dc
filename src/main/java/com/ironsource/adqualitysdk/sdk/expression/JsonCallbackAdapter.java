/*
 * Adapts a script Callable to the JsonCallback interface. provideJson passes the event name and
 * incoming JSON as a two-element argument list, runs the function with the stored context and
 * scope, and returns the function's value as a JSONObject.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

final class JsonCallbackAdapter implements JsonCallback {
    /**
     * The three fields are set once in the constructor and reused for every provideJson call.
     */
    private Callable function;
    private Context2 context;
    private Scope scope;

    JsonCallbackAdapter(Callable callback, Context2 context, Scope scope) {
        this.function = callback;
        this.context = context;
        this.scope = scope;
    }

    @Override
    public final JSONObject provideJson(String eventName, JSONObject json) {
        List<Object> args = Arrays.asList(eventName, json);
        // A null value passes through as null. A non-null value that is not a JSONObject fails the
        // cast with ClassCastException.
        return (JSONObject) this.function.call(this.context, this.scope, args).getValue();
    }
}
