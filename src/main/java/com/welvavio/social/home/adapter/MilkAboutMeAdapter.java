/*
 * Binds each dating-activity item into one row of the list: the poster's avatar and profile, like
 * count, online marker, map location, dating status, photo cover, gift card, interested-user
 * avatars and the agree button. The agree button's text, colours and enable flags depend on
 * whether the stored user id matches the item's publisher and on the item's sex requirement
 * compared with the stored user sex. Click handling goes to listener objects built with this
 * adapter and the item, and the static accessors let such code reach the adapter's data, context
 * and actions. Server requests go through ApiClient2 with callback objects that also receive this
 * adapter. Deletion runs showDeleteDialog, then the confirm button, then deleteActivity(position).
 */
package com.welvavio.social.home.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.R;
import com.welvavio.social.home.model.LinkTeamModel;
import com.welvavio.social.home.model.MilkDateListBean;
import com.welvavio.social.view.ExpandableTextView;
import com.welvavio.social.view.RoundedImageView;

import app.common.ui.CenterConfirmDialog;
import app.ui.adapter.DeleteCallback;
import app.ui.adapter.JoinDatingTeamCallback;
import app.ui.adapter.LikeClickListener;
import app.ui.adapter.MilkClickListener;
import app.ui.adapter.MilkMenuClickListener;
import app.ui.adapter.MilkPhotoClickListener;
import app.ui.adapter.LeaveGroupCallback;
import app.net.callback.ApiClient2;
import app.util.ImageLoadManager;
import app.util.MapNavigator;
import app.util.PrefKeys;
import app.util.StringUtils;
import app.util.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MilkAboutMeAdapter extends BaseQuickAdapter<MilkDateListBean, BaseViewHolder> {
    /**
     * Kept as an Activity so dialogs can be built and map navigation started from it; set once in
     * the constructor.
     */
    public Activity mContext;
    public int type;


    /**
     * Every row uses the single about-me item layout.
     */
    public MilkAboutMeAdapter(Activity activity,int type) {
        super(R.layout.pager_milk_about_me_item);
        this.mContext=activity;
        this.type=type;
        JLog.d("当前类型 --- "+type);
    }

    /**
     * Shared by all rows: each convert call clears it and refills it with the current row's three
     * helper avatars, so it only holds the most recently bound row's views.
     */
    public ArrayList<RoundedImageView> imageViews = new ArrayList<>();

    /**
     * The static helpers only forward to instance members, so code holding just an adapter
     * reference can reach them.
     */
    public static void postTeamDeleteFor(MilkAboutMeAdapter adapter, MilkDateListBean item) {
        adapter.postTeamDeleteClickListener(item);
    }

    /**
     * Returns the adapter's live backing list itself, so changes through it affect the displayed
     * data.
     */
    public static List getDataOf(MilkAboutMeAdapter adapter) {
        return adapter.mData;
    }

    public static Activity getContextOf(MilkAboutMeAdapter adapter) {
        return adapter.mContext;
    }

    public static void showDeleteDialogFor(MilkAboutMeAdapter adapter, MilkDateListBean item, boolean deleteEnable, int position) {
        adapter.showDeleteDialog(item, deleteEnable, position);
    }

    @Override
    public void convert(BaseViewHolder helper, MilkDateListBean item) {
        // A count of zero shows the placeholder label instead of "0"; a count of 5 shows "5".
        String likeCount = "点赞";
        if (item.getLikeCount() != 0) {
            likeCount = item.getLikeCount() + "" ;
        }
        ImageLoadManager.getInstance().loadAvatar(this.mContext, helper.getView(R.id.iv_milk_about_me_item), item.getAnonymousNickHead());
        // Sex 2 picks the woman icon and any other value the man icon; a like flag of 1 picks the
        // liked background.
        helper.setText(R.id.tv_milk_about_me_item_nick,item.getAnonymousNickName())
                .setText(R.id.tv_milk_about_me_item_age,String.valueOf(item.getAge()))
                .setText(R.id.tv_milk_about_me_item_theme,item.getSubject())
                .setImageResource(R.id.iv_milk_about_me_item_sex,item.getSex()==2?R.drawable.icon_woman:R.drawable.icon_man)
                .setText(R.id.tv_milk_about_me_item_position,item.getProvinceName()+item.getCityName())
                .setText(R.id.tv_milk_about_me_item_like,likeCount)
                .setBackgroundRes(R.id.ll_milk_about_me_item_like_root,item.getLikeFlag() ==1?R.drawable.bg_transparent_like:R.drawable.bg_transparent_dislike)
                .addOnClickListener(R.id.ll_milk_about_me_item_root,R.id.tv_milk_about_me_item_dismiss,R.id.tv_milk_about_me_item_join,R.id.iv_milk_about_me_item_sex,R.id.tv_milk_about_me_item_location,R.id.iv_milk_about_me_item_position_pin,R.id.tv_milk_about_me_item_comment,R.id.rl_timer_root);


        LinearLayout linearLayout = helper.getView(R.id.linearLayout);
        if (item.getOnline()) {
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.GONE);
        }

        RelativeLayout rl_rectangle = helper.getView(R.id.rl_rectangle);
        // Tests for 1, unlike the icon's test for 2, so a sex value of 0 gets the man icon but the
        // girl background.
        if (item.getSex()==1) {
            rl_rectangle.setBackgroundResource(R.drawable.about_me_milk_rectangle_boy);
        } else {
            rl_rectangle.setBackgroundResource(R.drawable.about_me_milk_rectangle_girl);
        }
        RelativeLayout rl_dating = helper.getView(R.id.rl_triangle);
        helper.setText(R.id.tv_dating_finishtime, "时间点：" + item.getEndTime());
        TextView location=(TextView) helper.getView(R.id.tv_join_act_content);
        //点击定位
        if(!TextUtils.isEmpty(item.getLatitude()) && !TextUtils.isEmpty(item.getLongitude())){
            LatLng end = new LatLng(Double.parseDouble(item.getLatitude()), Double.parseDouble(item.getLongitude()));
            location.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                MapNavigator.navigate(mContext,end);
            });
        } else {
            location.setOnClickListener(null);
        }
        location.setText(item.getAddress());
        ImageView milk_dating_status_icon = helper.getView(R.id.milk_dating_status_icon);
        TextView milk_dating_status = helper.getView(R.id.milk_dating_status);
        // Status 1 is open: if the requirement is 3 or matches the stored user sex (read as 1 when
        // unset), the unsuccess state shows, otherwise the gender-limit state. Status 3 shows
        // success. Any other status leaves the text and icon as last set on this recycled view.
        if (item.getActiveStatus() == 1) {
            if (item.getSexRequire()==3 || item.getSexRequire() == UserPrefs.peekInstance().getInt2(PrefKeys.USER_SEX,1)) {
                milk_dating_status.setText(R.string.milk_dating_unsuccess);
                milk_dating_status_icon.setImageResource(R.drawable.ic_milk_dating_unsuccess);
            } else {
                milk_dating_status.setText(R.string.milk_dating_gender_limit);
                milk_dating_status_icon.setImageResource(R.drawable.ic_milk_dating_gender_limit);
            }
        }else if (item.getActiveStatus() == 3) {
            milk_dating_status.setText(R.string.milk_date_success);
            milk_dating_status_icon.setImageResource(R.drawable.ic_milk_dating_success);
        }

        TextView tvImageCount = helper.getView(R.id.tv_milk_about_me_item_photo_count);
        // The first resource is the cover image; the count label appears only for more than one
        // resource, e.g. 3 resources give "3张图".
        if (item.getResourceList() != null && !item.getResourceList().isEmpty()) {
            ImageLoadManager.getInstance().loadImage(this.mContext, helper.getView(R.id.iv_milk_about_me_item_photo), item.getResourceList().get(0).getResourceUrl(), R.drawable.color_white_background);
            if (item.getResourceList().size() > 1) {
                tvImageCount.setVisibility(View.VISIBLE);
                tvImageCount.setText(item.getResourceList().size() + "张图");
            } else {
                tvImageCount.setVisibility(View.GONE);
            }
            helper.getView(R.id.rl_milk_about_me_item_photo).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.rl_milk_about_me_item_photo).setVisibility(View.GONE);
        }

        boolean isShowImage = item.getResourceList() != null && !item.getResourceList().isEmpty();
        boolean isShowGift = false;
        // The gift card is hidden only when the gift name is empty and the number is zero; a
        // nonzero number with no name still shows it.
        if (TextUtils.isEmpty(item.getGiftName()) && item.getGiftNumber() == 0) {
            helper.getView(R.id.gift_card).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.gift_card).setVisibility(View.VISIBLE);
            isShowGift = true;
            helper.setText(R.id.gift_name, item.getGiftName() + "x" + item.getGiftNumber());
            helper.setText(R.id.gift_price, item.getGiftPrice() + "颜币");
            ImageLoadManager.getInstance().loadImageWithListener(this.mContext, helper.getView(R.id.gift_icon), item.getGiftUrl());
        }

        // With both photo and gift, or neither, the triangle is GONE; with exactly one it is
        // INVISIBLE, so it keeps its space in the layout.
        if (isShowImage && isShowGift) {
            rl_dating.setVisibility(View.GONE);
        } else if (isShowImage) {
            rl_dating.setVisibility(View.INVISIBLE);
        } else if (isShowGift) {
            rl_dating.setVisibility(View.INVISIBLE);
        } else {
            rl_dating.setVisibility(View.GONE);
        }

        // Same conditions as above: the count view is shown whenever a gift or at least one photo
        // is present.
        if (TextUtils.isEmpty(item.getGiftName()) && item.getGiftNumber() == 0 && (item.getResourceList() == null || item.getResourceList().isEmpty())) {
            helper.getView(R.id.tv_dating_count).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_dating_count).setVisibility(View.VISIBLE);
        }

        ((ExpandableTextView) helper.getView(R.id.tv_content)).updateContent(StringUtils.cutBetweenOccurrences(item.getContent(), "\n"), helper.getAdapterPosition());

        RoundedImageView imageView1 = helper.getView(R.id.iv_milk_about_me_item_help1);
        RoundedImageView imageView2 = helper.getView(R.id.iv_milk_about_me_item_help2);
        RoundedImageView imageView3 = helper.getView(R.id.iv_milk_about_me_item_help3);
        // All three avatars are hidden first, so a recycled row never keeps extra avatars from a
        // previous item.
        imageViews.clear();
        imageViews.add(imageView1);
        imageViews.add(imageView2);
        imageViews.add(imageView3);
        for (RoundedImageView avatar : imageViews) {
            avatar.setVisibility(View.GONE);
        }

        if (item.getPrivateChatLike() != null) {
            // At most three avatars are shown: 5 likes show 3. The hint text below uses the
            // separate private chat count, not this list's size.
            for (int i = 0; i < item.getPrivateChatLike().size() && i < imageViews.size(); i++) {
                imageViews.get(i).setVisibility(View.VISIBLE);
                ImageLoadManager.getInstance().loadAvatar(this.mContext, imageViews.get(i), item.getPrivateChatLike().get(i));
            }

        }
        helper.setText(R.id.tv_milk_about_me_item_help_hint, item.getPrivateChatCount() + "人感兴趣");

        TextView tvAgree = helper.getView(R.id.tv_milk_about_me_item_agree);
        ImageView ivClose = helper.getView(R.id.iv_milk_about_me_item_close);
        //是否为自己发布的活动
        boolean isMine = UserPrefs.peekInstance().getString2(PrefKeys.USER_ID, "").equals(item.getUserId());
        boolean agreeEnable=false;
        boolean deleteEnable=false;
        // The owner always gets delete enabled and never agree enabled. The text states who may
        // join: requirement 3 all, 2 boys, 1 girls.
        if (isMine) {
            if (item.getActiveStatus() == 1) {
                if (item.getSexRequire() == 3) {
                    tvAgree.setText(R.string.agree_all);
                } else if (item.getSexRequire() == 2) {
                    tvAgree.setText(R.string.agree_boy);
                } else if (item.getSexRequire() == 1) {
                    tvAgree.setText(R.string.agree_girl);
                }
            } else if (item.getActiveStatus() == 3) {
                tvAgree.setText(R.string.milk_date_success);
            }
            tvAgree.setBackgroundResource(R.drawable.bg_ff365f_corner_4);
            tvAgree.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            ivClose.setVisibility(View.VISIBLE);
            deleteEnable=true;
        }else {
            // For other users the button is greyed and agree enabled only when they are eligible;
            // otherwise requirement 1 shows the girls text and any other value the boys text.
            if (item.getActiveStatus() == 1) {
                if (item.getSexRequire() == 3 || item.getSexRequire() == UserPrefs.peekInstance().getInt2(PrefKeys.USER_SEX,1)) {
                    tvAgree.setText(R.string.agreed);
                    tvAgree.setBackgroundResource(R.drawable.bg_gray_corner_4);
                    tvAgree.setTextColor(mContext.getResources().getColor(R.color.colorNameCard));
                    agreeEnable=true;
                }else{
                    if (item.getSexRequire() == 1) {
                        tvAgree.setText(R.string.agree_girl);
                    } else {
                        tvAgree.setText(R.string.agree_boy);
                    }
                    tvAgree.setBackgroundResource(R.drawable.bg_ff365f_corner_4);
                    tvAgree.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                }
            } else if (item.getActiveStatus() == 3) {
                tvAgree.setText(R.string.milk_date_success);
                tvAgree.setBackgroundResource(R.drawable.bg_ff365f_corner_4);
                tvAgree.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            }
            // The close icon is shown for both owners and others; deleteEnable decides what its
            // menu may do.
            ivClose.setVisibility(View.VISIBLE);
        }
        // Listeners are rebuilt on every bind so they carry this row's item and the flags computed
        // above.
        tvAgree.setOnClickListener(new MilkClickListener(MilkAboutMeAdapter.this,deleteEnable, agreeEnable, item));
        helper.getView(R.id.rl_milk_about_me_item_photo).setOnClickListener(new MilkPhotoClickListener(this, item));
        ivClose.setOnClickListener(new MilkMenuClickListener(this, deleteEnable, item, helper));
        helper.getView(R.id.ll_milk_about_me_item_like).setOnClickListener(new LikeClickListener(MilkAboutMeAdapter.this, item, helper));

    }

    public final void postTeamDeleteClickListener( MilkDateListBean item) {
        // Sends a joinDatingTeam request keyed by the item's act code; the callback gets a
        // LinkTeamModel carrying the same code, plus the adapter and the item.
        LinkTeamModel linkTeamModel=new LinkTeamModel();
        linkTeamModel.setDatingCode(item.getActCode());
        Map<String, String> map = new HashMap<>();
        map.put("datingEventCode", item.getActCode());
        ApiClient2.getInstance().joinDatingTeam(map, new JoinDatingTeamCallback(MilkAboutMeAdapter.this,linkTeamModel,item));
    }

    //退群
    public void leaveGroup(String datingActCode,String teamId) {
        // The request carries both the event code and the group id; only the group id is passed on
        // to the callback.
        Map<String, String> map = new HashMap<>();
        map.put("datingEventCode",datingActCode);
        map.put("groupId", teamId);
        ApiClient2.getInstance().leaveGroup(map, new LeaveGroupCallback(MilkAboutMeAdapter.this,teamId));
    }

    public final void showDeleteDialog(MilkDateListBean info, boolean deleteEnable,int position) {

        CenterConfirmDialog dialog = new CenterConfirmDialog(mContext);
        dialog.setTitleText("确定要删除该条活动吗？");

        // The gift warning appears only for deletable items whose gift number and price are both
        // nonzero; the value is number times price, e.g. 2 × 50 prints as "100.0" because it is a
        // double.
        if (deleteEnable && info.getGiftNumber() != 0 && info.getGiftPrice() != 0) {
            double value = info.getGiftNumber() * info.getGiftPrice();
            dialog.setMessage("删除后，该条活动礼物（" + value + "颜币）将无法退回，且活动内容删除后将无法恢复。");
        } else {
            dialog.setMessage("删除后，该条活动内容将无法恢复。");
        }

        // Confirm starts the deletion request before dismissing; cancel only dismisses.
        dialog.setConfirmButton("确定", () -> {
            deleteActivity(position);
            dialog.dismiss();

        });
        dialog.setCancelButton("取消", () -> {
            dialog.dismiss();

        });
        dialog.show();
        // Reports the dialog to the VdsAgent SDK once it is on screen.
        VdsAgent.showDialog(dialog);

    }

    //删除活动
    public final void deleteActivity(int position){
        // Position must be a valid index into mData when the user confirms; the act code is read
        // then, and DeleteCallback receives the same position.
        Map<String, String> map = new HashMap<>();
        map.put("actCode", mData.get(position).getActCode());
        ApiClient2.getInstance().deleteDatingActivity(
                map,
                new DeleteCallback(MilkAboutMeAdapter.this, position));
    }

}
