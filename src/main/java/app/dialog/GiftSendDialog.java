package app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import app.common.ui.CenterConfirmDialog;

/**
 * Step two of the greeting guide: tells the user that a gift goes with the greeting. Closing it
 * hands over to the dismiss listener the recommend dialog gave it.
 */
public class GiftSendDialog extends CenterConfirmDialog {

    public GiftSendDialog(Context context, DialogInterface.OnDismissListener listener) {
        super(context);
        setMessage("给TA送份礼物，打招呼更容易获得回复");
        setConfirmButton("知道了", null);
        setOnDismissListener(listener);
    }

    public void showLayout() {
        show();
    }
}
