/*
 * Sends a like request for one dating card when its like control is tapped. It keeps the bean plus
 * the row's icon and text views so that DatingCardLikeCallback can toggle the like state and
 * redraw them without rebinding. The adapter is kept for its loading indicator and for the refresh
 * after success.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.home.model.MilkDateListBean;

import app.net.callback.ApiClient2;

import java.util.HashMap;
import java.util.Map;

public class DatingCardLikeClickListener implements View.OnClickListener {
    public final MilkDateListBean dateBean;
    /**
     * The icon and text are the specific row views passed in at bind time, so the callback updates
     * exactly the card that was tapped.
     */
    public final ImageView likeIcon;
    public final TextView likeText;
    public final DatingCardAdapter host;

    public DatingCardLikeClickListener(DatingCardAdapter host, MilkDateListBean dateBean, ImageView likeIcon, TextView likeText)
    {
        this.host = host;
        this.dateBean = dateBean;
        this.likeIcon = likeIcon;
        this.likeText = likeText;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the GrowingIO analytics SDK before any app logic runs.
        VdsAgent.onClick(this, v);
        // Loading stays shown until DatingCardLikeCallback hides it on success or failure; only actCode is
        // sent.
        host.showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("actCode", dateBean.getActCode());
        ApiClient2.getInstance().likeDateActivity(params, new DatingCardLikeCallback(this));
    }
}
