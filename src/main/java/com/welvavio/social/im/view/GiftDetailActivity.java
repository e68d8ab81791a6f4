/*
 * Shows one gift's picture, name, sender and price, plus a remark field that can be cleared,
 * refilled with a random preset message, or sent through a static GiftProvider.Callback. start
 * stores the callback in a static field and passes the gift and a received flag as intent extras,
 * which initData reads back to fill the views. initView attaches the gift-record listener to the
 * title bar. Clicks on confirm, close_tv and change go from onClick through checkSingleClick,
 * which drops fast repeats, to handleClick.
 */
package com.welvavio.social.im.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.model.gift.GiftProvider;
import com.welvavio.social.im.gift.model.GiftInfoRespDto;
import com.welvavio.social.utils.EasyTitleBar;
import com.welvavio.social.utils.SingleClick;

import app.base.BaseActivity;
import app.util.ClickDebouncer;
import app.util.SingleClickAspect;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.ImageLoadUtils;

import java.lang.reflect.Method;
import java.util.Random;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * 礼物详情详情
 *
 */

public class GiftDetailActivity extends BaseActivity {
    @BindView(R.id.confirm)
    public TextView confirm;
    @BindView(R.id.gift_name)
    public TextView giftName;
    @BindView(R.id.user_name)
    public TextView userName;
    @BindView(R.id.gift_pic)
    public ImageView giftPic;
    @BindView(R.id.gift_money)
    public TextView giftMoney;
    @BindView(R.id.close_tv)
    public ImageView closeTv;
    @BindView(R.id.change)
    public TextView change;
    @BindView(R.id.remark_et)
    public EditText remark;
    @BindView(R.id.status_lly)
    public LinearLayout statusLly;

    public GiftInfoRespDto giftInfo;
    /**
     * A true value hides statusLly and false shows it; it also stays true when the extra is
     * missing.
     */
    public Boolean isReceive = true;
    /**
     * Static, so it is shared by every instance and outlives any one screen; each start call
     * replaces it, and handleClick skips sending when it is null.
     */
    public static GiftProvider.Callback callback;
    public EasyTitleBar titleBar;
    public static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        ajc$preClinit();
    }

    /**
     * The extra keys gift_model and is_recevice must match exactly what initData reads.
     */
    public static void start(Context context, GiftInfoRespDto model, boolean isReceive,GiftProvider.Callback callback) {
        GiftDetailActivity.callback = callback;
        Intent intent = new Intent(context, GiftDetailActivity.class);
        intent.putExtra("gift_model", model);
        intent.putExtra("is_recevice", isReceive);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_gift_detail;
    }

    @Override
    public void initView() {
        compatStatusBar(true, "#00ffffff");
        titleBar = findViewById(R.id.title_bar);
        titleBar.setRightLayoutClickListener(new GiftRecordClickListener(this));
    }

    @Override
    public void initData() {
        // giftInfo is null when the extra is missing, and then every view keeps its layout
        // default.
        giftInfo = getIntent().getParcelableExtra("gift_model");
        isReceive = getIntent().getBooleanExtra("is_recevice",true);

        if (isReceive){
            statusLly.setVisibility(View.GONE);
        }else {
            statusLly.setVisibility(View.VISIBLE);
        }
        if (giftInfo != null) {
            // A null picture url is passed to the image loader as an empty string.
            ImageLoadUtils.loadImageDefault(giftPic, giftInfo.giftPicUrl != null ? giftInfo.giftPicUrl : "");
            // The sender line is set only when a gift name exists; String.format prints a null
            // nickName as the text null.
            if (giftInfo.giftName != null) {
                giftName.setText(giftInfo.giftName);
                userName.setText(String.format("成功收下了%s的礼物", giftInfo.nickName));
            }
            // For example, giftAmount 520 shows " 颜币520", and a null amount leaves only the
            // prefix.
            giftMoney.setText(" 颜币" + (giftInfo.giftAmount != null ? giftInfo.giftAmount : ""));
            // The first preset message, if there is one, fills the remark in advance; change can
            // later swap in another.
            if (giftInfo.giftMessageList.size() > 0) {
                remark.setText(giftInfo.giftMessageList.get(0).giftMessage);
            }
        }
    }


    @OnClick({R.id.close_tv, R.id.confirm, R.id.change})
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        // The click is wrapped in a join point so checkSingleClick can apply the debounce before
        // handleClick runs.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        checkSingleClick(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Join point metadata used by the SingleClick aspect around onClick.
    public static void ajc$preClinit() {
        Factory factory = new Factory("GiftDetailActivity.java", GiftDetailActivity.class);
        // checkSingleClick resolves the annotated onClick method from this signature, so its class
        // name, method name and parameter type must match the real method.
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.welvavio.social.im.view.GiftDetailActivity", "android.view.View", "view", "",
                        "void"), 0);
    }

    // Runs the click handler unless ClickDebouncer reports a repeated click on the same view.
    public static final void checkSingleClick(GiftDetailActivity activity, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // If no argument is a View, the handler runs without any debounce.
        Object[] args = proceedingJoinPoint.getArgs();
        View clickedView = null;
        for (Object arg : args) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        if (clickedView == null) {
            handleClick(activity, view, proceedingJoinPoint);
            return;
        }
        // Without a SingleClick annotation on onClick, the click is dropped.
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        // handleClick runs only when ClickDebouncer reports no earlier click on this view within
        // the annotation's interval.
        if (!ClickDebouncer.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            handleClick(activity, view, proceedingJoinPoint);
        }
    }

    public static final void handleClick(GiftDetailActivity activity, View view, JoinPoint joinPoint) {
        VdsAgent.onClick(activity, view);
        // A non-blank remark is sent with null first and third arguments, when a callback is set
        // (a screen restored after its process was killed has none). The screen closes whether
        // or not anything was sent.
        if (view.getId() == R.id.confirm) {
            if (StringUtils.isNotBlank(activity.remark.getText().toString()) && callback != null){
                callback.sendGift(null,activity.remark.getText().toString(),null);
            }
            activity.finish();
        } else if (view.getId() == R.id.close_tv) {
            // close_tv only empties the remark text; the screen stays open.
            activity.remark.getText().clear();
        } else if (view.getId() == R.id.change) {
            // With two or more presets, a random index in [0, size) is picked, so the current text
            // can come up again; for example, size 3 gives 0, 1 or 2. With one preset or none, a
            // toast asks the user to type the remark.
            if (activity.giftInfo.giftMessageList.size() > 1) {
                int index = new Random().nextInt(activity.giftInfo.giftMessageList.size());
                activity.remark.setText(activity.giftInfo.giftMessageList.get(index).giftMessage);
            } else {
                ToastUtils.showToast("亲，小甜词穷了，请小主手动输入哦~");
            }

        }

    }
}
