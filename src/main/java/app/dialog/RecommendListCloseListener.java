/*
 * Handles the close button of RecommendListDialog: it dismisses the list and posts ScoreBean code
 * 4 on the default EventBus, so subscribers learn the list was closed from this button.
 */
package app.dialog;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.utils.SingleClick;

import app.event.ScoreBean;

import org.greenrobot.eventbus.EventBus;

public class RecommendListCloseListener implements View.OnClickListener {
    public final RecommendListDialog owner;

    public RecommendListCloseListener(RecommendListDialog owner) {
        this.owner = owner;
    }

    @SingleClick
    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        owner.dismiss();
        EventBus.getDefault().post(new ScoreBean(4));
    }
}
