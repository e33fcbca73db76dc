package com.ironsource.adqualitysdk.sdk.expression;

import java.util.List;

/**
 * Helpers of the reflective field lookups.
 */
public final class ReflectionHelper {

    private ReflectionHelper() {
    }

    public static <T> T[] concat(T[] first, T[] second) {
        return ArrayUtil.concat(first, second);
    }

    /**
     * Whether the class is one to look into: any class when no names are given, else one whose name starts with
     * one of them.
     */
    public static boolean isAccepted(Class cls, List<String> names) {
        // A null or empty list accepts every class.
        if (names == null || names.isEmpty()) {
            return true;
        }
        for (String name : names) {
            // This is a plain prefix match, so "com.a" also accepts "com.ab.X". A trailing dot
            // limits it to a package.
            if (cls.getName().startsWith(name)) {
                return true;
            }
        }
        return false;
    }
}
