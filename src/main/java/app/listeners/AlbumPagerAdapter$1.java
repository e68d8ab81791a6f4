/*
 * Handles clicks on an album page's locked panel by reporting that page's position to the
 * adapter's PhotoActionListener as a locked-item click, after a debounce check. onClick wraps the
 * click in an AspectJ join point built from the static part prepared in the class initializer. It
 * hands that join point to onClick_aroundBodyAdvice, which decides whether onClick_aroundBody, the
 * actual click work, runs. The static joinPoint has to exist before the first click, and the
 * static block sets it up when the class loads.
 */
package app.listeners;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.utils.SingleClick;

import java.lang.reflect.Method;

import app.util.ClickDebouncer;
import app.util.SingleClickAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class AlbumPagerAdapter$1 implements View.OnClickListener {

    /**
     * Adapter whose listener receives the click, and the page position captured when the page was
     * instantiated.
     */
    public final AlbumPagerAdapter adapter;
    public final int position;

    public AlbumPagerAdapter$1(AlbumPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    @SingleClick(600)
    @Instrumented
    public void onClick(View v) {
        // Wraps this listener and the clicked view so the advice can read the view from the
        // arguments and the annotated method from the signature.
        JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, v);
        onClick_aroundBodyAdvice(this, v, clickJoinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) clickJoinPoint);
    }

    // Runs the click body only if the clicked view is not within the @SingleClick interval
    public static final void onClick_aroundBodyAdvice(AlbumPagerAdapter$1 listener, View v, JoinPoint clickJoinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        // The first View argument becomes the debounce key; the only argument here is v.
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        // When v is null there is no view to debounce on, so the click body runs at once.
        if (clickedView == null) {
            onClick_aroundBody(listener, v, proceedingJoinPoint);
            return;
        }
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        // The body runs only when ClickDebouncer does not report a fast double click on this view
        // within the @SingleClick value, 600 for this method.
        if (!ClickDebouncer.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            onClick_aroundBody(listener, v, proceedingJoinPoint);
        }
    }

    public static final void onClick_aroundBody(AlbumPagerAdapter$1 listener, View v, JoinPoint clickJoinPoint) {
        VdsAgent.onClick(listener, v);
        // A null listener leaves the click with no effect beyond the VdsAgent call.
        if (AlbumPagerAdapter.getListener(listener.adapter) != null)
            AlbumPagerAdapter.getListener(listener.adapter).onLockedItemClick(listener.position);
    }

    static {
        initJoinPoint();
    }

    /**
     * Describes the public onClick(View) of this class once; every click reuses this static part.
     */
    public static void initJoinPoint() {
        Factory factory = new Factory("ManyPictureAdapter.java", AlbumPagerAdapter$1.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "app.listeners.AlbumPagerAdapter$1", "android.view.View", "v", "", "void"), 0);
    }

    public static JoinPoint.StaticPart joinPoint;
}
