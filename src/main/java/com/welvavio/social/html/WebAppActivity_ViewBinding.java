/*
 * Binds WebAppActivity's WebView, title text and progress bar from source; each lookup throws if
 * its id is missing or has the wrong type.
 */
package com.welvavio.social.html;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvavio.social.R;

/**
 * Desc:webview活动
 */

public class WebAppActivity_ViewBinding implements Unbinder {
  public WebAppActivity target;

  public WebAppActivity_ViewBinding(WebAppActivity target, View source) {
    this.target = target;

    target.mWebviewAdvert = Utils.findRequiredViewAsType(source, R.id.wv_task, "field 'mWebviewAdvert'", WebView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    target.mPbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mPbProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WebAppActivity target = this.target;
    // unbind may run only once: the first call nulls target and the target's view fields, and a
    // second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebviewAdvert = null;
    target.titleTv = null;
    target.mPbProgress = null;
  }
}
