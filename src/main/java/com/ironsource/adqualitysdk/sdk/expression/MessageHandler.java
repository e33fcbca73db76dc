/*
 * Handler bound to the given Looper. It routes messages whose what is 1 to
 * HandlerOwner.access$3300 for its owner and passes every other message to Handler's default
 * handling.
 */
package com.ironsource.adqualitysdk.sdk.expression;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class MessageHandler extends Handler {
    private HandlerOwner owner;

    MessageHandler(HandlerOwner owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what != 1) {
            super.handleMessage(message);
        } else {
            HandlerOwner.access$3300(this.owner);
        }
    }
}
