/*
 * Handles taps on CopyWechatSuccessDialog's confirm button. It puts the stored wechatId on the
 * system clipboard, shows a toast and dismisses the dialog. onClick wraps the call in an AspectJ
 * join point, whose static part is created once per class. checkSingleClick lets only taps that
 * are not fast repeats, as judged by ClickDebouncer and the @SingleClick value, reach
 * copyToClipboard. The id comes from the dialog's constructor and is copied exactly as received.
 */
package app.home.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.utils.SingleClick;

import app.util.ClickDebouncer;
import app.util.SingleClickAspect;
import app.util.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class CopyWechatSuccessConfirmClickListener implements View.OnClickListener {
    /**
     * Static join point part shared by all instances. It is created when the class initialises.
     */
    public static JoinPoint.StaticPart joinPoint = null;
    public final CopyWechatSuccessDialog dialog;
    /**
     * The raw id, without the label text the dialog shows around it. This is exactly what lands on
     * the clipboard.
     */
    public final String wechatId;

    public static void initJoinPoints() {
        Factory joinPointFactory = new Factory("CopyWechatSuccessDialog.java", CopyWechatSuccessConfirmClickListener.class);
        // Identifies this class's public void onClick(View) so the advice can read its
        // @SingleClick annotation.
        joinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "app.home.dialog.CopyWechatSuccessConfirmClickListener", "android.view.View", "view", "", "void"), 0);
    }

    static {
        initJoinPoints();
    }

    public CopyWechatSuccessConfirmClickListener(CopyWechatSuccessDialog dialog, String str) {
        this.dialog = dialog;
        this.wechatId = str;
    }

    @Override // android.view.View.OnClickListener
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        // The join point records this listener as caller and target and the tapped view as the
        // only argument.
        JoinPoint makeJP = Factory.makeJP(joinPoint, this, this, view);
        checkSingleClick(this, view, makeJP, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    // Woven SingleClick advice: runs the click unless it repeats too fast on the same view
    public static final void checkSingleClick(CopyWechatSuccessConfirmClickListener clickListener, View view, JoinPoint clickJoinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint methodJoinPoint) {
        View clickView = null;
        // The first View argument becomes the debounce key. For onClick that is the tapped view
        // unless it is null.
        Object[] views = methodJoinPoint.getArgs();
        int length = views.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            Object temp = views[i];
            if (temp instanceof View) {
                clickView = (View) temp;
                break;
            }
            i++;
        }
        // Example: a null view gives no debounce key, so the id is copied and the dialog closed
        // without any repeat check.
        if (clickView == null) {
            copyToClipboard(clickListener, view, methodJoinPoint);
            return;
        }
        // @SingleClick is looked up on the reflected onClick. Without it the tap copies nothing
        // and the dialog stays open.
        SingleClick singleClick = ((MethodSignature) methodJoinPoint.getSignature()).getMethod().getAnnotation(SingleClick.class);
        if (singleClick == null) {
            return;
        }
        // The copy runs only when ClickDebouncer, using the annotation's value, does not flag this
        // tap as a fast repeat on the view.
        if (!ClickDebouncer.isFastDoubleClick(clickView, singleClick.value())) {
            copyToClipboard(clickListener, view, methodJoinPoint);
        }
    }

    /**
     * The clipboard service is fetched through the dialog's own context. "clipboard" is the value
     * of Context.CLIPBOARD_SERVICE, and "Label" is the clip's description label. The order is:
     * report, copy, toast, then dismiss.
     */
    public static final void copyToClipboard(CopyWechatSuccessConfirmClickListener clickListener, View view, JoinPoint clickJoinPoint) {
        VdsAgent.onClick(clickListener, view);
        ((ClipboardManager) clickListener.dialog.getContext().getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Label", clickListener.wechatId));
        ToastUtils.showToast("复制成功");
        clickListener.dialog.dismiss();
    }
}
