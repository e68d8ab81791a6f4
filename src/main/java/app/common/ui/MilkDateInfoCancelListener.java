/*
 * A cancel, by back or an outside tap, only writes a debug log line; the dialog's state and
 * listeners are left alone.
 */
package app.common.ui;

import android.content.DialogInterface;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.dialog.MilkDateInfoDialog;

public class MilkDateInfoCancelListener implements DialogInterface.OnCancelListener
{
    public final MilkDateInfoDialog dialog;

    public MilkDateInfoCancelListener(MilkDateInfoDialog milkDateInfoDialog)
    {
        dialog = milkDateInfoDialog;
    }

    @Override
    public void onCancel(DialogInterface dialog1)
    {
        JLog.d("获取活动详情 ----- 11111");
    }
}
