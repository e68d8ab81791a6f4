/*
 * Bottom share dialog with a cancel choice and two share choices, which are reported to a
 * ShareListener. Builder copies its listener into a newly built dialog. initContent inflates the
 * share layout into the given frame and gives each of the three views its own click handler, and
 * every handler dismisses the dialog.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welvavio.social.R;
import com.welvavio.social.utils.dialog.BaseBottomDialog;
import com.welvavio.social.utils.dialog.BaseDialog;

public class ShareWXDialog extends BaseBottomDialog {
    /**
     * Both option handlers call this without a null check, so it must be set, for example through
     * Builder.setListener, before either option is tapped.
     */
    public ShareListener listener;

    public interface ShareListener {
        void onFirstOption();
        void onSecondOption();
    }

    public static class Builder extends BaseDialog.Builder<ShareWXDialog> {
        public ShareListener listener;

        public Builder setListener(ShareListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public ShareWXDialog build() {
            // The context comes from BaseDialog.Builder. The listener is assigned after
            // construction, so it is not yet set while the constructor runs.
            ShareWXDialog dialog = new ShareWXDialog(context);
            dialog.listener = listener;
            return dialog;
        }
    }

    public ShareWXDialog(Context context) {
        super(context);
    }

    @Override
    public void initContent(FrameLayout layFrame) {
        // First configure and add the content view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_share, layFrame, true);
        // Because attachToRoot is true, inflate returns the frame itself, so these lookups search
        // the whole frame.
        TextView shareCancel = view.findViewById(R.id.shareCancel);
        TextView shareFriend = view.findViewById(R.id.shareFriend);
        TextView shareCircle = view.findViewById(R.id.shareCircle);
        // Each handler keeps a reference to this dialog so it can dismiss it.
        shareCancel.setOnClickListener(new CancelClick(this));
        shareFriend.setOnClickListener(new FirstOptionClick(this));
        shareCircle.setOnClickListener(new SecondOptionClick(this));
    }
}
