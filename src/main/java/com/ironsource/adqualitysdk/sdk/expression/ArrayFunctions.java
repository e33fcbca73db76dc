/*
 * Runs a callable over each item of a list, as map (collect the returned values), forEach (only
 * run the calls) and filter (keep the items whose call returns true). Each call gets the item
 * first, followed by any extra arguments, and runs in the caller's scope unless argument 2
 * supplies a Scope. If anything fails after the list is read, map and filter log the exception
 * under a decoded message and return the source list.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class ArrayFunctions extends BaseFunction {

    /**
     * map(list, callable, scope, extra...)
     * send (Item, extra...) to callable
     */
    @SuppressWarnings("unchecked")
    public Object map(Scope scope, List<Object> args) {
        // The list is read outside the try, so a failure fetching it reaches the caller; any later
        // failure is logged and the unchanged source is returned, not a partial result.
        List<?> source = getArg(args, 0, List.class);
        try {
            final Callable callable = getArg(args, 1, Callable.class);
            List<Object> callableArgs = new ArrayList<Object>();
            Scope callableScope = scope;
            // Index 2 counts as a scope override only when it holds a Scope; otherwise every
            // argument from index 2 on is an extra. For [list, f, s, 5] the callable runs in s
            // with extras [5]; for [list, f, 5] it runs in the caller's scope with extras [5].
            if (args.size() > 2) {
                if (!isArgOfType(args, 2, Scope.class)) {
                    callableArgs = getArgsFrom(args, 2);
                } else {
                    callableScope = getArg(args, 2, Scope.class);
                    if (args.size() > 3) {
                        callableArgs = getArgsFrom(args, 3);
                    }
                }
            }
            List result = new ArrayList();
            for (int i = 0; i < source.size(); i++) {
                // One argument list is reused for every call: the item goes to the front before
                // the call and is removed after it. With extras [5] and items 1 and 2, the calls
                // receive [1, 5] and then [2, 5].
                callableArgs.add(0, source.get(i));
                result.add(callable.call(callableScope.getSession().getContext(), callableScope, callableArgs).getValue());
                callableArgs.remove(0);
            }
            return result;
        } catch (Exception e) {
            Logger.logException(scope.getName(), decodeString("", (android.os.Process.myTid() >> 22) + 33).intern(), e);
        }
        return source;
    }

    /**
     * forEach(list, callable, scope, extra...)
     * send (Item, extra...) to callable
     */
    public Object forEach(Scope scope, List<Object> args) {
        // The mapped list is discarded, so only the side effects of the calls matter, and null is
        // returned either way.
        map(scope, args);
        return null;
    }

    /**
     * filter(list, callable, scope, extra...)
     * send (Item, extra...) to callable and keep the items for which it returns true
     */
    public Object filter(Scope scope, List<Object> args) {
        List<?> source = getArg(args, 0, List.class);
        try {
            final Callable callable = getArg(args, 1, Callable.class);
            List<Object> callableArgs = new ArrayList<Object>();
            Scope callableScope = scope;
            if (args.size() > 2) {
                if (!isArgOfType(args, 2, Scope.class)) {
                    callableArgs = getArgsFrom(args, 2);
                } else {
                    callableScope = getArg(args, 2, Scope.class);
                    if (args.size() > 3) {
                        callableArgs = getArgsFrom(args, 3);
                    }
                }
            }
            List result = new ArrayList();
            for (int i = 0; i < source.size(); i++) {
                callableArgs.add(0, source.get(i));
                // The original item is kept, never the callable's value, and the result keeps
                // source order.
                if (callable.call(callableScope.getSession().getContext(), callableScope, callableArgs).asBoolean()) {
                    result.add(source.get(i));
                }
                callableArgs.remove(0);
            }
            return result;
        } catch (Exception e) {
            Logger.logException(scope.getName(), decodeString("", TextUtils.indexOf("", '0', 0, 0) + 29).intern(), e);
        }
        return source;
    }

    /**
     * Decodes an encoded string literal, keeping the first {@code i} characters.
     */
    private static String decodeString(String string, int i) {
        // Characters are consumed in pairs, so the string must be non-null and of even length, and
        // i must not exceed that length.
        char[] chars = string != null ? string.toCharArray() : null;
        // The lock guards SyncState.counter, which is shared and serves as this loop's index.
        synchronized (SyncState.lock) {
            char[] decoded = new char[chars.length];
            SyncState.counter = 0;
            char[] buff = new char[2];
            while (SyncState.counter < chars.length) {
                buff[0] = chars[SyncState.counter];
                buff[1] = chars[SyncState.counter + 1];
                int sum = 0xE370;
                for (int j = 0; j < 16; j++) {
                    // Because + binds tighter than ^, each step subtracts ((b << 4) + key) ^ (b +
                    // sum) ^ ((b >>> 5) + key), computed from the other half of the pair. The
                    // compound assignment to char wraps modulo 65536.
                    buff[1] -= (buff[0] << 4) + keyB ^ buff[0] + sum ^ (buff[0] >>> 5)
                            + keyA;
                    buff[0] -= (buff[1] << 4) + keyD ^ buff[1] + sum ^ (buff[1] >>> 5)
                            + keyC;
                    // The running sum drops by a fixed step in each of the 16 rounds, and both
                    // halves use its current value.
                    sum -= 0x9E37;
                }
                decoded[SyncState.counter] = buff[0];
                decoded[SyncState.counter + 1] = buff[1];
                SyncState.counter += 2;
            }
            return new String(decoded, 0, i);
        }
    }


    /**
     * These are the four 16-bit keys mixed into every decoding round.
     */
    private static char keyA = 24871, keyB = 16198, keyC = 53417, keyD = 47593;

}
