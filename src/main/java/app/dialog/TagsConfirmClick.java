/*
 * Handles the confirm button of the tags dialog. It collects the codes of the checked labels, logs
 * them through ApiHelper, and passes the checked labels to the TagsListener. onClick wraps each
 * click in a join point from a description built at class load. aroundSingleClick drops the click
 * if ClickDebouncer judges it too soon for the view, using the @SingleClick value of onClick, and
 * otherwise calls handleClick.
 */
package app.dialog;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.bean.LabelVO;
import com.welvavio.social.utils.SingleClick;

import app.net.callback.ApiHelper;
import app.util.ClickDebouncer;
import app.util.SingleClickAspect;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class TagsConfirmClick implements View.OnClickListener {
    /**
     * Built once by the static initializer and shared by all clicks on all instances.
     */
    public static JoinPoint.StaticPart joinPointStaticPart = null;
    public final TagsDialog dialog;
    public final TagsDialog.TagsListener listener;

    static {
        initJoinPoint();
    }

    public TagsConfirmClick(TagsDialog tagsDialog, TagsDialog.TagsListener listener) {
        this.dialog = tagsDialog;
        this.listener = listener;
    }

    public static void initJoinPoint() {
        Factory factory = new Factory("TagsDialog.java", TagsConfirmClick.class);
        joinPointStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "app.dialog.TagsConfirmClick",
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
    public static final void aroundSingleClick(TagsConfirmClick click, View view, JoinPoint joinPoint,
                                               SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        // The only argument of the join point is the clicked view, so this finds it unless that
        // view is null.
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        // A null view bypasses the debounce check, and the selection is reported at once.
        if (clickedView == null) {
            handleClick(click, view, proceedingJoinPoint);
            return;
        }
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        // The annotation is read from this class's onClick. If it were absent, confirm clicks
        // would be ignored.
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        if (!ClickDebouncer.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            handleClick(click, view, proceedingJoinPoint);
        }
    }

    public static final void handleClick(TagsConfirmClick click, View view, JoinPoint joinPoint) {
        VdsAgent.onClick(click, view);
        StringBuilder sb = new StringBuilder("");
        for (LabelVO label : click.dialog.tagsLayout.getCheckedList()) {
            // Each code is followed by ';'. For example, codes A and B give "A;B;", and an empty
            // selection gives an empty string.
            sb.append(label.getLabelCode() + ";");
        }
        // Logged as action "1100" before the listener is called, and logged even when the listener
        // is null.
        ApiHelper.getInstance().logAction("1100", sb.toString());
        if (click.listener != null) {
            // getCheckedList is called a second time here, after the codes were logged.
            click.listener.onTagsSelected(click.dialog.tagsLayout.getCheckedList());
        }
    }
}
