// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.Observer): an event listener that the
// in-process IM replacement (com.netease.nimlib.InProcessIm) calls.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
