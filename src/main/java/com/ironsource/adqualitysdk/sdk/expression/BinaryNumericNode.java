/*
 * Evaluates a two-operand arithmetic node by resolving the left operand, then the right one, to
 * numbers and passing both to the subclass's apply.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public abstract class BinaryNumericNode extends PairNode
{
    public BinaryNumericNode(final Expression left, final Expression right, final EvalContext evalContext) {
        super(left, right, evalContext);
    }

    public abstract Number apply(Number left, Number right);

    @Override
    public final EvalResult evaluate(final Context2 context, final Scope scope) {
        // The left operand is resolved before the right, so any side effects in the operands
        // happen in that order.
        return new EvalResult(this.apply(this.getLeft().resolve(context, scope).getNumber(), this.getRight().resolve(context, scope).getNumber()));
    }
}
