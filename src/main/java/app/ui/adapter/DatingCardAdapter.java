/*
 * Renders dating-activity cards as ViewPager pages and starts the network steps behind their
 * buttons. instantiateItem inflates one page per MilkDateListBean. bindViews then stores that
 * page's widgets in the adapter's public fields, and bindItem fills them and attaches click
 * listeners, so after each instantiateItem the fields refer to the page just created. Joining runs
 * checkPublish, PublishCheckCallback, joinActivity, JoinActCallback, optionally
 * TeamCreateCallback, then linkTeam and TeamSessionCallback. Deleting runs showDeleteDialog,
 * deleteActivity and DeleteActCallback. The callbacks reach back through the public activity field
 * and through showLoading/hideLoading, which share one loadingDialog.
 */
package app.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.R;
import com.welvavio.social.home.model.LinkTeamModel;
import com.welvavio.social.home.model.MilkDateListBean;
import com.welvavio.social.view.CustomViewPager;
import com.welvavio.social.view.ExpandableTextView;
import com.welvavio.social.view.RoundedImageView;

import app.common.ui.CenterConfirmDialog;
import app.net.callback.ApiClient2;
import app.util.ImageLoadManager;
import app.util.PrefKeys;
import app.util.StringUtils;
import app.util.UserPrefs;
import app.dialog.CountdownDialog3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DatingCardAdapter extends PagerAdapter {
    /**
     * A mode equal to MODE_SELF shows the delete control in bindViews and enables navigation in
     * LocationClickListener. Any other value does neither, including the default 0 left by the
     * three-argument constructor.
     */
    public final static int MODE_SELF = 100;
    public int mode;

    /**
     * Held by reference, not copied, and read by getCount and instantiateItem.
     */
    public List<MilkDateListBean> dataList;
    public CustomViewPager pager;
    public RoundedImageView avatar; // 卡片头像
    public TextView nameText; // 用户名文本视图
    public TextView ageText; // 年龄文本视图
    public TextView subjectText;
    public ImageView sexIcon; // 性别图标
    public ImageView statusIcon; // 状态图标
    public TextView statusText; // 状态文本视图
    public TextView locationText; // 所在地文本视图
    public LinearLayout infoLayout; // 用户信息布局
    public TextView extraText; // 额外信息文本视图
    public ExpandableTextView contentText; // 内容文本视图
    public TextView titleText;
    /**
     * coverImage (R.id.image_view) receives the first resource image, while the card's anonymous
     * head goes to anonymousAvatar.
     */
    public RoundedImageView coverImage;
    public TextView imageCountText;
    public ImageView videoIcon;
    public LinearLayout onlineLayout;
    public ImageView chatIcon;
    public RelativeLayout coverLayout;
    public RelativeLayout titleLayout;
    public RelativeLayout mediaLayout;
    public ImageView giftImage;
    public TextView giftNameText, giftPriceText;
    public RelativeLayout giftLayout;
    public LinearLayout likesLayout;
    public RoundedImageView likeAvatarFirst;
    public RoundedImageView likeAvatarSecond;
    public RoundedImageView likeAvatarThird;
    public RelativeLayout countLayout;
    public TextView interestText;
    public ImageView likeIcon;
    public TextView likeCountText;
    public TextView actionButton;
    public LinearLayout likeLayout;
    public RelativeLayout buttonLayout;
    public RelativeLayout footerLayout;
    public TextView timeText;
    public TextView addressText;
    public RoundedImageView anonymousAvatar;
    public RelativeLayout sexLayout;
    public RelativeLayout deleteLayout;
    public Activity activity;
    /**
     * Created in both constructors and recreated by showLoading if null; in this code only
     * showLoading starts it and only hideLoading dismisses it.
     */
    public CountdownDialog3 loadingDialog;

    /**
     * Leaves mode at 0, so cards built this way never show the delete control and their address
     * taps do not navigate.
     */
    public DatingCardAdapter(Activity context, List<MilkDateListBean> data, CustomViewPager pager) {
        this.dataList = data;
        this.activity = context;
        this.pager = pager;
        loadingDialog = new CountdownDialog3(activity, true);
    }

    /**
     * Pass MODE_SELF to show the delete control and to enable map navigation from the address
     * text.
     */
    public DatingCardAdapter(Activity context, List<MilkDateListBean> data, int mode, CustomViewPager pager) {
        this.dataList = data;
        this.mode = mode;
        this.pager = pager;
        this.activity = context;
        loadingDialog = new CountdownDialog3(activity, true);
    }

    /**
     * 移除被销毁页面的视图
     */
    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    /**
     * 视图个数
     */
    @Override
    public int getCount() {
        // A null list counts as empty, so the pager shows no pages instead of failing.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * 判断视图与对象是否为同一个，这里我们将两个参数相比较返回即可
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated page view itself as the key, so an identity
        // comparison is enough.
        return view == object;
    }

    /**
     * 创建并添加对应位置的页面视图
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each call inflates a fresh view; pages are not recycled, and destroyItem removes them
        // from the container again.
        MilkDateListBean data = dataList.get(position);
        // attachToRoot is false because the view is added to the container explicitly below, after
        // binding.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_dating_card, container, false);
        // bindViews must run before bindItem, because bindItem writes through the fields that
        // bindViews has just pointed at this page's widgets.
        bindViews(view);
        bindItem(data, view);
        container.addView(view);
        // The view itself is the page key that isViewFromObject compares and destroyItem removes.
        return view;
    }

    /**
     * Overwrites every widget field with this page's views and sets the delete control from mode.
     * The title text and title layout use the chat UI kit's resource ids rather than the app's
     * own.
     */
    public final void bindViews(View view) {
        avatar = view.findViewById(R.id.cover_image);
        nameText = view.findViewById(R.id.title_text);
        ageText = view.findViewById(R.id.age_text);
        sexIcon = view.findViewById(R.id.sex_icon);
        statusIcon = view.findViewById(R.id.status_icon);
        statusText = view.findViewById(R.id.status_text);
        locationText = view.findViewById(R.id.location_text);
        infoLayout = view.findViewById(R.id.info_layout);
        extraText = view.findViewById(R.id.extra_text);
        onlineLayout = view.findViewById(R.id.online_layout);
        chatIcon = view.findViewById(R.id.chat_icon);
        coverLayout = view.findViewById(R.id.cover_layout);
        subjectText = view.findViewById(R.id.subject_text);
        contentText = view.findViewById(R.id.content_text);
        titleLayout = view.findViewById(com.netease.nim.uikit.R.id.layout_title);
        coverImage = view.findViewById(R.id.image_view);
        imageCountText = view.findViewById(R.id.image_count_text);
        mediaLayout = view.findViewById(R.id.media_layout);
        giftImage = view.findViewById(R.id.gift_image);
        giftNameText = view.findViewById(R.id.gift_name_text);
        giftPriceText = view.findViewById(R.id.gift_price_text);
        giftLayout = view.findViewById(R.id.gift_layout);
        likesLayout = view.findViewById(R.id.layout_likes);
        likeAvatarFirst = view.findViewById(R.id.image_view_first);
        likeAvatarSecond = view.findViewById(R.id.image_view_second);
        likeAvatarThird = view.findViewById(R.id.image_view_third);
        countLayout = view.findViewById(R.id.count_layout);
        interestText = view.findViewById(R.id.interest_text);
        likeIcon = view.findViewById(R.id.like_icon);
        likeCountText = view.findViewById(R.id.like_count_text);
        likeLayout = view.findViewById(R.id.like_layout);
        actionButton = view.findViewById(R.id.action_button);
        buttonLayout = view.findViewById(R.id.button_layout);
        anonymousAvatar = view.findViewById(R.id.anonymous_head);
        sexLayout = view.findViewById(R.id.sex_layout);
        deleteLayout = view.findViewById(R.id.delete_layout);
        timeText = view.findViewById(R.id.time_text);
        addressText = view.findViewById(R.id.address_text);
        if (mode == MODE_SELF) {
            deleteLayout.setVisibility(View.VISIBLE);
        } else {
            deleteLayout.setVisibility(View.GONE);
        }
        videoIcon = view.findViewById(R.id.video_icon);
        footerLayout = view.findViewById(R.id.footer_layout);
        titleText = view.findViewById(com.netease.nim.uikit.R.id.tv_title);
    }

    /**
     * Starts the join flow by showing the loading dialog and requesting the publish condition with
     * no parameters. PublishCheckCallback hides the dialog and decides whether joinActivity runs
     * for this bean.
     */
    public void checkPublish(MilkDateListBean data) {
        showLoading();
        Map<String, String> params = new HashMap<>();
        ApiClient2.getInstance().getPublishCondition(params, new PublishCheckCallback(this, data));
    }

    /**
     * Fills one page from data and wires its click listeners, and expects bindViews to have run on
     * itemView first. Most widgets are reached through the adapter fields, but the like icon, like
     * count, like layout and interest text are looked up again on itemView.
     */
    public final void bindItem(MilkDateListBean data, View itemView) {
        List<RoundedImageView> likeAvatars = new ArrayList<>();
        // The bean is logged as JSON before the null check. A null bean leaves the page with its
        // inflated defaults and no listeners.
        JLog.d("弹窗信息 ---- " + new Gson().toJson(data));
        if (data == null) {
            return;
        }
        ImageView likeIcon = itemView.findViewById(R.id.like_icon);
        TextView likeCountText = itemView.findViewById(R.id.like_count_text);
        LinearLayout likeLayout = itemView.findViewById(R.id.like_layout);
        TextView interestText = itemView.findViewById(R.id.interest_text);
        // A like count of 0 shows a fixed text label instead of the number; a count of 12 shows
        // "12".
        String likeCount = data.getLikeCount() != 0 ? data.getLikeCount() + "" : "点赞";
        ImageLoadManager.getInstance().loadAvatar(activity, anonymousAvatar, data.getAnonymousNickHead());
        nameText.setText(data.getAnonymousNickName());
        ageText.setText(String.valueOf(data.getAge()));
        subjectText.setText(data.getSubject());
        // 是否为当前用户自己发起的活动
        boolean isMine = true;
        // Sex 1 selects the boy icon on a blue background; any other value, including 0, selects
        // the girl icon on red.
        if (data.getSex() == 1) {
            sexIcon.setImageResource(R.drawable.ic_sex_boy);
            sexLayout.setBackgroundResource(R.drawable.shape_round_blue);
        } else {
            sexIcon.setImageResource(R.drawable.ic_sex_girl);
            sexLayout.setBackgroundResource(R.drawable.shape_round_red);
        }
        // Province and city are joined with no separator.
        locationText.setText(data.getProvinceName() + data.getCityName());
        timeText.setText("时间点：" + data.getEndTime());
        addressText.setText(data.getAddress());
        likeCountText.setText(likeCount);
        if (data.getLikeFlag() == 1) {
            likeIcon.setImageResource(R.drawable.like_selected);
        } else {
            likeIcon.setImageResource(R.drawable.like_normal);
        }
        // 他人的活动且可以私聊时为 true
        boolean isPrivateChat = false;
        if (data.getOnline()) {
            onlineLayout.setVisibility(View.VISIBLE);
        } else {
            onlineLayout.setVisibility(View.GONE);
        }
        // Status 1 is split by the sex requirement: a requirement of 3, or one equal to the stored
        // SEX_FILTER (default 1), shows the can-join text and icon. Status 3 shows success, and
        // any other status leaves these views as inflated.
        if (data.getActiveStatus() == 1) {
            if (data.getSexRequire() == 3 || data.getSexRequire() == UserPrefs.peekInstance().getInt2(PrefKeys.SEX_FILTER, 1)) {
                statusText.setText(R.string.string_active_status_can_join);
                statusIcon.setImageResource(R.drawable.icon_gif_lover_man);
            } else {
                statusText.setText(R.string.string_active_status_can_not_join);
                statusIcon.setImageResource(R.drawable.icon_gif_lover_woman);
            }
        } else if (data.getActiveStatus() == 3) {
            statusText.setText(R.string.string_active_status_success);
            statusIcon.setImageResource(R.drawable.icon_chengong);
        }
        boolean showMedia = false;
        boolean showGift = false;
        // Media shows only for a non-empty resource list, and the first entry's URL goes to
        // coverImage with a default placeholder. With 4 entries the count label reads 4 plus the
        // image suffix; with a single entry the label is hidden.
        if (data.getResourceList() != null && !data.getResourceList().isEmpty()) {
            ImageLoadManager.getInstance().loadImage(activity, coverImage, data.getResourceList().get(0).getResourceUrl(), R.drawable.bg_default_dating_image);
            if (data.getResourceList().size() > 1) {
                imageCountText.setVisibility(View.VISIBLE);
                imageCountText.setText(data.getResourceList().size() + "张图");
            } else {
                imageCountText.setVisibility(View.GONE);
            }
            // A single entry of type 2 reloads coverImage with its video cover URL and shows the
            // video icon. Two or more entries never show the icon, even if the first one is type
            // 2.
            if (data.getResourceList().size() == 1 && data.getResourceList().get(0).getResourceType() == 2) {
                ImageLoadManager.getInstance().loadImage(activity, coverImage, data.getResourceList().get(0).getVideoCoverUrl(), R.drawable.bg_default_dating_image);
                videoIcon.setVisibility(View.VISIBLE);
            } else {
                videoIcon.setVisibility(View.GONE);
            }
            mediaLayout.setVisibility(View.VISIBLE);
            showMedia = true;
        } else {
            mediaLayout.setVisibility(View.GONE);
            showMedia = false;
        }
        // The gift block hides only when the name is empty and the number is 0. The label has no
        // spaces, so name "Rose" with number 3 reads "Rosex3", and a name with number 0 still
        // shows.
        if (TextUtils.isEmpty(data.getGiftName()) && data.getGiftNumber() == 0) {
            giftLayout.setVisibility(View.GONE);
            showGift = false;
        } else {
            giftLayout.setVisibility(View.VISIBLE);
            giftNameText.setText(data.getGiftName() + "x" + data.getGiftNumber());
            giftPriceText.setText(data.getGiftPrice() + "颜币");
            ImageLoadManager.getInstance().loadImageWithListener(activity, giftImage, data.getGiftUrl());
            showGift = true;
        }
        // When both blocks are shown, or neither, the footer is removed. When exactly one is
        // shown, the footer becomes INVISIBLE so it keeps its space.
        if (showMedia && showGift) {
            footerLayout.setVisibility(View.GONE);
        } else if (showMedia) {
            footerLayout.setVisibility(View.INVISIBLE);
        } else if (showGift) {
            footerLayout.setVisibility(View.INVISIBLE);
        } else {
            footerLayout.setVisibility(View.GONE);
        }
        // This is the same test as both flags being false: the likes row hides only when the card
        // has neither gift nor media.
        if (TextUtils.isEmpty(data.getGiftName()) && data.getGiftNumber() == 0 && (data.getResourceList() == null || data.getResourceList().isEmpty())) {
            likesLayout.setVisibility(View.GONE);
        } else {
            likesLayout.setVisibility(View.VISIBLE);
        }
        // contentText receives the text returned by StringUtils.cutBetweenOccurrences, with the
        // arguments 0 and 100, while titleText keeps the raw content.
        String content = data.getContent();
        String newText = StringUtils.cutBetweenOccurrences(content, "\n");
        contentText.updateContentWithType(newText, 0, 100);
        titleText.setText(content);
        // The three avatar slots are filled in order from getPrivateChatLike. With 5 entries only
        // the first 3 show; with 1 entry only the first slot is made visible, and the others keep
        // their inflated visibility.
        likeAvatars.clear();
        likeAvatars.add(likeAvatarFirst);
        likeAvatars.add(likeAvatarSecond);
        likeAvatars.add(likeAvatarThird);
        if (data.getPrivateChatLike() != null) {
            for (int i = 0; i < data.getPrivateChatLike().size() && i < likeAvatars.size(); ++i) {
                likeAvatars.get(i).setVisibility(View.VISIBLE);
                ImageLoadManager.getInstance().loadAvatar(activity, likeAvatars.get(i), data.getPrivateChatLike().get(i));
            }
        }
        interestText.setText(data.getPrivateChatCount() + "人感兴趣");
        TextView actionButton = this.actionButton;
        ImageView chatIcon = this.chatIcon;
        // The card counts as the user's own when the stored USER_ID (default empty) equals the
        // bean's user id; a null bean id never matches.
        if (UserPrefs.peekInstance().getString2(PrefKeys.USER_ID, "").equals(data.getUserId())) {
            // On the user's own cards the button only labels the state, in the secondary style,
            // and the chat icon is hidden. For status 1 the text follows sexRequire 3, 2 or 1, and
            // any other value leaves the text unchanged.
            if (data.getActiveStatus() == 1) {
                if (data.getSexRequire() == 3) {
                    actionButton.setText(R.string.string_activity_join);
                } else if (data.getSexRequire() == 2) {
                    actionButton.setText(R.string.string_mine_manage_sign_up_woman);
                } else if (data.getSexRequire() == 1) {
                    actionButton.setText(R.string.string_mine_manage_sign_up_man);
                }
            } else if (data.getActiveStatus() == 3) {
                actionButton.setText(R.string.string_active_status_success);
            }
            actionButton.setBackgroundResource(R.drawable.bg_activity_button);
            actionButton.setTextColor(activity.getResources().getColor(R.color.colorTextSecondary));
            chatIcon.setVisibility(View.GONE);

        } else {
            // On other users' cards, status 1 with sexRequire 3 or equal to SEX_FILTER turns the
            // button into a green private-chat action. Otherwise the button shows the sign-up
            // requirement, and any sexRequire other than 1 gets the woman text. A status other
            // than 1 or 3 leaves text and style unchanged.
            if (data.getActiveStatus() == 1) {
                if (data.getSexRequire() == 3 || data.getSexRequire() == UserPrefs.peekInstance().getInt2(PrefKeys.SEX_FILTER, 1)) {
                    actionButton.setText("私聊");
                    actionButton.setBackgroundResource(R.drawable.bg_private_chat_button);
                    actionButton.setTextColor(activity.getResources().getColor(R.color.green));
                    isPrivateChat = true;
                } else {
                    if (data.getSexRequire() == 1) {
                        actionButton.setText(R.string.string_mine_manage_sign_up_man);
                    } else actionButton.setText(R.string.string_mine_manage_sign_up_woman);
                    actionButton.setBackgroundResource(R.drawable.bg_activity_button);
                    actionButton.setTextColor(activity.getResources().getColor(R.color.colorTextSecondary));
                    isPrivateChat = false;
                }
            } else if (data.getActiveStatus() == 3) {
                actionButton.setText(R.string.string_active_status_success);
                actionButton.setBackgroundResource(R.drawable.bg_activity_button);
                actionButton.setTextColor(activity.getResources().getColor(R.color.colorTextSecondary));
                isPrivateChat = false;
            }
            chatIcon.setVisibility(View.VISIBLE);
            isMine = false;
        }
        // Each listener captures this adapter and the bean; the like listener also receives this
        // page's like icon and count views.
        actionButton.setOnClickListener(new SignUpClickListener(this, isMine, isPrivateChat, data));
        mediaLayout.setOnClickListener(new ResourceClickListener(this, data));
        chatIcon.setOnClickListener(new MoreClickListener(this, isMine, data));
        likeLayout.setOnClickListener(new DatingCardLikeClickListener(this, data, likeIcon, likeCountText));
        addressText.setOnClickListener(new LocationClickListener(this, data));
    }

    /**
     * Builds a LinkTeamModel keyed by the activity code and asks the server to join, sending the
     * same code as datingEventCode. JoinActCallback fills the model from the reply and hides the
     * loading dialog.
     */
    public final void joinActivity(MilkDateListBean bean) {
        showLoading();
        LinkTeamModel teamModel = new LinkTeamModel();
        teamModel.setDatingCode(bean.getActCode());
        Map<String, String> params = new HashMap<>();
        params.put("datingEventCode", bean.getActCode());
        ApiClient2.getInstance().joinDatingEvent(params, new JoinActCallback(this, teamModel, bean));
    }

    /**
     * Sends the activity code and group id to link the group chat to the event. Unlike
     * joinActivity it shows no loading dialog; TeamSessionCallback opens the chat on success.
     */
    public void linkTeam(String actCode, String groupId) {
        Map<String, String> params = new HashMap<>();
        params.put("datingEventCode", actCode);
        params.put("groupId", groupId);
        ApiClient2.getInstance().linkDatingTeam(params, new TeamSessionCallback(this, groupId));
    }

    /**
     * Recreates the dialog if it was cleared. It starts the dialog only when it is not already
     * showing and the activity is neither finishing nor destroyed, so repeated calls do not stack
     * dialogs.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new CountdownDialog3(activity, true);
        }
        if (!loadingDialog.isShowing() && activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            loadingDialog.startLoading();
        }
    }

    /**
     * Does nothing when the dialog is null or not showing, so callbacks can call it on every path.
     */
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Asks for confirmation before calling deleteActivity. With forever set and a nonzero gift
     * number and price, the message names the total, e.g. 3 gifts at 10 give 30 before the
     * currency suffix. Otherwise a plain no-recovery message is used.
     */
    public final void showDeleteDialog(MilkDateListBean bean, boolean forever) {
        CenterConfirmDialog dialog = new CenterConfirmDialog(activity);
        dialog.setTitle("确定要删除该条活动吗？");
        if (forever && bean.getGiftNumber() != 0 && bean.getGiftPrice() != 0) {
            dialog.setMessage("删除后，该条活动礼物（" + bean.getGiftNumber() * bean.getGiftPrice() + "颜币）将无法退回，且活动内容删除后将无法恢复。");
        } else {
            dialog.setMessage("删除后，该条活动内容将无法恢复。");
        }

        // Confirm sends the delete request and closes the dialog; cancel only closes it.
        dialog.setConfirmButton("确定", () -> {
            deleteActivity(bean.getActCode());
            dialog.dismiss();
        });
        dialog.setCancelButton("取消", () -> {
            dialog.dismiss();
        });
        dialog.show();
        // Reports the already shown dialog to the instrumentation agent.
        VdsAgent.showDialog(dialog);
    }

    /**
     * The code is sent under the key actCode, not the datingEventCode key used by joinActivity and
     * linkTeam. DeleteActCallback only shows a toast.
     */
    public final void deleteActivity(String actCode) {
        Map<String, String> params = new HashMap<>();
        params.put("actCode", actCode);
        ApiClient2.getInstance().deleteDatingEvent(params, new DeleteActCallback(this));
    }
}
