/*
 * Dismisses the PushTopicDialog it was built with when the close icon is tapped.
 */
package app.dialog;

import android.view.View;

import com.welvavio.social.utils.SingleClick;

public class CloseClickListener implements View.OnClickListener {

    public final PushTopicDialog dialog;

    public CloseClickListener(PushTopicDialog dialog) {
        this.dialog = dialog;
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        dialog.dismiss();

    }
}
