/*
 * Drives TestActivity's mPbProgress from the WebView's load progress, wrapping every update
 * between VdsAgent start and end calls.
 */
package app.core;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvavio.social.TestActivity;

/**
 * {@link android.webkit.WebChromeClient} implementation that hides and shows the progress bar when
 * the page loading is in progress or has completed
 */
public class ProgressWebChromeClient extends WebChromeClient {
    public final TestActivity activity;

    public ProgressWebChromeClient(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        VdsAgent.onProgressChangedStart(view, newProgress);
        super.onProgressChanged(view, newProgress);
        // When the bar is null this returns early, but it still makes the VdsAgent end call, so
        // start and end stay paired.
        if (activity.mPbProgress == null) {
            VdsAgent.onProgressChangedEnd(view, newProgress);
            return;
        }

        // Progress runs from 0 to 100. At 100 the bar is removed from layout with GONE, while a
        // value such as 40 shows the bar and sets its value to 40.
        if (newProgress == 100) {
            activity.mPbProgress.setVisibility(View.GONE);
        } else {
            activity.mPbProgress.setVisibility(View.VISIBLE);
            activity.mPbProgress.setProgress(newProgress);
        }
        VdsAgent.onProgressChangedEnd(view, newProgress);
    }
}
