/*
 * Binds square feed posts (DynamicVO) into item_dynamic rows, and hosts the popup menus, delete
 * confirmation and delete request for those posts. convert compares the poster with the stored
 * current user id and fills counts, badges and text. It then takes either a video-cover path or a
 * nine-grid image path before binding the row and more-button listeners. Listener classes created
 * here get the adapter itself, read its state through the static accessors and call back into
 * showDeleteDialog, showIndexMenu and showVoMenu. Playback state lives in playingVideo and
 * playingPosition, which pauseVideo, playVideo and clear read or update.
 */
package com.welvavio.social.square.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.attachment.JLog;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.welvavio.social.base.BaseApplication;
import com.welvavio.social.bean.DynamicResourceVO;
import com.welvavio.social.bean.DynamicVO;
import com.welvavio.social.personal.view.ninegrid.ImageInfo;
import com.welvavio.social.personal.view.ninegrid.NineGridView;
import com.welvavio.social.personal.view.ninegrid.preview.NineGridViewClickAdapter;
import com.welvavio.social.view.ExpandableTextView;

import app.album.adapter2.DeleteDynamicCallback;
import app.album.adapter2.DeletePositionConfirmListener;
import app.album.adapter2.DismissCancelListener;
import app.album.adapter2.DynamicDeleteClickListener;
import app.album.adapter2.DynamicDeleteConfirmClickListener;
import app.album.adapter2.DynamicDetailOpenListener;
import app.album.adapter2.DynamicItemClickListener;
import app.album.adapter2.DynamicMediaPreviewClickListener;
import app.album.adapter2.DynamicMediaPreviewListener;
import app.album.adapter2.DynamicReportClickListener;
import app.common.ui.CenterConfirmDialog;
import app.net.callback.ApiClient2;
import app.util.ImageLoadUtils;
import app.util.ImageLoadManager;
import app.util.PrefKeys;
import app.util.StringUtils;
import app.util.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广场对应adapter
 */
public class DynamicAdapter extends BaseQuickAdapter<DynamicVO, BaseViewHolder> {

    /**
     * Holds the list passed to the first two constructors. The type-based constructor leaves it as
     * this empty list, while the library's mData still holds the passed list.
     */
    public List<DynamicVO> dataList = new ArrayList<>();

    public VideoView playingVideo;
    public ImageView firstImage;
    public VideoView secondVideo;
    public ImageView secondImage;
    public DynamicActionListener actionListener;

    /**
     * Position whose video playVideo may resume; pauseVideo sets it to -1 and clear sets it to 0.
     */
    public int playingPosition;

    public boolean paused;

    public DynamicVO selectedVo;
    public int selectedPosition;

    /**
     * Popups from the latest showVoMenu and showIndexMenu calls. Each call replaces the field with
     * a new window, so the accessors return only the most recent one.
     */
    public PopupWindow voPopup;
    public PopupWindow indexPopup;

    public Context mContext;

    /**
     * Read once in each constructor; convert compares it with each post's user id to decide
     * ownership.
     */
    public String currentUserId;

    /**
     * Set only by the third constructor; convert checks it for the value 1 when deciding tv_mhyz.
     */
    public int listType;

    /**
     * When true, the time view shows getShowTimeDesc instead of getPublishTime.
     */
    public boolean showTimeDesc;

    /**
     * Resets both positions to 0 and drops the selected item; the popups and video views are left
     * as they are.
     */
    public void clear() {
        playingPosition = 0;
        selectedPosition = 0;
        selectedVo = null;
    }


    /**
     * Has no methods; the constructors only store the instance.
     */
    public interface DynamicActionListener {

    }

    public DynamicAdapter(Context context, List<DynamicVO> list, final DynamicActionListener actionListener) {
        super(R.layout.item_dynamic, list);
        this.mContext = context;
        this.dataList = list;
        this.actionListener = actionListener;
        this.currentUserId = UserPrefs.peekInstance().getString2(PrefKeys.USER_ID, "");
    }

