/*
 * Renders a team-activity card inside a chat message list. bindContentView reads the
 * CreateTeamAttachment's model into the bound views: poster avatar and identity, activity status,
 * first photo or video cover, gift summary, content preview and a map position. The views are set
 * by inflateContentView, so bindContentView relies on it having run first. The model is kept in
 * item and the coordinates in mPosition; the photo listener and the location handler read these
 * fields when tapped, so they act on whatever the latest bind stored.
 */
package com.welvavio.social.im.holder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.attachment.CreateTeamAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.welvavio.social.R;
import com.welvavio.social.bean.AlbumVO;
import com.welvavio.social.bean.DynamicResourceVO;
import com.welvavio.social.home.model.MilkDateListBean;
import com.welvavio.social.image.ImageOrVideoActivity;
import com.welvavio.social.personal.view.ninegrid.ImageInfo;
import com.welvavio.social.personal.view.ninegrid.preview.ImagePreviewActivity;
import com.welvavio.social.view.ExpandableTextView;
import com.welvavio.social.view.RoundedImageView;

import app.util.MapNavigator;
import app.util.UserPrefs;
import app.util.StringUtils;
import app.util.PrefKeys;
import app.util.ImageLoadManager;

import java.util.ArrayList;

public class TeamChatViewHolder extends MsgViewHolderBase implements View.OnClickListener {
    /**
     * Model of the currently bound message; reassigned on each bind and compared by reference in
     * the avatar callback to drop late loads.
     */
    public MilkDateListBean item;
    /**
     * Activity coordinates parsed in bindContentView and passed to map navigation when the address
     * is tapped.
     */
    public LatLng mPosition;

    public TeamChatViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * The fields below are filled by the binding class when inflateContentView runs, and they stay
     * null before then.
     */
    @BindView(R.id.ivHeadGone)
    public RoundedImageView mIvHeadGone;
    @BindView(R.id.tvNickName)
    public TextView mTvNickName;
    @BindView(R.id.tvSexAge)
    public TextView mTvSexAge;
    @BindView(R.id.ivSex)
    public ImageView mIvSex;
    @BindView(R.id.ivActStatus)
    public ImageView mIvActStatus;
    @BindView(R.id.tvActStatus)
    public TextView mTvActStatus;
    @BindView(R.id.tvCity)
    public TextView mTvCity;
    @BindView(R.id.layout_city)
    public LinearLayout mLayoutCity;
    @BindView(R.id.txt_online)
    public TextView mTxtOnline;
    @BindView(R.id.layout_online)
    public LinearLayout mLayoutOnline;
    @BindView(R.id.layout_info)
    public RelativeLayout mLayoutInfo;
    @BindView(R.id.tvTheme)
    public TextView mTvTheme;
    @BindView(R.id.tvContent)
    public ExpandableTextView mTvContent;
    @BindView(com.netease.nim.uikit.R.id.layout_title)
    public LinearLayout mLayoutTitle;
    @BindView(R.id.tvTime)
    public TextView mTvTime;
    @BindView(R.id.tvArea)
    public TextView mTvArea;
    @BindView(R.id.tvLocation)
    public TextView mTvLocation;
    @BindView(R.id.layout_location)
    public RelativeLayout mLayoutLocation;
    @BindView(R.id.ivActPic)
    public RoundedImageView mIvActPic;
    @BindView(R.id.tvPhotoNum)
    public TextView mTvPhotoNum;
    @BindView(R.id.layout_photo)
    public RelativeLayout mLayoutPhoto;
    @BindView(R.id.ivGift)
    public ImageView mIvGift;
    @BindView(R.id.tvGiftNum)
    public TextView mTvGiftNum;
    @BindView(R.id.tvGiftPrice)
    public TextView mTvGiftPrice;
    @BindView(R.id.layout_gift_male)
    public RelativeLayout mLayoutGiftMale;
    @BindView(R.id.layout_gift)
    public LinearLayout mLayoutGift;
    @BindView(R.id.tv_ageTag)
    public RelativeLayout mTv_ageTag;
    @BindView(R.id.layout_help)
    public RelativeLayout mLayoutHelp;
    @BindView(R.id.icon_play)
    public ImageView icon_play;

    /**
     * Attachment read from the message on each bind; its model is copied into item.
     */
    public CreateTeamAttachment mFateRecommendAttachment;


