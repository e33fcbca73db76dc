/*
 * Supplies the fields to examine for a given object.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.lang.reflect.Field;

public interface FieldProvider {
    Field[] getFields(Object obj);
}
