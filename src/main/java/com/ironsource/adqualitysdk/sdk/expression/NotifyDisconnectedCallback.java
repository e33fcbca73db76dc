/*
 * Runs notifyDisconnected before clearing the connected flag, the reverse of DisconnectedNotifier,
 * so isConnected still reports the earlier value during that walk.
 */
package com.ironsource.adqualitysdk.sdk.expression;

final class NotifyDisconnectedCallback extends Task {
    private ConnectivityTask owner;

    NotifyDisconnectedCallback(ConnectivityTask owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.receiver.notifyDisconnected();
        owner.receiver.setConnected(false);
    }
}
