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

import f.i.a.c_2;
import f.i.a.c.b.q_2;
import f.i.a.c.d.a.u;
import f.i.a.g.a_2;
import f.i.a.g.h_2;

import i.a.a.a.b_2;

import java.io.File;

/**
 * Singleton that starts image loads into views or targets. Every entry point returns without
 * loading when isContextAvailable rejects the context.
 */
public class ImageLoader3 {
    public static volatile ImageLoader3 instance;

    /**
     * Double-checked locking. The volatile field means other threads only see a fully built
     * instance, and the local copy avoids a second volatile read on the fast path.
     */
    public static ImageLoader3 getInstance() {
        ImageLoader3 localInstance = instance;
        if (localInstance == null) {
            synchronized (ImageLoader3.class) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new ImageLoader3();
                }
            }
        }
        return localInstance;
    }

    public void loadImage(Context context, ImageView imageView, String url, int placeResId) {
        if (!isContextAvailable(context)) {
            return;
        }
        // Every uppercase "HTTP" anywhere in the string is lowercased, not just the scheme. A null
        // or empty url goes to the loader unchanged.
        if (!TextUtils.isEmpty(url)) {
            url = url.replace("HTTP", "http");
        }
        h_2 options = new h_2()
                .a(placeResId)
                .c(placeResId);
        f.i.a.j_2 loader = c_2.e(context);
        f.i.a.h_2<Drawable> requestWrapper;
        requestWrapper = loader.a(url);
        requestWrapper.a(options)
                .a(imageView);
    }

    /**
     * placeId only goes into the u instances. The resource id in options is fixed and does not
     * depend on it.
     */
    public void loadImageWithPlaceholder(Context context, ImageView imageView, String url, int placeId) {
        a_2 wrapOptions = (h_2) new h_2()
                .a(new u(placeId));
        wrapOptions.a(new f.i.a.c.j_2[]{
                new f.i.a.c.d.a.g_2(),
                new u(placeId)
        });
        if (!isContextAvailable(context)) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            url = url.replace("HTTP", "http");
        }
        h_2 options = new h_2()
                .a(2131231207)
                .c(2131231207);
        f.i.a.j_2 loader = c_2.e(context);
        f.i.a.h_2<Drawable> requestWrapper;
        requestWrapper = loader.a(url);
        requestWrapper.a(wrapOptions)
                .a(options)
                .a(imageView);
    }

    /**
     * Same request as loadImage with the fixed resource id, plus a DrawableLoadListener bound to
     * this loader.
     */
    public void loadImageWithListener(Context context, ImageView imageView, String url) {
        if (!isContextAvailable(context)) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            url = url.replace("HTTP", "http");
        }
        h_2 options = new h_2()
                .c(2131231207)
                .a(2131231207);
        f.i.a.j_2 loader = c_2.e(context);
        f.i.a.h_2<Drawable> requestWrapper;
        requestWrapper = loader.a(url);
        requestWrapper.b(new DrawableLoadListener(this));
        requestWrapper.a(options)
                .a(imageView);
    }

    /**
     * The path is not checked: new File(path) throws NullPointerException when path is null. No
     * HTTP rewrite applies to local files.
     */
    public void loadLocalImage(Context context, ImageView imageView, String path) {
        if (!isContextAvailable(context)) {
            return;
        }
        h_2 options = new h_2()
                .a(2131231207)
                .c(2131231207)
                .a(q_2.b);
        Uri uri = Uri.fromFile(new File(path));
        f.i.a.j_2 loader = c_2.e(context);
        f.i.a.h_2<Drawable> requestWrapper;
        requestWrapper = loader.a(uri);
        requestWrapper.a(options)
                .a(imageView);
    }

    /**
     * A null context is rejected. Non-Activity contexts are always accepted. Activity.isDestroyed
     * exists only from API 17, so older devices check only isFinishing.
     */
    public static boolean isContextAvailable(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (Build.VERSION.SDK_INT >= 17) {
                if (activity.isDestroyed() || activity.isFinishing()) {
                    return false;
                }
            } else if (activity.isFinishing()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same request as loadDefaultAvatar. Avatars always get the i.a.a.a.c_2 transformation and the
     * default avatar drawable.
     */
    public void loadAvatar(Context context, ImageView imageView, String url) {
        if (!isContextAvailable(context)) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            url = url.replace("HTTP", "http");
        }
        h_2 options = new h_2()
                .a(R.drawable.nim_avatar_default)
                .c(R.drawable.nim_avatar_default);
        f.i.a.j_2 loader = c_2.e(context);
        f.i.a.h_2<Drawable> requestWrapper;
        requestWrapper = loader.a(url);
        requestWrapper.a(h_2.b(new i.a.a.a.c_2()))
                .a(options)
                .a(imageView);
    }

    /**
     * This method is static and does no HTTP rewrite. The scale type stays on the view for later
     * images, but it is left unchanged when the context is rejected.
     */
    public static void loadCenterCropImage(Context context, ImageView imageView, String url) {
        if (!isContextAvailable(context)) {
            return;
        }
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        f.i.a.j_2 loader = c_2.e(context);
        loader.a(new h_2().a(100000L));
        f.i.a.h_2<Drawable> requestBuilder = loader.a(url);
        requestBuilder.a(imageView);
    }

    public void loadResourceImage(Context context, ImageView imageView, int resId) {
        if (!isContextAvailable(context)) {
            return;
        }
        h_2 options = new h_2()
                .a(2131231207);
        f.i.a.j_2 loader = c_2.e(context);
        f.i.a.h_2<Drawable> requestWrapper;
        requestWrapper = loader.a(Integer.valueOf(resId));
        requestWrapper.a(options)
                .a(imageView);
    }

    /**
     * The url is used as given, without the HTTP rewrite. b_2 gets a fixed 25 and the caller's
     * sampling.
     */
    public void loadBlurImage(Context context, ImageView imageView, String url, int radius, int sampling) {
        if (!isContextAvailable(context)) {
            return;
        }
        h_2 options = new h_2()
                .a(radius)
                .c(radius);
        f.i.a.j_2 loader = c_2.e(context);
        f.i.a.h_2<Drawable> requestWrapper;
        requestWrapper = loader.a(url);
        requestWrapper.a(options)
                .a(h_2.b(new b_2(25, sampling)))
                .a(imageView);
    }

    public void loadDefaultAvatar(Context context, ImageView imageView, String url) {
        if (!isContextAvailable(context)) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            url = url.replace("HTTP", "http");
        }
        h_2 options = new h_2()
                .a(R.drawable.nim_avatar_default)
                .c(R.drawable.nim_avatar_default);
        f.i.a.j_2 loader = c_2.e(context);
        f.i.a.h_2<Drawable> requestWrapper;
        requestWrapper = loader.a(url);
        requestWrapper.a(h_2
                        .b(new i.a.a.a.c_2()))
                .a(options)
                .a(imageView);
    }

    /**
     * Like loadAvatar, but the caller chooses the resource in options.
     */
    public void loadAvatarWithPlaceholder(Context context, ImageView imageView, String url, int phRes) {
        if (!isContextAvailable(context)) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            url = url.replace("HTTP", "http");
        }
        h_2 options = new h_2()
                .a(phRes)
                .c(phRes);
        f.i.a.j_2 loader = c_2.e(context);
        f.i.a.h_2<Drawable> requestWrapper;
        requestWrapper = loader.a(url);
        requestWrapper.a(h_2
                        .b(new i.a.a.a.c_2()))
                .a(options)
                .a(imageView);
    }

    /**
     * The result goes to target rather than a view. loader.a() with no argument yields a Bitmap
     * request.
     */
    public void loadImageAsync(Context context, int resId, f.i.a.g.a.g_2 target) {
        if (!isContextAvailable(context)) {
            return;
        }
        h_2 options = new h_2()
                .a(q_2.a);
        f.i.a.j_2 loader = c_2.e(context);
        f.i.a.h_2<Bitmap> requestWrapper;
        requestWrapper = loader.a();
        requestWrapper.a(Integer.valueOf(resId))
                .a(options)
                .a(target);
    }

    public void loadBitmap(Context context, String url, f.i.a.g.a.g_2 target) {
        if (!isContextAvailable(context)) {
            return;
        }
        h_2 options = new h_2()
                .a(q_2.b);
        f.i.a.j_2 loader = c_2.e(context);
        f.i.a.h_2<Bitmap> requestWrapper;
        requestWrapper = loader.a();
        requestWrapper.a(url);
        requestWrapper.a(options)
                .a(target);
    }
}
