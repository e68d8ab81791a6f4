// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.business.session.actions.VideoAction):
// sends a picked video as a video message.
package com.netease.nim.uikit.business.session.actions;

import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.msg.MessageBuilder;

import java.io.File;

public class VideoAction extends PickImageAction {

    public VideoAction() {
        super(R.drawable.liaotian_icon_shiping, R.string.input_panel_video, false);
    }

    @Override
    protected String mimeType() {
        return "video/*";
    }

    @Override
    protected void onPicked(File file) {
        sendMessage(MessageBuilder.createVideoMessage(getAccount(), getSessionType(), file));
    }
}
