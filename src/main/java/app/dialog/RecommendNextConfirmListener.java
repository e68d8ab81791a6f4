/*
 * Starts the greeting chain from RecommendNextDialog's confirm button. It sends the input text to
 * the first id in the shared phrases list and saves the text for the current user, so the next
 * dialog opens with it. MessageSendCallback then sends to the remaining ids.
 */
package app.dialog;

import android.text.TextUtils;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.welvavio.social.utils.SingleClick;

import app.util.PrefKeys;
import app.util.ToastUtils;
import app.util.UserPrefs;

import java.util.List;

public class RecommendNextConfirmListener implements View.OnClickListener {
    public final RecommendNextDialog owner;
    public final List phrases;

    public RecommendNextConfirmListener(RecommendNextDialog owner, List phrases) {
        this.owner = owner;
        this.phrases = phrases;
    }

    @SingleClick
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Empty input ends the click here, so no message is sent and nothing is saved.
        if (TextUtils.isEmpty(owner.inputView.getText().toString())) {
            ToastUtils.showToast("请输入打招呼的内容");
            return;
        }
        owner.sendMessage(MessageBuilder.createTextMessage((String) phrases.get(0), SessionTypeEnum.P2P,
                owner.inputView.getText().toString()));
        // The key is PHRASE_PREFIX plus the stored user id, the same key RecommendNextDialog reads
        // its default text from.
        UserPrefs.peekInstance()
                .putString(PrefKeys.PHRASE_PREFIX + UserPrefs.peekInstance().getString2(PrefKeys.USER_ID, ""),
                        owner.inputView.getText().toString());
    }
}
