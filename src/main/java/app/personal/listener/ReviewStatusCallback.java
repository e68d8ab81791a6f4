/*
 * Applies review entries to the profile editing screen. For an entry with status 2, its content
 * goes into the activity's edit model or user detail and onto the matching view. Types 1 and 2
 * also set their row's apply marker for any status, while types 3 and 4 act only on status 2. A
 * null list or a failed request changes nothing.
 */
package app.personal.listener;

import android.view.View;

import com.google.gson.Gson;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.personal.EditUserInfoActivity;
import com.welvavio.social.personal.model.UserEditModel;

import java.util.List;

import app.net.callback.ApiClient2;
import app.util.ImageLoadManager;

public class ReviewStatusCallback implements ApiClient2.Callback {
  public final EditUserInfoActivity activity;

  public ReviewStatusCallback(EditUserInfoActivity target) {
    this.activity = target;
  }

  @Override
  public void onFail(String errorCode, String errorMessage) {
  }

  @Override
  public void onSuccess(Object model) {
    // Unchecked cast; elements of another type fail only when the loop reads them.
    List<UserEditModel> list = (List<UserEditModel>) model;
    JLog.d("获取审核状态 ---- " + new Gson().toJson(model));
    if (list != null) {
      // Entries are applied in list order, so when two entries share a type the later one wins on
      // the fields it sets.
      for (UserEditModel userEditModel : list) {
        // review types: 1 WeChat id, 2 nickname, 3 avatar, 4 introduction; status 2 means pending
        if (userEditModel.getReviewType() == 1) {
          if (userEditModel.getReviewStatus() == 2) {
            EditUserInfoActivity.getEditInfo(activity).setWechatId(userEditModel.getReviewContent());
            activity.mLayoutWeChat.setTvContent(userEditModel.getReviewContent());
          }
          // The apply marker is set for every type-1 status: shown for status 2 and hidden for any
          // other.
          activity.mLayoutWeChat.setApplyShow(userEditModel.getReviewStatus() == 2);
        }
        if (userEditModel.getReviewType() == 2) {
          if (userEditModel.getReviewStatus() == 2) {
            activity.mLayoutNickName.setTvContent(userEditModel.getReviewContent());
            EditUserInfoActivity.getEditInfo(activity).setNickName(userEditModel.getReviewContent());
          }
          activity.mLayoutNickName.setApplyShow(userEditModel.getReviewStatus() == 2);
        }
        if (userEditModel.getReviewType() == 3) {
          if (userEditModel.getReviewStatus() == 2) {
            // This line is reached only when the status is 2, so it always shows the marker; other
            // statuses leave it as it was.
            activity.iv_apply.setVisibility(userEditModel.getReviewStatus() == 2 ? View.VISIBLE : View.GONE);
            // The user detail must already be set on the activity, or this call throws.
            EditUserInfoActivity.getUserDetail(activity).setPicUrl(userEditModel.getReviewContent());
            ImageLoadManager.getInstance().loadAvatarWithPlaceholder(EditUserInfoActivity.getImageContext(activity), activity.mIvHead, userEditModel.getReviewContent(), R.drawable.nim_avatar_default);
          }
        }
        if (userEditModel.getReviewType() == 4) {
          if (userEditModel.getReviewStatus() == 2) {
            EditUserInfoActivity.getEditInfo(activity).setIntroduce(userEditModel.getReviewContent());
            activity.tv_tip.setText(userEditModel.getReviewContent());
            // The apply label is shown only here; an entry of type 4 with another status leaves
            // its visibility unchanged.
            activity.tv_apply.setVisibility(View.VISIBLE);
            JLog.d("获取审核状态 ---- 进来了");
          }
        }
      }
    }
  }
}
