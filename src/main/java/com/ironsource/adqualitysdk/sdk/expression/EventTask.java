/*
 * Runs a stored Callable on demand, prepending the task itself to the argument list for the call
 * and removing it afterwards.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.List;

final class EventTask extends Task {
    private List pending;
    private Callable handler;
    private Context2 context;
    private Scope scope;

    EventTask(List pending, Callable handler, Context2 context, Scope scope) {
        this.pending = pending;
        this.handler = handler;
        this.context = context;
        this.scope = scope;
    }

    @Override
    public final void execute() {
        pending.add(0, this);
        try {
            handler.call(context, scope, pending);
        } finally {
            // Runs even if the call throws, so each execution leaves the list as it was and never
            // piles up copies of the task.
            pending.remove(0);
        }
    }
}
