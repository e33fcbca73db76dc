package com.ironsource.adqualitysdk.sdk.expression;

/**
 * The runtime context scripts run in (the interpreter's Context / ExecutionContext). The engine keeps one global
 * instance and hands it to each session it creates.
 */
public class Context2 {

    /**
     * Created when the class loads, so getInstance never returns null and always hands back the
     * same object.
     */
    private static final Context2 instance = new Context2();

    public static Context2 getInstance() {
        return instance;
    }
}
