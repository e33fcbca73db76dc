/*
 * Posted by LoadTask for a non-null result, it hands that result to the callback's one-argument
 * onResult.
 */
package com.ironsource.adqualitysdk.sdk.expression;

final class ResultTask extends Task {
    private ResponseCallback request;
    private AdResult result;

    ResultTask(ResponseCallback request, AdResult result) {
        this.request = request;
        this.result = result;
    }

    @Override
    public final void execute() throws Exception {
        request.onResult(result);
    }
}
