// Stand-in for a NetEase NRTC SDK internal (com.netease.nrtc.base.http.HttpUtil): the answer of an HTTP request.
package com.netease.nrtc.base.http;

public final class HttpUtil {

    public static final class Response {
        public final int code;

        public Response(int code) {
            this.code = code;
        }
    }
}
