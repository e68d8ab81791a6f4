/*
 * Shows a VIP purchase dialog that the user cannot cancel. The constructor inflates the layout and
 * binds the views through ButterKnife. It then posts bizType and sceneType to fetch the VIP
 * configuration while a loading dialog is shown, and the fetched benefits become ViewPager pages
 * with one indicator dot each. Taps on the buy and close buttons enter onClick, which wraps the
 * tap in an AspectJ join point; guardSingleClick drops rapid repeats, and dispatchClick either
 * starts a recharge order or dismisses the dialog. Request results go to VipConfigObserver and
 * BuyVipPayObserver, each of which is given this dialog.
 */
package com.welvavio.social.im.gift.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.R;
import com.welvavio.social.im.gift.model.BenefitResp;
import com.welvavio.social.im.gift.model.GetVipConfigModel;
import com.welvavio.social.utils.SingleClick;

import app.gift.send.BuyVipAdapter;
import app.gift.dialog.BuyVipListListener;
import app.gift.dialog.BuyVipPageChangeListener;
import app.gift.dialog.BuyVipPayObserver;
import app.gift.dialog.LoadingDialog;
import app.gift.dialog.VipConfigObserver;
import app.login.adapter.ViewListPagerAdapter;
import app.net.callback.ApiClient;
import app.util.AsyncRunner;
import app.util.ClickDebouncer;
import app.util.ImageLoadUtils;
import app.util.SingleClickAspect;
import app.dialog.CountdownDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

/**
 * vip购买弹窗
 */

public class BuyVipDialog extends Dialog {

    /**
     * Static join-point part describing onClick(View). initJoinPoints sets it once in the static
     * block, and every onClick call reuses it.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * ButterKnife.bind fills these fields in the constructor, so bind must run before initViews
     * uses these views.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.cl)
    public ConstraintLayout cl;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    @BindView(R.id.dots_layout)
    public LinearLayout mViewGroup;
    /**
     * Horizontal list adapter created in initViews. Its item listener is a BuyVipListListener that
     * holds this dialog.
     */
    public BuyVipAdapter adapter;
    /**
     * purchaseVip returns early while this is null, so it must be set before the buy button has
     * any effect.
     */
    public GetVipConfigModel vipConfig;
    /**
     * Others read this through getVipFlag. It is false when the three-argument constructor is
     * used.
     */
    public boolean isVip;

    public Context context;
    /**
     * After buildBenefitPages, this points at the last dot created. indicatorDots holds all the
     * dots, and each index matches its page position.
     */
    public ImageView indicatorDot;
    public List<View> pageViews;
    public ImageView[] indicatorDots;

    /**
     * Sent as-is in the benefits request body. JsonObject.addProperty writes a null Integer as a
     * JSON null.
     */
    public Integer bizType;
    public Integer sceneType;

    static {
        // Runs before any instance exists, so ajc$tjp_0 is ready by the first click.
        initJoinPoints();
    }

    public BuyVipDialog(Context context, Integer bizType, Integer sceneType) {
        // Delegates with isVip set to false.
        this(context, bizType, sceneType, false);
    }

    public BuyVipDialog(Context context,  Integer bizType, Integer sceneType, boolean isVip) {
        super(context);
        this.isVip = isVip;
        this.context = context;
        this.isVip= isVip;
        this.bizType = bizType;
        this.sceneType = sceneType;
        // The layout must be set before ButterKnife.bind, which looks up the bound views inside
        // it. initViews then relies on the fields that bind has filled.
        setContentView(R.layout.dialog_buy_vip);
        ButterKnife.bind(this);
        initViews();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("BuyVipDialog.java", BuyVipDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.welvavio.social.im.gift.dialog.BuyVipDialog", "android.view.View", "v", "", "void"), 0);
    }

    public final void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Benefits scroll sideways in the list.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new BuyVipAdapter();
        mRecyclerView.setAdapter(adapter);
        // The request starts here. Its result is delivered to VipConfigObserver rather than
        // returned.
        requestBenefits();
        adapter.setListener(new BuyVipListListener(this));
        // Neither an outside touch nor the back key closes the dialog. The close button, handled
        // in dispatchClick, calls dismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public final void handleBenefits(List<BenefitResp> benefitResps) {
        buildBenefitPages(benefitResps);
    }