    public DynamicAdapter(Context context, List<DynamicVO> list, boolean showTimeDesc, final DynamicActionListener actionListener) {
        super(R.layout.item_dynamic, list);
        this.mContext = context;
        this.dataList = list;
        this.actionListener = actionListener;
        this.showTimeDesc = showTimeDesc;
        this.currentUserId = UserPrefs.peekInstance().getString2(PrefKeys.USER_ID, "");
    }

    /**
     * This constructor sets listType but not dataList or showTimeDesc.
     */
    public DynamicAdapter(Context context, List<DynamicVO> list, int type, final DynamicActionListener actionListener) {
        super(R.layout.item_dynamic, list);
        this.mContext = context;
        this.actionListener = actionListener;
        this.listType = type;
        this.currentUserId = UserPrefs.peekInstance().getString2(PrefKeys.USER_ID, "");
    }

    /**
     * Static accessors expose adapter state to listener objects that hold only the adapter
     * reference. dataOf returns the library's mData, which may differ from dataList.
     */
    public static PopupWindow voPopupOf(DynamicAdapter adapter) {
        return adapter.voPopup;
    }

    public static Context contextOf(DynamicAdapter adapter) {
        return adapter.mContext;
    }

    public static PopupWindow indexPopupOf(DynamicAdapter adapter) {
        return adapter.indexPopup;
    }

    public static List dataOf(DynamicAdapter adapter) {
        return adapter.mData;
    }

    public static VideoView secondVideoOf(DynamicAdapter adapter) {
        return adapter.secondVideo;
    }

    public static ImageView secondImageOf(DynamicAdapter adapter) {
        return adapter.secondImage;
    }

    public static ImageView firstImageOf(DynamicAdapter adapter) {
        return adapter.firstImage;
    }

    /**
     * These forward to the instance methods so listeners can open the dialog and menus.
     */
    public static void callShowDeleteDialog(DynamicAdapter adapter, int position) {
        adapter.showDeleteDialog(position);
    }

    public static void callShowIndexMenu(DynamicAdapter adapter, ImageView imageView, int position) {
        adapter.showIndexMenu(imageView, position);
    }

    public static void callShowVoMenu(DynamicAdapter adapter, ImageView imageView, DynamicVO vo) {
        adapter.showVoMenu(imageView, vo);
    }

    @Override
    public void convert(BaseViewHolder helper, DynamicVO item) {

        // Ownership is passed to DynamicDeleteClickListener and decides whether tv_mhyz shows.
        boolean mine = currentUserId.equals(item.getUserId());

        JLog.d("发布者 ---- " + currentUserId);
        JLog.d("发布者 ---- " + item.getUserId());
        JLog.d("发布者 ---- " + mine);

        // Each counter shows its label when null or 0, and the number otherwise: a like count of
        // 12 shows "12", while 0 shows "点赞". shareCount holds the comment counter and forwarCount
        // the share counter.
        String likeCount;

        if (item.getLikeCount() == null) {
            likeCount = "点赞";
        } else if (item.getLikeCount() == 0) {
            likeCount = "点赞";
        } else {
            likeCount = item.getLikeCount() + "";
        }

        String shareCount;
        if (item.getCommentCount() == null || item.getCommentCount() == 0) {
            shareCount = "评论";
        } else {
            shareCount = item.getCommentCount() + "";
        }

        String forwarCount;
        if (item.getShareCount() == null || item.getShareCount() == 0) {
            forwarCount = "分享";
        } else {
            forwarCount = item.getShareCount() + "";
        }

        // The location view is hidden when the post has no publish location text.
        if (TextUtils.isEmpty(item.getPublishLocation())){
            helper.getView(R.id.tv_addressDesc).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.tv_addressDesc).setVisibility(View.VISIBLE);
        }


