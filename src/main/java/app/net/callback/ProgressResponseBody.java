/*
 * Response body wrapper that forwards length and type to the wrapped body. On the first call to
 * source(), it wraps the delegate's stream in a DownloadProgressSource, which reads the delegate
 * and listener back through the two static accessors.
 */
package app.net.callback;

import app.net.callback2.ProgressCallback;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;

/**
 * 包装响应体，读取时回调下载进度
 */
public class ProgressResponseBody extends ResponseBody {

    /**
     * Created lazily and cached, so every source() call returns the same buffered stream and bytes
     * are counted once.
     */
    public BufferedSource bufferedSource;
    public ResponseBody delegate;
    public ProgressCallback listener;

    public ProgressResponseBody(ResponseBody delegate, ProgressCallback listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    public static ResponseBody getDelegate(ProgressResponseBody instance) {
        return instance.delegate;
    }

    public static ProgressCallback getListener(ProgressResponseBody instance) {
        return instance.listener;
    }

    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            //包装为进度读取对象
            bufferedSource = Okio.buffer(wrapSource(delegate.source()));
        }
        return bufferedSource;
    }

    public final Source wrapSource(Source source) {
        return new DownloadProgressSource(this, source);
    }
}
