/*
 * Handles a tap on one gift tile of GiftAdapter2. onClick wraps the call in an AspectJ join point
 * built from a static part prepared at class load. onClickAdvice passes the tapped view to
 * ClickDebouncer, and only a tap that is not too fast reaches selectAndNotify. That method sets
 * the tapped dto's isSelected field, clears the others and hands the choice to the adapter's
 * listener.
 */
package app.gift.send;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.im.gift.model.GiftInfoRespDto;
import com.welvavio.social.utils.SingleClick;

import app.util.ClickDebouncer;
import app.util.SingleClickAspect;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class GiftAdapter2$1 implements View.OnClickListener {
    /**
     * Filled in once by the static initializer; each click reuses it to describe the same onClick
     * signature.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    public final GiftAdapter2 adapter;
    /**
     * Row index captured at bind time; selectAndNotify flags items.get(position), so the list must
     * not have shifted since the bind.
     */
    public final int position;
    public final GiftInfoRespDto dto;

    static {
        // Runs at class load, so the static part already exists when the first onClick builds a
        // join point from it.
        initStaticParts();
    }

    public GiftAdapter2$1(GiftAdapter2 adapter, int position, GiftInfoRespDto dto) {
        this.adapter = adapter;
        this.position = position;
        this.dto = dto;
    }

    // Describes the onClick execution join point for the click aspect.
    public static void initStaticParts() {
        Factory factory = new Factory("GiftAdapter.java", GiftAdapter2$1.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "app.gift.send.GiftAdapter2$1", "android.view.View", "view", "",
                        "void"), 0);
    }

    @Override
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        // The view is the sole join point argument and is the debounce key that onClickAdvice
        // searches for.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        onClickAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click body unless the clicked view was clicked again too quickly.
    public static final void onClickAdvice(GiftAdapter2$1 clickListener, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        // Takes the first View argument. With a null view the loop finds none, and the branch
        // below runs the body without debouncing.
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
        // The reflected method is onClick, which has @SingleClick, so execution continues; an
        // unannotated method would make the tap a no-op.
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        // ClickDebouncer judges this view's tap against its last one, using the interval from the
        // annotation; only a tap it does not call a fast double click proceeds.
        if (!ClickDebouncer.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            selectAndNotify(clickListener, view, proceedingJoinPoint);
        }
    }

    /**
     * Reports the tap to VdsAgent, then clears isSelected on every gift and sets it on the tapped
     * one, so one gift is selected before the listener gets the dto and the full list.
     */
    public static final void selectAndNotify(GiftAdapter2$1 clickListener, View view, JoinPoint joinPoint) {
        VdsAgent.onClick(clickListener, view);
        for (GiftInfoRespDto giftInfoRespDto : clickListener.adapter.items) {
            giftInfoRespDto.isSelected = false;
        }
        clickListener.adapter.items.get(clickListener.position).isSelected = true;
        // No adapter notify call is made here, so the check icon and colors update only when the
        // rows are rebound.
        clickListener.adapter.listener.onSelect(clickListener.dto, clickListener.adapter.items);

    }
}
