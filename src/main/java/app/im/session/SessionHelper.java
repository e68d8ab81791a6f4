/*
 * Configures the chat UI kit for the app. init registers the custom attachment parser, a view
 * holder for each custom attachment type, the avatar-click handler, the forward and revoke filters
 * and a revoke observer. It then installs the one-to-one and team session customizations. Both
 * customizations pass each outgoing message through checkAntiSpam, enable stickers and supply
 * actions for the more panel, and they share the static sessionCustomization field, so their call
 * order matters. A static popup-menu listener turns menu tags into dialogs that clear server or
 * local history through the Clear*Action classes.
 */
package app.im.session;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.api.wrapper.NimMessageRevokeObserver;
import com.netease.nim.uikit.attachment.CreateTeamAttachment;
import com.netease.nim.uikit.attachment.CustomMsgAttachmentParser;
import com.netease.nim.uikit.attachment.FateRecommendAttachment;
import com.netease.nim.uikit.attachment.GiftMsgAttachment;
import com.netease.nim.uikit.attachment.GiftZhaoAttachment;
import com.netease.nim.uikit.attachment.MatchMsgAttachment;
import com.netease.nim.uikit.attachment.PrivateGiftAttachment;
import com.netease.nim.uikit.attachment.SnapChatAttachment;
import com.netease.nim.uikit.attachment.TeamDateSuccessAttachment;
import com.netease.nim.uikit.attachment.TeamJoinActAttachment;
import com.netease.nim.uikit.attachment.TeamLookPicAttachment;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.LocationAction;
import com.netease.nim.uikit.business.session.extension.StickerAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderLocation;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderTip;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.ui.popupmenu.NIMPopupMenu;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.welvavio.social.R;
import com.welvavio.social.im.actions.GiftAction;
import com.welvavio.social.im.actions.SnapChatAction;
import com.welvavio.social.im.holder.FateCustomViewHolder;
import com.welvavio.social.im.holder.GiftCustomViewHolder;
import com.welvavio.social.im.holder.GiftZhaoCustomViewHolder;
import com.welvavio.social.im.holder.MatchCustomViewHolder;
import com.welvavio.social.im.holder.MsgViewHolderSnapChat;
import com.welvavio.social.im.holder.PrivateGiftCustomViewHolder;
import com.welvavio.social.im.holder.TeamChatViewHolder;
import com.welvavio.social.im.holder.TeamDateSuccessViewHolder;
import com.welvavio.social.im.holder.TeamJoinActViewHolder;
import com.welvavio.social.im.holder.TeamLookPicActViewHolder;

import java.util.ArrayList;

public class SessionHelper {

    /**
     * Shared by both builders: getTeamCustomization replaces it on every call, while
     * getP2pCustomization creates one only while it is null and otherwise returns whatever it
     * holds.
     */
    public static SessionCustomization sessionCustomization;

    /**
     * Delegates to checkAntiSpam, so a true result may leave the message with replaced content or
     * with the client anti-spam flag set.
     */
    public static boolean isMessageAllowed(IMMessage message) {
        return checkAntiSpam(message);
    }

    /**
     * Builds a new customization on each call and stores it in the shared field before returning
     * it; its more panel gets snap chat and location actions but no gift action.
     */
    public static SessionCustomization getTeamCustomization() {
        sessionCustomization = new SessionCustomization() {
            @Override
            public MsgAttachment createStickerAttachment(String category, String item) {
                return new StickerAttachment(category, item);
            }

            // Returns false only when checkAntiSpam rejects the message, which happens only for
            // operator 2.
            @Override
            public boolean isAllowSendMessage(IMMessage message) {
                return isMessageAllowed(message);
            }

            @Override
            public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                super.onActivityResult(activity, requestCode, resultCode, data);
            }
        };

