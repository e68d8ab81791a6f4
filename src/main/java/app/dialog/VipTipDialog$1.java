/*
 * Click handler for VipTipDialog's open button, run through the SingleClick aspect. onClick builds
 * an AspectJ join point from the static part prepared in initJoinPoints and passes it to
 * onClickAround, which runs onClickBody only when the click passes the debounce check. onClickBody
 * opens a BuyVipDialog whose first argument depends on the tip type, then dismisses the tip
 * dialog.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.im.gift.dialog.BuyVipDialog;
import com.welvavio.social.utils.SingleClick;

import app.util.ClickDebouncer;
import app.util.SingleClickAspect;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class VipTipDialog$1 implements View.OnClickListener {
    public final VipTipDialog tipDialog;
    public final Activity activity;
    public final int type;

    public VipTipDialog$1(VipTipDialog tipDialog, Activity activity, int type) {
        this.tipDialog = tipDialog;
        this.activity = activity;
        this.type = type;
    }

    @Override
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(pointcut, this, this, view);
        onClickAround(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static JoinPoint.StaticPart pointcut = null;

    static {
        // The static part is built once when the class loads, before any onClick can use it.
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory joinPointFactory = new Factory("OpenBuyDialog.java", VipTipDialog$1.class);
        // The signature must describe onClick(View) so that getMethod() in onClickAround finds the
        // method carrying @SingleClick.
        pointcut = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "app.dialog.VipTipDialog$1", "android.view.View", "view", "", "void"), 0);
    }

    public static final void onClickBody(VipTipDialog$1 openBuyDialog1, View view, JoinPoint joinPoint) {
        VdsAgent.onClick(openBuyDialog1, view);
        // Type 2 uses 4 as the first argument; every other type, including 1 and 3, uses 5.
        BuyVipDialog buyVipDialog = new BuyVipDialog(openBuyDialog1.activity, Integer.valueOf(5), Integer.valueOf(2));
        if (openBuyDialog1.type == 2) {
            buyVipDialog = new BuyVipDialog(openBuyDialog1.activity, Integer.valueOf(4), Integer.valueOf(2));
        }
        buyVipDialog.showCentered();
        // The tip dialog closes only after the purchase dialog has been shown.
        openBuyDialog1.tipDialog.dismiss();
    }

    // Runs the click body unless the clicked view was clicked again too soon.
    public static final void onClickAround(VipTipDialog$1 openBuyDialog1, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint methodJoinPoint) {
        View view1 = null;
        // The first View argument is the debounce key; onClick always passes one, so the null
        // branch runs only for a join point without a View argument.
        for (Object object : methodJoinPoint.getArgs()) {
            if (object instanceof View) {
                view1 = (View) object;
                break;
            }
        }
        if (view1 == null) {
            onClickBody(openBuyDialog1, view, methodJoinPoint);
        } else {
            Method method = ((MethodSignature) methodJoinPoint.getSignature()).getMethod();
            // Without the annotation the click is dropped, not run.
            if (!method.isAnnotationPresent(SingleClick.class)) {
                return;
            }
            SingleClick singleClick = method.getAnnotation(SingleClick.class);
            // singleClick.value() is the debounce setting; a fast repeat on the same view skips
            // the body.
            if (!ClickDebouncer.isFastDoubleClick(view1, singleClick.value())) {
                onClickBody(openBuyDialog1, view, methodJoinPoint);
            }
        }
    }
}
