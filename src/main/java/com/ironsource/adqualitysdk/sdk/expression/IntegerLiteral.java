/*
 * Literal node holding a fixed Integer; all behaviour comes from Literal.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public final class IntegerLiteral extends Literal<Integer> {
    public IntegerLiteral(Integer value, EvalContext context) {
        super(value, context);
    }
}