        // 更多栏里的一些操作item
        ArrayList<BaseAction> actions = new ArrayList<>();
        actions.add(new SnapChatAction());
        actions.add(new LocationAction());
        sessionCustomization.actions = actions;
        // 贴图
        sessionCustomization.withSticker = true;
        return sessionCustomization;
    }

    /**
     * 初始化
     */
    public static void init() {
        // 注册自定义消息附件解析器
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomMsgAttachmentParser());
        // 注册各种扩展消息类型的显示ViewHolder
        registerViewHolders();
        // 注册会话界面点击事件的响应处理
        registerSessionListener();
        // 注册消息转发过滤器
        registerForwardFilter();
        // 注册消息撤回过滤器
        registerRevokeFilter();
        // 监听消息撤回
        observeRevokeMessages();
        // 定制化p2p聊天框
        NimUIKit.setCommonP2PSessionCustomization(getP2pCustomization());
        // 定制化群聊聊天框
        NimUIKit.setCommonTeamSessionCustomization(getTeamCustomization());
    }

    /**
     * 给UIKit模块设置消息转发过滤器
     */
    public static void registerForwardFilter() {
        NimUIKit.setMsgForwardFilter(new ForwardIgnoreFilter());
    }

    /**
     * 给UIKit模块设置消息撤回过滤器
     */
    public static void registerRevokeFilter() {
        NimUIKit.setMsgRevokeFilter(new RevokeIgnoreFilter());
    }

    /**
     * 监听消息撤回，收到撤回的消息后交给NimMessageRevokeObserver处理
     */
    public static void observeRevokeMessages() {
        // The true argument registers the observer rather than unregistering it.
        NIMClient.getService(MsgServiceObserve.class)
                .observeRevokeMessage(new NimMessageRevokeObserver(), true);
    }

    /**
     * 注册各种扩展消息类型的显示ViewHolder
     */
    public static void registerViewHolders() {
        // Each call maps an attachment class to the view holder class the message list uses for
        // messages carrying it; for example, SnapChatAttachment messages render through
        // MsgViewHolderSnapChat.
        NimUIKit.registerMsgItemViewHolder(SnapChatAttachment.class, MsgViewHolderSnapChat.class);
        NimUIKit.registerMsgItemViewHolder(LocationAttachment.class, MsgViewHolderLocation.class);
        NimUIKit.registerMsgItemViewHolder(GiftMsgAttachment.class, GiftCustomViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(GiftZhaoAttachment.class, GiftZhaoCustomViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(MatchMsgAttachment.class, MatchCustomViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(PrivateGiftAttachment.class, PrivateGiftCustomViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(FateRecommendAttachment.class, FateCustomViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(CreateTeamAttachment.class, TeamChatViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(TeamJoinActAttachment.class, TeamJoinActViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(TeamLookPicAttachment.class, TeamLookPicActViewHolder.class);
        NimUIKit.registerMsgItemViewHolder(TeamDateSuccessAttachment.class, TeamDateSuccessViewHolder.class);
        NimUIKit.registerTipMsgViewHolder(MsgViewHolderTip.class);
    }

    public static void registerSessionListener() {
        // SessionEventHandler opens a profile only for incoming one-to-one messages.
        NimUIKit.setSessionListener(new SessionEventHandler());
    }


    /**
     * Creates its customization only while the shared field is null; once getTeamCustomization has
     * run, this returns the team object instead. init calls this builder before the team one, so
     * on the first init the one-to-one session gets its own object with the gift action, and the
     * team builder then puts a second object into the field.
     */
    public static SessionCustomization getP2pCustomization() {
        if (sessionCustomization == null) {
            sessionCustomization = new SessionCustomization() {
                @Override
                public MsgAttachment createStickerAttachment(String category, String item) {
                    return new StickerAttachment(category, item);
                }

                @Override
                public boolean isAllowSendMessage(IMMessage message) {
                    return SessionHelper.isMessageAllowed(message);
                }

                @Override
                public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                    super.onActivityResult(activity, requestCode, resultCode, data);
                }
            };
            // Differs from the team list only by GiftAction, placed between snap chat and
            // location.
            ArrayList<BaseAction> actions = new ArrayList<>();
            actions.add(new SnapChatAction());
            actions.add(new GiftAction());
            actions.add(new LocationAction());
            sessionCustomization.actions = actions;
            sessionCustomization.withSticker = true;
        }
        return sessionCustomization;
    }

    /**
     * 本地反垃圾检查：1 替换内容后发送，2 拒绝发送，3 标记为客户端反垃圾后发送
     */
    public static boolean checkAntiSpam(IMMessage message) {

        // Runs the SDK's local anti-spam check on the message text, with "**" as the replacement
        // string.
        LocalAntiSpamResult result =
                NIMClient.getService(MsgService.class).checkLocalAntiSpam(message.getContent(), "**");

        // A null result counts as operator 0, so the message is sent unchanged.
        final int antiSpamOperator = result == null
                ? 0
                : result.getOperator();
        switch (antiSpamOperator) {
            case 0:
                return true;

            // Operator 1 can only come from a non-null result, so result is non-null here; the
            // content is overwritten with the text the SDK returned, and sending goes ahead.
            case 1:
                message.setContent(result.getContent());
                return true;

            // The only case that refuses sending.
            case 2:
                return false;

            // The content stays as typed; the message is only flagged as client anti-spam.
            case 3:
                message.setClientAntiSpam(true);
                return true;
        }

        // Any other operator value also lets the message through unchanged.
        return true;
    }

    /**
     * Popup-menu handler keyed by item tag: 3 opens a three-choice dialog for clearing server
     * history, 2 opens an OK/Cancel dialog for clearing local history, and any other tag does
     * nothing.
     */
    public static NIMPopupMenu.MenuItemClickListener menuItemClickListener = item -> {
        switch (item.getTag()) {
            case 3:
                // 清空服务器历史记录的方式
                String clearHistory = item.getContext().getString(R.string.message_clear_history);

                // 新建Dialog，显示这些方式，然后点击回调
                final CustomAlertDialog dialog = new CustomAlertDialog(item.getContext());

                dialog.setTitle(clearHistory);
                // Each action object keeps the menu item, so whichever choice is tapped works on
                // the session the menu was opened for.
                dialog.addItem(
                        "确定",
                        new ClearServerHistoryAction(item));

                // Differs from the first choice only in the false flag that
                // ClearServerHistoryOnlyAction passes to clearServerHistory.
                dialog.addItem(
                        item.getContext().getString(R.string.clear_server_history_only),
                        new ClearServerHistoryOnlyAction(item));

                dialog.addItem(
                        "取消",
                        new CancelDialogAction());

                dialog.show();

                break;
            case 2:
                // 清空本地聊天记录
                @SuppressWarnings("deprecation") final Dialog alertDialog = EasyAlertDialogHelper.createOkCancelDiolag(item.getContext(), null, "确定要清空吗？", true, new ClearLocalHistoryAction(item));
                // The dialog is shown first and then reported to VdsAgent; confirming runs
                // ClearLocalHistoryAction, which clears the local history and the panel's list for
                // the session.
                alertDialog.show();
                VdsAgent.showDialog(alertDialog);
                break;
        }
    };
}
