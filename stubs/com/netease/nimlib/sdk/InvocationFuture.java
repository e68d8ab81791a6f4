// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.InvocationFuture): the pending result of
// a service call. The in-process replacement completes every call at once, so setCallback reports
// the result straight away (a refused send: on the main thread, after the send returned).
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
