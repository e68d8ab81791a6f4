/*
 * Relays the outcome of an ImageSaver save to the page through JsBridge, sending success or
 * failure for the stored url.
 */
package app.web;

import app.util.ImageSaver;
import app.util.JsBridge;

import com.welvavio.social.html.X5WebActivity;

public class WebTaskCallback implements ImageSaver.SaveCallback {

    public final X5WebActivity activity;
    public final String url;

    public WebTaskCallback(X5WebActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onSuccess() {
        // activity.wvTask is read when the callback fires, not when this object is built.
        JsBridge.sendSuccess(url, activity.wvTask);
    }

    @Override
    public void onFailure() {
        JsBridge.sendFailure(url, activity.wvTask);
    }

}
