/*
 * Shows a bottom sheet of gifts grouped into tabs, lets the user pick a gift and an accompanying
 * message, and posts the chosen gift to the server. The constructor preselects the first
 * recommended gift of the first group. createView then binds views, builds a paged 2x4 grid and
 * one tab per group, and prefills the message from the selected gift. Tab, page, item and remark
 * events go to listener objects built with this dialog, and the static getters expose its adapter,
 * mode and callbacks to code holding a dialog reference. Clicks are debounced in onClick and
 * dispatched by view id in handleClick.
 */
package com.welvavio.social.im.gift.dialog;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.R;
import com.welvavio.social.im.gift.model.GiftInfoRespDto;
import com.welvavio.social.im.gift.model.GiftModel;
import com.welvavio.social.im.gift.widget.pagerlayoutmanager.PagerGridLayoutManager;

import com.welvavio.social.utils.dialog.BaseDialog;

import app.dialog.CountdownDialog3;
import app.gift.dialog.ItemClickListener;
import app.gift.dialog.PageChangeListener;
import app.gift.dialog.RemarkClickListener;
import app.gift.dialog.SendResponseCallback;
import app.gift.dialog.ShowClickSpan;
import app.gift.dialog.TabSelectedListener;
import app.gift.send.GiftAdapter2;
import app.net.callback.ApiClient;
import app.util.Analytics;
import app.util.AsyncRunner;
import app.util.ClickDebouncer;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GiftBottomDialog extends BaseDialog {

    /**
     * 每页行数
     */
    public int rows = 2;
    /**
     * 每页列数
     */
    public int columns = 4;
    public Context context;
    @BindView(R.id.rv_gift)
    public RecyclerView mRecyclerView;
    public GiftAdapter2 adapter;
    public PagerGridLayoutManager layoutManager;
    /**
     * Gifts of the group currently shown; it starts as the first group's list and is replaced by a
     * new list on each selectGiftType.
     */
    public List<GiftInfoRespDto> giftInfos;
    /**
     * Gift that the send and change buttons act on; while it is null, both buttons only show a
     * toast.
     */
    public GiftInfoRespDto selectedGift;
    @BindView(R.id.gift_indicator)
    public LinearLayout indicator;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.show)
    public TextView show;

    @BindView(R.id.remark_lly)
    public LinearLayout remarkLly;
    @BindView(R.id.remark)
    public EditText remark;
    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;
    public int currentTab = 0;

    public List<GiftModel> giftModels;

    /**
     * When true, the title asks for a greeting gift, the terms text and remark box are shown, and
     * sends and message changes are tracked under the private-mode event ids.
     */
    public boolean privateMode;

    /**
     * Only stored here and read back through getMode.
     */
    public int mode = 1;

    /**
     * Whether the terms text shows its long form; it starts false, so the first tap on it expands
     * the text.
     */
    public boolean expanded = false;

    /**
     * models must be non-empty with a non-null first gift list, since the first group is read
     * unconditionally. Only the first gift whose giftRecommendStatus is 1 is marked selected;
     * statuses [0,1,1] select the second gift. If no gift matches, selectedGift stays null.
     */
    public GiftBottomDialog(Context context, List<GiftModel> models, boolean privateMode, int mode) {
        super(context);
        this.mode = mode;
        this.context = context;
        giftModels = models;
        giftInfos = models.get(0).giftInfoList;
        for (GiftInfoRespDto giftInfoRespDto : giftInfos) {
            if (giftInfoRespDto.giftRecommendStatus == 1) {
                giftInfoRespDto.isSelected = true;
                selectedGift = giftInfoRespDto;
                break;
            }
        }
        this.privateMode = privateMode;
    }

    /**
     * These static accessors give code holding a dialog reference its adapter; the three below do
     * the same for mode and the two callbacks.
     */
    public static GiftAdapter2 getAdapter(GiftBottomDialog dialog) {
        return dialog.adapter;
    }

    public static int getMode(GiftBottomDialog dialog) {
        return dialog.mode;
    }

    public static DismissCallback getDismissCallback(GiftBottomDialog dialog) {
        return dialog.dismissCallback;
    }

    public static SendCallback getSendCallback(GiftBottomDialog dialog) {
        return dialog.sendCallback;
    }

    @Override
    public View createView() {
        View view = View.inflate(dialogContext, R.layout.dialog_gift_bottom, null);
        // Binding must come before any use of the annotated fields, which are null until then.
        ButterKnife.bind(this, view);
        // The img tag's src is a drawable id, and ShowClickSpan is passed as the ImageGetter that
        // turns it into a picture. handleClick rebuilds this same short text when collapsing, so
        // the two strings must stay in sync.
        show.setText(Html.fromHtml(appendImageTag("当她回复且收下您的礼物后，您才可继续与她聊天；", R.drawable.btn_gray), new ShowClickSpan(this), null));
        if (!privateMode) {
            title.setText("送甜心礼物聊天更好玩");
            show.setVisibility(View.GONE);
            remarkLly.setVisibility(View.GONE);
        } else {
            title.setText("送个见面礼开启聊天");
            show.setVisibility(View.VISIBLE);
            remarkLly.setVisibility(View.VISIBLE);
        }

        // 2 rows by 4 columns gives 8 gifts per page; page changes go to PageChangeListener.
        layoutManager = new PagerGridLayoutManager(rows, columns, 1);
        layoutManager.setPageListener(new PageChangeListener(this));
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new GiftAdapter2();
        adapter.setListener(new ItemClickListener(this));
        adapter.setItems(giftInfos);
        // Prefills the remark with the selected gift's first message, which needs a non-empty
        // giftMessageList. If no gift is selected, the box keeps its layout text.
        for (GiftInfoRespDto giftInfoRespDto : giftInfos) {
            if (giftInfoRespDto.isSelected) {
                remark.setText(giftInfoRespDto.giftMessageList.get(0).giftMessage);
                break;
            }
        }
        mRecyclerView.setAdapter(adapter);
        // Tabs are added in model order, so tab i and giftModels index i refer to the same group.
        for (int i = 0; i < giftModels.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(giftModels.get(i).giftTypeName));
        }
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null)
                tab.setCustomView(createTabView(i));
        }
        // Up to three groups share the fixed tab width; four or more make the tab strip
        // scrollable.
        if (giftModels.size() > 3) {
            mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        // The built-in underline is hidden by its zero height; the selected look comes instead
        // from each custom view's text_view and text colour.
        mTabLayout.setSelectedTabIndicatorHeight(0);
        mTabLayout.addOnTabSelectedListener(new TabSelectedListener(this));
        // highlight the first tab
        View customView = mTabLayout.getTabAt(0).getCustomView();
        TextView textView = customView.findViewById(R.id.text_view);
        TextView tabTextView = customView.findViewById(R.id.tab_text_view);
        // Tab 0 gets its selected look set directly here, not through TabSelectedListener.
        tabTextView.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        textView.setVisibility(View.VISIBLE);
        remark.setOnClickListener(new RemarkClickListener(this));
        return view;
    }

    /**
     * Receives the gift and the remark; it is stored via setSendCallback and read through
     * getSendCallback, and this class never invokes it itself.
     */
    public interface SendCallback {
        public void onSend(GiftInfoRespDto giftInfo, String remark);
    }

    /**
     * Declares no methods, so it is only held and handed back through the setter and getter.
     */
    public interface DismissCallback {
    }

    public SendCallback sendCallback;

    public DismissCallback dismissCallback;

    public void setDismissCallback(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    public void setSendCallback(SendCallback sendCallback) {
        this.sendCallback = sendCallback;
    }

    /**
     * Text "hi" and id 7 give "hi<img src='7'/>  ", which is the tag followed by two spaces.
     */
    public final String appendImageTag(String text, int img) {
        StringBuilder sb = new StringBuilder();
        sb.append(text).append("<img src='").append(img).append("'/>  ");
        return sb.toString();
    }

    /**
     * Inflates a separate view for each tab, labelled with the group name at position, to serve as
     * that tab's custom view.
     */
    public View createTabView(final int position) {
        View view = LayoutInflater.from(dialogContext).inflate(R.layout.dialog_recommend_list, null);
        TextView name = view.findViewById(R.id.tab_text_view);
        name.setText(giftModels.get(position).giftTypeName);
        return view;
    }


    /**
     * Posts the gift code and the remark box's text as it stands at send time, as JSON. The
     * progress dialog opens on subscribe and closes on completion or error, and the response goes
     * to SendResponseCallback along with the gift.
     */
    public void sendGift(GiftInfoRespDto giftInfo) {
        JsonObject params = new JsonObject();
        params.addProperty("clientType", "android");
        params.addProperty("giftCode", giftInfo.giftCode);
        params.addProperty("remark", remark.getText().toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        CountdownDialog3 progressDialog = new CountdownDialog3(getContext(), true);
        ApiClient.getInstance().getApiService()
                .sendGift(body)
                .compose(AsyncRunner.getSchedulerTransformer())
                .doOnSubscribe(subscription -> progressDialog.startLoading())
                .doOnTerminate(progressDialog::dismiss)
                .subscribe(new SendResponseCallback(this, giftInfo));
    }

    @Override
    public void onDismiss() {

    }

    /**
     * Shows the group at position. A new list is built, so later changes to giftInfos leave the
     * model's own list intact, and the indicator's child views are removed. selectedGift is not
     * changed here.
     */
    public void selectGiftType(int position) {
        giftInfos = new ArrayList<>();
        giftInfos.addAll(giftModels.get(position).giftInfoList);
        indicator.removeAllViews();
        adapter.items = giftInfos;
        adapter.notifyDataSetChanged();
        mRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Describes onClick's method-execution join point: public (modifier flags "1"), one View
     * parameter named v, returning void.
     */
    public static final JoinPoint.StaticPart ON_CLICK_STATIC_PART;
    static {
        Factory factory = new Factory("GiftBottomDialog.java", GiftBottomDialog.class);
        ON_CLICK_STATIC_PART = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.welvavio.social.im.gift.dialog.GiftBottomDialog", "android.view.View", "v", "", "void"), 0);
    }

    /**
     * Handles all five bound buttons. Any Throwable from handleClick is printed rather than
     * propagated, so a failing branch does not reach the click dispatcher.
     */
    @OnClick({R.id.tv_quit, R.id.tv_send_gift, R.id.close_tv, R.id.change, R.id.show})
    @Instrumented
    public void onClick(View view) {
        // lastClickTime is static, so one accepted click in any dialog starts the interval for all
        // of them.
        // drop repeated clicks that arrive within the filter interval
        if (!ClickDebouncer.isFastDoubleClick(view, 500)) {
            try {
                handleClick(this, view);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            // Repeated clicks are only logged and never handled.
            Log.e("ClickFilterHook", "重复点击,已过滤");
        }
    }

    /**
     * Static dispatcher that takes the dialog explicitly; each branch returns directly, so one
     * click runs exactly one action.
     */
    public static final void handleClick(GiftBottomDialog giftBottomDialog, View view) {
        VdsAgent.onClick(giftBottomDialog, view);
        switch (view.getId()) {
            case R.id.show: // show
                // Toggles between a short notice with btn_gray and the full terms with
                // btn_move_selector. expanded flips afterwards, so it then describes the text now
                // displayed.
                if (giftBottomDialog.expanded) {
                    giftBottomDialog.show.setText(Html.fromHtml(giftBottomDialog.appendImageTag("当她回复且收下您的礼物后，您才可继续与她聊天；", R.drawable.btn_gray), new ShowClickSpan(giftBottomDialog), null));
                } else {
                    giftBottomDialog.show.setText(Html.fromHtml(giftBottomDialog.appendImageTag("当她回复且收下您的礼物后，您才可继续与她聊天；当她拒收您的礼物时，您无法与她进行聊天，礼物金额将退回您的颜币账户内；礼物2小时内未被收取，视为失效，礼物金额将退回您的颜币账户内。", R.drawable.btn_move_selector), new ShowClickSpan(giftBottomDialog), null));
                }
                giftBottomDialog.expanded = !giftBottomDialog.expanded;
                return;
            case R.id.change: // change
                // Picks a message at a random index in [0, size), so with 3 messages the new text
                // can equal the current one. A list of one or zero messages only shows a toast.
                if (giftBottomDialog.selectedGift != null) {
                    if (giftBottomDialog.selectedGift.giftMessageList.size() > 1) {
                        giftBottomDialog.remark.setText(giftBottomDialog.selectedGift.giftMessageList.get(new Random().nextInt(giftBottomDialog.selectedGift.giftMessageList.size())).giftMessage);
                    } else {
                        ToastUtils.showToast("亲，小甜词穷了，请小主手动输入哦~");
                    }
                } else {
                    ToastUtils.showToast("亲，你还未选择礼物也~");
                }
                // Event 1056 is tracked in private mode whether or not the message changed.
                if (giftBottomDialog.privateMode) {
                    Analytics.init();
                    Analytics.track("1056", "");
                    return;
                }
                return;
            case R.id.close_tv: // closeTv
                // The send request reads the box at send time, so clearing it here empties the
                // next remark.
                giftBottomDialog.remark.getText().clear();
                return;
            case R.id.tv_send_gift: // mTvSend
                // Without a gift, the toast is shown and nothing is tracked. With one, the request
                // starts and is tracked at once, before any response, as 1072 in private mode and
                // 1071 otherwise.
                if (giftBottomDialog.selectedGift != null) {
                    giftBottomDialog.sendGift(giftBottomDialog.selectedGift);
                } else {
                    ToastUtils.showToast("亲，你还未选择礼物也~");
                    return;
                }
                if (giftBottomDialog.privateMode) {
                    Analytics.init();
                    Analytics.track("1072", giftBottomDialog.selectedGift.giftCode);
                    return;
                }
                Analytics.init();
                Analytics.track("1071", giftBottomDialog.selectedGift.giftCode);
                return;
            case R.id.tv_quit: // mTvQuit
                giftBottomDialog.dismiss();
                return;
            default:
                return;
        }
    }
}
