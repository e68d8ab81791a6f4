/*
 * Centered dialog with two buttons: the close button dismisses it, and the confirm button runs the
 * caller's Callback and then dismisses it. adjustWindowLayout sizes the window and then shows it.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

public class MatchFailDialog extends Dialog {
    public Activity activity;
    public Callback callback;

    /**
     * The layout must contain views with the ids iv_close and tip_confirm, because listeners are
     * attached to them straight after setContentView.
     */
    public MatchFailDialog(Activity activity, Callback callback) {
        super(activity);
        this.activity = activity;
        this.callback = callback;
        setContentView(R.layout.dialog_match_fail);
        setCanceledOnTouchOutside(true);

        findViewById(R.id.iv_close).setOnClickListener(new MatchFailCloseListener(this));

        findViewById(R.id.tip_confirm).setOnClickListener(new MatchFailConfirmListener(this, callback));
    }

    public interface Callback {
        void onConfirm();
    }

    /**
     * Shows nothing when there is no window; otherwise every window attribute is set before show()
     * is called.
     */
    public void adjustWindowLayout() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.getDecorView().setPadding(0, 0, 0, 0);// 设置填充(Padding)
        window.setBackgroundDrawable(new ColorDrawable(0));// 设置透明背景
        window.setWindowAnimations(R.style.DialogCenterAnim);// 设置动画

        // 获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();

        int ScreenW = ScreenUtil.getDialogWidth();
        // Multiplying before dividing keeps integer precision: a 740 px dialog width gives
        // 740*34/37 = 680 px.
        lp.width = ScreenW * 34 / 37;// 宽度为对话框宽度的34/37
        lp.height = ScreenUtil.getDisplayHeight() / 2;// 高度为屏幕高度的一半
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);// 将属性设置给窗体
        show();
        VdsAgent.showDialog(this);
    }

}
