// Stand-in for the WeBank face SDK's tip dialog (app.evretro.ui.view.dialog.DialogBuilder): a plain dialog.
package app.evretro.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;

public class DialogBuilder extends Dialog {
    public DialogBuilder(Context context) {
        super(context);
    }
}
