package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import f.i.a.Glide;
import f.i.a.RequestBuilder;
import f.i.a.g.RequestOptions;

import i.a.a.a.b_2;

/**
 * 图片加载工具类
 */
public class ImageLoader2 {
    /**
     * Created when the class loads, so it binds to the looper of the first thread that uses
     * ImageLoader2. new Handler() throws if that thread has no looper.
     */
    public static final Handler handler = new Handler();

    // 获取 Handler 实例
    public static Handler getHandler() {
        return handler;
    }

    public static void loadImageInContext(ImageView imageView, String imageUrl, Context context) {
        // A null URL, a null context or a finishing or destroyed Activity makes this a no-op.
        if (imageUrl == null || isContextDestroyed(context)) return;

        RequestBuilder<Bitmap> requestBuilder = Glide.e(context).a();
        requestBuilder.a(imageUrl);
        // On failure the listener posts a reload of the same URL through loadImageSimple.
        requestBuilder.b(new ReloadImageListener(imageView, imageUrl));

        requestBuilder
                .a(RequestOptions.b(new f.i.a.c.d.a.i_2()))
                .c(2131231125)
                .a(2131231125)
                .a(imageView);
    }

    // 加载图片，失败时会重新加载
    public static void loadImageSimple(ImageView imageView, String imageUrl) {
        if (imageUrl == null || isContextDestroyed(imageView.getContext())) {
            return;
        }

        loadImageInContext(imageView, imageUrl, imageView.getContext());
    }

    public static void loadRoundedImage(ImageView imageView, String url, int cornerRadiusDp) {
        if (url == null || isContextDestroyed(imageView.getContext())) return;

        // The radius is given in dp and converted to pixels for this view's screen density.
        RequestOptions options = RequestOptions.b(
                        new f.i.a.c.d.a.u(DensityUtils.dpToPx(imageView.getContext(), cornerRadiusDp))
                )
                .a(2131623940)
                .c(2131623940);

        Glide.e(imageView.getContext())
                .a(url)
                .a(options)
                .a(imageView);
    }

    public static void loadImage(ImageView imageView, String url, RequestOptions options) {
        if (url == null || isContextDestroyed(imageView.getContext())) return;

        // The match is case-sensitive on the URL's exact end, so a query string after .gif sends
        // it down the other branch. Only the non-gif branch retries, starting at 0.
        if (url.endsWith(".gif")) {
            RequestBuilder<?> gifRequest =
                    Glide.e(imageView.getContext()).d();

            gifRequest.a(url);

            gifRequest
                    .c(2131231207)
                    .a(2131231207)
                    .a(imageView);
        } else {
            loadImageWithRetry(
                    imageView,
                    url,
                    2131231207,
                    2131231207,
                    options,
                    0
            );
        }
    }

    public static void loadImageRes(ImageView imageView, int resources) {
        if (isContextDestroyed(imageView.getContext())) return;

        loadImageResWithPlaceholders(
                imageView,
                resources,
                2131231207,
                2131231207
        );
    }

    public static void loadImageDefault(ImageView imageView, String url) {
        RequestOptions options = new RequestOptions()
                .a(2131231207)
                .c(2131231207);

        loadImage(imageView, url, options);
    }

    public static void loadImageResWithPlaceholders(ImageView imageView, int resId,
                                                    int placeholderResId, int errorResId) {
        if (isContextDestroyed(imageView.getContext())) return;

        Glide.e(imageView.getContext())
                .a()  // 使用静态图片请求构建器
                .a(
                        new RequestOptions()
                                .a(errorResId)      // 加载失败时显示错误图片
                                .c(placeholderResId) // 占位图片
                )
                .a(Integer.valueOf(resId)) // 加载本地资源 ID
                .a(imageView);
    }

    /**
     * 带重试机制的图片加载核心方法
     */
    public static void loadImageWithRetry(ImageView imageView, String url, int errorResId,
                                          int placeholderResId, RequestOptions options, int retryCountVal) {
        // Used for first loads with count 0 and again by RetryLoadTask with the count so far. A
        // destroyed Activity ends the retry chain here.
        if (isContextDestroyed(imageView.getContext())) return;

        // Holder array, so the listener can increment the count from inside its callback.
        final int[] retryCounter = {retryCountVal};

        RequestBuilder<Bitmap> requestBuilder = Glide.e(imageView.getContext())
                .a()
                .a(options);

        requestBuilder.a(url);

        requestBuilder.b(new RetryImageLoadListener(
                retryCounter, imageView, url, errorResId, placeholderResId, options));

        requestBuilder.a(imageView);
    }

    public static void loadImageWithPlaceholder(ImageView imageView, String url, int placeholderResId, int errorResId) {
        if (isContextDestroyed(imageView.getContext())) return;

        // A null or empty URL still goes to a plain request without the retry listener, so the
        // view gets its images from the options.
        if (TextUtils.isEmpty(url)) {
            Glide.e(imageView.getContext())
                    .a(url)
                    .a(new RequestOptions()
                            .a(errorResId)
                            .c(placeholderResId))
                    .a(imageView);
        } else {
            loadImageWithRetry(imageView, url, placeholderResId, errorResId,
                    new RequestOptions().a(errorResId).c(placeholderResId), 0);
        }
    }

    /**
     * 检查Context是否为空或所属Activity是否已销毁
     */
    public static boolean isContextDestroyed(Context context) {
        // A null context counts as destroyed.
        if (context == null) return true;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older devices check
            // isFinishing alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return activity.isDestroyed() || activity.isFinishing();
            } else {
                return activity.isFinishing();
            }
        }
        // Contexts that are not an Activity, such as the application context, always count as
        // alive.
        return false;
    }

    /**
     * 加载带模糊效果的图片
     */
    public static void loadBlurredImageWithPlaceholders(Context context, ImageView imageView, String url, int placeholderResId, int errorResId) {
        if (url == null || isContextDestroyed(context)) return;

        // 模糊参数：25, 5
        RequestOptions options = RequestOptions.b(new b_2(25, 5))
                .a(errorResId)
                .c(placeholderResId);

        Glide.e(context)
                .a(url)
                .a(options)
                .a(imageView);
    }

    public static void loadBlurredImageRes(Context context, ImageView imageView, int resId) {
        // 模糊参数：25, 5
        loadBlurredImageRadius(context, imageView, resId, 25, 5);
    }

    /**
     * 加载带模糊效果的图片
     */
    public static void loadBlurredImageRadius(Context context, ImageView imageView, int resId, int radius, int sampling) {
        if (isContextDestroyed(context)) return;

        RequestOptions options = RequestOptions.b(new b_2(radius, sampling));

        Glide.e(context)
                .a(resId)
                .a(options)
                .a(imageView);
    }

    /**
     * 加载带渐显动画的图片
     */
    public static void loadImageWithFade(Context context, ImageView imageView, Object model) {
        // Takes any model the request accepts; null is skipped.
        if (model == null || isContextDestroyed(context)) return;

        RequestBuilder<Drawable> requestBuilder = Glide.e(context)
                .a(model)
                .a(new RequestOptions()
                        .a(2131623942)
                        .e()
                        .d()
                        .a(false)
                        .a(f.i.a.c.b.q_2.d));

        requestBuilder.a(new f.i.a.c.d.c.c_2().a(800));
        requestBuilder.a(imageView);
    }

    public static void loadBlurredImage(Context context, ImageView imageView, String url) {
        // The same value is passed as both placeholder and error image.
        loadBlurredImageWithPlaceholders(context, imageView, url, 2131230946, 2131230946);
    }
}
