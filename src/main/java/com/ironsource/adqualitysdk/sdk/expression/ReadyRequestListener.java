package com.ironsource.adqualitysdk.sdk.expression;

/**
 * Receives the store's answer for a dispatched request and, while the session is active
 * and the answer is true, hands the request on to a ReadyRequestTask.
 */
final class ReadyRequestListener implements CacheStore.BoolCallback
{
    final RequestQueue queue;
    private String tag;
    private ResponseListener listener;
    private Request request;
    private String requestKey;

    ReadyRequestListener(RequestQueue queue, String tag, Request request, String requestKey, ResponseListener listener)
    {
        this.queue = queue; this.tag = tag;
        this.request = request;
        this.requestKey = requestKey;
        this.listener = listener;
    }
    @Override
    public void onResult(boolean expired)
    {
        if (AppSession.getInstance().isSessionActive() && expired)
        {
            Clock.executeTask(new ReadyRequestTask(this), tag, request, requestKey, listener);
        }
    }
}
