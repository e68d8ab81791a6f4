/*
 * Lists users together with their follow state and lets each row switch that state. convert fills
 * a row from an AttentionModel and attaches listeners that hold this adapter. A tap on the follow
 * button goes to toggleAttention, which either follows at once after showing a loading dialog or
 * asks for confirmation first. requestAttention sends relationUserId and operateType as JSON
 * through ApiClient and hands the result to AttentionRequestObserver, together with the type and
 * the row position. The static methods let those listener classes reach the data, the mode, the
 * activity and the request methods.
 */
package com.welvavio.social.personal.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.netease.nim.uikit.R;
import com.welvavio.social.personal.model.AttentionModel;
import com.welvavio.social.view.RoundedImageView;

import app.common.ui.CenterConfirmDialog;
import app.net.callback.ApiClient;
import app.album.adapter.AttentionCancelConfirmListener;
import app.album.adapter.AttentionDialogDismissListener;
import app.album.adapter.AttentionItemClickListener;
import app.album.adapter.AttentionRequestObserver;
import app.album.adapter.AttentionUserInfoClickListener;
import app.util.AsyncRunner;
import app.util.ImageLoadManager;
import app.dialog.CountdownDialog3;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AttentionAdapter extends BaseQuickAdapter<AttentionModel, BaseViewHolder> {

  public Activity mContext;
  /**
   * Created by the first showLoading call and reused after that.
   */
  public CountdownDialog3 loadingDialog;
  /**
   * The constructor's type argument; it is read only through getMode.
   */
  public int mode;

  public AttentionAdapter(Activity context, int type) {
    super(R.layout.layout_attention_item);
    mContext = context;
    mode = type;
  }

  // 供外部监听器访问的静态方法
  public static void toggleAttention(AttentionAdapter adapter, AttentionModel model, int position) {
    adapter.toggleAttention(model, position);
  }

  /**
   * getItemData, getItemList, getItems and getDataList all return the same live mData list.
   */
  public static List<AttentionModel> getItemData(AttentionAdapter adapter) {
    return adapter.mData;
  }

  public static List<AttentionModel> getItems(AttentionAdapter adapter) {
    return adapter.mData;
  }

  public static int getMode(AttentionAdapter adapter) {

    return adapter.mode;
  }

  public static List<AttentionModel> getItemList(AttentionAdapter adapter) {
    return adapter.mData;
  }

  public static List<AttentionModel> getDataList(AttentionAdapter adapter) {
    return adapter.mData;
  }

  public static Activity getActivity(AttentionAdapter adapter) {
    return adapter.mContext;
  }

  public static void requestAttention(AttentionAdapter adapter, String attentionId, int type,
      int position) {
    adapter.requestAttention(attentionId, type, position);
  }

  /**
   * 展示loading
   */
  public void showLoading() {
    if (loadingDialog == null) {
      // The same dialog instance serves every later request.
      loadingDialog = new CountdownDialog3(mContext, true);
    }
    // Skips startLoading when the dialog is already visible, so overlapping requests do not
    // restart it.
    if (!loadingDialog.isShowing()) {
      loadingDialog.startLoading();
    }
  }

  /**
   * 隐藏loading
   */
  public void dismissLoading() {
    // Does nothing before the first showLoading, while the dialog is still null.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  @Override
  public void convert(final BaseViewHolder helper, AttentionModel item) {
    // Any exception during binding is printed, and the row keeps whatever was set before the
    // failure.
    try {
      ImageLoadManager.getInstance().loadAvatar(mContext, (RoundedImageView) helper.getView(R.id.iv_head),
          item.getHeadPic());
      helper.setText(R.id.tv_nickName, item.getNickName());

      // Only status 1 shows the online dot.
      if (item.getOnlineStatus() == 1) {
        helper.getView(R.id.iv_online).setVisibility(View.VISIBLE);
      } else {
        helper.getView(R.id.iv_online).setVisibility(View.GONE);
      }
      if (TextUtils.isEmpty(item.getVipIcon())) {
        helper.getView(R.id.iv_vip).setVisibility(View.GONE);
      } else {
        helper.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
      }
      ((ImageView) helper.getView(R.id.iv_sex))
          .setImageResource(item.getSex() == 2 ? R.drawable.icon_woman : R.drawable.icon_man);
      // The goddess badge shows only for status 1; the line above uses the woman icon for sex 2
      // and the man icon for any other value.
      helper.getView(R.id.iv_goddess)
          .setVisibility(item.getGoddessStatus() == 1 ? View.VISIBLE : View.GONE);

      // The divider is hidden on the last row. With 5 items, position 4 equals mData.size() - 1
      // and loses its line.
      helper.setText(R.id.iv_autograph, item.getIntroduce());
      //最后一个不显示底部view
      if (helper.getAdapterPosition() == mData.size() - 1) {
        helper.getView(R.id.view_line).setVisibility(View.GONE);
      } else {
        helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
      }

      TextView tvAttention = helper.getView(R.id.tv_attention);
      // Attention 1 or 3 means the user is already followed and shows the gray unfollow button;
      // any other value shows the red follow button. These match the cases in toggleAttention.
      if (item.getAttention() == 1 || item.getAttention() == 3) {
        tvAttention.setText("取消关注");
        tvAttention.setTextColor(mContext.getResources().getColor(R.color.text_absent_color));
        tvAttention.setBackgroundResource(R.drawable.bg_gray_attention_round);
      } else {
        tvAttention.setText("关注");
        tvAttention.setBackgroundResource(R.drawable.bg_red_all_round);
        tvAttention.setTextColor(mContext.getResources().getColor(R.color.text_mei_red));
      }

      // Listeners are created again on each bind so they hold this row's current item and holder.
      helper.getView(R.id.tv_attention).setOnClickListener(new AttentionItemClickListener(this,
          item, helper));
      helper.itemView.setOnClickListener(new AttentionUserInfoClickListener(this, item));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public final void toggleAttention(AttentionModel model, int position) {
    // A null model does nothing.
    if (null == model) {
      return;
    }
    // Values 1 and 3 ask for confirmation before unfollowing. Any other value sends a
    // follow request (operateType 1) at once.
    if (model.getAttention() != 1 && model.getAttention() != 3) {
      showLoading();
      requestAttention(model.getRelationUserId(), 1, position);
    } else if (model.getAttention() == 1 || model.getAttention() == 3) {
      // The confirm button's listener receives the model and position; the cancel button's
      // listener receives the dialog so it can dismiss it.
      CenterConfirmDialog dialog = new CenterConfirmDialog(mContext);
      dialog.setMessage("确认取消对TA的关注吗？");
      dialog.addButton(mContext.getString(R.string.sure), new AttentionCancelConfirmListener(this, model,
          position));
      dialog.addButton(mContext.getString(R.string.cancel), new AttentionDialogDismissListener(this,
          dialog));
      dialog.show();
      // Reports the shown dialog to VdsAgent.
      VdsAgent.showDialog(dialog);
    }
  }

  public final void requestAttention(String attentionId, int type, int position) {
    JsonObject jo = new JsonObject();
    jo.addProperty("relationUserId", attentionId);
    jo.addProperty("operateType", type);
    // For a follow, the body is the JSON string {"relationUserId":id,"operateType":1} sent as
    // application/json.
    RequestBody body = RequestBody.create(MediaType.parse("application/json"), jo.toString());
    // The AsyncRunner transformer sets the schedulers the call runs and reports on.
    ApiClient.getInstance().getApiService().setUserRelation(body)
        .compose(AsyncRunner.getSchedulerTransformer())
        .subscribe(new AttentionRequestObserver(this, type, position));
  }
}
