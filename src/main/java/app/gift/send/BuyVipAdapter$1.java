/*
 * Handles a tap on one VIP plan row of BuyVipAdapter. onClick builds an AspectJ join point from
 * the static part made once at class load and passes it to onClickAdvice, which applies the
 * SingleClick debounce through ClickDebouncer. Only an accepted tap reaches selectAndNotify, which
 * makes the tapped row the selected item and reports it to the adapter's listener. Each instance
 * is created at bind time with one position and model, and the selection uses that captured
 * position.
 */
package app.gift.send;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.im.gift.model.GetVipConfigModel;
import com.welvavio.social.utils.SingleClick;

import app.util.ClickDebouncer;
import app.util.SingleClickAspect;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class BuyVipAdapter$1 implements View.OnClickListener {
    /**
     * Set by the static initializer before any instance exists, so every onClick builds its join
     * point from the same signature description.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    public final BuyVipAdapter adapter;
    /**
     * Index into adapter.items captured when the row was bound; selectAndNotify selects
     * items.get(position), so it must still match the list at click time.
     */
    public final int position;
    public final GetVipConfigModel model;

    static {
        // Running here guarantees onClickStaticPart is non-null before the first onClick uses it.
        initStaticParts();
    }

    public BuyVipAdapter$1(BuyVipAdapter adapter, int position, GetVipConfigModel item) {
        this.adapter = adapter;
        this.position = position;
        this.model = item;
    }

    // Describes the onClick execution join point for the click aspect.
    public static void initStaticParts() {
        Factory factory = new Factory("BuyVipAdapter.java", BuyVipAdapter$1.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "app.gift.send.BuyVipAdapter$1", "android.view.View", "view", "",
                        "void"), 0);
    }

    @Override
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        // The view is the join point's only argument, and that is where onClickAdvice looks for
        // the debounce key.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        onClickAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click body unless the clicked view was clicked again too quickly.
    public static final void onClickAdvice(BuyVipAdapter$1 clickListener, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // The first View argument becomes the key. A null view fails instanceof, so clickedView
        // stays null and the next branch runs the body with no debounce.
        View clickedView = null;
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
        // Reflection returns onClick itself, which carries @SingleClick, so this check passes;
        // without the annotation the tap would do nothing.
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        // The annotation's value is the interval handed to ClickDebouncer, which compares this
        // view's tap with its previous one; the body runs only when it is not a fast repeat.
        if (!ClickDebouncer.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            selectAndNotify(clickListener, view, proceedingJoinPoint);
        }
    }

    /**
     * Notifies VdsAgent first, then clears every item's flag before setting the tapped one, so one
     * plan is selected; the listener then receives the captured model and the whole list.
     */
    public static final void selectAndNotify(BuyVipAdapter$1 clickListener, View view, JoinPoint joinPoint) {
        VdsAgent.onClick(clickListener, view);
        for (GetVipConfigModel getVipConfigModel : clickListener.adapter.items) {
            getVipConfigModel.setSelected(false);
        }
        clickListener.adapter.items.get(clickListener.position).setSelected(true);

        // Nothing here notifies the adapter, so row backgrounds change only when the rows are
        // rebound.
        clickListener.adapter.listener.onSelect(clickListener.model, clickListener.adapter.items);
    }
}
