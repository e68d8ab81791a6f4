/*
 * Watches touches on a view of the dialog and, for a touch landing outside the window, logs it and
 * tells the dialog through onOutsideTouch.
 */
package app.common.ui;

import android.view.MotionEvent;
import android.view.View;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.dialog.MilkDateInfoDialog;

public class MilkDateInfoTouchListener implements View.OnTouchListener
{
    public final MilkDateInfoDialog dialog;

    public MilkDateInfoTouchListener(MilkDateInfoDialog milkDateInfoDialog)
    {
        dialog = milkDateInfoDialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            JLog.d("获取活动详情 ----- 2222");
            dialog.onOutsideTouch();
        }
        // Returning true consumes every event this view receives, inside or outside, so the view's
        // own touch handling is skipped.
        return true;
    }
}
