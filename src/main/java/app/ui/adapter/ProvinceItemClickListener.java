/*
 * Handles a tap on one province row, turning it into a call to the adapter's
 * OnProvinceSelectedListener with the row index unless the tap comes too soon after the last one.
 * The static join point part is prepared once at class load, and onClick pairs it with this
 * listener and the view. onClickAdvice takes the view from the arguments and checks ClickDebouncer
 * with the @SingleClick interval. onClickBody reports the tap to VdsAgent and forwards the index.
 */
package app.ui.adapter;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.utils.SingleClick;

import app.util.ClickDebouncer;
import app.util.SingleClickAspect;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for one province row. position holds the row index captured when getView built the
 * row.
 */
public class ProvinceItemClickListener implements View.OnClickListener {
   /**
    * Set by the static initializer when the class loads and reused by every province tap.
    */
   public static JoinPoint.StaticPart onClickJoinPoint = null;
   public final ProvinceAdapter adapter;
   public final int position;

   static {
      initJoinPoints();
   }

   public ProvinceItemClickListener(ProvinceAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   public static void initJoinPoints() {
      Factory factory;
      onClickJoinPoint = (factory = new Factory("ProvinceAdapter.java", ProvinceItemClickListener.class))
            .makeSJP("method-execution",
            factory.makeMethodSig("1", "onClick", "app.ui.adapter.ProvinceItemClickListener", "android.view.View", "view",
            "", "void"), 0);
   }

   @Override
   @SingleClick
   @Instrumented
   public void onClick(View view) {
      JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
      onClickAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   // Runs the click body unless the clicked view is clicked again within the @SingleClick interval
   public static final void onClickAdvice(ProvinceItemClickListener clickListener, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
      // The join point carries only the clicked view, so a non-null view is found at index 0; a
      // null view leaves clickedView null.
      Object[] args = proceedingJoinPoint.getArgs();
      int length = args.length;
      int i = 0;
      View clickedView;
      while (true) {
         if (i >= length) {
            clickedView = null;
            break;
         }
         Object arg = args[i];
         if (arg instanceof View) {
            clickedView = (View) arg;
            break;
         }
         i++;
      }
      // With no view to debounce, the body runs immediately.
      if (clickedView == null) {
         onClickBody(clickListener, view, proceedingJoinPoint);
         return;
      }
      Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
      // The interval is read from the @SingleClick on onClick; without that annotation the tap is
      // dropped.
      if (!method.isAnnotationPresent(SingleClick.class)) {
         return;
      }
      if (!ClickDebouncer.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
         onClickBody(clickListener, view, proceedingJoinPoint);
      }
   }

   public static final void onClickBody(ProvinceItemClickListener clickListener, View view, JoinPoint joinPoint) {
      // The listener is read at tap time and skipped when null, so a province list with no
      // listener ignores taps.
      VdsAgent.onClick(clickListener, view);
      if (ProvinceAdapter.getListener(clickListener.adapter) != null) {
         ProvinceAdapter.getListener(clickListener.adapter).onSelected(clickListener.position);
      }
   }
}
