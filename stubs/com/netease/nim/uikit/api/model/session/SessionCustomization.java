// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.api.model.session.SessionCustomization):
// what a chat screen offers (the "more" actions, stickers, background) and whether a message may go.
package com.netease.nim.uikit.api.model.session;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;
import java.util.ArrayList;

public class SessionCustomization implements Serializable {

    public String backgroundUri;
    public int backgroundColor;
    public boolean withSticker;
    public ArrayList<BaseAction> actions;

    public MsgAttachment createStickerAttachment(String category, String item) {
        return null;
    }

    public boolean isAllowSendMessage(IMMessage message) {
        return true;
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
