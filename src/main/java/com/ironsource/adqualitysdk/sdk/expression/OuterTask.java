package com.ironsource.adqualitysdk.sdk.expression;

final class OuterTask extends Task {
	final Runnable val$runnable;

	OuterTask(Runnable runnable) {
		val$runnable = runnable;
	}

	@Override
	public final void execute() {
		OuterNestedTask nestedTask = new OuterNestedTask(this);
		TaskRunner.post(nestedTask);
	}
}
