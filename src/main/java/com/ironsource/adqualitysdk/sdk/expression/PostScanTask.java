package com.ironsource.adqualitysdk.sdk.expression;

import java.util.List;

final class PostScanTask extends Task {

	private ViewScanTask outer;
	private List views;

	PostScanTask(ViewScanTask vst, List views) {
		this.outer = vst;

		this.views = views;
	}

	@Override
	public final void run() {
		ActivityViewTracker.access$4400(this.outer.tracker, this.views);
	}
}
