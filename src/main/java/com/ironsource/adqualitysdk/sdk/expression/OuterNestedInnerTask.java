package com.ironsource.adqualitysdk.sdk.expression;

final class OuterNestedInnerTask extends Task {
	final /* synthetic */ OuterNestedTask this$1;

	OuterNestedInnerTask(OuterNestedTask nestedTask) {
		this$1 = nestedTask;
	}

	@Override
	public final void execute() {
		OuterNestedLeafTask leafTask = new OuterNestedLeafTask(this);
		TaskRunner.post(leafTask);
	}
}
