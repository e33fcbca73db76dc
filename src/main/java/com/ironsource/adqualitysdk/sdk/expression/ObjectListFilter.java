/*
 * Turns a QueryBuilder's type condition into a field predicate. It tests each candidate
 * FieldAccessor with the context, scope and extra arguments captured at construction. selectFields
 * uses it to gather every matching field.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.List;

final class ObjectListFilter implements FieldFilter2 {
    private QueryBuilder owner;
    private Context2 context;
    private Scope scope;
    private List args;

    ObjectListFilter(QueryBuilder owner, Context2 context, Scope scope, List args) {
        this.owner = owner;
        this.context = context;
        this.scope = scope;
        this.args = args;
    }

    @Override
    public final boolean accept (FieldAccessor fieldAccessor) {
        return owner.getTypeCondition().matches(fieldAccessor, context, scope, args);
    }
}
