/*
 * Full-screen dialog that lets the user pick tags from a list of labels and reports the choice
 * through TagsListener. The constructor inflates the layout, finds the tag layout and both
 * buttons, and attaches confirm and close handlers that share the same listener. showFullScreen
 * sizes the window, fills the tag layout with the labels and then shows the dialog. Confirm and
 * close only call the listener and do not dismiss the dialog themselves.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvavio.social.R;
import com.welvavio.social.bean.LabelVO;
import com.welvavio.social.view.TagsLayout;

import java.util.List;

public class TagsDialog extends Dialog {

    public TagsLayout tagsLayout;
    public List<LabelVO> labels;
    public Activity activity;
    public TagsListener listener;
    public ImageView closeButton;
    public TextView confirmButton;

    public interface TagsListener {
        void onTagsSelected(List<LabelVO> selectedTags);
        void onCancel();
    }

    public TagsDialog(Activity activity, List<LabelVO> labels, TagsListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
        this.labels = labels;
        // Must come before the findViewById calls below, which search this content.
        setContentView(R.layout.layout_tags_dialog);
        tagsLayout = findViewById(R.id.flex_layout);
        closeButton = findViewById(R.id.close_button);
        confirmButton = findViewById(R.id.confirm_button);
        // Touches outside do not close the dialog, but the back key still cancels it because
        // cancelable keeps its default.
        setCanceledOnTouchOutside(false);
        // Both handlers receive the same listener, which may be null, and each checks it before
        // calling it.
        confirmButton.setOnClickListener(new TagsConfirmClick(this, listener));
        closeButton.setOnClickListener(new TagsCloseClick(this, listener));
    }

    public void showFullScreen() {
        Window window = getWindow();
        // Without a window, the dialog is neither filled nor shown.
        if (window == null) {
            return;
        }
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.top_in_top_out_anim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // The window fills the screen and is anchored to the bottom.
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // Labels are bound on each show rather than in the constructor, so a labels value assigned
        // before this call is the one displayed.
        tagsLayout.setViewUrls(labels);
        show();
        VdsAgent.showDialog(this);
    }
}
