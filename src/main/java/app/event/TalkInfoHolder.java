/*
 * Holds one TalkInfoModel behind a public field with a getter and a setter; with no constructor it
 * stays null until the field is set or setTalkInfo is called.
 */
package app.event;

import com.welvavio.social.home.model.TalkInfoModel;

/**
 * 会话信息
 */
public class TalkInfoHolder {

    public TalkInfoModel talkInfo;

    public TalkInfoModel getTalkInfo() {
        return talkInfo;
    }

    public void setTalkInfo(TalkInfoModel talkInfo) {
        this.talkInfo = talkInfo;
    }
}
