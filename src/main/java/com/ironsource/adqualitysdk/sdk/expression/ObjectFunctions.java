/*
 * Gives expression argument lists reflective access to fields through the shared field cache from
 * ReflectionRegistry. The static helpers unpack positional arguments into a class, a target
 * object, a filter and an optional value, then forward them. The instance methods take (obj,
 * query, extra...) and wrap the query's type condition in a filter object, so the cache can select
 * one matching field or a list of them. getValue and getValues then read those accessors.
 * readValue instead looks a value up by field name or by a path given as a list.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class ObjectFunctions extends BaseFunction {

    /**
     * Takes a list of names at index 0 and an int position at index 1; position is unboxed, so a
     * null there throws NullPointerException.
     */
    public static QueryBuilder.MethodDispatcher newMethodDispatcher(List<Object> args) {
        List names = getArg(args,0, List.class);
        int position = getArg(args, 1, Integer.class);
        return new QueryBuilder.MethodDispatcher(names, position);
    }

    /**
     * Accepted layouts: (clazz|obj, filter), (clazz, obj, filter), (clazz, filter, value),
     * (obj, filter, value) and (clazz, obj, filter, value).
     */
    public static Object accessField(List<Object> args) {
        final Class clazz;
        final Object obj;
        final FieldFilter filter;
        final Object value;

        // The layout is chosen first by argument count, then by whether index 0 is a Class and
        // index 1 a FieldFilter; any other count sends four nulls to create.
        switch (args.size()) {
            case 4:
                clazz = getArg(args, 0, Class.class);
                obj = getArg(args, 1, Object.class);
                filter = getArg(args, 2, FieldFilter.class);
                value = getArg(args, 3, Object.class);
                break;
            case 3:
                // A Class followed by a filter means a static field with a value at index 2; a
                // Class followed by anything else means (clazz, obj, filter) with value left null.
                if (args.get(0) instanceof Class) { // when static
                    clazz = getArg(args, 0, Class.class);
                    if (args.get(1) instanceof FieldFilter) {
                        obj = null;
                        filter = getArg(args, 1, FieldFilter.class);
                        value = getArg(args, 2, Object.class);
                    } else {
                        obj = getArg(args, 1, Object.class);
                        filter = getArg(args, 2, FieldFilter.class);
                        value = null;
                    }
                } else {
                    obj = getArg(args, 0, Object.class);
                    // An instance first takes its class from the runtime type, so (target, filter,
                    // 3) accesses a field of target.getClass() with value 3.
                    clazz = obj.getClass();
                    filter = getArg(args, 1, FieldFilter.class);
                    value = getArg(args, 2, Object.class);
                }
                break;
            case 2:
                if (args.get(0) instanceof Class) { // when static
                    clazz = getArg(args, 0, Class.class);
                    obj = null;
                } else {
                    obj = getArg(args, 0, Object.class);
                    // A null instance leaves clazz null as well.
                    clazz = (obj != null) ? obj.getClass() : null;
                }
                filter = getArg(args, 1, FieldFilter.class);
                value = null;
                break;
            default:
                clazz = null; obj = null; filter = null; value = null;
        }

        return ReflectionRegistry.getInstance().getFieldCache().create(clazz, obj, filter, value);
    }

    /**
     * Accepted layouts: (clazz|obj, filter), (clazz, obj, filter), (clazz, filter) and (obj, filter).
     */
    public static List<Object> getFieldValues(List<Object> args) {
        final Class clazz; final Object obj; final FieldFilter filter;

        // The same rules as accessField without a value; after (clazz, filter) or (obj, filter)
        // the entry at index 2 is ignored.
        switch (args.size()) {
            case 3:
                if (args.get(0) instanceof Class) { // when static
                    clazz = getArg(args, 0, Class.class);
                    if (args.get(1) instanceof FieldFilter) {
                        obj = null;
                        filter = getArg(args, 1, FieldFilter.class);
                    } else {
                        obj = getArg(args, 1, Object.class);
                        filter = getArg(args, 2, FieldFilter.class);
                    }
                } else {
                    obj = getArg(args, 0, Object.class);
                    clazz = obj.getClass();
                    filter = getArg(args, 1, FieldFilter.class);
                }
                break;
            case 2:
                if (args.get(0) instanceof Class) { // when static
                    clazz = getArg(args, 0, Class.class);
                    obj = null;
                } else {
                    obj = getArg(args, 0, Object.class);
                    clazz = (obj != null) ? obj.getClass() : null;
                }
                filter = getArg(args, 1, FieldFilter.class);
                break;
            default:
                // Any count other than two or three passes nulls to createList.
                clazz = null; obj = null; filter = null;
        }

        return ReflectionRegistry.getInstance().getFieldCache().createList(clazz, obj, filter);
    }

    public final <T> FieldAccessor<T> selectField(Context2 context, Scope scope, List<Object> args) {
        final FieldAccessor<T> fieldAccessor;
        final Object obj = getArg(args,0, Object.class);
        final QueryBuilder query = getArg(args, 1, QueryBuilder.class);
        // Everything after the query goes to the filter, which hands it to the type condition for
        // each candidate field.
        final List<Object> subArgs = subArgs(args, 2);
        // Without a query no lookup is made and null is returned.
        if (query != null) {
            final FilterConfig filterConfig = query.build(new ObjectFilter(query, context, scope, subArgs));
            fieldAccessor = ReflectionRegistry.getInstance().getFieldCache().selectSingle(obj, filterConfig);
        } else
            fieldAccessor = null;
        return fieldAccessor;
    }

    public final Object getValue(Context2 context, Scope scope, List<Object> args) {
        Object value = null;
        final FieldAccessor fieldAccessor = selectField(context, scope, args);
        // Null covers both "no matching field" and a field whose value is null.
        if (fieldAccessor != null) {
            value = fieldAccessor.getValue();
        }
        return value;
    }

    public final List<FieldAccessor> selectFields(Context2 context, Scope scope, List<Object> args) {
        final List<FieldAccessor> fieldAccessorList;
        final Object obj = getArg(args,0, Object.class);
        final QueryBuilder query = getArg(args, 1, QueryBuilder.class);
        final List<Object> subArgs = subArgs(args, 2);
        if (query != null) {
            final FilterConfig filterConfig = query.build(new ObjectListFilter(query, context, scope, subArgs));
            fieldAccessorList = ReflectionRegistry.getInstance().getFieldCache().selectList(obj, filterConfig);
        } else
            fieldAccessorList = null;
        return fieldAccessorList;
    }

    public final List<Object> getValues(Context2 context, Scope scope, List<Object> args) {
        final List<Object> values = new ArrayList<>();
        final List<FieldAccessor> fieldAccessorList = selectFields(context, scope, args);
        // Returns an empty list rather than null when there is no query; null accessors in the
        // result are skipped.
        if (fieldAccessorList == null) {
            return values;
        }
        for (FieldAccessor fieldAccessor : fieldAccessorList) {
            if (fieldAccessor != null) {
                values.add(fieldAccessor.getValue());
            }
        }
        return values;
    }

    public static String readValue(List<Object> args) {
        // A Class at index 0 reads the static field named by the String at index 1.
        if (args.get(0) instanceof Class) {
            final Class clazz = getArg(args,0, Class.class);
            final String prop = getArg(args, 1, String.class);
            return ReflectionRegistry.getInstance().getFieldCache().getStatic(clazz, prop);
        }
        final Object obj = getArg(args,0, Object.class);
        // For an instance, index 1 may be a List (copied into a JSONArray) or a JSONArray (used as
        // is), both sent to getArray, or a String name sent to getString.
        if (args.get(1) instanceof List) {
            final JSONArray key = new JSONArray(getArg(args, 1, List.class));
            return ReflectionRegistry.getInstance().getFieldCache().getArray(obj, key);
        } else if (args.get(1) instanceof JSONArray) {
            final JSONArray key = getArg(args, 1, JSONArray.class);
            return ReflectionRegistry.getInstance().getFieldCache().getArray(obj, key);
        } else {
            final String key = getArg(args, 1, String.class);
            return ReflectionRegistry.getInstance().getFieldCache().getString(obj, key);
        }
    }
}
