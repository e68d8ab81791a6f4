package app.listeners;

import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.welvavio.social.home.NewUserInfoActivity;

public class NewUserInfoBlacklistCallback implements RequestCallback<Void> {
    public final NewUserInfoActivity activity;

    public NewUserInfoBlacklistCallback(NewUserInfoActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onSuccess(Void paramVoid) {
      ToastHelper.showToast(NewUserInfoActivity.hostContext(activity), "移出黑名单成功");

      // The user detail must already be loaded, because its user id keys the P2P session for the
      // tip message.
      final IMMessage message = MessageBuilder.createTipMessage(NewUserInfoActivity.getUserDetail(activity).getUserId(), SessionTypeEnum.P2P);
      message.setContent("您已取消拉黑对方，开始接收消息");
      message.setStatus(MsgStatusEnum.success);

      NIMClient.getService(MsgService.class).
          saveMessageToLocal(message, false);// 只插入本地数据库
      //清空此人的未读计数
      NIMClient.getService(MsgService.class).clearUnreadCount(NewUserInfoActivity.getUserDetail(activity).getUserId(), SessionTypeEnum.P2P);
      // The local flag is cleared only after the server call succeeds.
      NewUserInfoActivity.setInBlackList(activity, false);
    }

    @Override
    public void onFailed(int i) {
      // Failure shows the error code and leaves the blacklist flag unchanged.
      ToastHelper
          .showToast(NewUserInfoActivity.hostContext(activity), "移出黑名单失败，错误码：" + i);
    }

    @Override
    public void onException(Throwable throwable) {
      ToastHelper
          .showToast(NewUserInfoActivity.hostContext(activity), "移出黑名单失败：" + throwable.getMessage());
    }
  }
