/*
 * Runs one scan for an ActivityViewTracker. It clears the tracker's list from access$4000 and
 * passes that list to access$4200 with the activity, the view and values from the tracker's
 * Settings. It adds the view itself if ViewUtils.matchesView accepts it, then hands a copy of the
 * list to access$4400, either directly or through a PostScanTask.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

final class ViewScanTask extends Task {

	private View view;
	private Activity activity;
	final ActivityViewTracker tracker;

	ViewScanTask(ActivityViewTracker tracker, Activity activity, View view) {
		this.tracker = tracker;

		this.activity = activity;
		this.view = view;
	}

	@Override
	public final void run() {
		// The list is cleared first so entries from an earlier run do not mix into this one.
		ActivityViewTracker.access$4000(this.tracker).clear();
		ActivityViewTracker.access$4200(this.activity, this.view,
				ActivityViewTracker.access$3900(this.tracker),
				ActivityViewTracker.Settings.access$4900(
						ActivityViewTracker.access$3300(this.tracker)),
				ActivityViewTracker.Settings.access$5300(
						ActivityViewTracker.access$3300(this.tracker)),
				ActivityViewTracker.Settings.access$5200(
						ActivityViewTracker.access$3300(this.tracker)),
				ActivityViewTracker.access$4000(this.tracker));
		// The starting view is tested on its own, with null as the third argument and only two of
		// the Settings values.
		if (ViewUtils
				.matchesView(this.view, ActivityViewTracker.access$3900(this.tracker), null,
						ActivityViewTracker.Settings.access$5300(
								ActivityViewTracker.access$3300(this.tracker)),
						ActivityViewTracker.Settings.access$5200(
								ActivityViewTracker.access$3300(this.tracker)))) {
			ActivityViewTracker.access$4000(this.tracker).add(this.view);
		}
		// The copy, not the access$4000 list, is handed on, so later changes to that list do not
		// reach it.
		ArrayList views = new ArrayList(ActivityViewTracker.access$4000(this.tracker));
		// When true, the final step goes through TaskRunner.execute instead of running on this
		// thread.
		if (ActivityViewTracker.Settings.access$4500(ActivityViewTracker.access$3300(this.tracker))) {
			TaskRunner.execute(new PostScanTask(this, views));
		} else {
			ActivityViewTracker.access$4400(this.tracker, views);
		}
	}
}
