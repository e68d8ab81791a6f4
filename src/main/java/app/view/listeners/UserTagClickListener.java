/*
 * Handles a click on the tag by reporting it to VdsAgent.onClick first and then forwarding it to
 * view.clickListener, read at click time. With no listener set, only the report happens.
 */
package app.view.listeners;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.view.UserTagView;

/**
 * UserTagView的点击事件;
 */
public class UserTagClickListener implements View.OnClickListener {

    public final UserTagView view;

    public UserTagClickListener(UserTagView view) {
        this.view = view;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (null != view.clickListener) {
            view.clickListener.onClick(v);
        }
    }
}
