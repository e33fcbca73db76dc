package com.ironsource.adqualitysdk.sdk.expression;

/** Accepts accessors whose value is a string. */
final class StringFieldFilter implements FieldFilter2
{
    // ----------------------------------------- METHODS //

    @Override
    public final boolean accept(FieldAccessor accessor)
    {
        return accessor.getValue() instanceof String;
    }
}
