/*
 * Holds one value given to the constructor and returns it unchanged from Supplier's getValue.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public class ValueHolder<T> implements Supplier<T> {
    private T value;

    public ValueHolder(T value) {
        this.value = value;
    }

    @Override
    public final T getValue() {
        return this.value;
    }
}
