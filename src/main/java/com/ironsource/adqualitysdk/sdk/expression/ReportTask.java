/*
 * Wraps a BaseTask and, when run, hands it to TaskRunner.submit, so the submission itself waits
 * until this task executes.
 */
package com.ironsource.adqualitysdk.sdk.expression;

final class ReportTask extends Task {

    private BaseTask task;

    ReportTask(BaseTask baseTask) {
        super();
        this.task = baseTask;
    }

    @Override
    public final void run() {
        TaskRunner.submit(task);
    }
}
