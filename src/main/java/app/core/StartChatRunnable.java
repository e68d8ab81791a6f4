/*
 * Deferred task that calls NimMessages.sendMatchNotification with the MessageBean's tag, the P2P
 * session type and the given MatchObject. The stored activity is not read in run.
 */
package app.core;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.welvavio.social.MainActivity;
import com.welvavio.social.home.model.MatchObject;

import app.event.MessageBean;
import app.im.NimMessages;

public class StartChatRunnable implements Runnable {
    public final MainActivity activity;
    public final MessageBean message;
    public final MatchObject match;

    public StartChatRunnable(MainActivity activity, MessageBean message, MatchObject match) {
        this.activity = activity;
        this.message = message;
        this.match = match;
    }

    @Override
    public void run() {
        NimMessages.sendMatchNotification(message.getTag(), SessionTypeEnum.P2P, match);
    }
}
