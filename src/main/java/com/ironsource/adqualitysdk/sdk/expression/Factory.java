/*
 * Single-field reads go through either the filter lookup in ReflectionRegistry's class cache or a
 * name lookup that climbs superclasses. Tree searches call search from level 0 with a Registry
 * that collects matching FieldAccessors, remembers which objects it has visited and freezes after
 * the first match in single mode. get and set make each field accessible and wrap
 * IllegalAccessException in IllegalStateException. String results use toString, and null stays
 * null.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Reads and writes fields for the script built-ins (the registry's field cache): by filter, by name or name path,
 * or by searching the fields of an object and of the objects they hold, down to the config's size in levels.
 */
public final class Factory {

    /**
     * The value of the first field of clazz the filter picks, on obj (null: static); with a value, sets it first.
     */
    public final Object create(Class clazz, Object obj, FieldFilter filter, Object value) {
        Field field = ReflectionRegistry.getInstance().getClassCache().findFirstField(clazz, filter);
        // A field that is missing and a field that holds null both give null, so callers cannot
        // tell the two apart.
        if (field == null) {
            return null;
        }
        // Only a non-null value is written, so null cannot be stored through this method.
        if (value != null) {
            set(field, obj, value);
        }
        // The returned value is read after any set, so for a plain field it is the value just
        // written.
        return get(field, obj);
    }

    public final List<Object> createList(Class clazz, Object obj, FieldFilter filter) {
        List<Object> values = new ArrayList<>();
        // One value per field the cache finds, in the cache's order; each value is read from obj.
        for (Field field : ReflectionRegistry.getInstance().getClassCache().findFields(clazz, filter)) {
            values.add(get(field, obj));
        }
        return values;
    }

    public final <T> FieldAccessor<T> selectSingle(Object obj, FilterConfig config) {
        Registry<T> registry = new Registry<>(config);
        // single set to true makes search freeze the registry on the first accepted field.
        search(obj, registry, 0, true);
        // Returns null when nothing matched, otherwise the first child the registry's iterator
        // yields.
        return registry.getChildren().isEmpty() ? null : registry.getChildren().iterator().next();
    }

    public final List<FieldAccessor> selectList(Object obj, FilterConfig config) {
        Registry<Object> registry = new Registry<>(config);
        search(obj, registry, 0, false);
        // Returns a new list, so changes the caller makes do not reach the registry.
        return new ArrayList<>(registry.getChildren());
    }

    public final String getStatic(Class clazz, String name) {
        // A null owner makes this a static read, which climbs clazz and its superclasses.
        return asString(read(clazz, null, name));
    }

    public final String getString(Object obj, String name) {
        // obj must be non-null because its runtime class picks where the lookup starts.
        return asString(read(obj.getClass(), obj, name));
    }

    /**
     * Follows the field names of the path from obj.
     */
    public final String getArray(Object obj, JSONArray path) {
        Object value = obj;
        // Each step uses the current value's runtime class. For example, path ["a", "b"] reads
        // obj.a and then that value's b. The loop stops with null at the first missing field or
        // null value.
        for (int i = 0; i < path.length() && value != null; i++) {
            value = read(value.getClass(), value, path.optString(i));
        }
        return asString(value);
    }

    /**
     * The string values found in obj's fields, down to levels levels, in classes named by names.
     */
    public final List<String> fetchStrings(Object obj, List names, int levels) {
        List<String> strings = new ArrayList<>();
        // Each accepted accessor's value is read again and cast to String.
        for (FieldAccessor accessor : selectList(obj, new FilterConfig.Builder().build(new StringFieldFilter(), names, levels))) {
            strings.add((String) accessor.getValue());
        }
        return strings;
    }

    private static void search(Object owner, Registry registry, int level, boolean single) {
        FilterConfig config = registry.getConfig();
        // The search returns on null, when a single-mode search has already frozen the registry,
        // when deeper than the config's size, or when the object was already visited (add returns
        // false). The visited check stops cycles from recursing forever. With size 2, levels 0, 1
        // and 2 are searched.
        if (owner == null || registry.isFrozen() || level > config.getSize() || !registry.getObjects().add(owner)) {
            return;
        }
        // A handler in the config, when set, supplies the fields. Otherwise FieldFinder collects
        // them across superclasses using the level's settings and the config's class names.
        Field[] fields = config.getHandler() != null ? config.getHandler().getFields(owner)
                : FieldFinder.collectFieldsWithSupers(owner.getClass(), config.isAtLeastFirst(level), config.getLevel(level),
                config.getNames());
        for (Field field : fields) {
            try {
                // A field that refuses accessibility is skipped rather than ending the whole
                // search.
                field.setAccessible(true);
            } catch (RuntimeException inaccessible) {
                continue;
            }
            Accessor accessor = new Accessor(field, owner);
            if (config.getMatcher().accept(accessor)) {
                // Once the registry freezes, every pending recursive call returns at its entry
                // check, so single mode yields at most one match.
                registry.addChild(accessor);
                if (single) {
                    registry.freeze();
                    return;
                }
            }
            // Primitive fields are never descended into. In list mode a matched object field is
            // still searched below.
            if (!field.getType().isPrimitive()) {
                search(accessor.getValue(), registry, level + 1, single);
            }
        }
    }

    // The named field of clazz or of a superclass.
    private static Object read(Class clazz, Object obj, String name) {
        // Walks up from clazz, so a subclass field hides a superclass field with the same name.
        for (Class cls = clazz; cls != null; cls = cls.getSuperclass()) {
            try {
                Field field = cls.getDeclaredField(name);
                field.setAccessible(true);
                return get(field, obj);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        // Returns null when no class in the chain declares the name.
        return null;
    }

    private static Object get(Field field, Object obj) {
        try {
            field.setAccessible(true);
            return field.get(obj);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object obj, Object value) {
        try {
            field.setAccessible(true);
            field.set(obj, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String asString(Object value) {
        return value == null ? null : value.toString();
    }

    /**
     * The value is read on demand: getValue reads the field again on each call, so it reflects
     * later changes to the owner.
     */
    static final class Accessor implements FieldAccessor {
        private final Field field;
        private final Object owner;

        Accessor(Field field, Object owner) {
            this.field = field;
            this.owner = owner;
        }

        @Override
        public final Field getField() {
            return field;
        }

        @Override
        public final Object getValue() {
            return get(field, owner);
        }
    }
}
