/*
 * Last link of the chain. It follows the back-references up to OuterTask and runs its runnable.
 */
package com.ironsource.adqualitysdk.sdk.expression;

final class OuterNestedLeafTask extends Task {
	private OuterNestedInnerTask innerTask;

	OuterNestedLeafTask(OuterNestedInnerTask innerTask) {
		this.innerTask = innerTask;
	}

	@Override
	public final void execute() {
		TaskRunner.runNow(innerTask.nestedTask.outerTask.runnable);
	}
}
