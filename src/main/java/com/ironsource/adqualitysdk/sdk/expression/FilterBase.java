/*
 * Holds the modifier masks and recursion settings shared by field filters, all cleared by reset;
 * FieldFilter extends reset to clear its own settings too.
 */
package com.ironsource.adqualitysdk.sdk.expression;

public abstract class FilterBase extends BaseFunction {

    /**
     * Bits that every accepted member must carry; a member needs all of them to match.
     */
    protected int includeModifiers;
    protected int excludeModifiers;
    protected boolean recursive;
    protected int depth;

    protected void reset() {
        includeModifiers = 0;
        excludeModifiers = 0;
        recursive = false;
        depth = 0;
    }

    public final int getIncludeModifiers() {
        return includeModifiers;
    }

    public final int getExcludeModifiers() {
        return excludeModifiers;
    }

    public final boolean isRecursive() {
        return recursive;
    }

    public final int getDepth() {
        return depth;
    }

    public static abstract class FilterBaseBuilder extends BaseFunction {
    }
}