    @Override
    public void bindContentView() {
        // Without an attachment nothing is rebound, so the views keep whatever an earlier bind put
        // in them.
        if (message.getAttachment() == null) {
            return;
        }

        // The cast expects a CreateTeamAttachment; any other attachment type throws
        // ClassCastException here.
        mFateRecommendAttachment = (CreateTeamAttachment) message.getAttachment();
        contentContainer.setBackgroundResource(com.netease.nim.uikit.R.color.transparent);


        item = mFateRecommendAttachment.mFateModel;

        // Captures the model this load was started for, because the holder may be rebound before
        // the bitmap arrives.
        final MilkDateListBean headItem = item;
        ImageLoadManager.getInstance().loadBitmap(context, item.getAnonymousNickHead(), new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // If item now points to another model, the bitmap belongs to an earlier row and is
                // discarded so it cannot overwrite the new avatar.
                if (headItem != item) {
                    return;
                }
                mIvHeadGone.setImageBitmap(resource);
            }
        });

        mTvNickName.setText(item.getAnonymousNickName());
        mTvSexAge.setText(item.getAge() + "");
        mTvTheme.setText(item.getSubject());

        // Sex 1 selects the male icon and tag background; every other value, including 0 or
        // unknown codes, gets the female styling.
        if (item.getSex() == 1) {
            mIvSex.setImageResource(R.drawable.icon_man_12);
            mTv_ageTag.setBackgroundResource(R.drawable.tag_age_sex_man);
        } else {
            mIvSex.setImageResource(R.drawable.icon_woman_12);
            mTv_ageTag.setBackgroundResource(R.drawable.tag_age_sex);
        }

        // Province and city names are joined with no separator between them.
        mTvCity.setText(item.getProvinceName() + item.getCityName());
        mTvTime.setText("时间点：" + item.getEndTime());
        mTvLocation.setText(item.getAddress());
        if (item.getOnline()) {
            mLayoutOnline.setVisibility(View.VISIBLE);
        } else {
            mLayoutOnline.setVisibility(View.GONE);
        }

        // Only statuses 1 and 3 write the status text and icon; any other value clears them.
        if (item.getActiveStatus() == 1) {


            // Status 1 is joinable when the requirement is 3 or equals the user's stored sex,
            // which is read with 1 as the default when nothing is saved. For example, requirement
            // 2 with nothing stored compares 2 to 1 and shows the no-join state.
            if (item.getSexRequire() == 3 || item.getSexRequire() == UserPrefs.peekInstance().getInt2(PrefKeys.USER_SEX, 1)) {
                mTvActStatus.setText(R.string.act_status_join);
                mIvActStatus.setImageResource(R.drawable.act_join);
            } else {
                mTvActStatus.setText(R.string.act_status_no_join);
                mIvActStatus.setImageResource(R.drawable.act_no_join);
            }


        } else if (item.getActiveStatus() == 3) {
            mTvActStatus.setText(R.string.act_status_end);
            mIvActStatus.setImageResource(R.drawable.act_end);
        } else {
            mTvActStatus.setText("");
            mIvActStatus.setImageDrawable(null);
        }

        //发布内容都显示
        boolean showImage = false;
        // The first resource's URL becomes the thumbnail; a null or empty list hides the whole
        // photo area.
        if (item.getResourceList() != null && !item.getResourceList().isEmpty()) {
            ImageLoadManager.getInstance().loadImage(context, mIvActPic, item.getResourceList().get(0).getResourceUrl(), R.drawable.iv_photo_default);
            // The count badge appears only for two or more resources; for example, a list of 3
            // shows the number 3 followed by the unit label.
            if (item.getResourceList().size() > 1) {
                mTvPhotoNum.setVisibility(View.VISIBLE);
                mTvPhotoNum.setText(item.getResourceList().size() + "张图");
            } else {
                mTvPhotoNum.setVisibility(View.GONE);
            }
            // A single resource of type 2 loads its cover URL into the same view, replacing the
            // first request, and shows the play icon. The click handler below uses this same test
            // to open the player.
            if (item.getResourceList().size() == 1 && item.getResourceList().get(0).getResourceType() == 2) {
                ImageLoadManager.getInstance().loadImage(context, mIvActPic, item.getResourceList().get(0).getVideoCoverUrl(), R.drawable.iv_photo_default);
                icon_play.setVisibility(View.VISIBLE);
            } else {
                icon_play.setVisibility(View.GONE);
            }
            mLayoutPhoto.setVisibility(View.VISIBLE);
            showImage = true;
        } else {
            mLayoutPhoto.setVisibility(View.GONE);
        }


        boolean showGift = false;
        // The gift row is hidden only when the name is empty and the number is 0; either a name or
        // a non-zero count shows it.
        if (TextUtils.isEmpty(item.getGiftName()) && item.getGiftNumber() == 0) {
            mLayoutGiftMale.setVisibility(View.GONE);
        } else {
            mLayoutGiftMale.setVisibility(View.VISIBLE);
            showGift = true;
            mTvGiftNum.setText(item.getGiftName() + "x" + item.getGiftNumber());
            mTvGiftPrice.setText(item.getGiftPrice() + "颜币");
            ImageLoadManager.getInstance().loadImageWithListener(context, mIvGift, item.getGiftUrl());
        }

        // When exactly one of photo or gift is shown, the help view becomes INVISIBLE and keeps
        // its space; with both or neither it is GONE and takes no space.
        if (showImage && showGift) {
            mLayoutHelp.setVisibility(View.GONE);
        } else if (showImage) {
            mLayoutHelp.setVisibility(View.INVISIBLE);
        } else if (showGift) {
            mLayoutHelp.setVisibility(View.INVISIBLE);
        } else {
            mLayoutHelp.setVisibility(View.GONE);
        }


        // This is the same test as showGift or showImage: the outer gift layout shows if either
        // the gift row or the photo area is visible.
        if ((!TextUtils.isEmpty(item.getGiftName()) || item.getGiftNumber() != 0)
                || (item.getResourceList() != null && !item.getResourceList().isEmpty())) {
            mLayoutGift.setVisibility(View.VISIBLE);
        } else {
            mLayoutGift.setVisibility(View.GONE);
        }


        String originalText = item.getContent();
        String previewText = StringUtils.cutBetweenOccurrences(originalText, "\n");
        mTvContent.updateContent(previewText, 0);
        // Double.parseDouble throws on a null or non-numeric latitude or longitude, which ends the
        // bind before the listeners below are attached.
        mPosition = new LatLng(Double.parseDouble(item.getLatitude()), Double.parseDouble(item.getLongitude()));


        // A new listener replaces the previous one on each bind; it reads the item field at tap
        // time rather than a captured copy.
        mLayoutPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // With no resources there is nothing to open, so the tap is ignored.
                if ((item.getResourceList() == null || item.getResourceList().isEmpty())) {
                    return;
                }
                //发布视频
                if (item.getResourceList().size() == 1 && item.getResourceList().get(0).getResourceType() == 2) {
                    // A single video is wrapped in an AlbumVO of type 2 with its URL and cover.
                    // The viewer opens with delete, bottom bar and title hidden, starting at
                    // position 0.
                    AlbumVO albumVO = new AlbumVO();
                    albumVO.setAlbumType(2);
                    albumVO.setAlbumUrl(item.getResourceList().get(0).getResourceUrl());
                    albumVO.setCoverUrl(item.getResourceList().get(0).getVideoCoverUrl());
                    Intent intent = new Intent(context, ImageOrVideoActivity.class);
                    intent.putExtra("album", albumVO);
                    intent.putExtra("isShowDel", false);
                    intent.putExtra("isShowBot", false);
                    intent.putExtra("isShowTitle", false);
                    intent.putExtra("position", 0);
                    context.startActivity(intent);
                    return;
                }
                // Every entry gets the clicked container's size and window position, since only
                // one thumbnail is on screen, so the previewer receives the same bounds for each
                // image.
                ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                for (int i = 0; i < item.getResourceList().size(); i++) {
                    DynamicResourceVO firendDynamicImage = item.getResourceList().get(i);
                    ImageInfo info = new ImageInfo();
                    info.bigImageUrl = firendDynamicImage.getResourceUrl();
                    info.imageViewWidth = v.getWidth();
                    info.imageViewHeight = v.getHeight();
                    int[] points = new int[2];
                    v.getLocationInWindow(points);
                    info.imageViewX = points[0];
                    info.imageViewY = points[1];
                    imageInfo.add(info);
                }
                Intent intent = new Intent(context, ImagePreviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("IMAGE_INFO", imageInfo);
                // The preview always opens at the first image.
                bundle.putInt("CURRENT_ITEM", 0);
                intent.putExtras(bundle);
                // The cast after this call requires context to be an Activity, or it throws
                // ClassCastException; overridePendingTransition(0, 0) turns off the window
                // animation.
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(0, 0);
            }
        });

        // Address taps go to this holder's onClick, which navigates to mPosition.
        mTvLocation.setOnClickListener(this);

    }

    @Override
    public int getContentResId() {
        // Layout inflated for this message type's content area.
        return R.layout.item_team_chat;
    }

    @Override
    public void inflateContentView() {
        // Fills the @BindView fields from the inflated view; bindContentView relies on them being
        // set.
        ButterKnife.bind(this, view);
    }

    @Override
    public boolean isMiddleItem() {
        return true;
    }

    @Override
    public void onItemClick() {

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Only the address view is handled; taps from any other view fall through the switch with
        // no action.
        switch (v.getId()) {
            case R.id.tvLocation:
                MapNavigator.navigate(context, mPosition);
                break;
        }
    }
}
