package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/**
 * VIP guide on the Mine page, offered once per account to users who are not goddesses. A tap anywhere closes it.
 */
public class PersonalFragmentResultListener extends Dialog {

    public PersonalFragmentResultListener(Context context) {
        super(context);
        TextView guide = new TextView(context);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        guide.setPadding(padding, padding, padding, padding);
        guide.setText("开通会员，尊享多种权益");
        guide.setOnClickListener(v -> dismiss());
        setContentView(guide);
    }

    public void showGuide() {
        show();
    }
}
