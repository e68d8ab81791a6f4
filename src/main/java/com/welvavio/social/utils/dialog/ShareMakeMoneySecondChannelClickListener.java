/*
 * Reports the second-channel choice of a bottom list dialog: a tap that passes the guard tells the
 * dialog's listener index 1 and then closes the dialog. onClick builds a join point from the
 * shared static part and passes it to guardClick. guardClick takes the first View argument and
 * uses ClickDebouncer to drop repeat taps before calling dismissAfterClick.
 */
package com.welvavio.social.utils.dialog;

public class ShareMakeMoneySecondChannelClickListener implements android.view.View.OnClickListener {
    public static org.aspectj.lang.JoinPoint.StaticPart clickJoinPoint;
    /**
     * Assigned by the caller; if it is still null, the first accepted click throws when
     * dismissAfterClick reads its listener.
     */
    public app.dialog.BottomListDialog dialog;
    
    static {
        ShareMakeMoneySecondChannelClickListener.initJoinPoints();
    }
    
    public static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ShareMakeMoneyDialog.java", com.welvavio.social.utils.dialog.ShareMakeMoneySecondChannelClickListener.class);
        // Runs from the static initializer, so clickJoinPoint exists before any instance can
        // receive a click; the signature describes the public void onClick(View) method.
        ShareMakeMoneySecondChannelClickListener.clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.welvavio.social.utils.dialog.ShareMakeMoneySecondChannelClickListener", "android.view.View", "v", "", "void"), 0);
    }
    
    @Override
    @com.welvavio.social.utils.SingleClick
    @com.growingio.android.sdk.instrumentation.Instrumented
    public void onClick(android.view.View v) {
        org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ShareMakeMoneySecondChannelClickListener.clickJoinPoint, this, this, v);
        ShareMakeMoneySecondChannelClickListener.guardClick(this, v, joinPoint, app.util.SingleClickAspect.aspectOf(), (org.aspectj.lang.ProceedingJoinPoint)joinPoint);
    }
    
    public final static void dismissAfterClick(com.welvavio.social.utils.dialog.ShareMakeMoneySecondChannelClickListener dummy, android.view.View view, org.aspectj.lang.JoinPoint ajc$tjp) {
        com.growingio.android.sdk.autoburry.VdsAgent.onClick(dummy, view);
        // Passes 1 where the first-channel listener passes 0, so the listener can tell the two
        // entries apart.
        dummy.dialog.listener.onSelected(1);
        dummy.dialog.dismiss();
    }
    
    // Runs the click body unless the same view is clicked again within the SingleClick interval.
    public final static void guardClick(com.welvavio.social.utils.dialog.ShareMakeMoneySecondChannelClickListener dummy, android.view.View view, org.aspectj.lang.JoinPoint ajc$tjp, app.util.SingleClickAspect ajc$aspectInstance, org.aspectj.lang.ProceedingJoinPoint ajc$state) {
        Object found = null;
        // getArgs holds just v here, so the scan finds it on the first pass; a null v fails the
        // instanceof test and leaves found null.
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
        if (clickedView == null) {
            ShareMakeMoneySecondChannelClickListener.dismissAfterClick(dummy, view, ajc$state);
            return;
        }
        // The method is read back from the join point signature so that its annotation value sets
        // the debounce interval.
        java.lang.reflect.Method m = ((org.aspectj.lang.reflect.MethodSignature)ajc$state.getSignature()).getMethod();
        if (!m.isAnnotationPresent(com.welvavio.social.utils.SingleClick.class)) {
            return;
        }
        // When isFastDoubleClick reports a repeat, nothing runs and the dialog stays open.
        if (!app.util.ClickDebouncer.isFastDoubleClick(clickedView, m.getAnnotation(com.welvavio.social.utils.SingleClick.class).value())) {
            ShareMakeMoneySecondChannelClickListener.dismissAfterClick(dummy, view, ajc$state);
        }
    }
}
