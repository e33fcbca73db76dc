/*
 * Literal node holding a fixed Boolean; all behaviour comes from Literal.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public final class BooleanLiteral extends Literal<Boolean> {
    public BooleanLiteral(Boolean value, EvalContext context) {
        super(value, context);
    }
}
