/*
 * Passes expression argument lists to StringHelper and the field cache, reading positional
 * arguments and forwarding them. When a List is given at index 1 instead of a single String, it is
 * copied into a JSONArray first.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.List;

import org.json.JSONArray;

public final class StringFunctions extends BaseFunction {
    /**
     * Passes the Strings at index 0 and 1 to StringHelper.compare and returns its int result
     * unchanged.
     */
    public static int compareVersions(List<Object> args) {
        final String first = getArg(args,0, String.class);
        final String second = getArg(args, 1, String.class);
        return StringHelper.compare(first, second);
    }

    public static List<String> fetchStringList(List<Object> args) {
        final Object obj = getArg(args,0, Object.class);
        final List keys = getArg(args, 1, List.class);
        // The type at index 2 is unboxed to int, so it must not be null.
        final int type = getArg(args, 2, Integer.class);
        return ReflectionRegistry.getInstance().getFieldCache().fetchStrings(obj, keys, type);
    }

    /**
     * return list of strings
     */
    public static List<String> splitString(List<Object> args) {
        final String value = getArg(args,0, String.class);
        // A single String separator goes to split; anything else is read as a List and copied into
        // a JSONArray for splitWithList.
        if (args.get(1) instanceof String) {
            final String separator = getArg(args, 1, String.class);
            return StringHelper.split(value, separator);
        } else {
            final JSONArray separators = new JSONArray(getArg(args, 1, List.class));
            return StringHelper.splitWithList(value, separators);
        }
    }

    /**
     * return formatted string
     */
    public static String formatString(List<Object> args) {
        final String value = getArg(args, 0, String.class);
        // The flag at index 2 is optional and defaults to true, so a call with (text, param)
        // removes empty lines.
        final boolean isRemoveEmptyLines = (args.size() > 2) ? getArg(args, 2, Boolean.class) : true;
        if (args.get(1) instanceof String) {
            final String param = getArg(args, 1, String.class);
            return StringHelper.format(value, param, isRemoveEmptyLines);
        } else {
            final JSONArray paramList = new JSONArray(getArg(args, 1, List.class));
            return StringHelper.formatWithList(value, paramList, isRemoveEmptyLines);
        }
    }
}