        // A missing age shows as 18 and a missing sex counts as 1. Only sex 2 gets the girl icon,
        // so a null sex shows the boy icon.
        helper.setText(R.id.tv_share, forwarCount)
                .setText(R.id.tv_name, item.getNickName())
                .setText(R.id.tv_age, (item.getAge() == null ? 18 : item.getAge()) + "岁")
                .setImageResource(R.id.iv_sex, (item.getSex() == null ? 1 : item.getSex()) == 2 ? R.mipmap.gender_girl_ic : R.mipmap.gender_boy_ic)
                .setText(R.id.tv_title, item.getText())
                .setText(R.id.tv_addressDesc, item.getPublishLocation())
                .setText(R.id.tv_create_time, showTimeDesc ? item.getShowTimeDesc() : item.getPublishTime())
                .setText(R.id.tv_zan, likeCount)
                .setText(R.id.tv_comment, shareCount)
                .setBackgroundRes(R.id.iv_like_status, !item.isLikeFlag() ? R.mipmap.ic_like_un_check_mine : R.mipmap.ic_like_check_mine);

        // addOnClickListener registers these child views with the library's item-child click
        // callback, which the hosting screen receives.
        helper.setTextColor(R.id.tv_zan, item.isLikeFlag() ? mContext.getResources().getColor(R.color.text_808080) : mContext.getResources().getColor(R.color.text_808080))
                .addOnClickListener(R.id.cl_content, R.id.tv_content, R.id.layout_sixin, R.id.tv_chat, R.id.ll_give_heart,
                        R.id.ll_share, R.id.ll_zan, R.id.ll_comment, R.id.user_icon);


        /** 头像 */
        ImageLoadManager.getInstance().loadAvatar(mContext, helper.getView(R.id.iv_avatar), item.getHeadUrl());

        ImageView ivDiamond = helper.getView(R.id.iv_id_diamond);
        ImageView ivVip = helper.getView(R.id.iv_vip);

        // Each badge is shown only when its flag is set, and is hidden otherwise so recycled rows
        // drop old badges.
        ivDiamond.setVisibility(item.isGoddess() ? View.VISIBLE : View.GONE);
        ivVip.setVisibility(item.isVip() ? View.VISIBLE : View.GONE);

        String text = item.getText();

        final ExpandableTextView itmText = helper.getView(R.id.tv_expandable);

        // The expandable view gets the text passed through StringUtils.cutBetweenOccurrences along
        // with the adapter position. Taps on its content go to DynamicItemClickListener.
        itmText.updateContent(StringUtils.cutBetweenOccurrences(text, "\n"), helper.getAdapterPosition());

        itmText.setOnContentClickListener(new DynamicItemClickListener(this, item, helper));


        TextView tvCount = helper.getView(R.id.tv_count);

        // The counter appears only for two or more resources and always starts at the first, e.g.
        // "1/3" for three.
        if (item.getResources() != null && item.getResources().size() > 1) {
            tvCount.setVisibility(View.VISIBLE);
            tvCount.setText("1/" + item.getResources().size());
        } else {
            tvCount.setVisibility(View.GONE);
        }

        // The icon is loaded only when present; with no icon the view keeps the recycled row's
        // image.
        if (!TextUtils.isEmpty(item.getIcon())) {
            ImageLoadUtils.loadImageDefault(helper.getView(R.id.iv_icon), item.getIcon());
        }


        RelativeLayout rlVideo = helper.getView(R.id.rl_video);
        NineGridView nineGridView = helper.getView(R.id.nineGridView);

