/*
 * Turns a QueryBuilder's type condition into a field predicate. It tests each candidate
 * FieldAccessor with the context, scope and extra arguments captured at construction. selectField
 * uses it to pick a single field.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.List;

final class ObjectFilter implements FieldFilter2 {
    private QueryBuilder query;
    private Context2 context;
    private Scope scope;
    private List args;

    ObjectFilter(QueryBuilder query, Context2 context, Scope scope, List args) {
        this.query = query;
        this.context = context;
        this.scope = scope;
        this.args = args;
    }

    @Override
    public final boolean accept(FieldAccessor fieldAccessor) {
        return query.getTypeCondition().matches(fieldAccessor, context, scope, args);
    }
}
