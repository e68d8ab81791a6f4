// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.api.model.SimpleCallback): the result
// of an asynchronous UI-kit query; code 200 is success.
package com.netease.nim.uikit.api.model;

public interface SimpleCallback<T> {
    void onResult(boolean success, T result, int code);
}
