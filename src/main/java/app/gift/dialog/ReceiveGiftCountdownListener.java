/*
 * Drives the receive-gift countdown text. Each tick writes the remaining milliseconds as
 * zero-padded hours, minutes and seconds. On finish, the confirm button is hidden, the check-all
 * row is shown, and an expiry message is chosen by gift direction 1 or 2.
 */
package app.gift.dialog;

import android.view.View;

import app.dialog.WeakCountDownTimer;

import com.welvavio.social.im.gift.dialog.ReceiveGiftDialog;

public class ReceiveGiftCountdownListener implements WeakCountDownTimer.TickListener {
    public final ReceiveGiftDialog dialog;

    @Override
    public void onFinish() {
        dialog.confirm.setVisibility(View.GONE);
        dialog.llCheckAll.setVisibility(View.VISIBLE);
        // For a direction other than 1 or 2, the text keeps the last tick's value.
        if (ReceiveGiftDialog.getGiftDirection(dialog) == 1) {
            dialog.time.setText("已超时失效");
        } else if (ReceiveGiftDialog.getGiftDirection(dialog) == 2) {
            dialog.time.setText(String.format("TA送出%s礼物，您未接收已超时", dialog.giftInfo.giftName));
        }
    }

    @Override
    public void onTick(long tick) {
        // For example, 3,725,000 ms gives hour 1, then 125,000 ms left gives min 2, then 5,000 ms
        // gives s 5, shown as 01时02分05秒后失效.
        long hour = tick / (1000 * 60 * 60);
        long min = (tick - hour * (1000 * 60 * 60)) / (1000 * 60);
        long s = (tick - hour * (1000 * 60 * 60) - min * (1000 * 60)) / 1000;
        String hourStr = hour + "";
        String minStr = min + "";
        String secStr = s + "";
        // Only single digits are padded, so 100 or more hours show in full.
        if (hour < 10) {
            hourStr = "0" + hour;
        }
        if (min < 10) {
            minStr = "0" + min;
        }
        if (s < 10) {
            secStr = "0" + s;
        }
        dialog.time.setText(hourStr + "时" + minStr + "分" + secStr + "秒后失效");
    }

    public ReceiveGiftCountdownListener(ReceiveGiftDialog dialog) {
        this.dialog = dialog;
    }
}
