/*
 * Okio source that wraps a response body's stream and, after each read, turns the running byte
 * total into a percentage for the owning ProgressResponseBody's callback.
 */
package app.net.callback;

import android.util.Log;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public class DownloadProgressSource extends ForwardingSource {

    public final ProgressResponseBody body;
    /**
     * Running total across all reads. The local of the same name in read holds one call's count,
     * which is -1 at end of stream.
     */
    public long bytesRead = 0;

    public DownloadProgressSource(ProgressResponseBody body, Source delegate) {
        super(delegate);
        this.body = body;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long bytesRead = super.read(sink, byteCount);
        this.bytesRead += bytesRead != -1 ? bytesRead : 0 ;
        long contentLength = ProgressResponseBody.getDelegate(body).contentLength();
        if (contentLength > 0) {
            Log.e("download", "read: " + (int) (this.bytesRead  * 100 / contentLength));
        }
        if (ProgressResponseBody.getListener(body) != null && bytesRead != -1 && contentLength > 0) {
            // Example: 512 of 2048 bytes gives 512*100/2048 = 25, sent as onProgress(25). Reaching
            // 2048 gives 100, which calls onFinish instead.
            int progress = (int) (this.bytesRead * 100 / contentLength);
            if (progress < 100) {
                ProgressResponseBody.getListener(body).onProgress(progress);
            } else {
                ProgressResponseBody.getListener(body).onFinish();
            }
        } else if (ProgressResponseBody.getListener(body) != null && bytesRead == -1 && contentLength <= 0) {
            ProgressResponseBody.getListener(body).onFinish();
        }
        return bytesRead;
    }
}
