// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.business.session.actions.ImageAction):
// sends a picked picture as an image message.
package com.netease.nim.uikit.business.session.actions;

import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.msg.MessageBuilder;

import java.io.File;

public class ImageAction extends PickImageAction {

    public ImageAction() {
        super(R.drawable.liaotian_icon_zhaopian, R.string.input_panel_photo, true);
    }

    @Override
    protected void onPicked(File file) {
        sendMessage(MessageBuilder.createImageMessage(getAccount(), getSessionType(), file));
    }
}
