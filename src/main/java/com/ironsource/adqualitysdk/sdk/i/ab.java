/*
 * Subclass of aa whose ﻐ hook passes the WebView to jy.ﻐ.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.webkit.WebView;

final class ab extends aa {

    @Override
    final Object ﻐ(final WebView view) {
        return jy.ﻐ(view);
    }

}
