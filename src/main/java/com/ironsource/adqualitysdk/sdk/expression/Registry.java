/*
 * Collects what one filter pass produces: the FilterConfig it ran with, a FieldStack, and three
 * HashSets of objects, values and child accessors. The getters return the live sets, so callers
 * that add to them change the registry itself. freeze only sets a flag that callers can read
 * through isFrozen; addValue and addChild still accept entries afterwards.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.HashSet;
import java.util.Set;

public final class Registry<T>
{
    // ----------------------------------------- FIELDS //

    private FieldStack store;
    private Set<Object> objects;
    private Set<T> values;
    private Set<FieldAccessor> children;
    private FilterConfig config;
    /**
     * Starts false and can only be set to true, through freeze.
     */
    private boolean frozen;

    // ----------------------------------------- CONSTRUCTORS //

    public Registry(FilterConfig config)
    {
        this.config = config;
        this.store = new FieldStack();
        this.objects = new HashSet<>();
        this.values = new HashSet<>();
        this.children = new HashSet<>();
    }

    // ----------------------------------------- METHODS //

    public final FilterConfig getConfig()
    {
        return this.config;
    }

    public final FieldStack getStore()
    {
        return this.store;
    }

    public final Set<Object> getObjects()
    {
        return this.objects;
    }

    public final boolean isFrozen()
    {
        return this.frozen;
    }

    public final Registry freeze()
    {
        this.frozen = true;

        return this;
    }

    public final void addValue(T value)
    {
        // HashSet drops entries that are equal to one already held, so a value added twice is
        // stored once.
        this.values.add(value);
    }

    public final Set<T> getValues()
    {
        return this.values;
    }

    public final void addChild(FieldAccessor child)
    {
        this.children.add(child);
    }

    public final Set<FieldAccessor> getChildren()
    {
        return this.children;
    }
}
