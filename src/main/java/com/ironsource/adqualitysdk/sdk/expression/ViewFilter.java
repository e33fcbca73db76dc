/*
 * Predicate over Android views, returning true for each view an implementer accepts.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.view.View;

public interface ViewFilter {

    boolean accept(View view);

}
