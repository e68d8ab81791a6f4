/*
 * Dialog base built with a null context, declaring the callback that receives the selected
 * TalkInfoModel.
 */
package app.dialog;

import android.app.Dialog;

import com.welvavio.social.home.model.TalkInfoModel;

public class TalkSelectDialogBase extends Dialog {
    protected TalkSelectDialogBase() {
        super(null);
    }

    public interface Callback {
        void onTalkSelected(TalkInfoModel selected);
    }
}
