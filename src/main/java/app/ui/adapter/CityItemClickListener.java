/*
 * Handles a tap on one city row and, unless the tap repeats too quickly, reports the row index to
 * the adapter's OnCitySelectedListener. onClick wraps the call in an AspectJ join point built from
 * the static part that is prepared once when the class loads. onClickAdvice takes the clicked view
 * from the join point's arguments and asks ClickDebouncer whether to drop the tap. onClickBody
 * records the tap with VdsAgent and then calls the listener.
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
 * Click listener for one city row. position is the row index fixed when getView built the row.
 */
public class CityItemClickListener implements View.OnClickListener {
   /**
    * Filled by the static initializer before any instance exists, and shared by every tap on every
    * city row.
    */
   public static JoinPoint.StaticPart onClickJoinPoint = null;
   public final CityAdapter adapter;
   public final int position;

   static {
      initJoinPoints();
   }

   public CityItemClickListener(CityAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }

   public static void initJoinPoints() {
      Factory factory;
      onClickJoinPoint = (factory = new Factory("CityAdapter.java", CityItemClickListener.class))
            .makeSJP("method-execution",
            factory.makeMethodSig("1", "onClick", "app.ui.adapter.CityItemClickListener", "android.view.View", "view", "",
            "void"), 0);
   }

   @Override
   @SingleClick
   @Instrumented
   public void onClick(View view) {
      JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
      onClickAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   // Runs the click body unless the clicked view is clicked again within the @SingleClick interval
   public static final void onClickAdvice(CityItemClickListener clickListener, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
      // The join point's only argument is the clicked view, so the scan stops at index 0. A null
      // view makes the loop run off the end and leaves clickedView null.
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
      // Without a view there is nothing to debounce, so the body runs straight away.
      if (clickedView == null) {
         onClickBody(clickListener, view, proceedingJoinPoint);
         return;
      }
      Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
      // The interval comes from the @SingleClick annotation on onClick; if the method lacks that
      // annotation, the tap is dropped without running the body.
      if (!method.isAnnotationPresent(SingleClick.class)) {
         return;
      }
      if (!ClickDebouncer.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
         onClickBody(clickListener, view, proceedingJoinPoint);
      }
   }

   public static final void onClickBody(CityItemClickListener clickListener, View view, JoinPoint joinPoint) {
      // The tap goes to VdsAgent first. The selection listener is then read through the adapter
      // and skipped when it is null.
      VdsAgent.onClick(clickListener, view);
      if (CityAdapter.getListener(clickListener.adapter) != null) {
         CityAdapter.getListener(clickListener.adapter).onSelected(clickListener.position);
      }
   }
}
