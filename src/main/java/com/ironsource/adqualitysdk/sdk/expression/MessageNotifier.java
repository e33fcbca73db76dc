/*
 * Wraps a listener and a message as a task; running the task passes the message to that listener.
 */
package com.ironsource.adqualitysdk.sdk.expression;

/**
 * Passes a message to a response listener.
 */
final class MessageNotifier extends Task
{
    private ResponseListener listener; private String message;

    MessageNotifier(ResponseListener listener, String entry, String message) {
        this.listener = listener; this.message = message;
    }

    @Override
    public void execute() {
        // A null listener from construction makes this throw NullPointerException.
        listener.onResponse(message);
    }
}
