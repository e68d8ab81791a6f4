/*
 * Shows a user's profile-completion benefits. The constructor fills three counts from a
 * UserBenefitVO, looks up the badge and row views, and wires the close icon, the pending row and
 * the done row to their listeners. setFinished switches those same views to the completed look,
 * and showAsFullWidth styles the window and then shows it. Back and outside touches are disabled,
 * so the user closes it through the close icon or the two rows.
 */
package app.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.netease.nim.uikit.R;
import com.welvavio.social.bean.UserBenefitVO;

import java.lang.ref.WeakReference;

/**
 * 完善个人资料
 */
public class CompleteProfileDialog extends Dialog {
    
    public ImageView badge1;
    public ImageView badge2;
    public ImageView badge3;
    public ImageView badge4;
    public ImageView badge5;
    public LinearLayout pendingLayout;
    public LinearLayout doneLayout;
    /**
     * Weak so the dialog does not keep its context alive. Once the context has been cleared,
     * setFinished skips every view change.
     */
    public WeakReference<Context> contextRef;
    /**
     * Stored even when the view update below is skipped.
     */
    public boolean finished;
    
    public CompleteProfileDialog(Context context, UserBenefitVO userBenefit, CompleteProfileCallback cb){
        super(context);
        setContentView(R.layout.dialog_complete_profile);
        contextRef = new WeakReference<>(context);
        TextView msg1 = findViewById(R.id.tv_msg_1);
        TextView msg2 = findViewById(R.id.tv_msg_2);
        TextView msg3 = findViewById(R.id.tv_msg_3);
        
        // Each count is turned into a string by concatenation before it is placed into its format
        // string.
        msg1.setText(context.getString(R.string.welfare_im_count, userBenefit.getImCount() + ""));
        msg2.setText(context.getString(R.string.welfare_pic_count, userBenefit.getPicCount() + ""));
        msg3.setText(context.getString(R.string.welfare_wechat_count, userBenefit.getWechatCount() + ""));
        
        badge1 = findViewById(R.id.iv_badge_1);
        badge2 = findViewById(R.id.iv_badge_2);
        badge3 = findViewById(R.id.iv_badge_3);
        badge4 = findViewById(R.id.iv_badge_4);
        badge5 = findViewById(R.id.iv_badge_5);
        pendingLayout = findViewById(R.id.ll_pending);
        doneLayout = findViewById(R.id.ll_done);
    
        findViewById(R.id.iv_close).setOnClickListener(new CompleteProfileCloseListener(this));
        // These rows are the views held in pendingLayout and doneLayout. setFinished(true) hides
        // the first and shows the second.
        findViewById(R.id.ll_pending).setOnClickListener(new EditProfileClickListener(this, context));
        findViewById(R.id.ll_done).setOnClickListener(new BenefitDismissListener(this));
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }
    
    public void setFinished(boolean finished) {
        this.finished = finished;
        // Returns without touching views when no context is left. Passing false changes only the
        // flag and never restores the pending look.
        if (contextRef==null || contextRef.get() == null) {
            return;
        } else if (finished) {
            Context context = contextRef.get();
            pendingLayout.setVisibility(View.GONE);
            doneLayout.setVisibility(View.VISIBLE);
            // Each of the five badges gets its completed-state drawable from the context's
            // resources.
            badge1.setBackground(context.getResources().getDrawable(R.drawable.dialog_wanshan_title_2));
            badge2.setBackground(context.getResources().getDrawable(R.drawable.icon_wanshan_1_ok));
            badge3.setBackground(context.getResources().getDrawable(R.drawable.icon_wanshan_2_ok));
            badge4.setBackground(context.getResources().getDrawable(R.drawable.icon_wanshan_3_ok));
            badge5.setBackground(context.getResources().getDrawable(R.drawable.icon_wanshan_4_ok));
        }
    }
    
    // The benefit query shows the dialog as soon as MainActivity holds it.
    public void onDialogShown() {
        showAsFullWidth();
    }

    public void showAsFullWidth() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        // Zero decor padding and a transparent background let the layout reach both screen edges
        // instead of sitting inside the window's default frame.
        window.getDecorView().setPadding(0,0,0,0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.DialogCenterAnim);
        WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attr.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attr.gravity = Gravity.CENTER;
        window.setAttributes(attr);
        // show() runs only after the window is styled, and VdsAgent is told about the dialog after
        // it is shown.
        show();
        VdsAgent.showDialog(this);
    }
    
    public interface CompleteProfileCallback {
    }

}
