/*
 * Runs the match screen: it loads the free-match count, the talk model and optionally the match
 * gifts from the API, plays SVGA animations, and shows the match result in dialogs. Listener and
 * observer classes are handed this activity and drive it back through its public fields and
 * methods, so the flags and matchObject are shared state between them. Free users spend one of a
 * limited daily count per match, while female or certified users skip counting entirely. initView
 * registers the activity on EventBus and onDestroy unregisters it, and the two @Subscribe handlers
 * update the topic and clear the pending match.
 */
package com.welvavio.social.home.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.opensource.svgaplayer.SVGAImageView;
import com.welvavio.social.R;
import com.welvavio.social.home.model.MatchObject;
import com.welvavio.social.home.model.TalkModel;
import com.welvavio.social.im.gift.model.GiftInfoRespDto;

import com.opensource.svgaplayer.SVGAParser;
import app.base.BaseMvpActivity;
import app.base.mvp.MvpPresenter;
import app.event.TextBean;
import app.event.PageIndexBean;
import app.event.MessageBean;
import app.home.dialog.CommonDialog;
import app.home.listeners.MilkTeaDialogCallback;
import app.home.listeners.SvgaPlayCallback;
import app.home.listeners.SvgaPlayOnHoldCallback;
import app.home.listeners.TouchHoldTimeoutCallback;
import app.home.listeners.MilkTeaTouchListener;
import app.home.listeners.BuyVipDialogCallback;
import app.home.listeners.MatchObserver;
import app.home.listeners.TalkModelObserver;
import app.home.listeners.LoginCheckCallback;
import app.home.listeners.ActivityRefreshCallback;
import app.home.listeners.GiftListObserver;
import app.home.listeners.MatchNumObserver;
import app.home.listeners.SvgaTimedPlayCallback;
import app.net.callback.ApiClient;
import app.gift.dialog.LoadingDialog;
import app.util.AsyncRunner;
import app.util.PrefKeys;
import app.util.StringUtils;
import app.util.UserPrefs;
import app.dialog.MatchFailDialog;
import app.dialog.MatchObjectDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MilkTeaActivity extends BaseMvpActivity {

    /**
     * Intent extra read in initView: a value of 1 makes the screen load the match gifts as soon as
     * it opens.
     */
    public static String flagKey = "key_flag";

    public SVGAParser svgaLoader;

    @BindView(R.id.jump)
    public TextView jump;

    @BindView(R.id.num)
    public TextView num;

    /**
     * Stays 0 until MatchNumObserver reports a count, or is set to Integer.MAX_VALUE for users who
     * are never limited.
     */
    public int remainingFreeTimes = 0;

    @BindView(R.id.push_topic)
    public TextView pushTopic;

    @BindView(R.id.long_match)
    public TextView longMatch;

    @BindView(R.id.svga_image)
    public SVGAImageView svgaImage;

    public Long timeStamp = 0L;

    public boolean matching = false;
    public boolean pullStarted = false;
    public boolean animating = false;
    public boolean matchReady = false;

    public MatchObject matchObject;  // 匹配对象

    public List<GiftInfoRespDto> giftList;

    public TalkModel talkModel;

    public void playPullAnimation(){
        // A pull animation is never started once a match is in progress.
        if(matching) return;
        svgaImage.setLoops(1);
        // Keeps the last frame on screen after the single loop ends, instead of blanking the view.
        svgaImage.setClearsAfterStop(false);
        svgaLoader.decodeFromAssets("match_pull.svga", new SvgaTimedPlayCallback(this));
    }

    public void resetState(){
        // Clears all three match flags so a new press-and-hold can start a fresh attempt.
        animating = false;
        matching = false;
        matchReady = false;
        svgaImage.setLoops(1);
        svgaLoader.decodeFromAssets("match_pull.svga", new SvgaPlayOnHoldCallback(this));
        svgaImage.setCallback(new TouchHoldTimeoutCallback(this));
    }

    public void loadMatchGifts() {
        // A request started after the activity begins finishing would open a dialog on a window
        // that is going away.
        if (MilkTeaActivity.this.isFinishing() || MilkTeaActivity.this.isDestroyed()) return;
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.createDialog();
        loadingDialog.updateMessage("加载中", 5);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("giftScene", "TALK_MATCH");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The loading dialog appears when the request is subscribed and is dismissed on success or
        // error alike.
        ApiClient.getInstance().getApiService().getGiftList(requestBody)
                .compose(AsyncRunner.getSchedulerTransformer())
                .doOnSubscribe(disposable -> loadingDialog.show())
                .doOnTerminate(loadingDialog::dismiss2)
                .subscribe(new GiftListObserver(this));
    }

    public void clearMatch() {
        // Drops the old match before the new request, so a late dialog can't show a stale partner.
        if (matchObject != null) matchObject = null;
        ApiClient.getInstance().getApiService().getMatchObject().compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new MatchObserver(this));
    }

    public void loadFreeCount() {
        ApiClient.getInstance().getApiService().getMatchNum().compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new MatchNumObserver(this));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        compatStatusBar(true, "#00ffffff");
        svgaLoader = new SVGAParser(this);
        giftList = new ArrayList<>();
        // Unlimited users get MAX_VALUE and a hidden counter, so the remote count is never fetched
        // for them.
        if (UserPrefs.peekInstance().isFemaleOrCertified()) {
            remainingFreeTimes = Integer.MAX_VALUE;
            num.setVisibility(View.INVISIBLE);
        } else {
            num.setVisibility(View.VISIBLE);
            loadFreeCount();
        }

        longMatch.setOnTouchListener(new MilkTeaTouchListener(this));

        loadTalkModel();

        // Both a missing intent and a missing extra (default 0) skip the gift load.
        if (getIntent() != null && getIntent().getIntExtra(flagKey, 0) == 1) {
            loadMatchGifts();
        }

        // Registration comes last, after the views and requests are set up; onDestroy undoes it.
        EventBus.getDefault().register(MilkTeaActivity.this);
    }

    public void loadTalkModel(){
        ApiClient.getInstance().getApiService().getTalkModel().compose(AsyncRunner.getSchedulerTransformer()).subscribe(new TalkModelObserver(this));
    }

    @Override
    public MvpPresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_milk_tea;
    }

    @OnClick({R.id.jump, R.id.pushTopic, R.id.iv_close})
    public void jumpClick(View v) {
        switch (v.getId()) {
            case R.id.jump: {
                PrefKeys.designerAvatar = "https://cdn.example/image/default/38745869E4F0448883281E7021149130-6-2.png";
                PrefKeys.designerName = "XiaoLin";
                PrefKeys.designerType = "1";
                // Sets the shared PrefKeys designer fields first, so they already hold this
                // contact's avatar, name and type when the chat opens.
                NimUIKitImpl.chatToDesigner(getContext(), "100000000000000001", null, "XiaoLin", 5);
                break;
            }
            case R.id.pushTopic: {
                // Without a user instance, neither the talk model nor the gifts are reloaded.
                if (UserPrefs.peekInstance() == null) return;
                loadTalkModel();
                loadMatchGifts();
                break;
            }
            case R.id.iv_close: {
                finish();
                break;
            }
        }
    }

    public void showPublishTopicDialog() {
        if (MilkTeaActivity.this.isFinishing() || MilkTeaActivity.this.isDestroyed()) return;
        new CommonDialog(MilkTeaActivity.this, "发布话题才更可能配对成功哦~", "添加话题即可赚钱", "取消", "立即发布", new LoginCheckCallback(MilkTeaActivity.this), false, false).showFullWidth();
    }

    public void showMatchDialog() {
        if(isFinishing() || isDestroyed()) return;
        // Resets the pull flag so the next hold starts the pull animation again, and the loop
        // animation keeps playing behind the dialog.
        pullStarted = false;
        playDefaultAnimation();
        new MatchFailDialog(MilkTeaActivity.this, new ActivityRefreshCallback(this)).adjustWindowLayout();
    }

    public void startMatch() {
        // Set before the lifecycle check, so playPullAnimation stays blocked even when no dialog
        // can be shown.
        matching = true;
        if (!isFinishing() && !isDestroyed()) {
            if (matchObject != null) {
                // If a partner is known, the partner dialog is shown; otherwise showMatchDialog
                // shows the failure dialog.
                new MatchObjectDialog(this, matchObject, new MilkTeaDialogCallback(MilkTeaActivity.this)).adjustWindowLayout();
                playDefaultAnimation();
            } else {
                showMatchDialog();
            }
        }
        if (longMatch == null || isFinishing() || isDestroyed()) return;
        // Restores the button's background to fully opaque.
        longMatch.getBackground().setAlpha(255);
    }

    public void playDefaultAnimation() {
        if (svgaImage == null) return;
        // Uses a loop count of 0, unlike the single loop of the pull clip, for the idle animation.
        svgaImage.setLoops(0);
        svgaLoader.decodeFromAssets("match_default.svga", new SvgaPlayCallback(MilkTeaActivity.this));
    }

    @Override
    public void onDestroy() {
        if (svgaImage != null) {
            // Stops and clears the animation before the superclass tears the activity down.
            svgaImage.stopAnimation();
            svgaImage.clear();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(MilkTeaActivity.this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecommendEndEvent(TextBean textBean) {
        // Blank text, or a talk model not yet loaded, leaves both the label and the model
        // unchanged.
        if (StringUtils.isNotBlank(textBean.getText()) && talkModel != null) {
            pushTopic.setText("更新话题");
            talkModel.userTalk = textBean.getText();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetImRegisterEvent(MessageBean messageBean) {
        String title = messageBean.getTitle();
        // The value 65535 marks "no match", and only the exact title cmd_message sets it to 0. Any
        // other title returns without touching matchObject.
        char c = 65535;
        int hashCode = title.hashCode();
        if (hashCode == 1206668802 && title.equals("cmd_message")) {
            c = 0;
        }
        if (c != 0) return;
        matchObject = null;
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, MilkTeaActivity.class);
        intent.putExtra(flagKey, type);
        context.startActivity(intent);
    }

    public void consumeFreeTimes() {
        // Unlimited users are never counted down, so their MAX_VALUE never changes.
        if (UserPrefs.peekInstance().isFemaleOrCertified()) {
            return;
        }
        if (!isFinishing() && !isDestroyed()) {
            // With 3 left, a match makes it 2, shows the count 2 and posts PageIndexBean(2). At 0
            // the buy dialog opens instead, so the value never goes negative.
            if (remainingFreeTimes > 0) {
                remainingFreeTimes = remainingFreeTimes - 1;
                num.setText(String.format("今日剩余%s次", remainingFreeTimes));
                EventBus.getDefault().post(new PageIndexBean(remainingFreeTimes));
            } else {

                new CommonDialog(this.getContext(), "今日免费次数已用完", "明天再来", "增加次数",
                        new BuyVipDialogCallback(MilkTeaActivity.this), false, false)
                        .showFullWidth();
            }
        }
    }

    /**
     * Static accessors let the listener classes in app.listeners reach this activity's members.
     */
    public static boolean getMatchReady(MilkTeaActivity milkTeaActivity) {
        return milkTeaActivity.matchReady;
    }

    /**
     * Returns the value it stored, so a caller can set the flag inside an expression.
     */
    public static boolean setMatchReady(MilkTeaActivity milkTeaActivity, boolean value) {
        milkTeaActivity.matchReady = value;
        return value;
    }
}
