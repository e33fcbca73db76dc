package com.ironsource.adqualitysdk.sdk.expression;

public class Literal<T> extends Expression {

    /**
     * The value of this {@code Literal}.
     */
    private T value;

    /**
     * Initialize the literal with the given value.
     *
     * @param value   value of the literal node
     * @param context context information
     */
    public Literal(T value, EvalContext context) {
        super(context);
        this.value = value;
    }

    @Override
    public final EvalResult evaluate(ExecutionContext context, Scope scope) {
        // Ignores context and scope, and always yields the same stored value.
        return new EvalResult(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check keeps IntegerLiteral(1) and LongLiteral(1L) unequal.
        if (o == null || getClass() != o.getClass()) return false;

        Literal<?> literal = (Literal<?>) o;

        // Null-safe: two literals holding null are equal.
        return value != null ? value.equals(literal.value) : literal.value == null;
    }

    @Override
    public int hashCode() {
        // Matches equals, and null maps to 0.
        return value != null ? value.hashCode() : 0;
    }
}
