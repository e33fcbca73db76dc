/*
 * Literal node holding a fixed Long; all behaviour comes from Literal.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public final class LongLiteral extends Literal<Long> {
    public LongLiteral(Long value, EvalContext context) {
        super(value, context);
    }
}
