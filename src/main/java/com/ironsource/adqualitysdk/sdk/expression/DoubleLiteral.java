package com.ironsource.adqualitysdk.sdk.expression;

public final class DoubleLiteral extends Literal<Double> {
    /**
     * Initialize the literal with the given value.
     *
     * @param value   value of the literal node
     * @param context context information
     */
    public DoubleLiteral(Double value, EvalContext context) {
        // The value may be null; Literal's equals and hashCode handle that case.
        super(value, context);
    }
}
