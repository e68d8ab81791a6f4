// Stand-in for the WeBank face SDK's HTTP request (com.webank.mbank.wehttp.WeReq): the face service can't be had
// here, so nothing sends a request; it gives the callback type the SDK's request callbacks implement (typed by the
// reply they take) and the kinds of failure.
package com.webank.mbank.wehttp;

import java.io.IOException;

public class WeReq {
    public enum ErrType {
        NETWORK, HTTP, SERVER
    }

    public interface c_2<T> {
        void a(WeReq req);

        void a(WeReq req, T response);

        void a(WeReq req, int type, int code, String msg, IOException e);

        void onFinish();
    }
}
