/*
 * Shows a dialog built from the dialog_copy_wechat_success layout. It has a two-colour id line
 * made from wechatId and a line formatted from content. The confirm listener copies wechatId to
 * the clipboard and dismisses. The close listener only dismisses. Back press and outside touch are
 * both disabled, so those two controls are the only ways to close it. showFullWidth restyles the
 * window to centred full width before showing it.
 */
package app.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.netease.nim.uikit.R;

/**
 * 复制微信成功弹窗
 */
public class CopyWechatSuccessDialog extends Dialog {
    public Context context;

    /**
     * If the window is missing, it returns without showing the dialog. Otherwise it applies zero
     * decor padding, a transparent background and the centre animation before show().
     */
    public void showFullWidth() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.DialogCenterAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        show();
        VdsAgent.showDialog(this);
    }

    public CopyWechatSuccessDialog(Context context, String content, String wechatId) {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_copy_wechat_success);
        TextView weChatIdView = findViewById(R.id.wx_id);
        // wechatId is formatted into the wechat_id string resource. The spans below index into
        // that formatted text, not into wechatId itself.
        SpannableString ss = new SpannableString(getContext().getResources().getString(R.string.wechat_id, wechatId));
        // The first four characters get #222222, and index 4 to the end gets #e2b080. The
        // formatted text must have at least four characters, or setSpan throws
        // IndexOutOfBoundsException. Example: for length 12 the spans cover 0–4 and 4–12.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#e2b080")), 4, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        weChatIdView.setText(ss);
        TextView contentView = findViewById(R.id.copy_content);
        // content is passed as the format argument of the left_free_times resource.
        contentView.setText(getContext().getString(R.string.left_free_times, content));

        // The confirm listener gets the raw wechatId, so the clipboard receives only the id, not
        // the styled label line.
        findViewById(R.id.tv_confirm).setOnClickListener(new CopyWechatSuccessConfirmClickListener(this, wechatId));

        findViewById(R.id.iv_close).setOnClickListener(new CopyWechatSuccessCloseClickListener(this));

        // With both set to false, only the confirm button and the close icon can dismiss the
        // dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
