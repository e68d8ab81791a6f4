/*
 * OkHttp interceptor that lets the request proceed unchanged and swaps the response body for a
 * ProgressResponseBody. Reading that body then reports download progress to the given
 * ProgressCallback.
 */
package app.net.callback;

import app.net.callback2.ProgressCallback;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 主要用来重新构建一个ResponseBody 来处理该响应的进度
 */
public class DownloadProgressInterceptor implements Interceptor {

    public ProgressCallback listener;

    public DownloadProgressInterceptor(ProgressCallback listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        okhttp3.Response orginalResponse = chain.proceed(chain.request());

        return orginalResponse.newBuilder().body(new ProgressResponseBody(orginalResponse.body(), listener)).build();
    }
}
