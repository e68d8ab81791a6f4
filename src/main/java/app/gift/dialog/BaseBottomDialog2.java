/*
 * Base dialog that wraps a subclass view in two LinearLayouts, a centred root and a vertical
 * content holder, and sizes the content from width and height ratios of the screen minus the
 * status bar. onCreate builds the views and reads the display metrics, and onAttachedToWindow then
 * calls setupLayout, sizes the content and plays the optional show animator. The show animator's
 * listener toggles animating and, when it ends, schedules the optional auto-dismiss. dismiss plays
 * the optional dismiss animator, whose listener locks touches and then calls dismissSafely. While
 * touchLocked, animating or autoDismiss is set, touches and the back key are swallowed.
 */
package app.gift.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvavio.social.R;

import app.gift.dialog.anim.BaseAnimator;
import app.util.Logger;

import java.lang.ref.WeakReference;

public abstract class BaseBottomDialog2<T extends BaseBottomDialog2<T>> extends Dialog {
    public String tag;

    /**
     * Held weakly, so the dialog does not keep its context alive; onCreate builds nothing once the
     * reference is cleared.
     */
    public WeakReference<Context> contextRef;

    public DisplayMetrics metrics;

    /**
     * 0 means wrap content; otherwise a fraction of the screen width, defaulting to 1 for full
     * width.
     */
    public float widthRatio;

    /**
     * 0, the default, means wrap content; 1 uses contentHeight exactly; any other value scales
     * contentHeight.
     */
    public float heightRatio;

    /**
     * Screen height minus the status bar height, computed in onCreate.
     */
    public float contentHeight;

    /**
     * Outer layout whose click listener dismisses the dialog when cancelable is set.
     */
    public LinearLayout root;

    public LinearLayout content;

    public boolean wrapContent;
    /**
     * Kept in step with setCanceledOnTouchOutside, and it gates both the back key and root taps.
     */
    public boolean cancelable;

    /**
     * While true, every touch and back press is ignored until the scheduled dismiss runs
     * autoDismissDelay ms after showing.
     */
    public boolean autoDismiss;
    public long autoDismissDelay;
    public View contentView;
    public BaseAnimator showAnimator;
    public BaseAnimator dismissAnimator;
    /**
     * Set by the dismiss animator's listener for the length of the dismiss animation.
     */
    public boolean touchLocked;
    /**
     * Set by the show animator's listener while the show animation runs.
     */
    public boolean animating;
    public Handler handler;

