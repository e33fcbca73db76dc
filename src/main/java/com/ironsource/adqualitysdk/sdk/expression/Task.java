package com.ironsource.adqualitysdk.sdk.expression;

/**
 * A unit of work run by {@link TaskRunner}. Subclasses write the body as {@code execute()}, {@code perform()}
 * or {@code doRun()} (or override {@code run()} itself); whatever the body throws is handed to
 * {@link #onError(Throwable)}.
 */
public abstract class Task implements Runnable {

    public Task() {
    }

    @Override
    public void run() {
        try {
            // Catching Throwable covers Errors too, so nothing the body throws leaves run or
            // reaches the handler thread.
            execute();
        } catch (Throwable e) {
            onError(e);
        }
    }

    /**
     * Default chain: execute calls perform, which calls doRun. If you override a level, the lower
     * ones run only if it calls super.
     */
    public void execute() throws Exception {
        perform();
    }

    public void perform() throws Exception {
        doRun();
    }

    public void doRun() throws Exception {
    }

    public void onError(Throwable e) {
        // The default only logs; the task is not run again.
        Logger2.logException(getClass().getSimpleName(), String.valueOf(e), e);
    }
}