        // Type 2 posts use the video cover path; every other type uses the image grid.
        if (item.getDynamicType() == 2) {
            rlVideo.setVisibility(View.VISIBLE);
            nineGridView.setVisibility(View.GONE);
            if (rlVideo == null) {
                // Returning here skips all later binding. That covers tv_mhyz, tv_yz, the delete and
                // add-comment views, the divider, the item click and the more-menu listener, which
                // then keep whatever the recycled row had. The return below for an empty resource
                // list binds the item click and the more-menu listener first.
                return;
            }

            // An empty video post still gets the row and more-button listeners before returning.
            // It skips the cover and every binding after this branch.
            if (item.getResources() == null || item.getResources().isEmpty()) {
                helper.itemView.setOnClickListener(new DynamicDetailOpenListener(this, item, helper));
                ImageView more = helper.getView(R.id.iv_more);
                more.setOnClickListener(new DynamicDeleteClickListener(this, mine, more, helper, item));
                return;
            }

            ImageView playIv = rlVideo.findViewById(R.id.play_iv);
            ImageView imageCover = rlVideo.findViewById(R.id.play_video);

            // The cover comes from the first resource's video cover URL. Play-button and cover
            // taps get separate preview listeners holding the post.
            ImageLoadManager.getInstance().loadImageWithPlaceholder(mContext, imageCover, item.getResources().get(0).getVideoCoverUrl(), ScreenUtil.dip2px(4));

            BaseApplication.getImageLoader(mContext).getProxyUrl(item.getResources().get(0).getResourceUrl());
            playIv.setVisibility(View.VISIBLE);
            imageCover.setVisibility(View.VISIBLE);

            playIv.setOnClickListener(new DynamicMediaPreviewClickListener(this, item));
            imageCover.setOnClickListener(new DynamicMediaPreviewListener(this, item));
        } else {
            nineGridView.setVisibility(View.VISIBLE);
            rlVideo.setVisibility(View.GONE);

            List<DynamicResourceVO> dynamicResourceVOS = item.getResources();

            ArrayList<ImageInfo> imageInfo = new ArrayList<>();

            // Each resource URL serves as both thumbnail and full image; null resources give an
            // empty grid.
            if (dynamicResourceVOS != null) {
                for (DynamicResourceVO dynamicResourceVO : dynamicResourceVOS) {

                    Log.d("TAG", "bind: ----- " + dynamicResourceVO);

                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(dynamicResourceVO.getResourceUrl());
                    info.setBigImageUrl(dynamicResourceVO.getResourceUrl());
                    imageInfo.add(info);
                }
            }

            NineGridViewClickAdapter adapter = new NineGridViewClickAdapter(mContext, imageInfo);
            nineGridView.setAdapter(adapter);

            // A single image is laid out with a 1:1 ratio.
            if (dynamicResourceVOS != null && dynamicResourceVOS.size() == 1) {
                nineGridView.setSingleImageRatio(1 / 1f);
            }
        }

