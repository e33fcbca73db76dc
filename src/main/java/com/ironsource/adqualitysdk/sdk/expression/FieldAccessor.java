/*
 * Gives typed access to a reflected field and its value.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.lang.reflect.Field;

public interface FieldAccessor<T> {

    Field getField();
    
    T getValue();
    
}
