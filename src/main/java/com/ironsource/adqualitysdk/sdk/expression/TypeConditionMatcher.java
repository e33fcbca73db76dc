/*
 * Pairs an optional type test on a reflected field with an optional predicate, both set through
 * Builder. matches runs the type test first and stops on failure. Only then does it call the
 * predicate, with the field prepended to the arguments, and read its result as a boolean. The
 * three TypeMatcher variants check the field's runtime value, its exact declared type, or whether
 * its declared type is assignable to the given class.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.ArrayList;
import java.util.List;

public final class TypeConditionMatcher {
    private Callable next;
    private TypeMatcher typeMatcher;

    public static final class Builder {
        /**
         * Each builder owns one matcher, and build returns that same instance. A later instanceOf,
         * assignableFrom or exactType call replaces the earlier type test.
         */
        private TypeConditionMatcher matcher = new TypeConditionMatcher();

        public final Builder instanceOf(Class cls) {
            this.matcher.typeMatcher = new InstanceOfMatcher(cls);
            return this;
        }

        public final Builder assignableFrom(Class cls) {
            this.matcher.typeMatcher = new AssignableTypeMatcher(cls);
            return this;
        }

        public final Builder exactType(Class cls) {
            this.matcher.typeMatcher = new ExactTypeMatcher(cls);
            return this;
        }

        public final Builder withPredicate(Callable callable) {
            this.matcher.next = callable;
            return this;
        }

        public final TypeConditionMatcher build() {
            return this.matcher;
        }
    }

    abstract static class TypeMatcher {
        private Class type;

        TypeMatcher(Class cls) {
            this.type = cls;
        }

        final Class getType() {
            return this.type;
        }

        abstract boolean matches(FieldAccessor fieldAccessor);
    }

    /**
     * With neither a type test nor a predicate set, every field matches.
     */
    public final boolean matches(FieldAccessor fieldAccessor, Context2 context, Scope scope, List<Object> list) {
        TypeMatcher matcher = this.typeMatcher;
        if (matcher != null && !matcher.matches(fieldAccessor)) {
            return false;
        }
        if (this.next != null) {
            // Copying keeps the caller's list unchanged while the field goes in at position 0 for
            // the predicate.
            ArrayList arrayList = new ArrayList(list);
            arrayList.add(0, fieldAccessor);
            return this.next.call(context, scope, arrayList).asBoolean();
        }
        return true;
    }

    static final class InstanceOfMatcher extends TypeMatcher {
        InstanceOfMatcher(Class cls) {
            super(cls);
        }

        @Override
        final boolean matches(FieldAccessor fieldAccessor) {
            // Checks the runtime value, so a null value never matches.
            return getType().isInstance(fieldAccessor.getValue());
        }
    }

    static final class ExactTypeMatcher extends TypeMatcher {
        ExactTypeMatcher(Class cls) {
            super(cls);
        }

        @Override
        public final boolean matches(FieldAccessor fieldAccessor) {
            return getType().equals(fieldAccessor.getField().getType());
        }
    }

    static final class AssignableTypeMatcher extends TypeMatcher {
        AssignableTypeMatcher(Class cls) {
            super(cls);
        }

        @Override
        public final boolean matches(FieldAccessor fieldAccessor) {
            // Accepts the declared type or any subtype, e.g. a matcher for Number accepts a field
            // declared as Integer.
            return getType().isAssignableFrom(fieldAccessor.getField().getType());
        }
    }
}
