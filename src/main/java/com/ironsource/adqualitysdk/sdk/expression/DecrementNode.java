/*
 * Post-decrement: reads the variable's current value, stores that value minus one under the
 * variable's name, and returns the result read before the change.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public final class DecrementNode extends Expression
{
    private VariableExpression varExpr_;

    public DecrementNode(final VariableExpression varExpr_, final EvalContext evalContext) {
        super(evalContext);
        this.varExpr_ = varExpr_;
    }

    @Override
    public final EvalResult evaluate(final Context2 context, final Scope scope) {
        final EvalResult resolve = this.varExpr_.resolve(context, scope);
        final Number number = resolve.getNumber();
        // intValue truncates first, so a stored 2.7 becomes 1, not 1.7.
        context.put(this.varExpr_.getName(), number.intValue() - 1);
        return resolve;
    }
}
