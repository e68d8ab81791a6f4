/*
 * Closes a bottom list dialog after a tap on its remaining entry, telling the dialog's listener
 * through the no-argument onSelected instead of a channel index. Each click goes from onClick to
 * guardClick; onClick first packages this instance and the view into an AspectJ join point.
 * guardClick runs dismissAfterClick only when the view has no recent click inside the SingleClick
 * interval.
 */
package com.welvavio.social.utils.dialog;

public class ShareMakeMoneyOtherClickListener implements android.view.View.OnClickListener {
    public static org.aspectj.lang.JoinPoint.StaticPart clickJoinPoint;
    /**
     * Has to be set by the creator before the first click; dismissAfterClick reads dialog.listener
     * and then dismisses the dialog.
     */
    public app.dialog.BottomListDialog dialog;
    
    static {
        ShareMakeMoneyOtherClickListener.initJoinPoints();
    }
    
    public static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ShareMakeMoneyDialog.java", com.welvavio.social.utils.dialog.ShareMakeMoneyOtherClickListener.class);
        ShareMakeMoneyOtherClickListener.clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.welvavio.social.utils.dialog.ShareMakeMoneyOtherClickListener", "android.view.View", "v", "", "void"), 0);
    }
    
    @Override
    @com.welvavio.social.utils.SingleClick
    @com.growingio.android.sdk.instrumentation.Instrumented
    public void onClick(android.view.View v) {
        org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ShareMakeMoneyOtherClickListener.clickJoinPoint, this, this, v);
        ShareMakeMoneyOtherClickListener.guardClick(this, v, joinPoint, app.util.SingleClickAspect.aspectOf(), (org.aspectj.lang.ProceedingJoinPoint)joinPoint);
    }
    
    public final static void dismissAfterClick(com.welvavio.social.utils.dialog.ShareMakeMoneyOtherClickListener dummy, android.view.View view, org.aspectj.lang.JoinPoint ajc$tjp) {
        com.growingio.android.sdk.autoburry.VdsAgent.onClick(dummy, view);
        // The listener is notified before the dismiss call, so it runs while the dialog has not
        // yet been dismissed.
        dummy.dialog.listener.onSelected();
        dummy.dialog.dismiss();
    }
    
    // Runs the click body unless the same view is clicked again within the SingleClick interval.
    public final static void guardClick(com.welvavio.social.utils.dialog.ShareMakeMoneyOtherClickListener dummy, android.view.View view, org.aspectj.lang.JoinPoint ajc$tjp, app.util.SingleClickAspect ajc$aspectInstance, org.aspectj.lang.ProceedingJoinPoint ajc$state) {
        Object found = null;
        // Only the first View found in the arguments is used as the debounce key; here the only
        // argument is v.
        Object[] args = ajc$state.getArgs();
        int i = 0;
        int count = args.length;
        while (i < count) {
            Object arg = args[i];
            if (arg instanceof android.view.View) {
                found = arg;
                break;
            }
            i = i + 1;
        }
        android.view.View clickedView = (android.view.View)found;
        // No View means no key for ClickDebouncer, so the body runs without a time check.
        if (clickedView == null) {
            ShareMakeMoneyOtherClickListener.dismissAfterClick(dummy, view, ajc$state);
            return;
        }
        java.lang.reflect.Method m = ((org.aspectj.lang.reflect.MethodSignature)ajc$state.getSignature()).getMethod();
        if (!m.isAnnotationPresent(com.welvavio.social.utils.SingleClick.class)) {
            return;
        }
        // The interval comes from the SingleClick annotation value read off the onClick method; a
        // repeat tap within it is dropped and the dialog stays open.
        if (!app.util.ClickDebouncer.isFastDoubleClick(clickedView, m.getAnnotation(com.welvavio.social.utils.SingleClick.class).value())) {
            ShareMakeMoneyOtherClickListener.dismissAfterClick(dummy, view, ajc$state);
        }
    }
}
