package com.ironsource.adqualitysdk.sdk.expression;

import java.util.List;

import org.json.JSONObject;

/**
 * A script function of a unit, as its config defines it. Its body is script source; this build has no parser for
 * it (none exists in the code), so calling it ends in an {@link UnsupportedOperationException}.
 */
public class Callable {

    private final String unitKey;

    private final String name;

    private final JSONObject definition;

    public Callable(String unitKey, String name, JSONObject definition) {
        this.unitKey = unitKey;
        this.name = name;
        this.definition = definition;
    }

    public final String getName() {
        return name;
    }

    /**
     * Always throws. Unit "u" with function "f" gives the message "u.f: no script parser in this
     * build", and definition is never read.
     */
    public EvalResult call(Context2 context, Scope scope, List<Object> args) {
        throw new UnsupportedOperationException(unitKey + "." + name + ": no script parser in this build");
    }
}
