package com.ironsource.adqualitysdk.sdk.expression;

/**
 * The load state of one ad's requests. It is pending until the ad is loaded or flagged, or a result is set.
 */
final class Connector {

    /**
     * REQUESTED still counts as pending; LOADED, FLAGGED and GLOBAL each end it.
     */
    enum StatusListener {
        REQUESTED, LOADED, FLAGGED, GLOBAL
    }

    /**
     * Any result, NO_BLOCK or ERROR alike, ends the pending state.
     */
    enum LoadListener {
        NO_BLOCK, ERROR
    }

    private final String name;

    private AdUnitManager callback;

    private StatusListener status;

    private LoadListener result;

    Connector(String name) {
        this.name = name;
    }

    final String getName() {
        return name;
    }

    /**
     * With no result set, status LOADED gives false and status REQUESTED gives true; any result
     * gives false.
     */
    final synchronized boolean isPending() {
        return result == null && (status == null || status == StatusListener.REQUESTED);
    }

    final synchronized void setCallback(AdUnitManager callback) {
        this.callback = callback;
    }

    /**
     * The setters are synchronized like isPending, so it always reads a status and result set by
     * finished calls.
     */
    final synchronized void setStatusListener(StatusListener status) {
        this.status = status;
    }

    final synchronized void setLoadListener(LoadListener result) {
        this.result = result;
    }
}
