/*
 * Reports the result of an image save back to the page by calling the JS function named
 * functionName on the activity's wvTask, as either success or failure; the web view is looked up
 * through the handler's activity at call time.
 */
package app.web;

import app.util.ImageSaver;
import app.util.JsBridge;

public class ImageResultCallback implements ImageSaver.SaveCallback {
    public final ImageResultHandler handler;
    public final String functionName;

    public ImageResultCallback(ImageResultHandler imageResultHandler, String str) {
        this.handler = imageResultHandler;
        this.functionName = str;
    }

    @Override
    public void onFailure() {
        JsBridge.sendFailure(functionName, handler.activity.wvTask);
    }

    @Override
    public void onSuccess() {
        JsBridge.sendSuccess(functionName, this.handler.activity.wvTask);
    }
}
