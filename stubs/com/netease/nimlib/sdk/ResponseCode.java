// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk.ResponseCode): result codes the
// in-process IM replacement hands to callbacks.
package com.netease.nimlib.sdk;

public interface ResponseCode {
    int RES_SUCCESS = 200;
    int RES_EUNKNOWN = 404;
    int RES_INVALID = 414;
    int RES_IN_BLACK_LIST = 7101;
    int RES_EXCEPTION = 1000;
}
