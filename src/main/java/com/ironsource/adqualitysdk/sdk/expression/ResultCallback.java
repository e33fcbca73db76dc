package com.ironsource.adqualitysdk.sdk.expression;

/**
 * Once complete, removes itself from the host's callbacks and dispatches the request again.
 */
final class ResultCallback implements Callback
{
    private ResponseListener listener;
    private Request request;
    private ReadyRequestTask task;

    ResultCallback(ReadyRequestTask task, Request request, ResponseListener listener)
    {
        this.task = task;
        this.request = request; this.listener = listener;
    }

    @Override
    public void onComplete()
    {
        task.listener.queue.host.getConnectivity().removeListener(this);
        task.listener.queue.dispatch(request, listener);
    }
}
