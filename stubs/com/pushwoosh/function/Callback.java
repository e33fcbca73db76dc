// Stand-in for the push library's callback type that RequestManager.sendRequest reports a request's Result to.
package com.pushwoosh.function;

public interface Callback {
    void process(Result result);
}
