package com.ironsource.adqualitysdk.sdk.expression;

/**
 * Once complete, removes itself from the host's callbacks and dispatches the request again.
 */
final class ResultCallback implements Callback
{
    private ResponseListener listener;
    private Request request;
    private ReadyRequestTask outer;

    ResultCallback(ReadyRequestTask o, Request request, ResponseListener listener)
    {
        outer = o;
        this.request = request; this.listener = listener;
    }

    @Override
    public void onComplete()
    {
        outer.listener.queue.host.getStore().removeListener(this);
        outer.listener.queue.dispatch(request, listener);
    }
}
