/*
 * Applies the server's like result to one item of the personal dynamics list. The new count and
 * like flag are written into the entry at the stored position, and only that row is redrawn; a
 * failure shows the error through ApiRequests and logs it.
 */
package app.listeners;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.home.PersonalDynamicFragment;
import com.welvavio.social.home.PersonalDynamicItemChildClickListener;
import com.welvavio.social.square.model.LikeModel;

import app.net.callback.ApiRequests;

public class PersonalDynamicLikeCallback implements ApiRequests.ResultCallback {
    public final PersonalDynamicItemChildClickListener owner;
    public final int position;

    /**
     * position is fixed when the request is made, so the list must not shift before the reply
     * arrives or another entry gets updated.
     */
    public PersonalDynamicLikeCallback(PersonalDynamicItemChildClickListener owner, int i) {
        this.owner = owner;
        this.position = i;
    }

    @Override
    public void onFail(String str, String str2) {
        ApiRequests.showError(str, str2);
        JLog.d("我的发布点赞 ---- " + str);
    }

    @Override
    public void onSuccess(Object obj) {
        JLog.d("我的发布点赞 ---- " + new Gson().toJson(obj));
        JLog.d("我的发布点赞 ---- " + this.position);
        LikeModel likeModel = (LikeModel) obj;
        this.owner.fragment.dynamicList.get(this.position).setLikeCount(likeModel.getCount());
        // A like value of 1 means liked; any other value clears the flag.
        this.owner.fragment.dynamicList.get(this.position).setLikeFlag(likeModel.getLike() == 1);
        PersonalDynamicFragment.getDynamicAdapter(this.owner.fragment).notifyItemChanged(this.position);
    }
}
