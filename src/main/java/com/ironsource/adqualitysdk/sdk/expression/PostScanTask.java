/*
 * Carries a ViewScanTask's tracker and a copied list of views, so the final
 * ActivityViewTracker.access$4400 call can run later through TaskRunner instead of inline.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import java.util.List;

final class PostScanTask extends Task {

	private ViewScanTask scanTask;
	private List views;

	PostScanTask(ViewScanTask scanTask, List views) {
		this.scanTask = scanTask;

		this.views = views;
	}

	@Override
	public final void run() {
		ActivityViewTracker.access$4400(this.scanTask.tracker, this.views);
	}
}
