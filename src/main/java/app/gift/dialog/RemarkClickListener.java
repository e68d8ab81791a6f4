package app.gift.dialog;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvavio.social.im.gift.dialog.GiftBottomDialog;

/**
 * A tap on the gift remark puts the cursor after the preset message, to go on writing.
 */
public class RemarkClickListener implements View.OnClickListener {
    public final GiftBottomDialog dialog;

    public RemarkClickListener(GiftBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        dialog.remark.setSelection(dialog.remark.getText().length());
    }
}
