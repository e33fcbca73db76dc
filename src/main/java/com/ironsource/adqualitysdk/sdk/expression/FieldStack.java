/*
 * Keeps a stack of field lists in which additions and removals touch only the top level; push
 * opens an empty level and pop discards the top level along with its fields.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class FieldStack {

    private List<List<Field>> levels = new ArrayList<>();
    /**
     * Index of the top level; the constructor creates level 0.
     */
    private int current = -1;

    public FieldStack() {
        levels.add(++current, new ArrayList<Field>());
    }

    final void addField(Field field) {
        levels.get(current).add(field);
    }

    final void removeField(Field field) {
        levels.get(current).remove(field);
    }

    final void push() {
        levels.add(++current, new ArrayList<Field>());
    }

    final void pop() {
        levels.remove(current--);
    }

    final List<List<Field>> getLevels() {
        return levels;
    }
}
