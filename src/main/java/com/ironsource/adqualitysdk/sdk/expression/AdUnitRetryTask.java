package com.ironsource.adqualitysdk.sdk.expression;

/**
 * Starts the ad unit that matched its target.
 */
final class AdUnitRetryTask extends Task {
    private AdUnitLoadTask loadTask;

    AdUnitRetryTask(AdUnitLoadTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public final void execute() {
        // Reads adUnit from loadTask when the task runs, not when it was created.
        loadTask.adUnit.start();
    }
}
