/*
 * Clears the receiver's connected flag first, then runs notifyDisconnected, so isConnected reports
 * false throughout that walk.
 */
package com.ironsource.adqualitysdk.sdk.expression;

final class DisconnectedNotifier extends Task {
    private ConnectivityTask owner;

    DisconnectedNotifier(ConnectivityTask owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.receiver.setConnected(false);
        owner.receiver.notifyDisconnected();
    }
}
