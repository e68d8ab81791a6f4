/*
 * Lazily created singleton wrapping Glide requests that load images into ImageViews or Bitmap
 * targets. Each loading method checks isContextAvailable before starting a request and returns
 * when the context is null or is a finishing or destroyed Activity. Most URL-based methods turn
 * the text HTTP into http first. Each method then builds RequestOptions for placeholder, error
 * drawable, caching or transformations and applies them to a RequestBuilder from
 * Glide.with(context).
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import com.netease.nim.uikit.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.CropCircleTransformation;

import java.io.File;

public class ImageLoadManager {
    /**
     * volatile makes the instance assigned inside the lock visible to threads that read it without
     * locking.
     */
    public static volatile ImageLoadManager instance;

    public static ImageLoadManager getInstance() {
        // Double-checked locking: the field is read outside the lock and again inside it, so only
        // one instance is created even if two threads find it null at once.
        ImageLoadManager localInstance = instance;
        if (localInstance == null) {
            synchronized (ImageLoadManager.class) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new ImageLoadManager();
                }
            }
        }
        return localInstance;
    }

    public void loadImage(Context context, ImageView imageView, String url, int placeResId) {
        if (!isContextAvailable(context)) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            url = url.replace("HTTP", "http");
        }
        // placeResId serves as both the loading image and the failure image.
        RequestOptions options = new RequestOptions()
                .error(placeResId)
                .placeholder(placeResId);
        RequestManager loader = Glide.with(context);
        RequestBuilder<Drawable> requestWrapper;
        requestWrapper = loader.load(url);
        requestWrapper.apply(options)
                .into(imageView);
    }

    public void loadImageWithPlaceholder(Context context, ImageView imageView, String url, int placeId) {
        // placeId is used as the RoundedCorners radius in pixels, not as a drawable id.
        BaseRequestOptions wrapOptions = new RequestOptions()
                .transform(new RoundedCorners(placeId));
        // Center crop runs before rounding, so the corners are cut on the already cropped image.
        wrapOptions.transform(new Transformation[]{
                new CenterCrop(),
                new RoundedCorners(placeId)
        });
        if (!isContextAvailable(context)) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            url = url.replace("HTTP", "http");
        }
        RequestOptions options = new RequestOptions()
                .error(R.drawable.iv_photo_default)
                .placeholder(R.drawable.iv_photo_default);
        RequestManager loader = Glide.with(context);
        RequestBuilder<Drawable> requestWrapper;
        requestWrapper = loader.load(url);
        // The second apply adds the default photo drawables for loading and failure on top of the
        // crop-and-round transform.
        requestWrapper.apply(wrapOptions)
                .apply(options)
                .into(imageView);
    }

    public void loadImageWithListener(Context context, ImageView imageView, String url) {
        if (!isContextAvailable(context)) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            url = url.replace("HTTP", "http");
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.iv_photo_default)
                .error(R.drawable.iv_photo_default);
        RequestManager loader = Glide.with(context);
        RequestBuilder<Drawable> requestWrapper;
        requestWrapper = loader.load(url);
        // A DrawableLoadListener built with this manager is attached to every request made here.
        requestWrapper.listener(new DrawableLoadListener(this));
        requestWrapper.apply(options)
                .into(imageView);
    }

    public void loadLocalImage(Context context, ImageView imageView, String path) {
        if (!isContextAvailable(context)) {
            return;
        }
        // Loaded files are not written to the disk cache.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.iv_photo_default)
                .placeholder(R.drawable.iv_photo_default)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // path is wrapped as a file Uri, so it must be a filesystem path rather than a URL.
        Uri uri = Uri.fromFile(new File(path));
        RequestManager loader = Glide.with(context);
        RequestBuilder<Drawable> requestWrapper;
        requestWrapper = loader.load(uri);
        requestWrapper.apply(options)
                .into(imageView);
    }

    public static boolean isContextAvailable(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older versions check
            // isFinishing alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return false;
                }
            } else if (activity.isFinishing()) {
                return false;
            }
        }
        // Non-Activity contexts, such as an application context, always count as available.
        return true;
    }

    /**
     * Same request as loadDefaultAvatar. Avatars always get the CropCircleTransformation and the
     * default avatar drawable.
     */
    public void loadAvatar(Context context, ImageView imageView, String url) {
        if (!isContextAvailable(context)) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            url = url.replace("HTTP", "http");
        }
        RequestOptions options = new RequestOptions()
                .error(R.drawable.nim_avatar_default)
                .placeholder(R.drawable.nim_avatar_default);
        RequestManager loader = Glide.with(context);
        RequestBuilder<Drawable> requestWrapper;
        requestWrapper = loader.load(url);
        requestWrapper.apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                .apply(options)
                .into(imageView);
    }

    public static void loadCenterCropImage(Context context, ImageView imageView, String url) {
        if (!isContextAvailable(context)) {
            return;
        }
        // The scale type is set on the view directly, not through Glide options.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        RequestManager loader = Glide.with(context);
        // frame takes a time in microseconds, so 100000 asks for the video frame at 0.1 s; it goes
        // into the defaults of the RequestManager returned for this context, so later requests
        // through that manager get it too.
        loader.applyDefaultRequestOptions(new RequestOptions().frame(100000L));
        loader.load(url).into(imageView);
    }

    public void loadResourceImage(Context context, ImageView imageView, int resId) {
        if (!isContextAvailable(context)) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .error(R.drawable.iv_photo_default);
        RequestManager loader = Glide.with(context);
        RequestBuilder<Drawable> requestWrapper;
        // Boxing to Integer picks Glide's resource-id load.
        requestWrapper = loader.load(Integer.valueOf(resId));
        requestWrapper.apply(options)
                .into(imageView);
    }

    public void loadBlurImage(Context context, ImageView imageView, String url, int radius, int sampling) {
        if (!isContextAvailable(context)) {
            return;
        }
        // radius is used as the placeholder and error drawable id, while the blur itself uses a
        // fixed radius of 25 and the given sampling.
        RequestOptions options = new RequestOptions()
                .error(radius)
                .placeholder(radius);
        RequestManager loader = Glide.with(context);
        RequestBuilder<Drawable> requestWrapper;
        requestWrapper = loader.load(url);
        requestWrapper.apply(options)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, sampling)))
                .into(imageView);
    }

    public void loadDefaultAvatar(Context context, ImageView imageView, String url) {
        if (!isContextAvailable(context)) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            url = url.replace("HTTP", "http");
        }
        RequestOptions options = new RequestOptions()
                .error(R.drawable.nim_avatar_default)
                .placeholder(R.drawable.nim_avatar_default);
        RequestManager loader = Glide.with(context);
        RequestBuilder<Drawable> requestWrapper;
        requestWrapper = loader.load(url);
        requestWrapper.apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                .apply(options)
                .into(imageView);
    }

    /**
     * Same circle-cropped avatar request as loadDefaultAvatar, but phRes replaces the default
     * avatar drawable for both loading and failure.
     */
    public void loadAvatarWithPlaceholder(Context context, ImageView imageView, String url, int phRes) {
        if (!isContextAvailable(context)) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            url = url.replace("HTTP", "http");
        }
        RequestOptions options = new RequestOptions()
                .error(phRes)
                .placeholder(phRes);
        RequestManager loader = Glide.with(context);
        RequestBuilder<Drawable> requestWrapper;
        requestWrapper = loader.load(url);
        requestWrapper.apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                .apply(options)
                .into(imageView);
    }

    /**
     * The result goes to target rather than a view. loader.asBitmap() with no argument yields a Bitmap
     * request.
     */
    public void loadImageAsync(Context context, int resId, SimpleTarget<Bitmap> target) {
        if (!isContextAvailable(context)) {
            return;
        }
        // DiskCacheStrategy.ALL keeps both the original data and the decoded result on disk.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        RequestManager loader = Glide.with(context);
        RequestBuilder<Bitmap> requestWrapper;
        requestWrapper = loader.asBitmap();
        requestWrapper.load(Integer.valueOf(resId))
                .apply(options)
                .into(target);
    }

    public void loadBitmap(Context context, String url, SimpleTarget<Bitmap> target) {
        if (!isContextAvailable(context)) {
            return;
        }
        // Unlike loadImageAsync, nothing goes to the disk cache, and the url gets no HTTP rewrite.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        RequestManager loader = Glide.with(context);
        RequestBuilder<Bitmap> requestWrapper;
        requestWrapper = loader.asBitmap();
        requestWrapper.load(url);
        requestWrapper.apply(options)
                .into(target);
    }
}
