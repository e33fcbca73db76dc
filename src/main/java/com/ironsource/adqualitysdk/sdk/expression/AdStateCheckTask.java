/*
 * Run as a Task, this stops the session's controller when the session state is inactive, and
 * otherwise resumes it unless the settings are paused.
 */
package com.ironsource.adqualitysdk.sdk.expression;

final class AdStateCheckTask extends Task {
    private AppSession.SessionSettings settings;

    AdStateCheckTask(final AppSession.SessionSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void execute() {
        if (!settings.getSession().getState().isActive()) {
            AppSession.SessionSettings.getController(settings).stop();
        } else if (!settings.isPaused()) {
            AppSession.SessionSettings.getController(settings).resume();
        }
    }
}
