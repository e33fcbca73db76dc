/*
 * Receives the activity when a pause or a resume is reported to it.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.app.Activity;

public interface ActivityStateListener {
    void onResumed(Activity activity);

    void onPaused(Activity activity);
}
