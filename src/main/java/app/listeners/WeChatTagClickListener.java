/*
 * Tag click listener for UserInfoFragment. It reports the click through GrowingIO's VdsAgent, then
 * posts a MessageBean with the key look_we_chat on the default EventBus, leaving the handling to
 * whatever subscriber receives that key.
 */
package app.listeners;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.home.UserInfoFragment;
import com.welvavio.social.view.UserTagView;

import app.event.MessageBean;
import org.greenrobot.eventbus.EventBus;

public class WeChatTagClickListener implements UserTagView.OnTagClickListener {
    public final UserInfoFragment fragment;

    public WeChatTagClickListener(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        EventBus.getDefault().post(new MessageBean("look_we_chat"));
    }
}
