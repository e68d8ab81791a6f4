/*
 * Turns a stretch of text into a link that passes the user protocol page address to
 * X5WebActivity.startWithUrl, drawn without an underline.
 */
package app.dialog;

import android.app.Activity;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.html.X5WebActivity;

import app.util.PrefKeys;

public class UserProtocolSpan extends ClickableSpan {
    public final PolicyDialog agreement;
    public final Activity activity;

    public UserProtocolSpan(PolicyDialog policyDialog, Activity activity) {
        this.agreement = policyDialog;
        this.activity = activity;
    }


    @Override
    @Instrumented
    public void onClick(View widget) {
        VdsAgent.onClick(this, widget);
        // The address is PrefKeys.WEB_BASE_URL with "agreement/userProtocol" appended.
        X5WebActivity.startWithUrl(activity, PrefKeys.WEB_BASE_URL + "agreement/userProtocol", false);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Without a call to super, the span keeps the surrounding text color instead of the link
        // color, and it shows no underline.
        ds.setUnderlineText(false);
    }
}
