/*
 * Glide request callback used by CountdownLoadingDialog that makes a loaded GIF loop endlessly and
 * otherwise leaves Glide's default handling in place.
 */
package app.dialog;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class GifReadyListener implements RequestListener {

    public final CountdownLoadingDialog dialog;

    public GifReadyListener(CountdownLoadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, /*是否第一次渲染*/ boolean isFirstResource) {
        // Returning false lets Glide carry on with its normal failure handling on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(/*结果*/ Object resource, Object model, Target target, /*加载来源*/DataSource dataSource, /*是否是第一次Load*/ boolean isFirstResource) {
        if (resource instanceof GifDrawable) {//如果是gif
            ((GifDrawable) resource).setLoopCount(GifDrawable.LOOP_FOREVER);//设置GIF的加载次数，-1：一直加载
        }
        // Returning false lets Glide set the resource on the target itself, so the image view
        // shows the looping GIF.
        return false;
    }
}