    /**
     * Static helpers that let code holding a dialog reference rebuild the pages or read
     * indicatorDots and isVip.
     */
    public static void updateBenefits(BuyVipDialog dialog, List<BenefitResp> benefitResps) {
        dialog.handleBenefits(benefitResps);
    }

    public static ImageView[] getIndicatorDots(BuyVipDialog dialog) {
        return dialog.indicatorDots;
    }

    public static boolean getVipFlag(BuyVipDialog dialog) {
        return dialog.isVip;
    }

    public void requestBenefits() {
        JsonObject params = new JsonObject();
        params.addProperty("bizType", bizType);
        params.addProperty("sceneType", sceneType);
        // For bizType 1 and sceneType 2, the body is {"bizType":1,"sceneType":2}.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
            params.toString());
        LoadingDialog loadingDialog = new LoadingDialog(getContext());
        loadingDialog.createDialog();
        loadingDialog.updateMessage("加载中", 5);
        // The loading dialog appears when the subscription starts. doOnTerminate dismisses it on
        // success or on error, but a plain disposal does not trigger it.
        ApiClient.getInstance().getApiService().getVipConfigRespDto(requestBody).compose(AsyncRunner.getSchedulerTransformer())
                .doOnSubscribe((s) -> loadingDialog.show())
                .doOnTerminate(loadingDialog::dismiss2)
                .subscribe(new VipConfigObserver(this));

    }

    /**
     * 构建特权page
     * @param dataChunks
     */
    public final void buildBenefitPages(List<BenefitResp> dataChunks) {


        // Works on a copy of the list. A null argument makes addAll throw NullPointerException.
        List<BenefitResp> benefitResps = new ArrayList<>();
        benefitResps.addAll(dataChunks);

        pageViews = new ArrayList<>();
        // Inflates one page per benefit, in list order. An empty list gives no pages and a
        // zero-length indicatorDots array.
        for (int i = 0; i < benefitResps.size(); i++) {
            BenefitResp resp = benefitResps.get(i);
            // The page is inflated with no parent, so the root layout params from the XML are
            // dropped and the pager's own layout applies.
            View view = LayoutInflater.from(context).inflate(R.layout.vip_benefit_page_layout, null, false);
            ((TextView)view.findViewById(R.id.tv_title)).setText(resp.getTitle());
            ((TextView)view.findViewById(R.id.benefit_txt)).setText(resp.getContent());
            final ImageView imageView = view.findViewById(R.id.favor_icon);
            ImageLoadUtils.loadImageDefault(imageView, resp.getIcon());
            pageViews.add(view);
        }
        mViewPager.setAdapter(new ViewListPagerAdapter(pageViews));
        // The page-change listener receives this dialog, through which it can reach indicatorDots.
        mViewPager.addOnPageChangeListener(new BuyVipPageChangeListener(this));

        //设置viewpager的指示小圆点
        indicatorDots = new ImageView[pageViews.size()];
        // Example: three benefits give the dots yellow, grey, grey, each with 9-pixel left and
        // right margins. Index 0 starts highlighted to match the first page, which the pager shows
        // first.
        for (int i = 0; i < pageViews.size(); i++) {
            indicatorDot = new ImageView(context);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(9, 0, 9, 0);

            indicatorDot.setLayoutParams(layoutParams);

            indicatorDots[i] = indicatorDot;
            if (i == 0) {
                indicatorDots[i]
                    .setBackgroundResource(R.drawable.page_yellow);
            } else {
                indicatorDots[i]
                    .setBackgroundResource(R.drawable.page_grey3);
            }

            // 将小圆点放入到布局中
            mViewGroup.addView(indicatorDots[i]);

        }
    }

    /**
     * 居中显示
     */
    public void showCentered() {
        final Window window = getWindow();
        // Without a window, the method returns and the dialog is not shown.
        if (window == null) {
            return;
        }
        View decorView = window.getDecorView();
        // Removing the decor padding and using a transparent background lets the MATCH_PARENT
        // width reach both screen edges.
        decorView.setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.dialogWindowAnimation);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        // The dialog is shown first, then reported to VdsAgent.
        show();
        VdsAgent.showDialog(this);
    }

    @OnClick({R.id.buy_button, R.id.iv_close})
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        // The join point uses this dialog as both this and target, with the tapped view as its
        // only argument. guardSingleClick reads that argument back to find the view to debounce.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        guardSingleClick(this, view, point, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) point);
    }

    public static final void guardSingleClick(BuyVipDialog dialog, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint joinPoint2) {
        View target = null;
        // Scans the arguments for the first View. onClick supplies exactly one, the tapped view.
        Object[] args = joinPoint2.getArgs();
        int length = args.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            Object v = args[i];
            if (v instanceof View) {
                target = (View) v;
                break;
            }
            i++;
        }
        // With no View argument there is nothing to debounce, so the click is dispatched at once.
        if (target == null) {
            dispatchClick(dialog, view, joinPoint2);
            return;
        }

        //获取方法上的注解
        MethodSignature signature = (MethodSignature) joinPoint2.getSignature();
        Method method = signature.getMethod();
        // A method without @SingleClick is dropped here and not dispatched. onClick carries the
        // annotation, so its clicks pass this check.
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }

        //获取注解内容
        SingleClick singleClick = method.getAnnotation(SingleClick.class);
        // Dispatches only when ClickDebouncer, given the target view and the annotation's value,
        // does not report a fast repeat.
        if (!ClickDebouncer.isFastDoubleClick(target, singleClick.value())) {
            dispatchClick(dialog, view, joinPoint2);
        }
    }

    public static final void dispatchClick(BuyVipDialog dialog, View view, JoinPoint joinPoint) {
        // The click is reported to VdsAgent before any action. Ids other than the two buttons fall
        // to default and do nothing.
        VdsAgent.onClick(dialog, view);
        switch (view.getId()) {
            case R.id.buy_button:
                //购买vip
                dialog.purchaseVip();
                break;
            case R.id.iv_close:
                dialog.dismiss();
                break;
            default:
        }
    }

    /**
     * 购买vip
     */
    public void purchaseVip(){
        //购买vip下单
        if(vipConfig == null){
            // While vipConfig is null, nothing is sent and no countdown dialog appears.
            return;
        }
        prepareRecharge();
        JsonObject informationMap = new JsonObject();
        // For a VIP code X, the body is
        // {"configCode":"X","localUrlType":"Native","rechargeCode":"RECHARGE_VIP"}.
        informationMap.addProperty("configCode", vipConfig.getVipCode());
        informationMap.addProperty("localUrlType", "Native");
        informationMap.addProperty("rechargeCode", "RECHARGE_VIP");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
            informationMap.toString());
        CountdownDialog countdownDialog = new CountdownDialog(getContext());
        // The countdown dialog appears on subscribe and is dismissed on success or on error.
        // BuyVipPayObserver receives the order response, together with this dialog.
        ApiClient.getInstance().getApiService().rechargeFaceCoin(requestBody).compose(AsyncRunner.getSchedulerTransformer())
            .doOnSubscribe((s) -> {
                countdownDialog.showWithCountdown();
            })
            .doOnTerminate(countdownDialog::dismiss)
            .subscribe(new BuyVipPayObserver(this));
    }

    public final void prepareRecharge(){

    }
}
