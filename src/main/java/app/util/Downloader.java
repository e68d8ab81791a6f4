/*
 * Downloads a file URL to a local path with progress reporting. downloadToFile builds a new OkHttp
 * client carrying a DownloadProgressInterceptor for the given callback and wraps it in Retrofit
 * with the RxJava2 adapter. It then calls onStart and runs the request on the io scheduler.
 * FileWriteConsumer writes the response body stream to savePath on the computation scheduler, and
 * UploadObserver receives the outcome on the main thread.
 */
package app.util;

import app.net.callback.DownloadProgressInterceptor;
import app.net.callback.SocialApiService;
import app.net.callback2.ProgressCallback;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class Downloader {

    public static Downloader instance;

    /**
     * Lazily creates the shared instance on the first call.
     */
    public static Downloader getInstance() {
        if (instance == null) {
            instance = new Downloader();
        }
        return instance;
    }

    public void downloadToFile(String fileUrl, final ProgressCallback callback, String savePath) {
        //使用拦截器监听
        DownloadProgressInterceptor interceptor = new DownloadProgressInterceptor(callback);

        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        builder.addInterceptor(interceptor);
        builder.retryOnConnectionFailure(true);
        // Only the connect timeout is set to 60 s; the read and write timeouts keep OkHttp's
        // defaults.
        builder.connectTimeout(60L, TimeUnit.SECONDS);
        okhttp3.OkHttpClient client = builder.build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(PrefKeys.baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        // onStart runs synchronously on the caller's thread before the request is subscribed.
        callback.onStart();

        // The file is written inside doOnNext, so a write failure travels down the stream to
        // UploadObserver.onError like a network error.
        retrofit.create(SocialApiService.class)
                .downloadFile(fileUrl)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(responseBody -> responseBody.byteStream())
                .observeOn(Schedulers.computation())
                .doOnNext(new FileWriteConsumer(this, savePath))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new UploadObserver(this));
    }

    /**
     * Delegates to the shared instance rather than to this one.
     */
    public void download(String fileUrl, ProgressCallback callback, String savePath) {
        getInstance().downloadToFile(fileUrl, callback, savePath);
    }
}
