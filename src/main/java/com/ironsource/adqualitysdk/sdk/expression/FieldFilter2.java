/*
 * Accepts or rejects a field, judged through its accessor.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public interface FieldFilter2 {
    
    boolean accept(FieldAccessor fieldInfo);
    
}
