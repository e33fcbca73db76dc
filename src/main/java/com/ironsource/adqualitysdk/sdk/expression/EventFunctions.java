/*
 * Exposes task control to expression argument lists. Each public method first turns its arguments
 * into a Task through createTask, then hands that Task to the TaskRunner operation of the same
 * name. createTask returns a Task found at index 0 unchanged. Otherwise it wraps the Callable at
 * index 0 and its trailing arguments in an EventTask bound to the caller's scope and context. The
 * schedule and resume calls also read a delay with getLongArg, and any failure while building the
 * task is logged under the scope's tag and gives null.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.List;

public final class EventFunctions extends BaseFunction {
    public EventFunctions() {
    }

    /**
     * Source characters and multiplier read only by decodeString.
     */
    private static char[] cipherTable = {};
    private static long seed = 3482567495551685150L;

    /**
     * Builds a string of length chars where char i is cipherTable[offset + i] XORed with i times
     * seed and with key; the product is computed as a long and truncated to a char.
     */
    private static String decodeString(char key, int length, int offset) {
        String result;
        // CipherState.index is a shared static loop counter, so the whole loop runs under its lock
        // to keep concurrent calls from moving each other's index.
        synchronized (CipherState.lock) {
            char[] chars = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                chars[CipherState.index] = (char) (cipherTable[CipherState.index + offset] ^
                        CipherState.index * seed ^ key);
                CipherState.index++;
            }
            result = new String(chars);
        }
        return result;
    }

    /**
     * Reads index 1 when it holds an Integer, else index 2 when there are more than two entries,
     * else 0; (procedure, 500) gives 500, and (procedure, x, 250) with a non-Integer x gives 250.
     */
    private static long getLongArg(List<Object> args) {
        long time = 0L;
        if (args.size() > 1 && isArgOfType(args, 1, Integer.class))
            time = getArg(args, 1, Integer.class).intValue();
        else if (args.size() > 2)
            time = getArg(args, 2, Integer.class).intValue();
        return time;
    }

    /**
     * Creates the task object with the given arguments.
     */
    public final Task createTask(final Scope scope, final List<Object> args, final Context2 context) {
        try {
            // A Task already at index 0 is returned as is, without wrapping, so a previously built
            // task can be handed back in.
            if (isArgOfType(args, 0, Task.class)) {
                return getArg(args, 0, Task.class);
            }
            final Callable procedure = getArg(args, 0, Callable.class);
            final List<Object> taskArgs;
            // With three or more arguments index 1 is skipped and the procedure receives
            // everything from index 2; otherwise it receives everything after index 0, so
            // (procedure, 500) passes [500].
            if (args.size() > 2) {
                taskArgs = subArgs(args, 2);
            } else {
                taskArgs = subArgs(args, 1);
            }
            return new EventTask(taskArgs, procedure, context, scope);
        } catch (Exception e) {
            final String tag = scope.getTag();
            final char key = (char) TextUtils.getOffsetBefore("", 0);
            final int length = (ViewConfiguration.getEdgeSlop() >> 16) + 30;
            final long threadTime = SystemClock.currentThreadTimeMillis();
            Logger.log(tag, decodeString(key, length,
                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1).intern(), e);
            return null;
        }
    }

    /**
     * Starts a Task with the given arguments.
     */
    public final Object runTask(final Scope scope, List<Object> args, final Context2 context) {
        // createTask may return null, and that value is passed on to TaskRunner unchanged.
        TaskRunner.start(this.createTask(scope, args, context));
        return null;
    }

    public final Object scheduleTask(Scope scope, List<Object> args, Context2 context) {
        Task task = this.createTask(scope, args, context);
        // The delay is read from the same list createTask used; see getLongArg for which index is
        // chosen.
        long delay = getLongArg(args);
        TaskRunner.schedule(task, delay);
        return null;
    }

    public final Object cancelTask(Scope scope, List<Object> args, Context2 context) {
        Task task = this.createTask(scope, args, context);
        TaskRunner.cancel(task);
        return null;
    }

    public final Object stopTask(Scope scope, List<Object> args, Context2 context) {
        Task task = this.createTask(scope, args, context);
        TaskRunner.stop(task);
        return null;
    }

    public final Object pauseTask(Scope scope, List<Object> args, Context2 context) {
        Task task = this.createTask(scope, args, context);
        TaskRunner.pause(task);
        return null;
    }

    public final Object resumeTask(Scope scope, List<Object> args, Context2 context) {
        Task task = this.createTask(scope, args, context);
        long delay = getLongArg(args);
        TaskRunner.resume(task, delay);
        return null;
    }

}
