/*
 * Handles a tap on the first-channel entry of a bottom list dialog: it reports the tap to
 * VdsAgent, tells the dialog's listener that index 0 was chosen and closes the dialog. onClick
 * wraps the call in an AspectJ join point and hands it to guardClick. guardClick finds the clicked
 * View among the arguments and lets dismissAfterClick run only when the SingleClick debounce check
 * passes.
 */
package com.welvavio.social.utils.dialog;

public class ShareMakeMoneyFirstChannelClickListener implements android.view.View.OnClickListener {
    public static org.aspectj.lang.JoinPoint.StaticPart clickJoinPoint;
    /**
     * Must be assigned before any click arrives, since dismissAfterClick reads dialog.listener and
     * calls dialog.dismiss on it.
     */
    public app.dialog.BottomListDialog dialog;
    
    static {
        ShareMakeMoneyFirstChannelClickListener.initJoinPoints();
    }
    
    public static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ShareMakeMoneyDialog.java", com.welvavio.social.utils.dialog.ShareMakeMoneyFirstChannelClickListener.class);
        // Built once when the class loads; each onClick pairs this shared static part with the
        // current instance and view.
        ShareMakeMoneyFirstChannelClickListener.clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.welvavio.social.utils.dialog.ShareMakeMoneyFirstChannelClickListener", "android.view.View", "v", "", "void"), 0);
    }
    
    @Override
    @com.welvavio.social.utils.SingleClick
    @com.growingio.android.sdk.instrumentation.Instrumented
    public void onClick(android.view.View v) {
        org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ShareMakeMoneyFirstChannelClickListener.clickJoinPoint, this, this, v);
        ShareMakeMoneyFirstChannelClickListener.guardClick(this, v, joinPoint, app.util.SingleClickAspect.aspectOf(), (org.aspectj.lang.ProceedingJoinPoint)joinPoint);
    }
    
    public final static void dismissAfterClick(com.welvavio.social.utils.dialog.ShareMakeMoneyFirstChannelClickListener dummy, android.view.View view, org.aspectj.lang.JoinPoint ajc$tjp) {
        com.growingio.android.sdk.autoburry.VdsAgent.onClick(dummy, view);
        // Index 0 tells the listener that the first channel was picked; the second-channel
        // listener passes 1 instead.
        dummy.dialog.listener.onSelected(0);
        dummy.dialog.dismiss();
    }
    
    // Runs the click body unless the same view is clicked again within the SingleClick interval.
    public final static void guardClick(com.welvavio.social.utils.dialog.ShareMakeMoneyFirstChannelClickListener dummy, android.view.View view, org.aspectj.lang.JoinPoint ajc$tjp, app.util.SingleClickAspect ajc$aspectInstance, org.aspectj.lang.ProceedingJoinPoint ajc$state) {
        Object found = null;
        Object[] args = ajc$state.getArgs();
        int i = 0;
        int count = args.length;
        // Takes the first View among the join point's arguments; for onClick that is v itself, so
        // the loop stops at i = 0 when v is non-null.
        while (i < count) {
            Object arg = args[i];
            if (arg instanceof android.view.View) {
                found = arg;
                break;
            }
            i = i + 1;
        }
        android.view.View clickedView = (android.view.View)found;
        // With no View argument there is nothing to debounce against, so the click body runs
        // without a time check.
        if (clickedView == null) {
            ShareMakeMoneyFirstChannelClickListener.dismissAfterClick(dummy, view, ajc$state);
            return;
        }
        java.lang.reflect.Method m = ((org.aspectj.lang.reflect.MethodSignature)ajc$state.getSignature()).getMethod();
        // If onClick does not carry the SingleClick annotation, the body is skipped entirely
        // rather than run unguarded.
        if (!m.isAnnotationPresent(com.welvavio.social.utils.SingleClick.class)) {
            return;
        }
        if (!app.util.ClickDebouncer.isFastDoubleClick(clickedView, m.getAnnotation(com.welvavio.social.utils.SingleClick.class).value())) {
            ShareMakeMoneyFirstChannelClickListener.dismissAfterClick(dummy, view, ajc$state);
        }
    }
}