    public BaseBottomDialog2(Context context) {
        // dialog theme style resource
        super(context, R.style.BottomDialogTheme);

        widthRatio = 1;
        // Auto-dismiss waits 1500 ms by default.
        autoDismissDelay = 1500l;
        // Bound to the main looper, so the posted auto-dismiss runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());

        this.contextRef = new WeakReference<>(context);
        this.tag = getClass().getSimpleName();
        // This calls the override below, so cancelable also starts out true.
        setCanceledOnTouchOutside(true);
        Logger.debug(tag, "constructor");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Returning true consumes the event without passing it to any view.
        if (touchLocked || animating || autoDismiss) return true;
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onBackPressed() {
        if (!cancelable) return;
        if (touchLocked || animating || autoDismiss) return;
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.debug(tag, "onCreate");

        if (contextRef.get() == null) return;
        metrics = contextRef.get().getResources().getDisplayMetrics();
        // For example, a 2340 px tall screen with an 80 px status bar gives a contentHeight of
        // 2260.
        contentHeight = metrics.heightPixels - getStatusBarHeight(contextRef.get());

        root = new LinearLayout(contextRef.get());
        root.setGravity(Gravity.CENTER);

        content = new LinearLayout(contextRef.get());
        content.setOrientation(LinearLayout.VERTICAL);
        contentView = createContentView();
        content.addView(contentView);
        root.addView(content);
        // Hook for subclasses, called once the content view is inside the view tree.
        onContentAdded(contentView);

        // Without wrapContent the root takes the full screen width and contentHeight.
        if (wrapContent) {
            setContentView(root, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            setContentView(root, new ViewGroup.LayoutParams(
                    metrics.widthPixels, (int) contentHeight));
        }

        root.setOnClickListener(new BaseBottomDialogClickListener(this));
        // A clickable content view consumes its own taps, so only taps outside it reach the root's
        // dismiss listener.
        contentView.setClickable(true);
    }

    public void onContentAdded(View contentRoot) {
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger.debug(tag, "onAttachedToWindow");

        // Runs before sizing, so a subclass can set widthRatio and heightRatio here.
        setupLayout();
        // For example, widthPixels 1080 with ratio 0.8 gives 864, and heightRatio 0.5 with
        // contentHeight 2260 gives 1130.
        int windowWidth = widthRatio == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (metrics.widthPixels * widthRatio);
        int windowHeight = heightRatio == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT
                : (int) (heightRatio == 1 ? contentHeight : contentHeight * heightRatio);
        content.setLayoutParams(new LinearLayout.LayoutParams(windowWidth, windowHeight));
        BaseAnimator showAnimator = this.showAnimator;
        // With an animator, auto-dismiss is scheduled by the listener when the animation ends;
        // without one, the view is prepared and auto-dismiss is scheduled at once.
        if (showAnimator != null) {
            showAnimator.setListener(new DialogShowAnimatorListener(BaseBottomDialog2.this));
            showAnimator.start(content);
        } else {
            BaseAnimator.prepare(content);
            scheduleAutoDismiss();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.debug(tag, "onDetachedFromWindow");
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.debug(tag, "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.debug(tag, "onStop");
    }

    @Override
    public void dismiss() {
        Logger.debug(tag, "dismiss");

        BaseAnimator dismissAnimator = this.dismissAnimator;

        // Without a dismiss animator the dialog closes straight away.
        if (dismissAnimator != null) {
            dismissAnimator.setListener(new DialogDismissAnimatorListener(BaseBottomDialog2.this));
            dismissAnimator.start(content);
        } else dismissSafely();
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        this.cancelable = cancel;
        super.setCanceledOnTouchOutside(cancel);
    }

    public abstract View createContentView();

    public abstract void setupLayout();

    /**
     * Closes only while the Activity exists and is not finishing; a cleared reference closes
     * nothing, and a non-Activity context makes the cast throw, which the catch answers by closing
     * anyway.
     */
    public void dismissSafely() {
        try {
            Activity activity = (Activity) contextRef.get();
            if (activity != null && !activity.isFinishing()) {
                super.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            super.dismiss();
        }
    }

    public final void scheduleAutoDismiss() {
        // Requires both the flag and a positive delay; the posted runnable calls dismiss, so any
        // dismiss animator still plays.
        if (autoDismiss && autoDismissDelay > 0) {
            handler.postDelayed(new DialogDismissRunnable(BaseBottomDialog2.this), autoDismissDelay);
        }
    }

    /**
     * Static setters let the listener classes change the flags; each returns the value it set.
     */
    public static boolean setTouchLocked(BaseBottomDialog2 owner, boolean v) {
        owner.touchLocked = v;
        return v;
    }

    public static boolean setAnimating(BaseBottomDialog2 owner, boolean v) {
        owner.animating = v;
        return v;
    }

    public static void onShowAnimationEnd(BaseBottomDialog2 owner) {
        owner.scheduleAutoDismiss();
    }

    public static boolean isFlymeOs4() {
        String flymeOSFlag;
        // The check applies only on release 4.4.4. It matches the incremental build string, or the
        // display string when the incremental one is empty.
        if ("4.4.4".equals(Build.VERSION.RELEASE)) {
            flymeOSFlag = Build.VERSION.INCREMENTAL;
            String systemVersion = Build.DISPLAY;

            return !TextUtils.isEmpty(flymeOSFlag) ? flymeOSFlag.contains("Flyme_OS_4") : systemVersion.contains("Flyme OS 4");
        }
        return false;
    }

    public static int getStatusBarHeight(Context context) {
        int navHeight = 0;

        // Looks up the platform's status_bar_height dimension and leaves 0 when the resource is
        // absent.
        int statusBarHeightRes = context.getResources().getIdentifier(
                "status_bar_height", "dimen", "android");
        if (statusBarHeightRes > 0) {
            navHeight = context.getResources().getDimensionPixelSize(statusBarHeightRes);
        }
        if (isFlymeOs4()) {
            // On the matched build the height is doubled, for example 48 px becomes 96.
            navHeight = navHeight * 2;
        }
        return navHeight;
    }

    public T setDimBehind(boolean enabled) {
        if (enabled) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // Returning this as T lets a subclass chain its setters.
        return (T) this;
    }

    public T setWidthRatio(float widthRatio) {
        this.widthRatio = widthRatio;
        return (T) this;
    }

    @Override
    public void show() {
        Logger.debug(tag, "hidden");
        if (contextRef.get() != null) {
            // A destroyed Activity gets no dialog, and a cleared context shows nothing at all.
            if (contextRef.get() instanceof Activity && ((Activity) contextRef.get()).isDestroyed()) {
                return;
            }
            super.show();
            VdsAgent.showDialog(this);
        }
    }

}
