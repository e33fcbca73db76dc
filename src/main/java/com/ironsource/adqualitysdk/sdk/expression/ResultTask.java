package com.ironsource.adqualitysdk.sdk.expression;

final class ResultTask extends Task {
    private ResponseCallback request;
    private AdResult result;

    ResultTask(ResponseCallback request, AdResult ii) {
        this.request = request;
        result = ii;
    }

    @Override
    public final void execute() throws Exception {
        request.onResult(result);
    }
}