        if (item.getHeartType() == 1) {
            helper.getView(R.id.tv_mhyz).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_yz).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_mhyz).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_yz).setVisibility(View.GONE);
        }


        if (listType == 1) {
            helper.getView(R.id.tv_mhyz).setVisibility(View.GONE);
        }

        // This check sets tv_mhyz in both branches after the heartType and listType steps, so it
        // decides the final state: hidden on the user's own posts and shown on others.
        if (mine) {
            helper.getView(R.id.tv_mhyz).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_mhyz).setVisibility(View.VISIBLE);
        }

        // Delete and add-comment views are always hidden by this adapter.
        helper.getView(R.id.tv_delete).setVisibility(View.GONE);
        helper.getView(R.id.tv_add_comment).setVisibility(View.GONE);

        // With a header, the library places it at adapter position 0, so the last of N posts sits
        // at position N and loses its divider.
        if (helper.getAdapterPosition() == getData().size()) {
            //最后一个
            helper.getView(R.id.line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.line).setVisibility(View.VISIBLE);
        }

        JLog.d("角标 ---- " + helper.getAdapterPosition());
        JLog.d("角标 ---- " + getData().size());
        JLog.d("角标 ---- " + (getData().size() - 1));

        // Row taps open details through DynamicDetailOpenListener. The more button gets
        // DynamicDeleteClickListener with the ownership flag, the button view, the holder and the
        // post.
        helper.itemView.setOnClickListener(new DynamicDetailOpenListener(this, item, helper));


        ImageView more = helper.getView(R.id.iv_more);
        more.setOnClickListener(new DynamicDeleteClickListener(this, mine, more, helper, item));
    }

    /**
     * 暂停视频
     */
    /** Resumes the video that was playing, when it is the one at position. */
    public void playVideo(int position) {
        // Resumes only when the requested position matches the stored playingPosition. After
        // pauseVideo sets it to -1, no real position matches.
        if (playingVideo != null && playingPosition == position) {
            playingVideo.start();
        }
    }

    /**
     * Pauses the current video if there is one and sets playingPosition to -1, so later playVideo
     * calls find no match.
     */
    public void pauseVideo() {
        paused = true;
        if (playingVideo != null) {
            playingVideo.pause();
        }
        playingPosition = -1;
    }

    /**
     * 移除动态
     *
     * @param position
     */
    public void deleteDynamic(final int position) {
        Map<String, String> map = new HashMap<>();
        // position must index mData directly, so callers holding header-shifted adapter positions
        // need getRealPosition first. The callback receives the same position.
        map.put("dynamicCode", mData.get(position).getDynamicCode());
        ApiClient2.getInstance().delMyDynamic(map, new DeleteDynamicCallback(this, position));
    }

    public int getRealPosition(int position) {
        // Subtracts one only when a header layout exists and is counted. With a header, adapter
        // position 3 maps to data index 2.
        return getHeaderLayout() == null || getHeaderLayoutCount() == 0 ? position : position - 1;
    }


    public final void showDeleteDialog(final int position) {

        // Confirm hands the position and dialog to DeletePositionConfirmListener, and cancel goes
        // to DismissCancelListener. VdsAgent.showDialog reports the shown dialog for tracking.
        final CenterConfirmDialog dialog = new CenterConfirmDialog(mContext);
        dialog.setMessage("确定删除该动态?");
        dialog.setConfirmButton("确定", new DeletePositionConfirmListener(this, position, dialog));
        dialog.setCancelButton("取消", new DismissCancelListener(this, dialog));
        dialog.show();
        VdsAgent.showDialog(dialog);
    }


    /**
     * 三点菜单
     **/
    public final void showIndexMenu(final ImageView imageView, final int position) {

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_dynamic_more, null);
        // Focusable popup (last argument true) that outside taps dismiss. A new window is built on
        // each call and stored in indexPopup so listeners can reach it.
        indexPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        indexPopup.setOutsideTouchable(true);
        indexPopup.setTouchable(true);

        LinearLayout llDelete = contentView.findViewById(R.id.ll_delete);
        // The delete row passes the position on to DynamicDeleteConfirmClickListener.
        llDelete.setOnClickListener(new DynamicDeleteConfirmClickListener(this, position));
        indexPopup.setElevation(10);

        indexPopup.showAsDropDown(imageView, 0, 0);
        VdsAgent.showAsDropDown(indexPopup, imageView, 0, 0);

    }

    /**
     * 动态菜单
     **/
    public final void showVoMenu(final ImageView imageView, final DynamicVO vo) {

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_dynamic_more2, null);
        // Same setup as showIndexMenu but with the second layout; the ll_black row passes the post
        // to DynamicReportClickListener.
        voPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        voPopup.setOutsideTouchable(true);
        voPopup.setTouchable(true);


        LinearLayout llReport = contentView.findViewById(R.id.ll_black);

        llReport.setOnClickListener(new DynamicReportClickListener(this, vo));


        voPopup.setElevation(10);
        voPopup.showAsDropDown(imageView, 0, 0);
        VdsAgent.showAsDropDown(voPopup, imageView, 0, 0);

    }

}
