// Stand-in for the push library's result of a request: a success, or a failure holding its exception.
package com.pushwoosh.function;

public class Result {
    private final Exception exception;

    public Result(Exception exception) {
        this.exception = exception;
    }

    public boolean isSuccess() {
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }
}
