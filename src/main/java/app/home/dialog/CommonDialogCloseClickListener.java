/*
 * Handles taps on CommonDialog's close icon. Its structure matches the cancel listener. onClick
 * wraps the call in an AspectJ join point whose static part is built once per class.
 * checkSingleClick uses the @SingleClick annotation and ClickDebouncer to drop rapid repeat taps
 * on the icon. runClose then reports the tap, calls the callback's close() and dismisses the
 * dialog.
 */
package app.home.dialog;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.utils.SingleClick;

import app.util.ClickDebouncer;
import app.util.SingleClickAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class CommonDialogCloseClickListener implements View.OnClickListener {
    /**
     * Static join point part shared by every instance of this listener. initJoinPoints fills it
     * when the class loads.
     */
    public static JoinPoint.StaticPart joinPoint = null;
    public final CommonDialog dialog;
    public final CommonDialog.CommonDialogListener listener;

    public static void initJoinPoints() {
        Factory joinPointFactory = new Factory("CommonNewDialog.java", CommonDialogCloseClickListener.class);
        // Describes the public void onClick(View) method of this class, so the signature can later
        // give back the annotated Method.
        joinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "app.home.dialog.CommonDialogCloseClickListener", "android.view.View", "view", "", "void"), 0);
    }

    static {
        initJoinPoints();
    }

    public CommonDialogCloseClickListener(CommonDialog dialog, CommonDialog.CommonDialogListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override // android.view.View.OnClickListener
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        // The dynamic join point carries this listener as caller and target, plus the tapped view
        // as its single argument.
        JoinPoint makeJP = Factory.makeJP(joinPoint, this, this, view);
        checkSingleClick(this, view, makeJP, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    // Woven SingleClick advice: runs the click unless it repeats too fast on the same view
    public static final void checkSingleClick(CommonDialogCloseClickListener clickListener, View view, JoinPoint clickJoinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint methodJoinPoint) {
        View clickView = null;
        // The loop stops at the first argument that is a View. A null argument is not an instance
        // of View, so it is skipped.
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
        // Without a View to key the debounce on, the close action runs straight away. Example:
        // onClick(null) closes every time it is called.
        if (clickView == null) {
            runClose(clickListener, view, methodJoinPoint);
            return;
        }
        // The annotation is looked up by reflection on onClick. A missing annotation makes the tap
        // a no-op, and the dialog stays open.
        SingleClick singleClick = ((MethodSignature) methodJoinPoint.getSignature()).getMethod().getAnnotation(SingleClick.class);
        if (singleClick == null) {
            return;
        }
        // Only a tap that the debouncer does not report as a fast repeat on this view, using the
        // annotation's value, gets through.
        if (!ClickDebouncer.isFastDoubleClick(clickView, singleClick.value())) {
            runClose(clickListener, view, methodJoinPoint);
        }
    }

    /**
     * The click is reported to VdsAgent before anything else. close() is skipped when no callback
     * was given, but dismiss always runs.
     */
    public static final void runClose(CommonDialogCloseClickListener clickListener, View view, JoinPoint clickJoinPoint) {
        VdsAgent.onClick(clickListener, view);
        if (clickListener.listener != null) {
            clickListener.listener.close();
        }
        clickListener.dialog.dismiss();
    }
}
