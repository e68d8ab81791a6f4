/*
 * Click handler for a dating card's sign-up control. Finished cards and cards that cannot be
 * signed up ignore the tap. In self mode the click only posts a "hide_dialog" event. In other
 * modes the adapter's checkPublish takes the bean.
 */
package app.ui.adapter;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.home.model.MilkDateListBean;

import org.greenrobot.eventbus.EventBus;
import app.event.MessageBean;

public class SignUpClickListener implements View.OnClickListener {
    public final boolean finished;
    public final boolean canSignUp;
    public final MilkDateListBean dateBean;
    public final DatingCardAdapter host;
    public SignUpClickListener(DatingCardAdapter host, boolean finished, boolean canSignUp, MilkDateListBean dateBean)
    {
        this.host = host;
        this.finished = finished;
        this.canSignUp = canSignUp;
        this.dateBean = dateBean;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        JLog.d("报名活动---- " + finished);
        // finished is checked before canSignUp, and both flags come from bind time.
        if (finished) return;

        if (!canSignUp) return;

        // The event is posted non-sticky, so only subscribers registered at this moment receive
        // it.
        if (host.mode == DatingCardAdapter.MODE_SELF)
        {
            EventBus.getDefault().post(new MessageBean("hide_dialog"));
        }
        else
        {
            JLog.d("报名活动---- " + canSignUp);
            // The canSignUp log above is reached only when both guards passed, so it always prints
            // true.
            host.checkPublish(dateBean);
        }
    }
}
