/*
 * Receives root views as ViewTracker reports them appearing and disappearing.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.view.View;

public interface ViewStateListener {
    void onViewAdded(View view);

    void onViewRemoved(View view);
}
