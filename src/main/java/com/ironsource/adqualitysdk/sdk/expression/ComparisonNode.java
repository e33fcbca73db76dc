/*
 * Compares two resolved operand values. It tries a numeric comparison first and hands the int
 * result to the subclass's test. If either value does not parse as a decimal, it falls back to the
 * subclass's string comparison or object comparison.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.math.BigDecimal;

public abstract class ComparisonNode extends PairNode
{
    public ComparisonNode(final Expression left, final Expression right, final EvalContext evalContext) {
        super(left, right, evalContext);
    }

    abstract boolean compareObjects(Object left, Object right);

    abstract boolean compareStrings(String left, String right);

    @Override
    public final EvalResult evaluate(final Context2 context, final Scope scope) {
        final Object value = this.getLeft().resolve(context, scope).getValue();
        final Object value2 = this.getRight().resolve(context, scope).getValue();
        try {
            // Both values go through toString into BigDecimal, and compareTo ignores scale, so "2"
            // and 2.0 compare as equal. A null value or non-numeric text throws here and drops
            // into the fallback.
            return new EvalResult(this.test(new BigDecimal(value.toString()).compareTo(new BigDecimal(value2.toString()))));
        }
        catch (Exception ex) {
            // The string comparison is used only when both values are Strings; every other mix
            // goes to compareObjects, including a null value.
            if (value instanceof String && value2 instanceof String) {
                return new EvalResult(this.compareStrings((String)value, (String)value2));
            }
            return new EvalResult(this.compareObjects(value, value2));
        }
    }

    abstract boolean test(int comparison);
}
