/*
 * Renders the signed-in user's personal page: the profile header, follow and fan counts, labels,
 * VIP and goddess badges, balance, and a set of one-time guide dialogs. Data arrives two ways: the
 * presenter calls back through the PersonalView methods, and EventBus delivers MessageBean,
 * AlbumListBean and ToggleBean events on the main thread. Profile values are read from UserPrefs
 * and written back to it, so bindUserInfo can fill the header before any network reply. The guide
 * dialogs share the guideShowing flag: a guide created while it is true waits in its field until
 * setGuideShowing(false) shows it. initView registers with EventBus and onDestroy unregisters.
 */
package com.welvavio.social.personal;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.attachment.JLog;
import com.netease.nim.uikit.common.ToastHelper;
import com.welvavio.social.base.BaseMVPFragment;
import com.welvavio.social.bean.AccountBalanceModel;
import com.welvavio.social.bean.AlbumVO;
import com.welvavio.social.bean.LabelVO;
import com.welvavio.social.bean.UserModel;
import com.welvavio.social.bean.UserRelationStatisticsVO;
import com.welvavio.social.home.MilkAboutMeActivity;
import com.welvavio.social.home.NewUserInfoActivity;
import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.square.MyPublishActivity;
import com.welvavio.social.utils.SingleClick;
import com.welvavio.social.view.CustomScrollView;
import com.welvavio.social.view.LabelsView;
import com.welvavio.social.view.RoundedImageView;

