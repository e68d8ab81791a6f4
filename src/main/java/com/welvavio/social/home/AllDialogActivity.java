/*
 * Shows one recommended user in a dialog-style screen and lets the viewer send a single heartbeat
 * to them. initData picks the male or female card from a stored int and reads the
 * FateRecommendBean extra. It fills the card with a video when the album type is "2" and with a
 * photo otherwise. initData runs from onCreate and again from onNewIntent, so a reused screen is
 * refilled from the new extra. onViewClicked routes the taps: the heartbeat button animates, stops
 * the video, fades the content and posts the request, while the blank area and the animation view
 * close the screen with a custom exit transition.
 */
package com.welvavio.social.home;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.attachment.JLog;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.opensource.svgaplayer.SVGAImageView;
import com.welvavio.social.base.BaseApplication;
import com.welvavio.social.home.model.FateRecommendBean;
import com.welvavio.social.utils.CircleImageView;

import common.ui.core.ActivityHelper;
import app.base.BaseActivity;
import app.listeners.AllDialogCallback;
import common.app.core.listeners.AnimatorEndListener;
import app.listeners.DialogRecommendCallback;
import common.app.core.listeners.FadeOutListener;
import app.listeners.AllDialogVideoCompletionListener;
import app.listeners.VideoErrorListener;
import app.listeners.VideoPlayClickListener;
import app.listeners.AllDialogVideoPreparedListener;
import app.net.callback.ApiHelper;
import app.net.callback.ApiClient2;
import app.util.AppUtils;
import app.util.ImageLoadManager;
import app.util.PrefKeys;
import app.util.UserPrefs;

import java.util.HashMap;
import java.util.Map;

