/*
 * Handles taps on CopyWechatYanBiDialog's confirm button. It copies the stored wechatId to the
 * system clipboard as plain text, shows a toast and dismisses the dialog. onClick wraps the call
 * in an AspectJ join point whose static part is built once per class. checkSingleClick uses
 * @SingleClick and ClickDebouncer to filter out rapid repeat taps before copyToClipboard runs. The
 * id is the same string the dialog received, with none of the displayed label text.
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

public class CopyWechatYanBiConfirmClickListener implements View.OnClickListener {
    /**
     * Static join point part shared by every instance and set during class initialisation.
     */
    public static JoinPoint.StaticPart joinPoint = null;
    public final CopyWechatYanBiDialog dialog;
    /**
     * The id exactly as the dialog received it. It is what gets copied, unlike the formatted and
     * styled text the dialog displays.
     */
    public final String wechatId;

    public static void initJoinPoints() {
        Factory joinPointFactory = new Factory("CopyWechatSussessByYanBiDialog.java", CopyWechatYanBiConfirmClickListener.class);
        // The kind, modifier "1" (public), name, owner, parameter and return type identify this
        // class's onClick(View) for reflection.
        joinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "app.home.dialog.CopyWechatYanBiConfirmClickListener", "android.view.View", "view", "", "void"), 0);
    }

    static {
        initJoinPoints();
    }

    public CopyWechatYanBiConfirmClickListener(CopyWechatYanBiDialog copyWechatYanBiDialog, String str) {
        this.dialog = copyWechatYanBiDialog;
        this.wechatId = str;
    }

    @Override // android.view.View.OnClickListener
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        // The join point carries the listener as caller and target and the tapped view as its only
        // argument.
        JoinPoint makeJP = Factory.makeJP(joinPoint, this, this, view);
        checkSingleClick(this, view, makeJP, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    // Woven SingleClick advice: runs the click unless it repeats too fast on the same view
    public static final void checkSingleClick(CopyWechatYanBiConfirmClickListener clickListener, View view, JoinPoint clickJoinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint methodJoinPoint) {
        View clickView = null;
        // The scan stops at the first View argument. For onClick that is the tapped view, unless
        // it was null.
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
        // Example: with a null view there is no debounce key, so the id is copied and the dialog
        // dismissed on every call.
        if (clickView == null) {
            copyToClipboard(clickListener, view, methodJoinPoint);
            return;
        }
        // @SingleClick is read from the reflected onClick. If it is missing, the tap copies
        // nothing and the dialog stays up.
        SingleClick singleClick = ((MethodSignature) methodJoinPoint.getSignature()).getMethod().getAnnotation(SingleClick.class);
        if (singleClick == null) {
            return;
        }
        // The copy runs only when ClickDebouncer, given the view and the annotation's value, does
        // not report a fast repeat.
        if (!ClickDebouncer.isFastDoubleClick(clickView, singleClick.value())) {
            copyToClipboard(clickListener, view, methodJoinPoint);
        }
    }

    /**
     * Uses the dialog's context to get the clipboard service. "clipboard" equals
     * Context.CLIPBOARD_SERVICE, and "Label" is the clip's description. The order is: report the
     * tap, copy, show the toast, then dismiss.
     */
    public static final void copyToClipboard(CopyWechatYanBiConfirmClickListener clickListener, View view, JoinPoint clickJoinPoint) {
        VdsAgent.onClick(clickListener, view);
        ((ClipboardManager) clickListener.dialog.getContext().getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Label", clickListener.wechatId));
        ToastUtils.showToast("复制成功");
        clickListener.dialog.dismiss();
    }
}
