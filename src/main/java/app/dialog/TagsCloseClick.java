/*
 * Handles the close button of the tags dialog. A click is logged to ApiHelper and then reported to
 * the TagsListener as a cancel, and clicks that come too quickly are dropped. As in the other
 * click classes, onClick builds a join point from a description made once at class load, and
 * aroundSingleClick consults ClickDebouncer with the @SingleClick value of onClick before calling
 * handleClick.
 */
package app.dialog;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.utils.SingleClick;

import app.net.callback.ApiHelper;
import app.util.ClickDebouncer;
import app.util.SingleClickAspect;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class TagsCloseClick implements View.OnClickListener {
    /**
     * Static and shared. The static initializer fills it, so it is ready before the first onClick.
     */
    public static JoinPoint.StaticPart joinPointStaticPart = null;
    public final TagsDialog dialog;
    public final TagsDialog.TagsListener listener;

    static {
        initJoinPoint();
    }

    public TagsCloseClick(TagsDialog tagsDialog, TagsDialog.TagsListener listener) {
        this.dialog = tagsDialog;
        this.listener = listener;
    }

    public static void initJoinPoint() {
        Factory factory = new Factory("TagsDialog.java", TagsCloseClick.class);
        joinPointStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "app.dialog.TagsCloseClick",
                        "android.view.View", "view", "", "void"), 0);
    }

    @SingleClick
    @Override
    @Instrumented
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
        aroundSingleClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click only when ClickDebouncer lets the clicked view through
    public static final void aroundSingleClick(TagsCloseClick click, View view, JoinPoint joinPoint,
                                               SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        // Picks the first View among the join point's arguments, which is the view given to
        // onClick.
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        // When no view is found, the click is not debounced and runs at once.
        if (clickedView == null) {
            handleClick(click, view, proceedingJoinPoint);
            return;
        }
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        // onClick here carries @SingleClick, so this return is not reached. Removing the
        // annotation would make every click a no-op.
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        if (!ClickDebouncer.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            handleClick(click, view, proceedingJoinPoint);
        }
    }

    public static final void handleClick(TagsCloseClick click, View view, JoinPoint joinPoint) {
        VdsAgent.onClick(click, view);
        // Logs action code "1044" with an empty payload. This happens even when no listener is
        // set.
        ApiHelper.getInstance().logAction("1044", "");
        // The listener may be null, in which case nothing more happens. The dialog is not
        // dismissed here. Only onCancel is called.
        if (click.listener != null) {
            click.listener.onCancel();
        }
    }
}
