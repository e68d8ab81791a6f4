/*
 * Declares a bottom dialog with a selection callback that reports either a chosen position or a
 * selection without one.
 */
package app.dialog;

import com.welvavio.social.utils.dialog.BaseBottomDialog;

public class BottomListDialog extends BaseBottomDialog {

    public SelectListener listener;

    protected BottomListDialog() {
        super(null);
    }

    public interface SelectListener {
        void onSelected(int pos);

        void onSelected();
    }
}