import app.event.AlbumListBean;
import app.event.MessageBean;
import app.event.RefreshPhotoEvent;
import app.event.ToggleBean;
import app.net.callback.ApiClient;
import app.net.callback.ApiRequests;
import app.personal.listener.BooleanResponseObserver;
import app.personal.listener.ComponentInfoCallback;
import app.personal.listener.GoddessStatusCallback;
import app.personal.listener.LabelTextProvider;
import app.personal.listener.MinePresenter;
import app.personal.listener.PerfectInfoLabelListener;
import app.personal.listener.PersonalActionObserver;
import app.personal.listener.PersonalBooleanObserver;
import app.personal.listener.PersonalDismissListener;
import app.personal.listener.PersonalPhotoGuideDismissListener;
import app.personal.listener.PersonalFragmentDismissListener;
import app.personal.listener.PersonalView;
import app.dialog.MineGuideDialog;
import app.dialog.PersonalFragmentResultListener;
import app.dialog.PhotoGuideDialog;
import app.dialog.SimpleDialog;
import app.util.AsyncRunner;
import app.util.ImageLoadManager;
import app.util.PrefKeys;
import app.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalFragment extends BaseMVPFragment<MinePresenter> implements PersonalView {
    /**
     * Tag that newInstance uses to find an instance already held by the FragmentManager.
     */
    public static final String TAG = PersonalFragment.class.getSimpleName();
    @BindView(R.id.face_iv)
    public ImageView faceImage;
    @BindView(R.id.name_tv)
    public TextView nameTv;
    @BindView(R.id.introduce_tv)
    public TextView introduceTv;
    @BindView(R.id.cl_go)
    public ConstraintLayout ll_go;
    @BindView(R.id.guanzhu_tv)
    public TextView guanzhuTv;
    @BindView(R.id.fen_tv)
    public TextView fenTv;
    @BindView(R.id.quanzi_tv)
    public TextView quanziTv;
    @BindView(R.id.activity_tv)
    public TextView activityTv;
    @BindView(R.id.labels)
    public LabelsView labelsView;
    @BindView(R.id.red_girl_iv)
    public ImageView redGirlIv;
    @BindView(R.id.red_tv)
    public TextView redTv;
    public @BindView(R.id.really_ll)
    ImageView reallyLl;
    @BindView(R.id.cl_to_info)
    public ConstraintLayout cl_goddess;
    @BindView(R.id.iv_tui_1)
    public ImageView ivTui1;
    @BindView(R.id.iv_tui_2)
    public ImageView ivTui2;

    @BindView(R.id.iv_tui_3)
    public ImageView ivTui3;
    @BindView(R.id.rv_tui_1)
    public RelativeLayout rvTui1;
    @BindView(R.id.rv_tui_2)
    public RelativeLayout rvTui2;
    @BindView(R.id.rv_tui_3)
    public RelativeLayout rvTui3;

    @BindView(R.id.tv_photo_num)
    public TextView tv_photo_num;

    @BindView(R.id.tv_my_num)
    public TextView tv_my_num;
    @BindView(R.id.tv_yanbi)
    public TextView tv_yanbi;
    @BindView(R.id.tv_goddess_status)
    public TextView tv_goddess_status;
    @BindView(R.id.tv_btn)
    public TextView tv_btn;


    @BindView(R.id.iv_sex)
    public ImageView iv_sex;
    @BindView(R.id.iv_red_dot)
    public ImageView iv_red_dot;

    @BindView(R.id.head_view)
    public RelativeLayout mHeadView;
    @BindView(R.id.scrollview)
    public CustomScrollView mScrollView;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.ll_title)
    public LinearLayout ll_title;
    /**
     * Scroll distance, in pixels, over which the title bar fades in. It is measured after layout
     * in initView and stays 0 until then; with 0, any positive scroll takes the fully opaque
     * branch, so the fade never divides by zero.
     */
    public int headerOffset;
    @BindView(R.id.icon)
    public RoundedImageView iv_icon;

    @BindView(R.id.tv_tui_3)
    public TextView tv_tui_3;
    @BindView(R.id.tv_tui_1)
    public TextView tvTui1;
    @BindView(R.id.tv_tui_2)
    public TextView tvTui2;

    //vip
    @BindView(R.id.mia_vip)
    public ImageView vipIv;
    @BindView(R.id.l_vip)
    public RelativeLayout layout_vip;
    @BindView(R.id.tv_vip_time)
    public TextView tv_vip_time;
    @BindView(R.id.vip_line)
    public View vip_line;

    @BindView(R.id.tv_yaoqingjilu)
    public TextView mRedVisitorTv;

    @BindView(R.id.tv_visitor)
    public TextView mTvVisitor;

    /**
     * Backing list for labelsView. showLabels rebuilds it and always adds one extra add entry, so
     * it is never empty once labels are shown.
     */
    public ArrayList<LabelVO> labels = new ArrayList<>();

    public SimpleDialog guideDialog;
    public PhotoGuideDialog photoGuideDialog;
    public PersonalFragmentResultListener vipGuideDialog;
    public MineGuideDialog mineGuideDialog;
    public List<AlbumVO> albums;
    public boolean guideShowing;
    /**
     * Set in initView, which runs before any other method here reads it.
     */
    public UserPrefs prefHelper;
    /**
     * Each load flag is set by its own response and cleared by resetLoadFlags only once both are
     * true.
     */
    public boolean balanceLoaded;
    public boolean userLoaded;
    public UserModel user;
    /**
     * Avatar URL last loaded into faceImage. bindUserInfo compares against it to avoid reloading
     * the same picture.
     */
    public String headPic;

    /**
     * Returns the fragment already registered under TAG, or a new one. The new fragment is not
     * added to the manager here.
     */
    public static PersonalFragment newInstance(FragmentManager fragmentManager) {
        PersonalFragment fragment = (PersonalFragment) fragmentManager.findFragmentByTag(PersonalFragment.TAG);
        if (null == fragment) {
            fragment = new PersonalFragment();
        }

        return fragment;
    }


    @Override
    public void initViews(View root) {
        // Base-class page id, set before initView builds the page.
        pageId = 1143;
        initView();
    }

    @Override
    public void initData() {
        // Requests page components and, for female accounts only, the verification status.
        loadMineInfo();
        showGoddessTip();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_personal;
    }

    /**
     * Sticky subscriber, so a MessageBean posted sticky before initView registers is delivered at
     * registration. onSelectImageOrVideoEvent also receives every MessageBean, and each method
     * acts only on its own titles. The title must be non-null, because a switch on a null String
     * throws NullPointerException.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean event) {
        String title = event.getTitle();
        switch (title) {
            case "fan_red_dot":
                iv_red_dot.setVisibility(View.VISIBLE);
                break;
            case "visitor_red_dot":
                String tag = event.getTag();
                // The tag carries the visitor badge text. An empty tag or "0" hides the badge
                // instead of showing a zero.
                if (!TextUtils.isEmpty(tag) && !"0".equals(tag)) {
                    mRedVisitorTv.setVisibility(View.VISIBLE);
                    mRedVisitorTv.setText(tag);
                } else {
                    mRedVisitorTv.setVisibility(View.GONE);
                }
            default:
                break;
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only when the base class's reportEnabled flag is set.
        if (reportEnabled) {

            refreshAll();
            showGoddessTip();
            presenter.loadBaseInfo();
        }
    }

    /**
     * Records whether a guide is on screen. On false, it shows at most one pending guide, tried in
     * the order photo, VIP, mine. Only the photo guide is marked as seen here; the VIP guide is
     * marked inside showVipGuideDialog.
     */
    public void setGuideShowing(boolean showing) {
        guideShowing = showing;
        if (!showing) {
            if (photoGuideDialog != null) {

                photoGuideDialog.showGuide();
                saveGuideShown(true);
            } else if (vipGuideDialog != null) {
                showVipGuideDialog();
            } else if (mineGuideDialog != null) {
                showMineGuideDialog();
            }
        }
    }

    /**
     * The key is PHOTO_GUIDE_SHOWN followed by the stored user id, so each account on the device
     * keeps its own flag. apply() writes asynchronously.
     */
    public final void saveGuideShown(boolean value) {
        SharedPreferences.Editor editor = prefHelper.getConfigEditor();
        editor.putBoolean(PrefKeys.PHOTO_GUIDE_SHOWN + prefHelper.getString2(PrefKeys.USER_ID, ""), value);
        editor.apply();
    }

    /**
     * With flag true, creates the mine guide. It shows at once unless another guide is showing;
     * otherwise it waits for setGuideShowing(false).
     */
    public final void showMineGuide(boolean flag) {
        if (flag) {
            mineGuideDialog = new MineGuideDialog(getActivity());
            if (!guideShowing) {
                showMineGuideDialog();
            }
        }
    }

    public final void checkVipGuide() {
        // only for users who are not goddesses and have not seen this guide yet
        if (null == user || null == user.getGoddessInfo() || !user.getGoddessInfo().isGoddess()) {
            // A per-user flag, so the guide appears at most once per account. It is set when the
            // dialog is actually shown, so a deferred guide is not yet marked.
            boolean shown = prefHelper.getBoolean3(PrefKeys.VIP_GUIDE_SHOWN + prefHelper.getString2(PrefKeys.USER_ID, ""), false);
            if (!shown) {
                vipGuideDialog = new PersonalFragmentResultListener(getActivity());
                if (!guideShowing) {
                    showVipGuideDialog();
                }
            }
        }
    }

    /**
     * Clears CACHED_LIST and sets prefHelper before bindUserInfo and the scroll listener read
     * preferences. The EventBus registration here delivers pending sticky MessageBean events right
     * away.
     */
    public final void initView() {
        PrefKeys.CACHED_LIST.clear();
        prefHelper = UserPrefs.peekInstance();

        EventBus.getDefault().register(this);

        bindUserInfo();
        // Posted so it runs after layout; measured heights are 0 before then.
        mHeadView.post(() -> {
            headerOffset = mHeadView.getHeight() + ll_title.getHeight();
        });
        // fade the title bar in while scrolling over the header
        mScrollView.setOnScrollListener(y -> {
            if (y <= 0) {
                mHeadView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                ll_title.setBackgroundColor(Color.argb(0, 255, 255, 255));
                mTvTitle.setTextColor(Color.argb(0, 0x33, 0x33, 0x33));
                iv_icon.setAlpha(0f);
            } else if (y <= headerOffset) {
                // Linear fade. For example, with headerOffset 400 and y 100, scale is 0.25 and
                // alpha is (int)(255 × 0.25) = 63.
                float scale = (float) y / headerOffset;
                int alpha = (int) (255 * scale);
                mHeadView.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                ll_title.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                mTvTitle.setTextColor(Color.argb(alpha, 0x33, 0x33, 0x33));
                iv_icon.setAlpha(scale);
            } else {
                mHeadView.setBackgroundColor(Color.argb(255, 255, 255, 255));
                ll_title.setBackgroundColor(Color.argb(255, 255, 255, 255));
                mTvTitle.setTextColor(Color.argb(255, 0x33, 0x33, 0x33));
                iv_icon.setAlpha(1f);
            }
        });
        // Whatever the stored sex value, both branches leave the VIP row and its divider visible.
        int role = prefHelper.getInt2(PrefKeys.USER_SEX, 0);
        if (role == 2) {
            layout_vip.setVisibility(View.VISIBLE);
            vip_line.setVisibility(View.VISIBLE);
        } else {
            layout_vip.setVisibility(View.VISIBLE);
            vip_line.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Selects index labels.size() - 1. showLabels guarantees at least one entry, so the index is
     * never negative. With real labels, the add entry sits at index 0 and the selection falls on
     * the last real label.
     */
    public final void initLabels() {
        labelsView.setLabels(1, labels, new LabelTextProvider(this));
        labelsView.setSelects(new int[]{labels.size() - 1});
        labelsView.setOnLabelClickListener(new PerfectInfoLabelListener(this));

    }

    public final void loadMineInfo() {
        // Requests the "MINE" page components; ComponentInfoCallback handles the reply.
        ApiRequests.getInstance().fetchPageComponents(this,
                "MINE",
                new ComponentInfoCallback(this));
    }

    /**
     * Posts an empty JSON object body to the invite-flag endpoint. bindToLife ties the call to the
     * fragment's lifecycle, and BooleanResponseObserver receives the result on the scheduler that
     * the transformer picks.
     */
    public final void requestUserStatistics() {
        JsonElement element = new JsonObject();
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), element.toString());
        ApiClient
                .getInstance()
                .getApiService()
                .queryNewInviteFlag(body)
                .compose(bindToLife())
                .compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new BooleanResponseObserver(this));

    }

    public final void copyToClipboard(String text) {
        // hostContext comes from BaseMVPFragment.
        ClipboardManager clipboardManager = (ClipboardManager) hostContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, text);
        clipboardManager.setPrimaryClip(clipData);
        // The success toast appears only when the clipboard reports a primary clip after the
        // write.
        if (clipboardManager.hasPrimaryClip()) {
            clipboardManager
                    .getPrimaryClip()
                    .getItemAt(0)
                    .getText();
            ToastHelper.showToast(hostContext, "复制成功！");
        }

    }

    /**
     * Fires independent requests whose replies may come back in any order, so each view callback
     * updates only its own part of the page. Subscribers to RefreshPhotoEvent reload the album.
     */
    public final void refreshAll() {
        presenter.loadBaseInfo();
        presenter.loadAccountBalance();
        presenter.loadRelationStats();
        presenter.loadRecordList();
        requestUserStatistics();
        EventBus.getDefault().post(new RefreshPhotoEvent());
    }

    public final void bindUserInfo() {
        // faceImage is reloaded only when no avatar has been loaded yet or the stored URL has
        // changed. iv_icon, the small title-bar avatar, is reloaded on every call.
        if (TextUtils.isEmpty(headPic) || !headPic.equals(prefHelper.getString2(PrefKeys.HEAD_PIC, ""))) {
            headPic = prefHelper.getString2(PrefKeys.HEAD_PIC, "");
            ImageLoadManager.getInstance().loadDefaultAvatar(getContext(), faceImage, headPic);
        }
        nameTv.setText(prefHelper.getString2(PrefKeys.NICK_NAME, ""));
        introduceTv.setText(prefHelper.getString2(PrefKeys.INTRODUCE, ""));
        // Sex value 2 shows the goddess entry and the female icon. Any other value, including the
        // default 0, hides the entry and shows the male icon.
        cl_goddess.setVisibility(prefHelper.getInt2(PrefKeys.USER_SEX, 0) == 2 ? View.VISIBLE : View.GONE);
        iv_sex.setImageResource(prefHelper.getInt2(PrefKeys.USER_SEX, 0) == 2 ? R.mipmap.ic_female_account : R.mipmap.ic_male_account);
        ImageLoadManager.getInstance().loadDefaultAvatar(getContext(), iv_icon, headPic);
        mTvTitle.setText(prefHelper.getString2(PrefKeys.NICK_NAME, ""));

    }

    public final void showPhotoGuide() {

        // Only for non-VIP users who have not yet seen the photo guide under the current user id.
        if (!UserPrefs.peekInstance().getBoolean3(PrefKeys.IS_VIP, false)
                && !prefHelper.getBoolean3(PrefKeys.PHOTO_GUIDE_SHOWN + prefHelper.getString2(PrefKeys.USER_ID, ""), false)) {
            photoGuideDialog = new PhotoGuideDialog(getActivity());
            if (!guideShowing) {
                photoGuideDialog.showGuide();
                saveGuideShown(true);
            }

            // Closes guideDialog if it is open, so it does not sit under the photo guide.
            if (guideDialog != null && guideDialog.isShowing()) {
                guideDialog.dismiss();
            }
            photoGuideDialog.setOnDismissListener(new PersonalPhotoGuideDismissListener(this));
        }
    }

    public final void showVipGuideDialog() {
        // Requires vipGuideDialog to be non-null. The seen flag is written when the guide appears,
        // not when it is dismissed.
        vipGuideDialog.showGuide();
        SharedPreferences.Editor editor = prefHelper.getConfigEditor();
        editor.putBoolean(PrefKeys.VIP_GUIDE_SHOWN + prefHelper.getString2(PrefKeys.USER_ID, ""), true);
        editor.apply();
        vipGuideDialog.setOnDismissListener(new PersonalFragmentDismissListener(this));
    }

    public final void showMineGuideDialog() {
        // Requires mineGuideDialog to be non-null. No preference flag is written, so this guide is
        // shown again whenever showMineGuide(true) is called.
        mineGuideDialog.showGuide();
        mineGuideDialog.setOnDismissListener(new PersonalDismissListener(this));
    }

    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter();
    }

    /**
     * Static forwarders that let code holding only a fragment reference change its badge or guide
     * fields.
     */
    public static void updateRedTv(PersonalFragment fragment, boolean visible) {
        fragment.setRedTvVisible(visible);
    }

    public static void setMineGuideShown(PersonalFragment fragment, boolean flag) {
        fragment.showMineGuide(flag);
    }

    public static void setMineGuideDialog(PersonalFragment fragment, MineGuideDialog dialog) {
        fragment.mineGuideDialog = dialog;
    }

    public static void setPhotoGuideDialog(PersonalFragment fragment, PhotoGuideDialog dialog) {
        fragment.photoGuideDialog = dialog;
    }

    public static void setVipGuideDialog(PersonalFragment fragment, PersonalFragmentResultListener dialog) {
        fragment.vipGuideDialog = dialog;
    }

    /**
     * Toggles the red text between VISIBLE and GONE; ToggleBean events also drive it.
     */
    public final void setRedTvVisible(boolean visible) {
        if (visible) {
            redTv.setVisibility(View.VISIBLE);
        } else {
            redTv.setVisibility(View.GONE);
        }

    }

    @Override
    public void showLabels(List<LabelVO> labels) {
        this.labels.clear();
        this.labels.addAll(labels);
        if (this.labels.size() == 0) {
            this.labels.add(new LabelVO("添加", this.labels.size(), "+ 选择属于您的个性标签获得更多关注"));
        } else {
            this.labels.add(0, new LabelVO("添加", this.labels.size(), "+ 添加"));
        }
        initLabels();
    }

    @Override
    public void updateAccountBalance(AccountBalanceModel model) {
        // Sets its half of the load-round state before resetLoadFlags checks both flags.
        balanceLoaded = true;
        resetLoadFlags();
        SharedPreferences.Editor editor = UserPrefs.peekInstance().getConfigEditor();
        // The amounts are stored as strings by concatenation, so a null amount is saved as the
        // text "null".
        editor.putString(PrefKeys.FACE_BALANCE, model.getFaceBalanceAmount() + "");
        editor.putString(PrefKeys.REWARD_BALANCE, model.getRewardBalanceAmount() + "");
        editor.putString(PrefKeys.RECHARGE_BALANCE, model.getRechargeBalanceAmount() + "");
        editor.putString(PrefKeys.INCOME_BALANCE, model.getIncomeBalanceAmount() + "");
        editor.apply();
        // The coin text is shown only for a non-empty face balance. Otherwise the view keeps its
        // previous state.
        if (!TextUtils.isEmpty(model.getFaceBalanceAmount())) {
            tv_yanbi.setVisibility(View.VISIBLE);
            tv_yanbi.setText(model.getFaceBalanceAmount() + "颜币");
        }
    }

    /**
     * Clears both flags once both the user and balance responses of a round have arrived, so each
     * round starts fresh. It does nothing when detached. showError calls it without setting either
     * flag.
     */
    public final void resetLoadFlags() {
        if (!isAdded()) {
            return;
        }
        if (userLoaded && balanceLoaded) {
            balanceLoaded = false;
            userLoaded = false;
        }
    }

    @Override
    public void updateRelationStatistics(UserRelationStatisticsVO statistics) {
        // Counts are concatenated with "" so setText gets a CharSequence. Passing an int would be
        // treated as a string resource id.
        guanzhuTv.setText("" + statistics.getFollowingNumber());
        fenTv.setText("" + statistics.getFollowerNumber());
        quanziTv.setText("" + statistics.getDynamicCount());
        activityTv.setText("" + statistics.getActivityCount());
        // An album count of zero shows empty text, while a visitor count of zero still shows "0".
        tv_photo_num.setText(statistics.getAlbumCount() == 0 ? "" : "" + statistics.getAlbumCount());
        mTvVisitor.setText(statistics.getVisitorCount() == 0 ? "0" : "" + statistics.getVisitorCount());
    }

    @Override
    public void updateUserInfo(UserModel user) {
        JLog.d("女神认证 ---- " + new Gson().toJson(user));
        userLoaded = true;
        // The user is stored before resetLoadFlags and the guide checks, which read it.
        this.user = user;
        resetLoadFlags();
        // Saved to preferences before bindUserInfo, which reads the header fields back from them.
        UserPrefs.peekInstance().saveUser(user);
        bindUserInfo();
        // The photo guide check reads IS_VIP before the block below updates it, so it uses the
        // previously stored VIP status.
        showPhotoGuide();
        // userRole is an int in UserModel, so it is always present here.
        if (null != (Integer) user.getUserRole()) {

            if (null != user.getVipInfo() && user.getVipInfo().isVip()) {
                showBadge(true, vipIv, user.getVipInfo().getVipIcon(), user.getVipInfo().getVipIconJumpUrl());
                if (TextUtils.isEmpty(user.getVipInfo().getOverdueTime())) {
                    tv_vip_time.setText("开通会员，尊享多种权益");
                } else {
                    tv_vip_time.setText("有效期至" + user.getVipInfo().getOverdueTime());
                }
                UserPrefs.peekInstance().putBoolean(PrefKeys.IS_VIP, true);
                UserPrefs.peekInstance().putInt(PrefKeys.MEMBER_STATUS, 1);
            } else {
                showBadge(false, vipIv, null, null);
                UserPrefs.peekInstance().putBoolean(PrefKeys.IS_VIP, false);
                UserPrefs.peekInstance().putInt(PrefKeys.MEMBER_STATUS, 0);
            }
            // This marks the photo guide as seen on every user response, so after the first
            // response showPhotoGuide finds the flag already set.
            saveGuideShown(true);
        }
        // A goddess gets the badge and the audit-popup request. A non-goddess female has the badge
        // hidden and may get the VIP guide. Any other user changes nothing here.
        if (null != user.getGoddessInfo() && user.getGoddessInfo().isGoddess()) {
            showBadge(true, redGirlIv, user.getGoddessInfo().getGoddessIcon(), user.getGoddessInfo().getGoddessJumpUrl());
            requestGoddessInfo();
        } else {
            if (user.getSex() == 2) {
                showBadge(false, redGirlIv,
                        null == user.getGoddessInfo() ? null : user.getGoddessInfo().getGoddessIcon(),
                        null == user.getGoddessInfo() ? null : user.getGoddessInfo().getGoddessJumpUrl());
                checkVipGuide();
            }
        }

        if (!TextUtils.isEmpty(user.getHeadPic())) {
            // With a head picture, the value sent is true only when albumAvailable is 0. Without
            // one, the photo event is sent only when albumAvailable is 1, and its value is then
            // always true.
            EventBus.getDefault().post(new MessageBean("close_guide_head", user.getAlbumAvailable() == 0 ? true : false));
        } else {
            if (user.getAlbumAvailable() == 1) {
                EventBus.getDefault().post(new MessageBean("close_guide_photo", TextUtils.isEmpty(user.getHeadPic())));
            }
        }
        // A new listener replaces the previous one on each user response.
        vipIv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View view) {
                Intent intent = new Intent(hostContext, VipCenterActivity.class);
                startActivity(intent);
            }
        });
        // This text is what the copy action in onClick puts on the clipboard.
        tv_my_num.setText(user.getUserIdNo());
    }

    public final void showGoddessTip() {
        // Only sex value 2 queries the verification status; GoddessStatusCallback handles the
        // reply.
        if (prefHelper.getInt2(PrefKeys.USER_SEX, 0) == 2) {
            ApiRequests.getInstance().fetchVerifyStatus(this, new GoddessStatusCallback(this));
        }
    }

    @Override
    public void showError(String message) {
        resetLoadFlags();
    }

    /**
     * Only toggles visibility, between VISIBLE and GONE.
     */
    public final void showBadge(boolean showing, ImageView v, String iconUrl, String jumpUrl) {
        if (showing) {
            v.setVisibility(View.VISIBLE);
            TextUtils.isEmpty(jumpUrl);
        } else {
            v.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetUserPhotoEvent(AlbumListBean event) {
        // Created on first use, then cleared and refilled, so albums always mirrors the latest
        // event.
        if (this.albums == null) {
            this.albums = new ArrayList<>();
        }
        this.albums.clear();
        this.albums.addAll(event.albums);
        if (event.albums.size() > 0) {
            // Posted only when albums exist and the user has a head picture, so the value sent is
            // always false.
            if (null != user && !TextUtils.isEmpty(user.getHeadPic())) {
                EventBus.getDefault().post(new MessageBean("close_guide_photo", TextUtils.isEmpty(user.getHeadPic())));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowOrHidePersonCountEvent(ToggleBean event) {
        setRedTvVisible(event.enabled);
    }

    public final void requestGoddessInfo() {
        // Sends an empty JSON object to the goddess audit-popup endpoint. Unlike
        // requestUserStatistics, it is not bound to the fragment's lifecycle.
        JsonElement element = new JsonObject();
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), element.toString());
        ApiClient
                .getInstance()
                .getApiService()
                .showGoddessAuditPassPopup(body)
                .compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new PersonalBooleanObserver(this));
    }


    public final void requestPhotoStatus() {
        // Called when the invite entry is tapped. It sends an empty JSON object to the endpoint
        // that clears the new-invite red point, and PersonalActionObserver receives the result.
        JsonElement element = new JsonObject();
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), element.toString());
        ApiClient
                .getInstance()
                .getApiService()
                .deleteNewInviteRedPoint(body)
                .compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new PersonalActionObserver(this));
    }

    /**
     * Non-sticky subscriber for the same MessageBean type as onMessageEvent. "update_status"
     * re-queries the verification status and the base info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectImageOrVideoEvent(MessageBean event) {
        String title = event.getTitle();
        switch (title) {
            case "update_status":
                showGoddessTip();
                presenter.loadBaseInfo();
                break;

            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the page becomes visible again, it reloads base info, balance and relation counts,
        // plus the goddess tip and photos. Unlike refreshAll, it does not request the record list
        // or the invite flag.
        if (!hidden) {
            presenter.loadBaseInfo();
            presenter.loadAccountBalance();
            presenter.loadRelationStats();
            showGoddessTip();
            EventBus.getDefault().post(new RefreshPhotoEvent());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so no events reach the fragment after
        // destruction.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.ll_guanzhu,
            R.id.ll_fen,
            R.id.rl_invite,
            R.id.rl_chongzhi,
            R.id.cl_to_info,
            R.id.rl_setting,
            R.id.face_iv,
            R.id.name_tv,
            R.id.ll_milk_about,
            R.id.ll_go,
            R.id.rl_photo,
            R.id.iv_edit,
            R.id.rl_my_num,
            R.id.l_vip,
            R.id.rl_feedback,
            R.id.notices_ll,
            R.id.layout_visitor})
    @SingleClick
    public void onClick(View v) {
        // Taps are filtered through @SingleClick before this switch runs.
        switch (v.getId()) {
            //复制
            case R.id.rl_my_num:
                copyToClipboard(tv_my_num.getText().toString());
                break;
            case R.id.layout_visitor:
                Intent visitorIntent = new Intent(getActivity(), VisitorActivity.class);
                getActivity().startActivity(visitorIntent);
                mRedVisitorTv.setVisibility(View.GONE);
                break;
            // Falls through on purpose: a fans tap hides the fan dot, then shares the list-opening
            // code below with type 1. A follows tap opens the same list with type 0.
            case R.id.ll_fen:
                iv_red_dot.setVisibility(View.GONE);
            case R.id.ll_guanzhu:
                Intent intent = new Intent(getActivity(), AttentionActivity.class);
                if (v.getId() == R.id.ll_fen) {
                    intent.putExtra("type", 1);
                } else {
                    intent.putExtra("type", 0);
                }

                getActivity().startActivity(intent);
                break;
            case R.id.l_vip:
                Intent intent2 = new Intent(hostContext, VipCenterActivity.class);
                hostContext.startActivity(intent2);
                break;
            case R.id.rl_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.name_tv:
            case R.id.notices_ll:
            case R.id.face_iv:
                // Profile entries do nothing until updateUserInfo has set user, because the user
                // id is needed for the intent.
                if (null == user) {
                    return;
                }
                Intent intent1 = new Intent(getContext(), NewUserInfoActivity.class);
                intent1.putExtra("user_id_key", user.getUserId());
                startActivity(intent1);
                break;
            case R.id.rl_feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.rl_photo:
                startActivity(new Intent(getActivity(), PhotoActivity.class));
                break;
            //充值专区
            case R.id.rl_chongzhi:
                // Web pages open at PrefKeys.WEB_URL plus a path, with an entry code passed
                // through.
                X5WebActivity.startWithEnterCode(getActivity(), PrefKeys.WEB_URL + "balance/index", false, 1149);
                break;
            case R.id.rl_invite:
                // Clears the invite red point on the server and logs the action before opening the
                // invitation page.
                requestPhotoStatus();
                ApiRequests.getInstance().logAction("1041", "");

                X5WebActivity.startWithEnterCode(getActivity(), PrefKeys.WEB_URL + "userCenter/invitation", false, 1155);
                break;
            case R.id.ll_milk_about:
                startActivity(new Intent(getActivity(), MilkAboutMeActivity.class));
                break;
            ///我的动态
            case R.id.ll_go:
                startActivity(new Intent(((BaseMVPFragment) this).hostContext, MyPublishActivity.class));
                break;
            //修改个人资料
            case R.id.iv_edit:
                startActivity(new Intent(((BaseMVPFragment) this).hostContext, EditUserInfoActivity.class));
                break;
            //女神认证
            case R.id.cl_to_info:
                Intent intent3 = new Intent(getActivity(), GoddessVerifyActivity.class);
                getActivity().startActivity(intent3);
                break;
            default:
                break;
        }
    }
}
