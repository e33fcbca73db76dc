/*
 * Marks the owning task's receiver connected before notifying listeners, so listeners calling
 * isConnected already see true.
 */
package com.ironsource.adqualitysdk.sdk.expression;

final class ConnectedCallback extends Task {
    private ConnectivityTask owner;

    ConnectedCallback(ConnectivityTask owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.receiver.setConnected(true);
        owner.receiver.notifyConnected();
    }
}
