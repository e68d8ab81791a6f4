/*
 * Shows an invite-share dialog with a QR code made from the invite URL and an avatar loaded from
 * the image URL, and wires five buttons to listener classes that each hold this dialog. The
 * constructor stores the URL, image URL, context and ShareCallback and sets the layout, then
 * initViews finds the views and attaches the listeners. Later, the three share buttons capture the
 * container view as a bitmap and pass it to the matching ShareCallback method, while the copy-link
 * and close buttons dismiss the dialog. showFullScreen shows it with a full-window layout.
 */
package com.welvavio.social.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.R;
import com.welvavio.social.utils.SingleClick;

import app.util.ClickDebouncer;
import app.util.ImageLoadUtils;
import app.util.QrCodeGenerator;
import app.util.SingleClickAspect;
import app.util.StringUtils;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * 邀请分享弹框
 */

public class ShareInviteDialog extends Dialog {
    /**
     * Set once by the static initializer. onClick builds its join point from it.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * Found in initViews. The three share listeners turn this view into the bitmap they pass to
     * ShareCallback.
     */
    public ConstraintLayout container;
    public Context context;
    /**
     * Decoded with StringUtils.urlDecode before it becomes the QR code, but copied to the
     * clipboard as stored.
     */
    public String inviteUrl;
    public String imageUrl;
    /**
     * May be null. Each share listener checks it before calling and does nothing when it is
     * absent.
     */
    public ShareInviteDialog.ShareCallback listener;

    static {
        initStaticJoinPoint();
    }

    public static void initStaticJoinPoint() {
        Factory factory = new Factory("ShareInviteDialog.java", ShareInviteDialog.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.welvavio.social.home.dialog.ShareInviteDialog",
                        "android.view.View", "v", "", "void"), 0);
    }

    /**
     * These static accessors let the listener classes ShareInvite*ClickListener read the dialog's
     * fields; they return the current field value at call time.
     */
    public static Context contextOf(ShareInviteDialog dialog) {
        return dialog.context;
    }

    public static String inviteUrlOf(ShareInviteDialog dialog) {
        return dialog.inviteUrl;
    }

    public static ConstraintLayout containerOf(ShareInviteDialog dialog) {
        return dialog.container;
    }

    @SingleClick
    @OnClick({})
    @Instrumented
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        onClickAroundAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // SingleClick 切面：找到被点击的 View，短时间内重复点击时忽略
    public static final void onClickAroundAdvice(ShareInviteDialog dialog, View view, JoinPoint joinPoint,
                                                 SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        View clickedView = null;
        for (Object arg : proceedingJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (clickedView == null) {
            onClickBody(dialog, view, proceedingJoinPoint);
            return;
        }
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        if (!ClickDebouncer.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            onClickBody(dialog, view, proceedingJoinPoint);
        }
    }

    public static final void onClickBody(ShareInviteDialog dialog, View view, JoinPoint joinPoint) {
        VdsAgent.onClick(dialog, view);
        view.getId();
    }

    public ShareInviteDialog(Context context, String inviteUrl, String imageUrl, ShareInviteDialog.ShareCallback shareCallback) {
        super(context);
        this.listener = shareCallback;
        this.inviteUrl = inviteUrl;
        this.imageUrl = imageUrl;
        this.context = context;
        setContentView(R.layout.dialog_share_invite);
        // initViews runs after this and sets it to false, so outside touches do not close the
        // dialog.
        setCanceledOnTouchOutside(true);
        // initViews must run last because it reads inviteUrl and imageUrl and uses findViewById on
        // the layout set just above.
        initViews();
    }

    public final void initViews() {
        // 点击外部不关闭dialog
        setCanceledOnTouchOutside(false);
        container = findViewById(R.id.container);
        // The QR code is built once here. Changing inviteUrl later does not redraw it, though the
        // copy-link button reads the new value.
        Bitmap bitmap = QrCodeGenerator.createQrBitmap(StringUtils.urlDecode(inviteUrl), 400);


        ImageView qrCode = findViewById(R.id.qr_code);
        qrCode.setBackground(new BitmapDrawable(bitmap));
        ImageLoadUtils.loadImageDefault(findViewById(R.id.avatar), imageUrl);


        // Each listener keeps a reference to this dialog. The session, contacts and moments
        // buttons map to onFirstShare, onSecondShare and onThirdShare in that order.
        findViewById(R.id.share_wechat_session).setOnClickListener(new ShareInviteSessionClickListener(this));

        findViewById(R.id.share_wechat_contacts).setOnClickListener(new ShareInviteContactsClickListener(this));

        findViewById(R.id.share_wechat_moments).setOnClickListener(new ShareInviteMomentsClickListener(this));

        findViewById(R.id.share_wechat_url).setOnClickListener(new ShareInviteCopyLinkClickListener(this));

        findViewById(R.id.btn_close).setOnClickListener(new ShareInviteCloseClickListener(this));
    }


    public void showFullScreen() {
        Window window = this.getWindow();
        // Without a window the method returns early and the dialog is not shown at all.
        if (null == window) return;

        //消除边距
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置window背景，默认的背景会有contentInsert
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置动画
        window.setWindowAnimations(R.style.DeviceDialog);
        //获取window的布局参数
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;//高度
        lp.gravity = Gravity.BOTTOM;
        //设置参数
        window.setAttributes(lp);
        //显示
        show();
        // The dialog is reported to VdsAgent only after show() has been called.
        VdsAgent.showDialog(this);
    }

    /**
     * Implemented by the caller. Each method receives a bitmap of the container view, captured by
     * BitmapUtils when its button is tapped.
     */
    public interface ShareCallback {

        void onFirstShare(Bitmap bitmap);

        void onSecondShare(Bitmap bitmap);

        void onThirdShare(Bitmap bitmap);
    }

}
