/*
 * Finds fields of a class by reflection, either with a caller's FieldFilter or by a type-name
 * prefix, and makes each match accessible. Candidate fields come from getCandidateFields: the
 * class's declared fields or, for a recursive filter, an accepted class plus its superclasses.
 * FieldMatcher then tests them in array order. The result list, matcher and default filter are
 * reused between calls and guarded by a lock on FieldFinder.class, which all instances share.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FieldFinder {

    private FieldMatcher matcher;
    private List<Field> fields;
    private FieldFilter filter;

    /**
     * Matches fields whose type's fully qualified name starts with typeName, ignoring case; for
     * example, java.util matches a List field. This matcher has no filter, so only the declared
     * fields of clazz are searched and no skip count applies.
     */
    public final Field findFieldByTypeName(Class clazz, final String typeName) {
        FieldMatcher myFieldSet = new FieldMatcher() {
            @Override
            public final boolean matches(Field field) {
                return field.getType().getName().toLowerCase().startsWith(typeName.toLowerCase());
            }
        };
        synchronized (FieldFinder.class) {
            if (fields == null) {
                fields = new ArrayList<>();
            }
            fields.clear();
            collectMatching(clazz, myFieldSet, fields);
            return fields.isEmpty() ? null : fields.get(0);
        }
    }

    /**
     * Reuses one filter in which only the type is ever changed, so matching uses the defaults:
     * exact type, first match, declared fields only.
     */
    public final <T> Field findField(Class clazz, Class<T> type) {
        synchronized (FieldFinder.class) {
            if (filter == null) {
                filter = new FieldFilter();
            }
            filter.setType(type);
            return findFirstField(clazz, filter);
        }
    }

    public final Field findFirstField(Class clazz, FieldFilter filter) {
        synchronized (FieldFinder.class) {
            if (fields == null) {
                fields = new ArrayList<>();
            }
            fields.clear();
            collectFields(clazz, filter, fields);
            return fields.isEmpty() ? null : fields.get(0);
        }
    }

    /**
     * Returns a fresh list, so unlike findFirstField the result is not overwritten by later calls;
     * the locking happens inside collectFields.
     */
    public final List<Field> findFields(Class clazz, FieldFilter filter) {
        List<Field> fields = new ArrayList<>();
        collectFields(clazz, filter, fields);
        return fields;
    }

    private void collectFields(Class clazz, FieldFilter filter, List<Field> fields) {
        synchronized (FieldFinder.class) {
            if (matcher == null) {
                matcher = new FieldMatcher();
            }
            // setFilter also reloads the skip count, so each search counts again from the filter's
            // limit.
            matcher.setFilter(filter);
            collectMatching(clazz, matcher, fields);
        }
    }

    public static FieldFilter.FieldFilterBuilder newBuilder() {
        return new FieldFilter.FieldFilterBuilder();
    }

    // Climbs to the first accepted class, then optionally adds the fields of up to depth superclasses.
    public static Field[] collectFieldsWithSupers(Class clazz, boolean withSupers, int depth, List<String> list) {
        Class cls = clazz;
        // Classes the helper does not accept are skipped by climbing upward; if no class is
        // accepted, an empty array is returned.
        while (cls != null && !ReflectionHelper.isAccepted(cls, list)) {
            cls = cls.getSuperclass();
        }
        Field[] fieldArr = new Field[0];
        if (cls != null) {
            Field[] declaredFields = new Field[0];
            Field[] publicFields = new Field[0];
            // An Error from reflection, such as a class that fails to link, is swallowed and the
            // empty array is kept.
            try {
                declaredFields = cls.getDeclaredFields();
            } catch (Error ignored) {
            }
            try {
                publicFields = cls.getFields();
            } catch (Error ignored) {
            }
            // Declared fields include this class's private ones; getFields adds the public fields
            // inherited from supertypes.
            fieldArr = ReflectionHelper.concat(declaredFields, publicFields);

            if (!withSupers) {
                return fieldArr;
            }

            Class superclass = cls.getSuperclass();
            // Adds up to depth superclasses: depth 2 adds the parent and the grandparent, depth 0
            // adds none, and a negative depth never meets i, so the loop runs up to Object.
            for (int i = 0; superclass != null; i++) {
                if (i == depth) {
                    break;
                }
                try {
                    fieldArr = ReflectionHelper.concat(fieldArr, superclass.getDeclaredFields());
                } catch (Error ignored) {
                }
                try {
                    fieldArr = ReflectionHelper.concat(fieldArr, superclass.getFields());
                } catch (Error ignored) {
                }
                superclass = superclass.getSuperclass();
            }
        }
        return fieldArr;
    }

    private void collectMatching(Class clazz, FieldMatcher matcher, List<Field> fields) {
        for (Field f : getCandidateFields(clazz, matcher.getFilter())) {
            if (matcher.matches(f)) {
                // Set before the field is stored, so callers can read private fields through the
                // returned Field.
                f.setAccessible(true);
                fields.add(f);
            }
        }
    }

    private static Field[] getCandidateFields(Class clazz, FieldFilter filter) {
        if (filter != null && filter.isRecursive()) {
            // Passes isRecursive, which is always true at this point, as withSupers, and passes no
            // accept list.
            return collectFieldsWithSupers(clazz, filter.isRecursive(), filter.getDepth(), null);
        }
        try {
            // Falls back to public fields only if reading the declared fields throws an Error.
            return clazz.getDeclaredFields();
        } catch (Error e) {
            return clazz.getFields();
        }
    }

    /**
     * Counts matches down from the filter's limit and accepts a field only after that many have
     * been skipped: with limit 2, the first two matching fields return false and the third returns
     * true.
     */
    class FieldMatcher {
        private int remaining;
        private FieldFilter filter;

        private FieldMatcher() {
        }

        public final void setFilter(FieldFilter filter) {
            this.filter = filter;
            remaining = filter.getLimit();
        }

        public final FieldFilter getFilter() {
            return filter;
        }

        public boolean matches(Field member) {
            // A field needs every include bit, no exclude bit, and a type that is not in the
            // excluded list. Its type must also equal the wanted type, or be assignable to it when
            // exactMatch is false.
            if (filter != null
                    && (member.getModifiers() & filter.getIncludeModifiers()) == filter.getIncludeModifiers()
                    && (member.getModifiers() & filter.getExcludeModifiers()) == 0
                    && !filter.getExcludedTypes().contains(member.getType())
                    && (filter.isExactMatch()
                    ? member.getType().equals(filter.getType())
                    : filter.getType().isAssignableFrom(member.getType()))) {
                if (remaining == 0) {
                    return true;
                }
                remaining--;
            }
            return false;
        }
    }
}
