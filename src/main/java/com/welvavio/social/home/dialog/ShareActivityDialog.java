/*
 * Shows an activity as a full-screen share card. The constructor inflates the layout, and
 * populateViews fills the text, rule rows, QR code and cover images from the SquareModel, then
 * attaches one listener object to each share button and one to the close icon. Each share listener
 * reads the model and root layout back through the static accessors when tapped, captures the card
 * as a bitmap and passes both to the ShareCallback before it dismisses the dialog. setSquare swaps
 * the model on an existing dialog and fills it again; showDialog applies full-screen window
 * settings before calling show(). The dialog's own onClick goes through the same debounce path as
 * the listeners.
 */
package com.welvavio.social.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.R;
import com.welvavio.social.square.model.SquareModel;
import com.welvavio.social.utils.SingleClick;

import app.util.ClickDebouncer;
import app.util.ImageLoadUtils;
import app.util.QrCodeGenerator;
import app.util.SingleClickAspect;
import app.util.StringUtils;

import java.lang.reflect.Method;

import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ShareActivityDialog extends Dialog {

    public static JoinPoint.StaticPart onClickStaticPart = null;

    /**
     * May be null; each share listener checks it before calling back, and still logs and dismisses
     * either way.
     */
    public ShareCallback listener;
    public SquareModel activityModel;
    /**
     * Stays null until populateViews runs with a non-null model; the share listeners turn this
     * layout into the shared bitmap.
     */
    public ConstraintLayout rootLayout;
    public Context context;

    static {
        initJoinPoints();
    }

    /**
     * Each method receives the shared activity and a bitmap of the card; button 1 calls
     * onPrimaryShare, button 2 onSecondaryShare and button 3 onTertiaryShare.
     */
    public interface ShareCallback {
        void onPrimaryShare(SquareModel activityModel, Bitmap bitmap);
        void onSecondaryShare(SquareModel activityModel, Bitmap bitmap);
        void onTertiaryShare(SquareModel activityModel, Bitmap bitmap);
    }

    public ShareActivityDialog(Context context, SquareModel activityModel, ShareCallback listener) {
        super(context);
        // The fields are set before setContentView and populateViews, because populateViews reads
        // both the model and the context.
        this.activityModel = activityModel;
        this.context = context;
        this.listener = listener;
        setContentView(R.layout.dialog_share_activity);
        populateViews();
    }

    public static void initJoinPoints() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("ShareActivityDialog.java", ShareActivityDialog.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.welvavio.social.home.dialog.ShareActivityDialog", "android.view.View", "v",
                "", "void"), 0);
    }

    public static ConstraintLayout getRootLayout(ShareActivityDialog dialog) {
        return dialog.rootLayout;
    }

    public void showFullScreen() {
        Window window = getWindow();
        // Without a window the method returns and the dialog is never shown.
        if (window == null) {
            return;
        }
        // Zero decor padding and a transparent background let the content reach the screen edges
        // under the MATCH_PARENT size set below.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.DialogCenterAnim);
        // 设置参数
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        // 应用参数
        window.setAttributes(params);
        show();
        // Reports the dialog to VdsAgent only after show() has been called.
        VdsAgent.showDialog(this);
    }

    @OnClick({})
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        onClickAround(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    /**
     * Points a reused dialog at another activity and fills its views again.
     */
    public void setSquare(SquareModel activityModel) {
        // A null model leaves the earlier content and listeners in place, because populateViews
        // returns at once.
        this.activityModel = activityModel;
        populateViews();
    }

    public void showDialog() {
        showFullScreen();
    }

    public static SquareModel getActivityModel(ShareActivityDialog dialog) {
        return dialog.activityModel;
    }

    /**
     * Reads activityModel again on each call, so it can run after setSquare. Rule rows follow pay
     * and reward: the VIP rules need reward 1, the normal rules need pay 1, and the outer rules
     * block hides only when both are 0. With pay 2 and reward 0 the block stays visible while both
     * inner rows are gone. A sign status of 1 shows the full marker; any other value shows the
     * not-full one.
     */
    public final void populateViews() {
        // With no model the layout keeps its inflated defaults, and no click listener is attached,
        // not even on the close icon.
        if(activityModel == null)
            return;
        // Taps outside the card do not close it; the close icon is the on-screen way out.
        setCanceledOnTouchOutside(false);
        // ALL, MALE and FEMALE map to no restriction, men only and women only; any other value
        // leaves sex empty, so the label shows only its prefix.
        String sex = "";
        if(activityModel.getActSex().equals("ALL")){
            sex = "不限男女";
        } else {
            if(activityModel.getActSex().equals("MALE")){
                sex = "仅限男";
            } else if(activityModel.getActSex().equals("FEMALE")){
                sex = "仅限女";
            }
        }
        ((TextView) findViewById(R.id.tv_participant_num)).setText("报名人数："+activityModel.getParticipantNum()+"人");
        // The address row is shown only for a non-empty address on an activity whose online flag
        // is not 1.
        if(!TextUtils.isEmpty(activityModel.getAddress())&&activityModel.getOnline()!=1){
            findViewById(R.id.ll_address).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_address)).setText(""+activityModel.getAddress());
        }else{
            findViewById(R.id.ll_address).setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.tv_act_time)).setText("活动时间："+activityModel.getActivityDateStr());
        ((TextView) findViewById(R.id.tv_labels)).setText(activityModel.getLabels());
        ((TextView) findViewById(R.id.tv_sex_rule)).setText("性别要求："+sex);
        ((TextView) findViewById(R.id.tv_title)).setText(!TextUtils.isEmpty(activityModel.getActivityType())? "TA想和你一起 #"+activityModel.getActivityType()+"#":"TA想和你一起 ##");
        ((TextView) findViewById(R.id.tv_group_status)).setText(activityModel.getSignStatus()==1 ? "(已满)" : "(未满)");
        ((LinearLayout)findViewById(R.id.ll_vip_rules)).setVisibility(activityModel.getReward()==1?View.VISIBLE:View.GONE);
        ((LinearLayout)findViewById(R.id.ll_normal_rules)).setVisibility(activityModel.getPay()==1?View.VISIBLE:View.GONE);
        ((LinearLayout)findViewById(R.id.ll_rules)).setVisibility(activityModel.getPay()==0&&activityModel.getReward()==0?View.GONE:View.VISIBLE);
        // The sign URL is URL-decoded before encoding, and the QR bitmap made with size argument
        // 400 becomes the ImageView's background rather than its image.
        Bitmap bitmap = QrCodeGenerator.createQrBitmap(StringUtils.urlDecode(activityModel.getSignUrl()), 400);
        ((ImageView)findViewById(R.id.iv_share_code)).setBackground(new BitmapDrawable(bitmap));
        // Without a cover URL both the photo and the blurred backdrop use the bundled top icon.
        if(!TextUtils.isEmpty(activityModel.getActivityCoverUrl())){
            ImageLoadUtils.loadImageDefault((ImageView)findViewById(R.id.iv_activity_photo), activityModel.getActivityCoverUrl());
            ImageLoadUtils.loadBlurredImage(context, (ImageView) findViewById(R.id.iv_activity_img), activityModel.getActivityCoverUrl());
        } else {
            ImageLoadUtils.loadImageRes((ImageView)findViewById(R.id.iv_activity_photo), R.drawable.icon_share_activity_top);
            ImageLoadUtils.loadBlurredImageRes(context, (ImageView) findViewById(R.id.iv_activity_img), R.drawable.icon_share_activity_top);
        }
        // Looked up here because the share listeners capture this layout as the shared bitmap.
        rootLayout = (ConstraintLayout) findViewById(R.id.cl_root_layout);

        // The listener names follow the share callbacks, not the button numbering: the secondary
        // listener serves button 2 and the primary listener serves button 1.
        findViewById(R.id.tv_share_btn_2).setOnClickListener(new ShareActivitySecondaryClickListener(this));
        findViewById(R.id.tv_share_btn_1).setOnClickListener(new ShareActivityPrimaryClickListener(this));
        findViewById(R.id.tv_share_btn_3).setOnClickListener(new ShareActivityTertiaryClickListener(this));

        // Each call installs new listener instances, replacing those set on the same views by an
        // earlier call.
        findViewById(R.id.iv_close).setOnClickListener(new ShareActivityCloseClickListener(this));

    }

    // Runs the click only if it is not a repeat within the @SingleClick interval.
    public static final void onClickAround(ShareActivityDialog dialog, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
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
        // A null view fails the instanceof test, so the body runs without any debounce.
        if (clickedView == null) {
            onClickBody(dialog, view, proceedingJoinPoint);
            return;
        }
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        // If the method lacks @SingleClick, the click is dropped entirely.
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        if (!ClickDebouncer.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            onClickBody(dialog, view, proceedingJoinPoint);
        }
    }

    public static final void onClickBody(ShareActivityDialog dialog, View view, JoinPoint joinPoint) {
        VdsAgent.onClick(dialog, view);
        view.getId();
    }
}
