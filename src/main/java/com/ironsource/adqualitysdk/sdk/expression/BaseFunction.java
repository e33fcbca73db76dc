package com.ironsource.adqualitysdk.sdk.expression;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the script built-ins: typed access to the arguments a script passes.
 */
public abstract class BaseFunction {

    public static <T> T getArg(List<Object> args, int index, Class<T> type) {
        // Throws IndexOutOfBoundsException for a missing index and ClassCastException for a wrong
        // type. A null argument passes as any type.
        return type.cast(args.get(index));
    }

    /**
     * getArgument, typedArg and decodeArg all behave exactly like getArg.
     */
    public static <T> T getArgument(List<Object> args, int index, Class<T> type) {
        return getArg(args, index, type);
    }

    public static <T> T typedArg(List<Object> args, int index, Class<T> type) {
        return getArg(args, index, type);
    }

    public static <T> T decodeArg(List<Object> args, int index, Class<T> type) {
        return getArg(args, index, type);
    }

    public static boolean isArgOfType(List<Object> args, int index, Class<?> type) {
        return type.isInstance(args.get(index));
    }

    /**
     * The arguments from index on, as a new list the caller may change.
     */
    public static List<Object> subArgs(List<Object> args, int index) {
        // An index equal to args.size() gives an empty list, and a larger index throws.
        return new ArrayList<>(args.subList(index, args.size()));
    }

    public static List<Object> getArgsFrom(List<Object> args, int index) {
        return subArgs(args, index);
    }
}
