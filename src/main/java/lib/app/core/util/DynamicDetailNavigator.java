package lib.app.core.util;

import android.app.Activity;
import android.content.Context;

import com.welvavio.social.bean.DynamicVO;
import com.welvavio.social.bean.UserDetailModel;

import app.util.JsBridge;
import app.util.PrefKeys;

/**
 * Opens the chat with a post's author, the post kept so the chat can show it.
 */
public class DynamicDetailNavigator {
    public void open(Context context, UserDetailModel user, DynamicVO dynamic, String source) {
        PrefKeys.selectedDynamic = dynamic;
        JsBridge.startImChat(user.getSex(), user.getTargetImId(), user.getNickName(), (Activity) context);
    }
}
