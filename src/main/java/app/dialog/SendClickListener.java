/*
 * Validates the topic dialog's input before publishing: the text must be 10 to 60 characters and a
 * gift with a non-blank code must be selected, otherwise a toast explains and nothing is sent.
 */
package app.dialog;

import android.view.View;

import com.welvavio.social.utils.SingleClick;

import app.util.StringUtils;
import app.util.ToastUtils;

public class SendClickListener implements View.OnClickListener {

    public final PushTopicDialog dialog;

    public SendClickListener(PushTopicDialog dialog) {
        this.dialog = dialog;
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        String content = dialog.contentInput.getText().toString();
        // Length counts Java chars, so e.g. 9 or 61 characters are rejected.
        if (content.length() < 10 || content.length() > 60) {
            ToastUtils.showToast("话题字数不少于10个且长度不超过60~");
            return;
        }
        if (dialog.selectedGift == null || StringUtils.isBlank(dialog.selectedGift.giftCode)) {
            ToastUtils.showToast("请选择礼物~");
            return;
        }
        dialog.sendTalk(content, dialog.selectedGift.giftCode);
    }
}
