/*
 * Full-screen policy consent dialog that shows agreement text and reports the user's choice
 * through PolicyAgreeListener. In that text, the user-agreement and privacy-policy titles are
 * colored and bound to span objects. The constructor builds the styled text and installs a
 * back-key handler. showFullScreen attaches the agree and reject listeners and shows the dialog;
 * those listeners call onConfirm or onCancel on the listener field.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvavio.social.R;

public class PolicyDialog extends Dialog {

    /**
     * Callback that the agree and reject buttons invoke; it must be set, as the click listeners
     * call it without a null check.
     */
    public interface PolicyAgreeListener {

        /**
         * 取消
         */
        void onCancel();

        /**
         * 确定
         */
        void onConfirm();
    }

    /**
     * Both titles are searched for in the agreement string, and only the first occurrence of each
     * is styled.
     */
    public String privacyTitle = "《隐私政策》";
    public String userAgreementTitle = "《用户协议》";
    public TextView contentText;
    public TextView agreeButton;
    public TextView rejectButton;
    public Activity activity;
    public PolicyAgreeListener listener;

    public PolicyDialog(Activity context, PolicyAgreeListener listener) {
        super(context);
        this.activity = context;
        this.listener = listener;
        setContentView(R.layout.dialog_policy);
        // Touching outside never closes the dialog; the back key is routed to BackKeyListener at
        // the end of the constructor.
        setCanceledOnTouchOutside(false);

        contentText = findViewById(R.id.text_content);
        rejectButton = findViewById(R.id.text_reject);
        agreeButton = findViewById(R.id.text_agree);

        String content = activity.getResources().getString(R.string.agreement_content);
        UserProtocolSpan spanUserProtocol = new UserProtocolSpan(PolicyDialog.this, activity);
        PrivacyPolicySpan spanPrivacyPolicy = new PrivacyPolicySpan(PolicyDialog.this, activity);
        ForegroundColorSpan colorSpanUser;
        ForegroundColorSpan colorSpanPrivacy;
        SpannableString spanStr = new SpannableString(content);
        int startUser = content.indexOf(userAgreementTitle);
        // Both titles must occur in the resource text: indexOf returns -1 when one is missing, and
        // setSpan then throws for the negative start.
        int startPrivacy = content.indexOf(privacyTitle);
        colorSpanUser = new ForegroundColorSpan(activity.getResources().getColor(R.color.text_link));
        colorSpanPrivacy = new ForegroundColorSpan(activity.getResources().getColor(R.color.text_link));
        // 设置ForegroundColorSpan
        spanStr.setSpan(colorSpanUser, startUser, startUser + userAgreementTitle.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Example: if the privacy title starts at 40, both its spans cover 40 to 46, the six
        // characters of 《隐私政策》.
        spanStr.setSpan(colorSpanPrivacy, startPrivacy, startPrivacy + privacyTitle.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(spanUserProtocol, startUser, startUser + userAgreementTitle.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(spanPrivacyPolicy, startPrivacy, startPrivacy + privacyTitle.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod passes taps on the text to any clickable spans in it.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setText(spanStr);
        // A transparent highlight hides the colored box that appears while a span is pressed.
        contentText.setHighlightColor(activity.getResources().getColor(android.R.color.transparent));
        setOnKeyListener(new BackKeyListener(PolicyDialog.this));
    }

    public void showFullScreen() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.DialogCenterAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        rejectButton.setOnClickListener(new PolicyRejectClickListener(PolicyDialog.this));
        agreeButton.setOnClickListener(new PolicyAgreeClickListener(PolicyDialog.this));
        show();
        VdsAgent.showDialog(this);
    }
}
