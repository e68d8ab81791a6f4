/*
 * Builds the recharge prompt's content from dialog_confirm_recharge and hands its cancel and
 * confirm views to listener objects built with this dialog. setupLayout dims the screen behind and
 * sets a width ratio of 0.8. display and showDialog both show the dialog only when it is not
 * already on screen.
 */
package app.gift.dialog;

import android.content.Context;
import android.view.View;

import com.welvavio.social.R;

/**
 * "Not enough coins, recharge?" prompt. Cancel and ok tell the action listener, then close it.
 */
public class ConfirmRechargeDialog extends BaseBottomDialog2<ConfirmRechargeDialog> {
    /**
     * Stays null until setActionListener is called.
     */
    public RechargeActionListener actionListener;

    public ConfirmRechargeDialog(Context context) {
        super(context);
    }

    /**
     * Static accessor that takes the dialog as an argument; it returns whatever setActionListener
     * last stored, or null.
     */
    public static RechargeActionListener getActionListener(ConfirmRechargeDialog dialog) {
        return dialog.actionListener;
    }

    public void setActionListener(RechargeActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public View createContentView() {
        View view = View.inflate(contextRef.get(), R.layout.dialog_confirm_recharge, null);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new RechargeCancelClickListener(this));
        view.findViewById(R.id.tv_confirm).setOnClickListener(new RechargeOkClickListener(this));
        return view;
    }

    @Override
    public void setupLayout() {
        setDimBehind(true);
        setWidthRatio(0.8f);
    }

    public void display() {
        // The isShowing check makes repeated calls harmless, because a dialog already on screen is
        // not shown again.
        if (!isShowing()) show();
    }

    public void showDialog() {
        display();
    }
}
