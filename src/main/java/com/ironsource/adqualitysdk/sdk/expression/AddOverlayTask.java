/*
 * Main-thread step that puts an overlay layout over the whole view group and registers a
 * layout-change listener on that group; ViewMonitor.addOverlay builds and posts it.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

final class AddOverlayTask extends Task {
    private ViewGroup group;
    private RelativeLayout layout;
    private View.OnLayoutChangeListener listener;

    AddOverlayTask(ViewGroup viewGroup, RelativeLayout relativeLayout, View.OnLayoutChangeListener onLayoutChangeListener) {
        this.group = viewGroup;
        this.layout = relativeLayout;
        this.listener = onLayoutChangeListener;
    }

    @Override
    public final void run() {
        this.group.addView(this.layout, new ViewGroup.LayoutParams(-1, -1));
        // Removing before adding leaves exactly one registration, even if this runs again for the
        // same group.
        this.group.removeOnLayoutChangeListener(this.listener);
        this.group.addOnLayoutChangeListener(this.listener);
    }
}
