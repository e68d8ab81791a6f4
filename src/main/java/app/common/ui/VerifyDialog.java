/*
 * Shows a closable verify prompt whose verify button sends the user to one of two screens, chosen
 * by a phone preference string read once when the dialog is built, and then closes the prompt.
 */
package app.common.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.netease.nim.uikit.R;
import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.personal.GoddessVerifyActivity;

import app.util.PrefKeys;
import app.util.UserPrefs;

public class VerifyDialog extends Dialog {

    public Context context;

    public VerifyDialog(Context context) {
        super(context, R.style.VerifyDialogTheme);
        this.context = context;
        setContentView(R.layout.dialog_verify);
        setCanceledOnTouchOutside(true);
        setCancelable(true);//设置可取消

        // isVip holds the PHONE_KEY preference string; changes made to it after construction are
        // not seen by this dialog.
        String isVip = UserPrefs.peekInstance().getString2(PrefKeys.PHONE_KEY, "");

        findViewById(R.id.iv_close).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });
        findViewById(R.id.tv_verify).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // A non-empty stored value opens GoddessVerifyActivity; an empty one opens the web
            // page instead.
            if (!TextUtils.isEmpty(isVip)){
                Intent intent = new Intent(this.context, GoddessVerifyActivity.class);
                this.context.startActivity(intent);
            }else {
                X5WebActivity.startWithUrl(this.context, PrefKeys.WEB_BASE_URL + "userCenter/modifyPhone/newPhone?phone=" + isVip, false);
            }
            dismiss();
        });


    }
}
