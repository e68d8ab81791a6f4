/*
 * Terminal observer for Downloader's stream. Emitted streams and completion are ignored, and
 * onError maps the failure to a Chinese message that is only written to the log through JLog.
 */
package app.util;

import com.netease.nim.uikit.attachment.JLog;

import io.reactivex.observers.DisposableObserver;

import java.io.InputStream;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public class UploadObserver extends DisposableObserver<InputStream> {
    public final Downloader downloader;

    public UploadObserver(Downloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public void onNext(InputStream downloadInputStream) {

    }

    @Override
    public void onError(Throwable e) {
        JLog.d("upload error: " + e.getMessage());

        String errorMsg = "";

        // Timeouts and the listed HTTP codes get specific messages, for example 404 gives the
        // "resource does not exist" text. Other HTTP codes get the generic network-error text, and
        // any other error leaves errorMsg empty.
        if (e instanceof SocketTimeoutException) {
            errorMsg = "请求超时";
        } else if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            switch (code) {
                case 401:
                    errorMsg = "操作未授权";
                    break;
                case 403:
                    errorMsg = "请求被拒绝";
                    break;
                case 404:
                    errorMsg = "资源不存在";
                    break;
                case 408:
                    errorMsg = "服务器执行超时";
                    break;
                case 500:
                    errorMsg = "服务器内部错误";
                    break;
                case 503:
                    errorMsg = "服务器不可用";
                    break;
                default:
                    errorMsg = "网络错误";
            }
        }

        JLog.d("errorMsg: " + errorMsg);
    }

    @Override
    public void onComplete() {

    }
}
