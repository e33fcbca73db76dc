/*
 * Third link of the OuterTask chain. It only posts the leaf task, which runs the stored runnable.
 */
package com.ironsource.adqualitysdk.sdk.expression;

final class OuterNestedInnerTask extends Task {
	final OuterNestedTask nestedTask;

	OuterNestedInnerTask(OuterNestedTask nestedTask) {
		this.nestedTask = nestedTask;
	}

	@Override
	public final void execute() {
		OuterNestedLeafTask leafTask = new OuterNestedLeafTask(this);
		TaskRunner.post(leafTask);
	}
}
