package com.ironsource.adqualitysdk.sdk.expression;

final class OuterNestedTask extends Task {
	final /* synthetic */ OuterTask this$0;

	OuterNestedTask(OuterTask outerTask) {
		this$0 = outerTask;
	}

	@Override
	public final void execute() {
		OuterNestedInnerTask innerTask = new OuterNestedInnerTask(this);
		TaskRunner.runNow(innerTask);
	}
}
