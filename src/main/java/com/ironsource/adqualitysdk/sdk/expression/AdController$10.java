/*
 * Reacts to a retry by replacing whatever is queued on the controller's handler with one new
 * AdController$10$1 load task.
 */
package com.ironsource.adqualitysdk.sdk.expression;

final class AdController$10 implements EventManager.Listener {
    private boolean immediate;
    final AdController controller;

    AdController$10(AdController controller, boolean immediate) {
        this.controller = controller;
        this.immediate = immediate;
    }

    @Override
    public final void onRetry(int tier) {
        // Clearing every pending callback and message first leaves at most one load task queued
        // from this path.
        AdController.getHandler(this.controller).removeCallbacksAndMessages(null);
        // The delay is zero when the controller is ready for this tier or immediate is set;
        // otherwise it is AdController.getRetryDelay.
        AdController.getHandler(this.controller).postDelayed(new AdController$10$1(this), !AdController.isReady(this.controller, tier) && !this.immediate ? AdController.getRetryDelay(this.controller) : 0L);
    }
}
