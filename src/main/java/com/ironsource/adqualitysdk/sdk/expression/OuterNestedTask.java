/*
 * Second link of the chain. It runs the inner task at once through TaskRunner.runNow.
 */
package com.ironsource.adqualitysdk.sdk.expression;

final class OuterNestedTask extends Task {
	final OuterTask outerTask;

	OuterNestedTask(OuterTask outerTask) {
		this.outerTask = outerTask;
	}

	@Override
	public final void execute() {
		TaskRunner.runNow(new OuterNestedInnerTask(this));
	}
}
