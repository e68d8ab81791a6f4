/*
 * Handles a tap on one recharge option of RechargeAdapter. onClick creates an AspectJ join point
 * from a static part set up when the class loads and passes it to onClickAdvice. onClickAdvice
 * lets the tap through only if ClickDebouncer does not see it as a rapid repeat on the same view.
 * selectAndNotify then sets isSelected on the captured option, clears it on the rest and tells the
 * adapter's listener.
 */
package app.gift.send;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.im.gift.model.RechargeConfigDetailRespDto;
import com.welvavio.social.utils.SingleClick;

import app.util.ClickDebouncer;
import app.util.SingleClickAspect;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class RechargeAdapter$1 implements View.OnClickListener {
    /**
     * Assigned once by the static initializer; shared by every instance when onClick builds its
     * join point.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    public final RechargeAdapter adapter;
    /**
     * Position captured at bind time; selectAndNotify uses it to index adapter.items, so the list
     * must be unchanged since that bind.
     */
    public final int position;
    public final RechargeConfigDetailRespDto dto;

    static {
        // Executes when the class loads, before any onClick can read onClickStaticPart.
        initStaticParts();
    }

    public RechargeAdapter$1(RechargeAdapter adapter, int position, RechargeConfigDetailRespDto dto) {
        this.adapter = adapter;
        this.position = position;
        this.dto = dto;
    }

    // Describes the onClick execution join point for the click aspect.
    public static void initStaticParts() {
        Factory factory = new Factory("RechargeAdapter.java", RechargeAdapter$1.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "app.gift.send.RechargeAdapter$1", "android.view.View", "view", "",
                        "void"), 0);
    }

    @Override
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        // Passes the view as the only argument, which onClickAdvice reads back as the debounce
        // key.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        onClickAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click body unless the clicked view was clicked again too quickly.
    public static final void onClickAdvice(RechargeAdapter$1 clickListener, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        // Picks the first View argument. A null view is not an instance of View, so the key stays
        // null and the body below runs with no debounce.
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (clickedView == null) {
            selectAndNotify(clickListener, view, proceedingJoinPoint);
            return;
        }
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        // The reflected method is this class's onClick, annotated @SingleClick, so the check
        // passes; without the annotation the tap would be ignored.
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        // The interval comes from the annotation's value. ClickDebouncer compares this tap on the
        // view with the previous one, and only a tap that is not a fast repeat proceeds.
        if (!ClickDebouncer.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            selectAndNotify(clickListener, view, proceedingJoinPoint);
        }
    }

    /**
     * Reports to VdsAgent, then resets isSelected on every option before setting it on the tapped
     * one, so a single option is selected when the listener gets the dto and the list.
     */
    public static final void selectAndNotify(RechargeAdapter$1 clickListener, View view, JoinPoint joinPoint) {
        VdsAgent.onClick(clickListener, view);
        for (RechargeConfigDetailRespDto rechargeConfigDetailRespDto : clickListener.adapter.items) {
            rechargeConfigDetailRespDto.isSelected = false;
        }
        clickListener.adapter.items.get(clickListener.position).isSelected = true;

        // The adapter is not notified here, so backgrounds and check icons change only when rows
        // are rebound.
        clickListener.adapter.listener.onSelect(clickListener.dto, clickListener.adapter.items);
    }

}
