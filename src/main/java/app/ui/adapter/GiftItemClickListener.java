/*
 * Handles a tap on one gift row and makes the tapped gift the only selected one, unless the tap
 * repeats too quickly. It then reports that gift, with the full list, to the adapter's
 * OnGiftSelectedListener. onClick builds an AspectJ join point from the static part prepared at
 * class load. onClickAdvice finds the clicked view in the join point's arguments and consults
 * ClickDebouncer with the @SingleClick interval. onClickBody changes the flags.
 */
package app.ui.adapter;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.im.gift.model.GiftInfoRespDto;
import com.welvavio.social.utils.SingleClick;

import app.util.ClickDebouncer;
import app.util.SingleClickAspect;

import java.lang.reflect.Method;
import java.util.Iterator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class GiftItemClickListener implements View.OnClickListener {
   /**
    * Built once in the static initializer and reused for every gift tap.
    */
   public static JoinPoint.StaticPart onClickJoinPoint = null;
   public final GiftAdapter adapter;
   /**
    * Index into adapter.gifts, captured at bind time. It is used to set the flag, while bean is
    * the object the listener receives.
    */
   public final int position;
   public final GiftInfoRespDto bean;

   static {
      initJoinPoints();
   }

   public GiftItemClickListener(GiftAdapter adapter, int position, GiftInfoRespDto bean) {
      this.adapter = adapter;
      this.position = position;
      this.bean = bean;
   }

   public static void initJoinPoints() {
      Factory factory;
      onClickJoinPoint = (factory = new Factory("MatchGiftAdapter.java", GiftItemClickListener.class))
            .makeSJP("method-execution",
            factory.makeMethodSig("1", "onClick", "app.ui.adapter.GiftItemClickListener", "android.view.View",
            "view", "", "void"), 0);
   }

   @Override
   @SingleClick
   @Instrumented
   public void onClick(View view) {
      JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
      onClickAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
   }

   // Runs the click body unless the clicked view is clicked again within the @SingleClick interval
   public static final void onClickAdvice(GiftItemClickListener clickListener, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
      // The only argument is the clicked view, so a non-null view is found at index 0; a null view
      // leaves clickedView null.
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
      // With no view there is nothing to debounce, so the body runs at once.
      if (clickedView == null) {
         onClickBody(clickListener, view, proceedingJoinPoint);
         return;
      }
      Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
      // If the method carries no @SingleClick, the tap is dropped instead of run.
      if (!method.isAnnotationPresent(SingleClick.class)) {
         return;
      }
      if (!ClickDebouncer.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
         onClickBody(clickListener, view, proceedingJoinPoint);
      }
   }

   public static final void onClickBody(GiftItemClickListener clickListener, View view, JoinPoint joinPoint) {
      VdsAgent.onClick(clickListener, view);
      // Clearing every flag first leaves exactly one gift selected. For gifts A, B and C with A
      // selected, tapping C leaves only C set.
      Iterator<GiftInfoRespDto> iterator = clickListener.adapter.gifts.iterator();

      while (iterator.hasNext()) {
         iterator.next().isSelected = false;
      }

      clickListener.adapter.gifts.get(clickListener.position).isSelected = true;
      // The listener is called with no null check, so setListener must run before the first tap.
      // The adapter is not notified here, so the rows keep their old look until they are rebound.
      GiftAdapter.getListener(clickListener.adapter).onSelected(clickListener.bean, clickListener.adapter.gifts);
   }
}
