/*
 * Turns a tap on the shop share dialog's share button into a save request. The dialog's content
 * layout is drawn to a bitmap and handed to ImageSaver together with the dialog's activity and
 * save callback. onClick wraps the tap in an AspectJ join point for guardClick, which drops repeat
 * taps on the same view within the SingleClick interval before calling shareAndDismiss.
 * ShopShareDialog creates this listener in showShareData.
 */
package com.welvavio.social.utils.dialog;

public class ShopShareClickListener implements android.view.View.OnClickListener {
    /**
     * Supplies the layout to capture, the activity and save callback for ImageSaver, and the
     * dialog to close afterwards.
     */
    public final com.welvavio.social.utils.dialog.ShopShareDialog shopShareDialog;
    
    public static org.aspectj.lang.JoinPoint.StaticPart clickJoinPoint;
    
    static {
        ShopShareClickListener.initJoinPoints();
    }
    
    public ShopShareClickListener(com.welvavio.social.utils.dialog.ShopShareDialog dialog) {
        super();
        this.shopShareDialog = dialog;
    }
    
    public static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ShopShareDialog.java", com.welvavio.social.utils.dialog.ShopShareClickListener.class);
        ShopShareClickListener.clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.welvavio.social.utils.dialog.ShopShareClickListener", "android.view.View", "v", "", "void"), 0);
    }
    
    @Override
    @com.welvavio.social.utils.SingleClick
    @com.growingio.android.sdk.instrumentation.Instrumented
    public void onClick(android.view.View v) {
        org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ShopShareClickListener.clickJoinPoint, this, this, v);
        ShopShareClickListener.guardClick(this, v, joinPoint, app.util.SingleClickAspect.aspectOf(), (org.aspectj.lang.ProceedingJoinPoint)joinPoint);
    }
    
    public final static void shareAndDismiss(com.welvavio.social.utils.dialog.ShopShareClickListener dummy, android.view.View view, org.aspectj.lang.JoinPoint ajc$tjp) {
        com.growingio.android.sdk.autoburry.VdsAgent.onClick(dummy, view);
        // The snapshot uses contentLayout at its current laid-out size; a zero-sized layout makes
        // captureView return null.
        android.graphics.Bitmap bitmap = dummy.shopShareDialog.captureView(dummy.shopShareDialog.contentLayout);
        // On failure a toast is shown and the dialog is left open, so the user can tap share
        // again.
        if (bitmap == null) {
            app.util.ToastUtils.showToast("生成图片出错");
        } else {
            // Dismiss happens only after a successful capture and the save request, never on the
            // failure branch.
            app.util.ImageSaver.requestSaveImage(dummy.shopShareDialog.activity, bitmap, dummy.shopShareDialog.shareCallback);
            dummy.shopShareDialog.dismiss();
        }
    }
    
    // Runs the click body unless the same view is clicked again within the SingleClick interval.
    public final static void guardClick(com.welvavio.social.utils.dialog.ShopShareClickListener dummy, android.view.View view, org.aspectj.lang.JoinPoint ajc$tjp, app.util.SingleClickAspect ajc$aspectInstance, org.aspectj.lang.ProceedingJoinPoint ajc$state) {
        Object found = null;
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
        // A null View argument skips the debounce and shares at once.
        if (clickedView == null) {
            ShopShareClickListener.shareAndDismiss(dummy, view, ajc$state);
            return;
        }
        java.lang.reflect.Method m = ((org.aspectj.lang.reflect.MethodSignature)ajc$state.getSignature()).getMethod();
        if (!m.isAnnotationPresent(com.welvavio.social.utils.SingleClick.class)) {
            return;
        }
        if (!app.util.ClickDebouncer.isFastDoubleClick(clickedView, m.getAnnotation(com.welvavio.social.utils.SingleClick.class).value())) {
            ShopShareClickListener.shareAndDismiss(dummy, view, ajc$state);
        }
    }
}
