/*
 * Exposes reflection lookups as static functions that take a list of arguments. Field lookups go
 * to the class cache of ReflectionRegistry or to FieldFinder. Method lookups go to MethodFinder.
 * Most functions check whether argument 0 is a Class or an instance, and for an instance they
 * search its runtime class.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ReflectionFunctions extends BaseFunction {

    /**
     * finds first field of the class matching the filter provided
     *
     * @param args  (Class, FieldFilter)
     */
    public static Field findFirstField(List<Object> args) {
        Class clazz = getArg(args, 0, Class.class);
        FieldFilter filter = getArg(args, 1, FieldFilter.class);
        // Both arguments are required and are passed straight to the shared class cache.
        return ReflectionRegistry.getInstance().getClassCache().findFirstField(clazz, filter);
    }

    public static List<Field> findFields(List<Object> args) {
        // A Class argument is searched only when a filter follows it. A Class with no filter falls
        // through to the empty list at the end.
        if (args.get(0) instanceof Class) {
            if (args.size() > 1) {
                Class clazz = getArg(args, 0, Class.class);
                FieldFilter filter = getArg(args, 1, FieldFilter.class);
                return ReflectionRegistry.getInstance().getClassCache().findFields(clazz, filter);
            }
        } else {
            Object object = getArg(args, 0, Object.class);
            boolean enforceAccessible = false;
            if (args.size() > 1) {
                enforceAccessible = getArg(args, 1, Boolean.class);
            }
            ReflectionRegistry.getInstance().getClassCache();
            // For an instance, the optional argument 1 is the accessibility flag, with false as
            // the default. Arrays.asList gives a fixed-size view of the array, so callers can't
            // add or remove fields.
            Field[] fields = FieldFinder.collectFieldsWithSupers(object.getClass(), enforceAccessible, -1,
                    null);
            if (fields != null) {
                return Arrays.asList(fields);
            }
        }
        return new ArrayList<Field>();
    }

    public static Field findField(List<Object> args) {
        if (args.get(0) instanceof Class) {
            Class clazz = getArg(args, 0, Class.class);
            // The type of argument 1 picks the lookup: a Class matches a field by its type, and
            // anything else must be a FieldFilter, with the first match returned.
            if (args.get(1) instanceof Class) {
                Class type = getArg(args, 1, Class.class);
                return ReflectionRegistry.getInstance().getClassCache().findField(clazz, type);
            } else {
                FieldFilter filter = getArg(args, 1, FieldFilter.class);
                return ReflectionRegistry.getInstance().getClassCache().findFirstField(clazz, filter);
            }
        } else {
            Object object = getArg(args, 0, Object.class);
            Class type = getArg(args, 1, Class.class);
            // An instance is searched through its runtime class, so subclass fields can match.
            return ReflectionRegistry.getInstance().getClassCache().findField(object.getClass(), type);
        }
    }

    /**
     * finds field by typeName provided
     *
     * @param args  (Class, String typeName)
     */
    public static Field findFieldByTypeName(List<Object> args) {
        Class clazz = getArg(args, 0, Class.class);
        String typeNameFilter = getArg(args, 1, String.class);
        // Matches by type name, given as a string, instead of by Class.
        return ReflectionRegistry.getInstance().getClassCache().findFieldByTypeName(clazz, typeNameFilter);
    }

    public static FieldFilter.FieldFilterBuilder newBuilder() {
        ReflectionRegistry.getInstance().getClassCache();
        return FieldFinder.newBuilder();
    }

    public static Method getMethod(List<Object> args) {
        // The filter is always read from index 1 before the dispatch. A Class at index 0 is
        // searched directly, and any other object is searched through its runtime class.
        MethodFilterSpec filter = getArgument(args, 1, MethodFilterSpec.class);
        if ((args.get(0) instanceof Class)) {
            return MethodFinder.findFirstMethod(getArgument(args, 0, Class.class), filter);
        }
        return MethodFinder.findFirstMethod(getArgument(args, 0, Object.class).getClass(), filter);
    }

    public static List<Method> getMethods(List<Object> args) {
        MethodFilterSpec filter = getArgument(args, 1, MethodFilterSpec.class);
        if ((args.get(0) instanceof Class)) {
            // Takes the same arguments as getMethod but returns every match, not just the first.
            return MethodFinder.findMethods(getArgument(args, 0, Class.class), filter);
        }
        return MethodFinder.findMethods(getArgument(args, 0, Object.class).getClass(), filter);
    }

    public static MethodFilterSpec.MethodFilterBuilder createMethodBuilder() {
        // Each call returns a new, independent builder.
        return new MethodFilterSpec.MethodFilterBuilder();
    }
}
