package com.ironsource.adqualitysdk.sdk.expression;

final class SubmitTask extends Task {

    private BaseTask task;

    SubmitTask(BaseTask baseTask) {
        super();
        this.task = baseTask;
    }

    @Override
    public final void run() {
        TaskRunner.submit(task);
    }
}
