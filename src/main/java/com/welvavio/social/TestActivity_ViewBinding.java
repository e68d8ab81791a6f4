/*
 * Binds TestActivity's WebView and ProgressBar from the given view, failing if either is missing
 * or has the wrong type, and nulls both on unbind so the activity no longer holds them.
 */
package com.welvavio.social;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TestActivity_ViewBinding implements Unbinder {
    public TestActivity target;

    public TestActivity_ViewBinding(TestActivity testActivity, View view) {
        this.target = testActivity;
        testActivity.mWebviewAdvert = Utils.findRequiredViewAsType(view, R.id.webview_advert, "field 'mWebviewAdvert'", WebView.class);
        testActivity.mPbProgress = Utils.findRequiredViewAsType(view, R.id.pb_progress, "field 'mPbProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        TestActivity testActivity = this.target;
        // target is cleared on the first unbind, so any repeated call fails here.
        if (testActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        testActivity.mWebviewAdvert = null;
        testActivity.mPbProgress = null;
    }
}
