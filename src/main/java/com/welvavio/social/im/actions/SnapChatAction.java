/*
 * Chat input-panel action that lets the user pick an image and sends it as a custom message
 * carrying a SnapChatAttachment instead of a plain image message.
 */
package com.welvavio.social.im.actions;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.attachment.SnapChatAttachment;
import com.netease.nim.uikit.business.session.actions.PickImageAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

/**
 *
 * 阅后即焚
 */

public class SnapChatAction extends PickImageAction {

    public SnapChatAction(){
        super(R.drawable.liaotian_icon_jifeng, R.string.input_panel_snapchat, false);
    }

    /**
     * 选择好本地图片后，调用这个接口发送图片。
     * */

    @Override
    public void onPicked(File file) {
        // The attachment records the file's local path and byte length; the default
        // CustomMessageConfig is passed unchanged.
        FileAttachment attachment = new SnapChatAttachment();
        attachment.setPath(file.getPath());
        attachment.setSize(file.length());
        CustomMessageConfig config = new CustomMessageConfig();
        // The fixed string is the message content, while the picture travels in the attachment.
        IMMessage textMessage = MessageBuilder.createCustomMessage(getAccount(), getSessionType(),
                "阅后即焚消息", attachment, config);
        sendMessage(textMessage);
    }
}
