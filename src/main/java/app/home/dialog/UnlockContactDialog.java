/*
 * Asks the user to confirm unlocking a contact item. The title names the person and a resource
 * label picked by type, the tip shows the content string, and in both the inserted value is
 * colored apart from the fixed text. The confirm row runs the given callback and then closes the
 * dialog, while the close icon only closes it. Back and outside touches are ignored, and
 * showAsFullWidth styles the window before showing it.
 */
package app.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.netease.nim.uikit.R;

public class UnlockContactDialog extends Dialog {
    
    public Context context;
    
    public UnlockContactDialog(Context context, String name, String content, int type, UnlockCallback unlockCallback){
        super(context);
        this.context=context;
        
        setContentView(R.layout.dialog_unlock_contact);
        TextView title = findViewById(R.id.tv_title);
        
        String resource;
        // Types 1 and 2 each pick their own label; any other value, including 0, falls through to
        // the third.
        if (type == 1) {
            resource = "照片";
        } else if (type == 2) {
            resource = "视频";
        } else {
            resource = "微信";
        }
        
        SpannableString titleMsg = new SpannableString(
                getContext().getResources().getString(R.string.unlock_contact_title, name, resource));
        // The offsets assume the formatted title puts the name right after six fixed characters.
        // With a name of length 3, the spans cover 0–6, 6–9 and 9 to the end. setSpan throws if an
        // end passes the string length.
        titleMsg.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleMsg.setSpan(new ForegroundColorSpan(Color.parseColor("#e2b080")), 6, name.length() + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleMsg.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")), name.length() + 6, titleMsg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        title.setText(titleMsg);
        
        TextView tip = findViewById(R.id.tv_content);
        SpannableString tipMsg = new SpannableString(getContext().getResources().getString(R.string.unlock_contact_tip, content));
        // Same scheme with a five-character prefix: content "abcd" is colored from index 5 to 9.
        tipMsg.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipMsg.setSpan(new ForegroundColorSpan(Color.parseColor("#e2b080")), 5, content.length() + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipMsg.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")), content.length() + 5, tipMsg.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tip.setText(tipMsg);
        
        
        findViewById(R.id.ll_start).setOnClickListener(new ConfirmClickListener(this, unlockCallback));
        findViewById(R.id.iv_close).setOnClickListener(new CloseClickListener(this));
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
    
    
    public void showAsFullWidth() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        decorView.setPadding(0,0,0,0);
        // Color value 0 is fully transparent, the same as Color.TRANSPARENT in the profile dialog.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.DialogCenterAnim);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attr.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attr.gravity = Gravity.CENTER;
        window.setAttributes(attr);
        show();
        VdsAgent.showDialog(this);
    }
    
    /**
     * Run by the confirm row before the dialog is dismissed; the listener skips it when it is
     * null.
     */
    public interface UnlockCallback {
        void onClick();
    }

}
