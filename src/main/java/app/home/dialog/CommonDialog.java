/*
 * Builds a reusable two-button dialog from the dialog_home_common layout. The constructors fill an
 * optional title, the content and both button labels. They hide the title, the cancel button or
 * the close icon when asked. Each of the three controls gets its own click listener class, which
 * calls the matching CommonDialogListener method and dismisses the dialog. One boolean controls
 * both back-press and outside-touch cancelling. Callers use showFullWidth instead of show() to get
 * a centred, full-width window with a transparent background; it restyles the window first and
 * then shows it.
 */
package app.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.netease.nim.uikit.R;

public class CommonDialog extends Dialog {
    public Context context;
    /**
     * Public, so callers can change the text or styling of the content and title after
     * construction.
     */
    public TextView contentView;
    public TextView titleView;

    /**
     * Every window change is made before show(). If the dialog has no window, the method returns
     * without showing anything.
     */
    public void showFullWidth() {
        Window window = getWindow();
        if (window == null) return;
        // Clearing the decor view's padding lets the MATCH_PARENT width below reach the screen
        // edges instead of stopping at the theme's inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.DialogCenterAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        // VdsAgent is told about the dialog only after show() has run, so the dialog it records is
        // already on screen.
        show();
        VdsAgent.showDialog(this);
    }

    /**
     * Callback set shared by the three listener classes. Each method is called before that
     * listener dismisses the dialog.
     */
    public interface CommonDialogListener{

        void onConfirm();
        void cancel();
        void close();

    }

    /**
     * Variant without a title: it passes a null title, which the main constructor treats as empty,
     * so the title view is hidden.
     */
    public CommonDialog(Context context, String content, String cancelTxt, String confirmTxt, CommonDialogListener listener, boolean cancel, boolean showClose){
        this(context, null, content, cancelTxt, confirmTxt, listener, cancel, showClose);
    }

    /**
     * Titled variant that always shows the close icon.
     */
    public CommonDialog(Context context, String title, String content, String cancelTxt, String confirmTxt, CommonDialogListener listener, boolean cancel){
        this(context, title, content, cancelTxt, confirmTxt, listener, cancel, true);
    }

    /**
     * setContentView must come first. Until the layout is set, the findViewById calls below would
     * find no views.
     */
    public CommonDialog(Context context, String title, String content, String cancelTxt, String confirmTxt, CommonDialogListener listener, boolean cancel, boolean showClose){
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_home_common);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);

        // TextUtils.isEmpty treats both null and "" as no title. The title view is then GONE, so
        // it takes up no space.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        // The content is set without an emptiness check, unlike the title and the cancel label.
        contentView.setText(content);
        ((TextView)findViewById(R.id.tv_cancel)).setText(cancelTxt);
        ((TextView)findViewById(R.id.tv_confirm)).setText(confirmTxt);

        // An empty or null cancelTxt removes the cancel button and leaves a single-button dialog.
        // The confirm button has no such check and always stays visible.
        if(TextUtils.isEmpty(cancelTxt)){
            findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        }else{
            findViewById(R.id.tv_cancel).setVisibility(View.VISIBLE);
        }
        // showClose only controls visibility; the close icon gets its click listener either way.
        if (showClose) {
            findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.iv_close).setVisibility(View.GONE);
        }

        // Each listener keeps this dialog and the callback. The callback may be null; each
        // listener checks for null before calling it.
        findViewById(R.id.tv_confirm).setOnClickListener(new CommonDialogConfirmClickListener(this, listener));
        findViewById(R.id.tv_cancel).setOnClickListener(new CommonDialogCancelClickListener(this, listener));
        findViewById(R.id.iv_close).setOnClickListener(new CommonDialogCloseClickListener(this, listener));

        // One flag drives both settings. With cancel false, neither back press nor a touch outside
        // closes the dialog, so only the buttons and the close icon can.
        setCanceledOnTouchOutside(cancel);
        setCancelable(cancel);

    }

    /**
     * toString() keeps only the characters, so any spans in the SpannableString are not shown.
     * This variant has no title, can never be cancelled by back press or outside touch, and shows
     * the close icon.
     */
    public CommonDialog(Context context, SpannableString spannableString, String cancelTxt, String confirmTxt, CommonDialogListener listener) {
        this(context, null, spannableString.toString(), cancelTxt, confirmTxt, listener, false);
    }

}