public class AllDialogActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_sex)
    public TextView mTvSex;
    @BindView(R.id.iv_female)
    public ImageView mIvFemale;
    @BindView(R.id.video_view)
    public VideoView mVideoView;
    @BindView(R.id.layout_real_person)
    public LinearLayout mLayoutRealPerson;
    @BindView(R.id.tv_bg_online)
    public CircleImageView mTvBgOnline;
    @BindView(R.id.tv_online)
    public TextView mTvOnline;
    @BindView(R.id.ll_online_female)
    public LinearLayout mLlOnlineFemale;
    @BindView(R.id.tv_name)
    public TextView mTvName;
    @BindView(R.id.iv_sex)
    public ImageView mIvSex;
    @BindView(R.id.tv_age_female)
    public TextView mTvAgeFemale;
    @BindView(R.id.layout_age)
    public LinearLayout mLayoutAge;
    @BindView(R.id.layout_female)
    public CardView mLayoutFemale;
    @BindView(R.id.iv_male)
    public ImageView mIvMale;
    @BindView(R.id.tv_name_male)
    public TextView mTvNameMale;
    @BindView(R.id.tv_age_male)
    public TextView mTvAgeMale;
    @BindView(R.id.ll_online_male)
    public LinearLayout mLlOnlineMale;
    @BindView(R.id.layout_male)
    public RelativeLayout mLayoutMale;
    @BindView(R.id.tv_move)
    public TextView mTvMove;
    @BindView(R.id.iv_check)
    public ImageView mIvCheck;
    @BindView(R.id.layout_content)
    public RelativeLayout mLayoutContent;
    @BindView(R.id.layout_today)
    public LinearLayout mLayoutToday;
    @BindView(R.id.iv_top)
    public ImageView mIvTop;
    @BindView(R.id.u_video_view_cover)
    public ImageView mUVideoViewCover;
    @BindView(R.id.iv_play)
    public ImageView mIvPlay;
    @BindView(R.id.svgaImage)
    public SVGAImageView mSvgaView;
    @BindView(R.id.layout_root)
    public RelativeLayout mLayoutRoot;
    @BindView(R.id.iv_vip)
    public ImageView mIvVip;


    /**
     * Holds the activity itself; it is used for resources and image loading.
     */
    public Context mContext = this;
    /**
     * Set from the "fate_bean" extra on each initData; sendHeartbeat, initData and onResume all
     * skip their bean work when it is null.
     */
    public FateRecommendBean fateBean;//推荐小姐姐小哥哥的bean

    public ActivityHelper presenter;
    /**
     * Only set to true here and only changed elsewhere through setMoveClicked, so the heartbeat
     * path in onViewClicked runs at most once per instance unless something resets it.
     */
    public boolean moveClicked;//是否已点击心动按钮

    public String videoUrl = "http://vfx.mtime.cn/Video/2019/07/12/mp4/190712140656051701.mp4";

    /**
     * Returns instance.mContext, which is the activity itself unless reassigned.
     */
    public static Context getContext(AllDialogActivity instance) {
        return instance.mContext;
    }

    /**
     * Writes the flag and returns the value passed, e.g. setMoveClicked(a, false) returns false
     * and lets the heartbeat path run again.
     */
    public static boolean setMoveClicked(AllDialogActivity instance, boolean moveClicked) {
        instance.moveClicked = moveClicked;
        return moveClicked;
    }

    /**
     * 对推荐用户心动一下
     */
    public void sendHeartbeat() {

        // Without a bean there is no target id, so no request is sent.
        if (fateBean == null)
            return;

        JLog.d("缘分推荐心动一下---- ");
        Map<String, String> params = new HashMap<>();
        // The user id is sent in its string form, e.g. 1024 becomes "1024"; the response goes to a
        // DialogRecommendCallback that holds this activity.
        params.put("targetUserId", String.valueOf(fateBean.getUserId()));

        ApiClient2.getInstance().heartBeat(params, new DialogRecommendCallback(this));

    }

    /**
     * 播放缩放动画
     */
    public final void playScaleAnimation() {
        // Shrinks the button to 90% and back in both axes together over 500 ms; the overshoot
        // interpolator lets the scale run past its values before settling.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mTvMove, "scaleX", 1f, 0.9f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mTvMove, "scaleY", 1f, 0.9f, 1f);
        AnimatorSet scaleSet = new AnimatorSet();
        scaleSet.setDuration(500);
        scaleSet.play(scaleX).with(scaleY);
        scaleSet.setInterpolator(new OvershootInterpolator());
        scaleSet.start();
        // The end listener is attached after start() but still gets the end callback, because the
        // animation finishes on later frames.
        scaleSet.addListener(new AnimatorEndListener(this));
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so the dialog exit animation replaces the default
        // transition.
        overridePendingTransition(R.anim.dialog_activity_in, R.anim.dialog_activity_out);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_all_dialog;
    }

    @Override
    public void initData() {
        // A stored value of 2 shows the male card; any other value, such as 0 or 1, shows the
        // female card.
        int distinction = AppUtils.getStoredIntValue();
        boolean isShowFemale;

        if (distinction == 2) {
            mTvSex.setText("在线小哥哥等你来撩！");
            mLayoutFemale.setVisibility(View.INVISIBLE);
            mLayoutMale.setVisibility(View.VISIBLE);
            isShowFemale = false;
        } else {
            mTvSex.setText("在线小姐姐等你来撩！");
            mLayoutMale.setVisibility(View.INVISIBLE);
            mLayoutFemale.setVisibility(View.VISIBLE);
            isShowFemale = true;
        }

        // The listeners below are attached before the null check, so they are set even when no
        // bean arrived and the card stays unfilled.
        fateBean = (FateRecommendBean) getIntent().getSerializableExtra("fate_bean");

        //视频播放完成
        mVideoView.setOnCompletionListener(new AllDialogVideoCompletionListener(this));
        //视频播放出错
        mVideoView.setOnErrorListener(new VideoErrorListener(this));
        //重新播放视频
        mIvPlay.setOnClickListener(new VideoPlayClickListener(this));

        mSvgaView.setCallback(new AllDialogCallback(this));

        if (fateBean == null)
            return;

        if (isShowFemale) {
            // Album type "2" takes the video path. The visibility calls below run twice and the
            // last ones win: the video and cover are visible, the play button is gone, and the
            // photo is invisible but keeps its layout space.
            if ("2".equals(fateBean.getAlbumType())) {
                mVideoView.setVisibility(View.VISIBLE);
                mUVideoViewCover.setVisibility(View.GONE);
                mIvPlay.setVisibility(View.GONE);
                mIvFemale.setVisibility(View.GONE);
                mUVideoViewCover.setVisibility(View.VISIBLE);
                mVideoView.setVisibility(View.VISIBLE);
                mIvPlay.setVisibility(View.GONE);
                mIvFemale.setVisibility(View.INVISIBLE);
                //设置视频封面再播放视频
                String map = BaseApplication.getImageLoader(mContext).getProxyUrl(fateBean.getSourceUrl());
                ImageLoadManager.getInstance().loadCenterCropImage(mContext, mUVideoViewCover, map);
                //显示加载框
                showLoadingDialog();
                //选择视频播放地址
                mVideoView.setVideoPath(map);
                //开始播放视频
                mVideoView.requestFocus();
                mVideoView.start();
                mVideoView.setOnPreparedListener(new AllDialogVideoPreparedListener(this));
            } else {
                mVideoView.setVisibility(View.GONE);
                mUVideoViewCover.setVisibility(View.GONE);
                mIvPlay.setVisibility(View.GONE);
                mIvFemale.setVisibility(View.VISIBLE);
                // Photo branch: the 8 dp corner value is passed through dip2px before loading.
                ImageLoadManager.getInstance().loadImageWithPlaceholder(mContext, mIvFemale, fateBean.getSourceUrl(), ScreenUtil.dip2px(8.0F));
            }
            mTvName.setText(fateBean.getNikeName());
            mTvAgeFemale.setText(String.valueOf(fateBean.getAge()));
            // A goddess status of exactly 1 shows the real-person badge; any other value hides it.
            mLayoutRealPerson.setVisibility(fateBean.getGoddessStatus() == 1 ? View.VISIBLE : View.GONE);
        } else {
            mTvNameMale.setText(fateBean.getNikeName());
            // Only the male card appends the 岁 suffix, e.g. age 25 shows "25岁" here but "25" on
            // the female card.
            mTvAgeMale.setText(String.valueOf(fateBean.getAge()) + "岁");
            ImageLoadManager.getInstance().loadDefaultAvatar(mContext, mIvMale, fateBean.getSourceUrl());
            // A user role of exactly 1 shows the VIP icon; any other value hides it.
            mIvVip.setVisibility(fateBean.getUserRole() == 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void initView() {
        presenter = new ActivityHelper(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData reads bound views, so the layout and bindings must be in place once
        // super.onCreate returns.
        initData();
    }

    @Override
    public void onDestroy() {
        // The binding's unbind clears this field, so the check keeps the stop call from failing if
        // that ran first.
        if (mVideoView != null) {
            mVideoView.stopPlayback();
        }
        super.onDestroy();
    }

    @Override
    @Instrumented
    public void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // setIntent must come before initData, which reads the bean through getIntent().
        setIntent(intent);

        initData();
    }

    @Override
    public void onPause() {
        // Pauses whether or not a video was started; resume is limited to album type "2", the only
        // case that starts playback.
        mVideoView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        if (fateBean != null && "2".equals(fateBean.getAlbumType())) {
            mVideoView.resume();
        }
        super.onResume();
    }

    @OnClick({R.id.tv_move, R.id.svgaImage, R.id.layout_today, R.id.layout_root, R.id.layout_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_root://点击空白处，关闭弹框
            case R.id.svgaImage:
                // A tap on the blank root or on the animation view closes the screen.
                finish();
                break;
            case R.id.layout_today://弹窗今日不在提示
                toggleNoShowToday();
                break;
            case R.id.tv_move:
                // The flag makes later taps do nothing, so the animation and the heartbeat request
                // happen once.
                if (!moveClicked) {
                    moveClicked = true;
                    JLog.d("重复点击了 ---- " + moveClicked);

                    mTvMove.setTextColor(mContext.getResources().getColor(R.color.white));
                    // If the button was already selected, this returns after the text turns white
                    // and before any animation or request.
                    if (mTvMove.isSelected())
                        return;
                    playScaleAnimation();
                    mTvMove.setSelected(true);
                    //如果此时视频正在播放，停止播放
                    if (mVideoView.isPlaying()) {
                        // Playback is stopped only while it is playing; a paused video is left as
                        // it is and only faded.
                        mVideoView.stopPlayback();
                        mVideoView.setVisibility(View.INVISIBLE);
                    }
                    //svga只再播放一次
                    mSvgaView.setLoops(1);
                    //渐变消失布局
                    fadeOutView(mLayoutContent);
                    //渐变消失顶部图片
                    fadeOutView(mIvTop);
                    //渐变消失视频
                    fadeOutView(mVideoView);

                    // The request is sent last, after the fades have started; it returns early if
                    // the bean is null.
                    sendHeartbeat();
                }
                break;
            case R.id.layout_content://弹窗自身，不关闭弹窗
                // Taps inside the card reach this case instead of the root, so they do not close
                // the screen.
                break;
        }
    }

    /**
     * 渐变消失
     */
    public final void fadeOutView(View view) {
        // Fades the given view from full opacity to transparent over 500 ms; FadeOutListener
        // receives that view for the end of the fade.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        AnimatorSet scaleSet = new AnimatorSet();
        scaleSet.play(alpha);
        scaleSet.setDuration(500);
        scaleSet.setInterpolator(new OvershootInterpolator());
        scaleSet.start();
        scaleSet.addListener(new FadeOutListener(this, view));
    }

    public final void toggleNoShowToday() {
        // Flips the checkbox state; the stored value then follows the new state.
        mIvCheck.setSelected(!mIvCheck.isSelected());
        if (mIvCheck.isSelected()) {
            String todayDate = StringUtil.formatTime();//今日日期
            String userId = UserPrefs.peekInstance().getString2(PrefKeys.USER_ID, "");
            // The value joins the formatted date and the user id with an underscore, e.g.
            // "<today>_42"; a missing user id leaves an empty part after the underscore.
            UserPrefs.peekInstance().putString("is_click_no_show_today1", todayDate + "_" + userId);

            ApiHelper.getInstance().bufferOrUploadLog("1270", "", "缘分推荐弹窗点击今日不再提示", false);
        } else {
            // Unchecking stores an empty string under the key rather than removing it.
            UserPrefs.peekInstance().putString("is_click_no_show_today1", "");
        }
    }
}
