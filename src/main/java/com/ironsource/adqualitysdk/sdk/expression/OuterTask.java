/*
 * Starts a four-task chain whose last link runs the given runnable.
 */
package com.ironsource.adqualitysdk.sdk.expression;

final class OuterTask extends Task {
	final Runnable runnable;

	OuterTask(Runnable runnable) {
		this.runnable = runnable;
	}

	@Override
	public final void execute() {
		TaskRunner.post(new OuterNestedTask(this));
	}
}
