package app.dialog;

import android.app.Activity;

import app.common.ui.CenterConfirmDialog;

/**
 * Notice shown in the home screen's dialog queue; its single button closes it.
 */
public class NoticeDialog extends CenterConfirmDialog {

    public NoticeDialog(Activity activity) {
        super(activity);
        setTitleText("温馨提示");
        setMessage("请开启消息通知，以免错过新消息");
        setConfirmButton("知道了", null);
        confirmButton.setOnClickListener(new DismissClickListener(this));
    }

    public void showDialog() {
        show();
    }
}
