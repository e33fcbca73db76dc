/*
 * Layout that ViewMonitor places, fully transparent, over a view group; it reports each touch
 * event passing through it to the monitor's onTouch and then lets normal dispatch continue.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

final class TouchOverlayLayout extends RelativeLayout {
    private ViewMonitor monitor;

    TouchOverlayLayout(ViewMonitor viewMonitor, Context context) {
        super(context);
        this.monitor = viewMonitor;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        ViewMonitor.onTouchStatic(this.monitor, motionEvent);
        return super.onInterceptTouchEvent(motionEvent);
    }
}
