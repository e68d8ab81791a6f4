/*
 * Handles the close button of RecommendNextDialog: it dismisses the dialog and posts ScoreBean
 * code 2 on the default EventBus, the same code the buy-prompt dismiss listeners post, whatever
 * greetings were already sent.
 */
package app.dialog;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.utils.SingleClick;

import app.event.ScoreBean;

import org.greenrobot.eventbus.EventBus;

public class RecommendNextCloseListener implements View.OnClickListener {
    public final RecommendNextDialog owner;

    public RecommendNextCloseListener(RecommendNextDialog owner) {
        this.owner = owner;
    }

    @SingleClick
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        owner.dismiss();
        EventBus.getDefault().post(new ScoreBean(2));
    }
}
