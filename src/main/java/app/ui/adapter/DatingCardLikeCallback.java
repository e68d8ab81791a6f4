/*
 * Handles the server reply to a like request sent by DatingCardLikeClickListener, updating that
 * listener's bean and row views in place. Both outcomes hide the loading indicator that the click
 * showed. On failure only the message is logged, and the bean and views stay as they were.
 */
package app.ui.adapter;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.R;

import app.net.callback.ApiClient2;

public class DatingCardLikeCallback implements ApiClient2.Callback
{
    public final DatingCardLikeClickListener clickHandler;

    public DatingCardLikeCallback(DatingCardLikeClickListener clickHandler)
    {
        this.clickHandler = clickHandler;
    }

    @Override
    public void onFail(String code, String message)
    {
        clickHandler.host.hideLoading();
        JLog.d("点赞约会活动 ---- " + message);
    }

    @Override
    public void onSuccess(Object result)
    {
        JLog.d("点赞约会活动 ---- " + new Gson().toJson(result));
        JLog.d("点赞约会活动 ---- " + clickHandler.dateBean.getLikeFlag());
        JLog.d("点赞约会活动 ---- " + clickHandler.dateBean.getLikeCount());

        // The local state is flipped from the bean's current flag; the result itself is only
        // logged. Example: flag 1 with count 5 becomes flag 0 with count 4, while flag 1 with
        // count 0 stays at count 0 rather than going negative.
        if (clickHandler.dateBean.getLikeFlag() == 1)
        {
            clickHandler.dateBean.setLikeFlag(0);
            clickHandler.dateBean.setLikeCount(clickHandler.dateBean.getLikeCount() > 0 ? clickHandler.dateBean.getLikeCount() - 1: 0);
        } else
        {
            clickHandler.dateBean.setLikeFlag(1);
            clickHandler.dateBean.setLikeCount(clickHandler.dateBean.getLikeCount()+1);
        }

        // A zero count shows the placeholder label instead of "0"; any other count shows the
        // number.
        String textCount = clickHandler.dateBean.getLikeCount() != 0 ? "" + clickHandler.dateBean.getLikeCount() : "点赞";
        clickHandler.likeIcon.setImageResource(clickHandler.dateBean.getLikeFlag() == 1 ? R.drawable.ic_liked : R.drawable.ic_like);
        clickHandler.likeText.setText(textCount);

        // The icon and text were already set directly, and the adapter is then notified so later
        // rebinds stay in step with the bean.
        clickHandler.host.notifyDataSetChanged();
        clickHandler.host.hideLoading();

    }
}
