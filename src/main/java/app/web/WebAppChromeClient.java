/*
 * Mirrors the page load progress of a WebAppActivity's web view onto its mPbProgress bar: the bar
 * is hidden at 100 and otherwise shown with the current value. Every branch ends with
 * VdsAgent.onProgressChangedEnd, and a null bar only skips the UI update.
 */
package app.web;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvavio.social.html.WebAppActivity;

public class WebAppChromeClient extends WebChromeClient {
    public final WebAppActivity activity;

    public WebAppChromeClient(WebAppActivity webAppActivity) {
        this.activity = webAppActivity;
    }

    @Override
    public void onProgressChanged(WebView webView, int i) {
        VdsAgent.onProgressChangedStart(webView, i);
        super.onProgressChanged(webView, i);
        ProgressBar progressBar = activity.mPbProgress;
        if (progressBar == null) {
            VdsAgent.onProgressChangedEnd(webView, i);
        } else if (i == 100) {
            progressBar.setVisibility(View.GONE);
            VdsAgent.onProgressChangedEnd(webView, i);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            this.activity.mPbProgress.setProgress(i);
            VdsAgent.onProgressChangedEnd(webView, i);
        }
    }
}
