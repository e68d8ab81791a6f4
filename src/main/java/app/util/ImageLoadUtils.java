/*
 * Wraps Glide loads into an ImageView. Each method first checks isContextDestroyed, because Glide
 * refuses to start a load for a destroyed activity, and then builds the request with a
 * placeholder, error drawable or transformation. There are two retry paths: loadImageInContext
 * attaches a ReloadImageListener that reloads after every failure, and loadImageWithRetry attaches
 * a RetryImageLoadListener that allows three more tries. Both listeners post the retry to the
 * shared handler, so the new request starts after Glide's failure callback has returned.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.welvavio.social.R;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 图片加载工具类
 */
public class ImageLoadUtils {
    /**
     * Created when the class loads, so it binds to the looper of the first thread that uses
     * ImageLoadUtils. new Handler() throws if that thread has no looper.
     */
    public static final Handler handler = new Handler();

    // 获取 Handler 实例
    public static Handler getHandler() {
        // The reload and retry listeners post their tasks to this shared handler.
        return handler;
    }

    public static void loadImageInContext(ImageView imageView, String imageUrl, Context context) {
        // A null url returns before Glide is touched, so the view keeps its current image.
        if (imageUrl == null || isContextDestroyed(context)) return;

        // The bitmap is circle-cropped and shows the default avatar drawable while loading and on
        // error.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
        requestBuilder.load(imageUrl);
        // No retry count is kept. Each failure posts another loadImageSimple, which attaches a
        // fresh listener, so reloading continues until a load succeeds or the context counts as
        // destroyed.
        requestBuilder.listener(new ReloadImageListener(imageView, imageUrl));

        requestBuilder
                .apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()))
                .placeholder(R.drawable.icon_man_default)
                .error(R.drawable.icon_man_default)
                .into(imageView);
    }

    // 加载图片，失败时会重新加载
    public static void loadImageSimple(ImageView imageView, String imageUrl) {
        // Uses the view's own context, so the check looks at the activity hosting imageView.
        if (imageUrl == null || isContextDestroyed(imageView.getContext())) {
            return;
        }

        loadImageInContext(imageView, imageUrl, imageView.getContext());
    }

    public static void loadRoundedImage(ImageView imageView, String url, int cornerRadiusDp) {
        if (url == null || isContextDestroyed(imageView.getContext())) return;

        // cornerRadiusDp is converted to pixels by DensityUtils before RoundedCorners receives it.
        RequestOptions options = RequestOptions.bitmapTransform(
                        new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DensityUtils.dpToPx(imageView.getContext(), cornerRadiusDp))
                )
                .error(R.mipmap.ic_image_default)
                .placeholder(R.mipmap.ic_image_default);

        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadImage(ImageView imageView, String url, RequestOptions options) {
        if (url == null || isContextDestroyed(imageView.getContext())) return;

        // The suffix test is case-sensitive and includes any query string, so "a.GIF" or
        // "a.gif?x=1" take the bitmap path. The gif branch ignores options and has no retry.
        if (url.endsWith(".gif")) {
            RequestBuilder<?> gifRequest =
                    Glide.with(imageView.getContext()).asGif();

            gifRequest.load(url);

            gifRequest
                    .placeholder(R.drawable.iv_photo_default)
                    .error(R.drawable.iv_photo_default)
                    .into(imageView);
        } else {
            // The retry count starts at 0, which allows three retries after this load.
            loadImageWithRetry(
                    imageView,
                    url,
                    R.drawable.iv_photo_default,
                    R.drawable.iv_photo_default,
                    options,
                    0
            );
        }
    }

    public static void loadImageRes(ImageView imageView, int resources) {
        if (isContextDestroyed(imageView.getContext())) return;

        // iv_photo_default is used as both the placeholder and the error drawable.
        loadImageResWithPlaceholders(
                imageView,
                resources,
                R.drawable.iv_photo_default,
                R.drawable.iv_photo_default
        );
    }

    public static void loadImageDefault(ImageView imageView, String url) {
        RequestOptions options = new RequestOptions()
                .error(R.drawable.iv_photo_default)
                .placeholder(R.drawable.iv_photo_default);

        // The null-url and destroyed-context checks happen inside loadImage.
        loadImage(imageView, url, options);
    }

    public static void loadImageResWithPlaceholders(ImageView imageView, int resId,
                                                    int placeholderResId, int errorResId) {
        if (isContextDestroyed(imageView.getContext())) return;

        // load(Integer) makes Glide resolve the value as a drawable resource id.
        Glide.with(imageView.getContext())
                .asBitmap()  // 使用静态图片请求构建器
                .apply(
                        new RequestOptions()
                                .error(errorResId)      // 加载失败时显示错误图片
                                .placeholder(placeholderResId) // 占位图片
                )
                .load(Integer.valueOf(resId)) // 加载本地资源 ID
                .into(imageView);
    }

    /**
     * 带重试机制的图片加载核心方法
     */
    public static void loadImageWithRetry(ImageView imageView, String url, int errorResId,
                                          int placeholderResId, RequestOptions options, int retryCountVal) {
        // retryCountVal is the number of retries already made: the first call passes 0, and
        // RetryLoadTask passes the next count.
        if (isContextDestroyed(imageView.getContext())) return;

        // A one-element array gives the listener a counter it can still increment after this
        // method returns.
        final int[] retryCounter = {retryCountVal};

        // errorResId and placeholderResId are not applied to this request; only options sets its
        // drawables, and the two ids are handed to the listener for later retries.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(imageView.getContext())
                .asBitmap()
                .apply(options);

        requestBuilder.load(url);

        requestBuilder.listener(new RetryImageLoadListener(
                retryCounter, imageView, url, errorResId, placeholderResId, options));

        requestBuilder.into(imageView);
    }

    public static void loadImageWithPlaceholder(ImageView imageView, String url, int placeholderResId, int errorResId) {
        if (isContextDestroyed(imageView.getContext())) return;

        // TextUtils.isEmpty covers both null and "". Those get one plain request with no retry
        // listener, while other urls go through loadImageWithRetry with the two drawables built
        // into its options.
        if (TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(new RequestOptions()
                            .error(errorResId)
                            .placeholder(placeholderResId))
                    .into(imageView);
        } else {
            loadImageWithRetry(imageView, url, errorResId, placeholderResId,
                    new RequestOptions().error(errorResId).placeholder(placeholderResId), 0);
        }
    }

    /**
     * 检查Context是否为空或所属Activity是否已销毁
     */
    public static boolean isContextDestroyed(Context context) {
        // A null context counts as destroyed. Wrappers are unwrapped down to the first Activity,
        // and a context with no Activity beneath it, such as the application, returns false.
        if (context == null) return true;
        // A view's context may wrap its Activity (a dialog's theme wrapper): the Activity decides.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // isDestroyed exists only from API 17, so older devices rely on isFinishing alone; on
            // every version, a finishing activity counts as destroyed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return activity.isDestroyed() || activity.isFinishing();
            } else {
                return activity.isFinishing();
            }
        }
        return false;
    }

    /**
     * 加载带模糊效果的图片
     */
    public static void loadBlurredImageWithPlaceholders(Context context, ImageView imageView, String url, int placeholderResId, int errorResId) {
        // A null url or a destroyed context returns at once. BlurTransformation shrinks the image
        // by the sampling factor 5 before blurring it with radius 25.
        if (url == null || isContextDestroyed(context)) return;

        // 模糊参数：25, 5
        RequestOptions options = RequestOptions.bitmapTransform(new BlurTransformation(25, 5))
                .error(errorResId)
                .placeholder(placeholderResId);

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * The destroyed check happens inside loadBlurredImageRadius.
     */
    public static void loadBlurredImageRes(Context context, ImageView imageView, int resId) {
        // 模糊参数：25, 5
        loadBlurredImageRadius(context, imageView, resId, 25, 5);
    }

    /**
     * 加载带模糊效果的图片
     */
    public static void loadBlurredImageRadius(Context context, ImageView imageView, int resId, int radius, int sampling) {
        // resId reaches Glide as a resource id, and no placeholder or error drawable is set.
        if (isContextDestroyed(context)) return;

        RequestOptions options = RequestOptions.bitmapTransform(new BlurTransformation(radius, sampling));

        Glide.with(context)
                .load(resId)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载带渐显动画的图片
     */
    public static void loadImageWithFade(Context context, ImageView imageView, Object model) {
        // model can be anything Glide.load accepts, and null returns early. RESOURCE disk caching
        // stores only the decoded, center-cropped result, not the source data. The crossfade lasts
        // 800 ms.
        if (model == null || isContextDestroyed(context)) return;

        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(model)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.ic_launcher)
                        .centerCrop()
                        .dontAnimate()
                        .skipMemoryCache(false)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE));

        requestBuilder.transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade(800));
        requestBuilder.into(imageView);
    }

    public static void loadBlurredImage(Context context, ImageView imageView, String url) {
        // bg_user_default serves as both the placeholder and the error drawable.
        loadBlurredImageWithPlaceholders(context, imageView, url, R.drawable.bg_user_default, R.drawable.bg_user_default);
    }
}
