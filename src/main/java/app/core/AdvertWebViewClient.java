/*
 * Makes each link tapped in the page load in the same web view.
 */
package app.core;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welvavio.social.TestActivity;

/**
 * Keeps the test page's links inside its web view.
 */
public class AdvertWebViewClient extends WebViewClient {
    public final TestActivity activity;

    public AdvertWebViewClient(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true tells the WebView the load is handled, since loadUrl above has already
        // started it.
        return true;
    }
}
