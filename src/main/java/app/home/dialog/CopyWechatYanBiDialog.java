/*
 * Shows a dialog built from the dialog_copy_wechat_yanbi layout. Its one text line is the id
 * formatted through the wechat_id resource and coloured in two parts. The confirm listener copies
 * the raw wechatId to the clipboard and dismisses. The close listener just dismisses. Back press
 * and outside touch are disabled, so those two controls are the only ways out. showFullWidth
 * restyles the window to centred full width and then shows it.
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
 * 复制微信弹窗
 */
public class CopyWechatYanBiDialog extends Dialog {
    public Context context;

    /**
     * Returns without showing if there is no window. Otherwise the window is restyled to full
     * width and centred before show() is called.
     */
    public void showFullWidth() {
        Window window = getWindow();
        if (window == null) return;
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

    public CopyWechatYanBiDialog(Context context, String wechatId) {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_copy_wechat_yanbi);
        TextView weChatIdView = findViewById(R.id.wx_id);
        // The spans below index into this formatted resource text, not into wechatId on its own.
        SpannableString ss = new SpannableString(getContext().getResources().getString(R.string.wechat_id, wechatId));
        // Characters 0 to 4 get #222222 and the rest #e2b080. If the formatted text is shorter
        // than four characters, setSpan throws IndexOutOfBoundsException. Example: for length 9
        // the spans cover 0–4 and 4–9.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#e2b080")), 4, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        weChatIdView.setText(ss);

        // The listener gets the unformatted wechatId, so only the id itself reaches the clipboard.
        findViewById(R.id.tv_confirm).setOnClickListener(new CopyWechatYanBiConfirmClickListener(this, wechatId));

        findViewById(R.id.iv_close).setOnClickListener(new CopyWechatYanBiCloseClickListener(this));

        // Neither back press nor an outside touch closes this dialog; only its two controls do.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
}
