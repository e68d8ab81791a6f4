/*
 * Shows one dynamic in a header view above a paged comment list, and lets the viewer like, share,
 * comment, report, delete or start a chat from it. initView reads the intent extras, builds the
 * list with its header and the two popup menus, shows the loading dialog and asks for the first
 * comment page. Listener and callback classes get this activity and work on its public fields and
 * static accessors. bindDynamicData fills the header and needs detail set and initHeaderView
 * already run. Before sendComment, commentCode and targetUserId must be set; pageNum and
 * hasMoreComments carry the paging state between loads.
 */
package com.welvavio.social.square;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.welvavio.social.R;
import com.welvavio.social.bean.DynamicResourceVO;
import com.welvavio.social.bean.DynamicVO;
import com.welvavio.social.bean.UserDetailModel;
import com.welvavio.social.home.dialog.ShareDynamicDialog;
import com.welvavio.social.personal.view.ninegrid.ImageInfo;
import com.welvavio.social.personal.view.ninegrid.NineGridView;
import com.welvavio.social.personal.view.ninegrid.preview.NineGridViewClickAdapter;
import com.welvavio.social.square.adapter.DynamicDetailAdapter;
import com.welvavio.social.square.model.DynamicCommentListBean;
import com.welvavio.social.square.model.DynamicDetailBean;
import com.welvavio.social.utils.SingleClick;
import com.welvavio.social.view.ExpandableTextView;
import com.welvavio.social.view.RoundedImageView;

import app.base.BaseActivity;
import app.common.ui.CommonDialog;
import app.common.ui.CenterConfirmDialog;
import app.event.MessageBean;
import app.net.callback.ApiClient2;
import app.net.callback.ApiHelper;
import app.square.listener.CommentItemClickListener;
import app.square.listener.CommentListCallback;
import app.square.listener.CommentLongClickListener;
import app.square.listener.CommentSuccessCallback;
import app.square.listener.DeleteCommentCallback;
import app.square.listener.DetailBindPhoneListener;
import app.square.listener.DetailDeleteConfirmListener;
import app.square.listener.DetailLayoutRunnable;
import app.square.listener.DetailMenuClickListener;
import app.square.listener.DialogDismissListener;
import app.square.listener.DynamicDeleteCallback;
import app.square.listener.DynamicDetailChatClickListener;
import app.square.listener.DynamicDetailCommentClickListener;
import app.square.listener.DynamicDetailDismissListener;
import app.square.listener.DynamicDetailEditClickListener;
import app.square.listener.DynamicDetailFetchCallback;
import app.square.listener.DynamicDetailHeightRunnable;
import app.square.listener.DynamicDetailInputListener;
import app.square.listener.DynamicDetailLikeClickListener;
import app.square.listener.DynamicDetailMediaClickListener;
import app.square.listener.DynamicDetailProfileClickListener;
import app.square.listener.DynamicDetailScrollListener;
import app.square.listener.DynamicDetailUserClickListener;
import app.square.listener.DynamicDetailVideoClickListener;
import app.square.listener.DynamicLikeCallback;
import app.square.listener.ReportClickListener;
import app.square.listener.SendCommentClickListener;
import app.square.listener.ShareDynamicDialogListener;
import app.util.AppUtils;
import app.util.ImageLoadManager;
import app.util.JsBridge;
import app.util.KeyboardHeightWatcher;
import app.util.PrefKeys;
import app.util.StringUtils;
import app.util.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the refresh listener of the swipe layout and the load-more listener of the comment
 * adapter, so pull-to-refresh and scrolling to the end both come back to this class.
 */
public class DynamicDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    
    ///////////////////////////////////////////////////////
    // Views
    ///////////////////////////////////////////////////////

    @BindView(R.id.layout_main)
    public RelativeLayout layout_main;
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.iv_head)
    public ImageView iv_head;
    /**
     * Overlay that setBackgroundDimmed shows while the window is dimmed and hides again
     * afterwards.
     */
    @BindView(R.id.iv_layout_main)
    public RelativeLayout iv_layout_main;
    @BindView(R.id.tv_send)
    public TextView tv_send;
    @BindView(R.id.edit_text)
    public EditText editText;
    /**
     * Placeholder image over the input bar; showCommentInput hides it when the keyboard opens for
     * typing.
     */
    @BindView(R.id.layout_input)
    public ImageView layout_input;
    @BindView(R.id.layout_bottom)
    public RelativeLayout layout_bottom;
    @BindView(R.id.head_title)
    public LinearLayout headTitle;
    @BindView(R.id.img_left)
    public ImageView mImgLeft;
    @BindView(R.id.img_right)
    public ImageView mImgRight;
    @BindView(R.id.recycle_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout mRefreshLayout;

    /**
     * Views inside the list header. They stay null until initHeaderView inflates the header and
     * looks them up, so bindDynamicData must not run before that.
     */
    public ImageView headImage;
    public TextView nickNameText;
    public TextView ageText;
    public TextView titleText;
    public ImageView sexIcon;
    public TextView locationText;
    public TextView publishTimeText;
    public TextView tagText;
    public ImageView likeIcon;
    public TextView likeCountText;
    public TextView commentCountText;
    public TextView shareCountText;
    public NineGridView imageGrid;
    public RelativeLayout videoLayout;
    public ImageView videoPlayButton;
    public ImageView videoCoverImage;
    public VideoView videoView;
    public ExpandableTextView contentText;
    public LinearLayout likeLayout;
    public LinearLayout commentLayout;
    public LinearLayout shareLayout;
    public LinearLayout moreLayout;
    public LinearLayout footerLayout;
    public ImageView vipBadge;
    public ImageView goddessBadge;
    public TextView commentTitle;
    public TextView heatText;
    public RoundedImageView heatAvatar1, heatAvatar2, heatAvatar3, heatAvatar4, heatAvatar5;
    public RelativeLayout heatLayout;
    public View emptyView;
    public CardView videoCard;

    ///////////////////////////////////////////////////////
    // State Variables
    ///////////////////////////////////////////////////////

    public String dynamicCode;
    /**
     * Read from the intent with 0 as the default, and sent as a string with every comment request.
     */
    public int entryType = 0;
    /**
     * Read from the intent with -1 as the default; the activity only passes it on through the
     * accessors.
     */
    public int position;
    /**
     * Null until set from outside through setDetail. Clicks on the title bar and input bar do
     * nothing while it is null, and bindDynamicData, loadMoreComments, sendComment and
     * deleteComment read it without a null check.
     */
    public DynamicDetailBean detail;
    /**
     * Set in bindDynamicData by comparing the stored user id with the author's id; it chooses
     * between the owner menu and the report menu.
     */
    public boolean isOwner;
    public String targetUserId;
    /**
     * Changed only through setInputVisible. While it is true, the back, more, like and share taps
     * close the keyboard and do nothing else.
     */
    public boolean commentInputOpen;
    public int targetPosition;
    /**
     * Which comment a reply goes to. The input bar sets it to an empty string, meaning a comment
     * on the dynamic itself; setCommentCode and setCommentTitle store other values.
     */
    public String commentCode;
    /**
     * Comment page number. Reset to 1 by onRefresh, raised by onLoadMoreRequested, and read by
     * isRefresh to tell a fresh load from an appended one.
     */
    public int pageNum = 1;
    public boolean hasMoreComments = true;

    ///////////////////////////////////////////////////////
    // Data Collections
    ///////////////////////////////////////////////////////

    public List<DynamicCommentListBean.RowBean> commentList = new ArrayList<>();
    public DynamicDetailAdapter commentAdapter;
    /**
     * Holds the five header avatars in order, so index i shows heat picture i. It is filled only
     * in initHeaderView.
     */
    public ArrayList<RoundedImageView> heatAvatars = new ArrayList<>();

    ///////////////////////////////////////////////////////
    // Other Components
    ///////////////////////////////////////////////////////

    public ShareDynamicDialog shareDialog;
    public PopupWindow moreMenuPopup;
    public PopupWindow ownerMenuPopup;
    public View headerView;
    public UserDetailModel chatUser;
    /**
     * Watches layout_main for keyboard height changes and reports them to statusListener.
     */
    public KeyboardHeightWatcher statusLayoutHelper;
    /**
     * Created with the field initializer, so it already holds this activity when initView
     * registers it.
     */
    public KeyboardHeightWatcher.KeyboardListener statusListener = new DynamicDetailInputListener(this);

    ///////////////////////////////////////////////////////
    // Activity Lifecycle
    ///////////////////////////////////////////////////////

    @Override
    public int getLayoutResId() {
        // Layout that supplies the views bound by @BindView above.
        return R.layout.activity_social_dynamic_detail;
    }


    @Override
    public void initView() {
        // Registered first so onMessageEvent can receive comment-count updates during loading;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        // The colour string has a zero alpha byte, so the status bar is fully transparent.
        compatStatusBar(true, "#00ffffff");
        mTxtTitle.setText("动态详情");
        mImgRight.setVisibility(View.VISIBLE);

        // Must be read before initRecyclerView, because the adapter is built with dynamicCode.
        dynamicCode = getIntent().getStringExtra("dynamic_id");
        entryType = getIntent().getIntExtra("entryType", 0);
        position = getIntent().getIntExtra("position", -1);
        statusLayoutHelper = new KeyboardHeightWatcher(layout_main);
        statusLayoutHelper.addListener(statusListener);
        initRecyclerView();
        initPopupWindows();
        // The loading dialog stays up until onCommentListLoaded hides it at the end of the first
        // load.
        showLoadingDialog();
        loadComments();
    }

    @Override
    public void onDestroy() {
        // Unregisters after super.onDestroy, so no EventBus event reaches a destroyed screen's
        // views once this returns.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN can close the keyboard. A tap outside the focused EditText hides it,
        // and the event still goes through the normal dispatch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, event)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        }
        // Other actions follow the order Activity uses by default: the window's views first, then
        // onTouchEvent if none of them used the event.
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * Returns true only when v is an EditText and the touch falls outside the box built from v's
     * screen position and size. Example: a field at screen (0, 1800), 1080 by 120, spans 0..1080
     * and 1800..1920, so a touch at y=1700 is outside. A null v or any other view type gives
     * false.
     */
    public final boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationOnScreen(l);
            int left = l[0], top = l[1], right = left + v.getWidth(), bottom = top + v.getHeight();
            return event.getX() < left || event.getX() > right || event.getY() < top || event.getY() > bottom;
        }
        return false;
    }

    ///////////////////////////////////////////////////////
    // Click Handlers
    ///////////////////////////////////////////////////////

    @SingleClick
    @OnClick({R.id.img_left, R.id.img_right, R.id.layout_input, R.id.tv_send})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_left:
                // While the input is open the first tap only closes the keyboard; a second tap
                // finishes the activity.
                if (commentInputOpen) {
                    AppUtils.hideSoftKeyboard(editText, mContext);
                    return;
                }
                finish();
                break;

            case R.id.img_right:
                if (commentInputOpen) {
                    AppUtils.hideSoftKeyboard(editText, mContext);
                    return;
                }
                // The menu needs isOwner, which is only set after detail has been bound.
                if (detail == null) break;
                if (isOwner) {
                    showOwnerMenu();
                } else {
                    showMoreMenu();
                }
                break;

            case R.id.layout_input:
                if (detail == null) break;
                // An empty commentCode and the author as target make the new comment a comment on
                // the dynamic itself, not a reply to another comment.
                commentCode = "";
                targetUserId = detail.getUserId();
                showCommentInput("说两句评论下...");
                break;

            case R.id.tv_send:
                if (detail == null) break;
                sendComment();
                break;
        }
    }

    ///////////////////////////////////////////////////////
    // RecyclerView Setup
    ///////////////////////////////////////////////////////

    @Override
    public void onRefresh() {
        // Goes back to page 1 and uses the first-page request, which sends no page number.
        pageNum = 1;
        hasMoreComments = true;
        loadComments();
    }

    public final void initRecyclerView() {
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.text_mei_red));
        // Change animations are switched off so rows that are updated in place do not flicker.
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        ((DefaultItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The adapter and header are created only once. Running this again only replaces the click
        // listeners, and initHeaderView never runs twice, which keeps heatAvatars at five entries.
        if (commentAdapter == null) {
            commentAdapter = new DynamicDetailAdapter(mContext, dynamicCode);
            commentAdapter.openLoadAnimation();
            commentAdapter.setOnLoadMoreListener(this, mRecyclerView);
            commentAdapter.isFirstOnly(false);
            commentAdapter.setHasStableIds(true);
            mRecyclerView.setAdapter(commentAdapter);
            // The header must exist before addHeaderView; it takes list position 0, above every
            // comment row.
            initHeaderView();
            commentAdapter.addHeaderView(headerView);
        }

        commentAdapter.setOnItemLongClickListener(new CommentLongClickListener(this));
        commentAdapter.setOnItemClickListener(new CommentItemClickListener(this));
    }

    ///////////////////////////////////////////////////////
    // Data Loading Methods
    ///////////////////////////////////////////////////////

    public final void loadComments() {
        // First-page request: only the dynamic code and entry type, with no page or row count; the
        // result goes to DynamicDetailFetchCallback.
        Map<String, String> params = new HashMap<>();
        params.put("dynamicCode", dynamicCode);
        params.put("entryType", String.valueOf(entryType));
        ApiClient2.getInstance().queryCommentFirstPage(params, new DynamicDetailFetchCallback(this));
    }

    public final void loadMoreComments() {
        Map<String, String> params = new HashMap<>();
        params.put("dynamicCode", dynamicCode);
        params.put("entryType", String.valueOf(entryType));
        // Reads detail without a null check, so this runs only after the detail has arrived. The
        // page size of 10 matches the threshold used in updateCommentList.
        params.put("preDynamicCommentCode", detail.getPreDynamicCode());
        params.put("page", String.valueOf(pageNum));
        params.put("rows", String.valueOf(10));
        ApiClient2.getInstance().queryCommentList(params, new CommentListCallback(this));
    }

    public final void onCommentListLoaded() {
        // Stops the pull-to-refresh spinner if this load came from onRefresh.
        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
        if (commentList == null || commentList.isEmpty()) {
            // The empty view is inflated against the RecyclerView for layout params but not
            // attached. The runnable is posted to the header so it runs after the header has been
            // laid out, and it can read the view through getEmptyView.
            emptyView = LayoutInflater.from(mContext).inflate(R.layout.social_view_empty, mRecyclerView, false);
            headerView.post(new DetailLayoutRunnable(this));
        }
        // Hidden whatever the result, which ends the loading dialog shown in initView.
        hideLoadingDialog();
    }

    public void loadDynamicDetail() {
        Map<String, String> params = new HashMap<>();
        // Uses the code in the loaded detail, not the intent extra, and so needs detail to be set.
        params.put("dynamicCode", detail.getDynamicCode());
        ApiClient2.getInstance().queryDynamicDetail(params, new DynamicDeleteCallback(this));
    }

    ///////////////////////////////////////////////////////
    // Comment Operations
    ///////////////////////////////////////////////////////

    @Override
    public void onLoadMoreRequested() {
        // Clears the flag, moves to the next page and asks for it. For example, after the first
        // page the first load-more sends page=2.
        hasMoreComments = false;
        pageNum++;
        loadMoreComments();
    }

    public final void updateCommentList() {
        // Three states chosen by list size: empty disables load-more; 1 to 9 rows (for example 7)
        // shows the end marker and disables it; 10 or more rows enables load-more and registers
        // this activity as its listener again.
        if (commentList.isEmpty()) {
            commentAdapter.setEnableLoadMore(false);
            commentAdapter.setNewData(commentList);
            commentAdapter.notifyDataSetChanged();
        } else if (commentList.size() < 10) {
            commentAdapter.loadMoreEnd(false);
            commentAdapter.setNewData(commentList);
            commentAdapter.setEnableLoadMore(false);
        } else {
            commentAdapter.setNewData(commentList);
            commentAdapter.openLoadAnimation();
            commentAdapter.setOnLoadMoreListener(this, mRecyclerView);
            commentAdapter.setEnableLoadMore(true);
        }
    }

    public void deleteComment(int position, String commentId) {
        Map<String, String> params = new HashMap<>();
        params.put("dynamicCode", detail.getDynamicCode());
        params.put("commentCode", commentId);
        // The row position goes with the request so DeleteCommentCallback knows which row the
        // result is for.
        ApiClient2.getInstance().deleteComment(params, new DeleteCommentCallback(this, position));
    }

    ///////////////////////////////////////////////////////
    // EventBus Handlers
    ///////////////////////////////////////////////////////

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean msg) {
        // Only "update_count" with code -1 is handled, and only after detail is loaded. A null
        // title would throw a NullPointerException, because Java's switch on a String does that
        // for null.
        switch (msg.getTitle()) {
            case "update_count":
                if (msg.getCode() == -1 && detail != null) {
                    commentCountText.setText(String.valueOf(msg.getSize()));
                }
                break;
        }
    }

    ///////////////////////////////////////////////////////
    // Dialog Methods
    ///////////////////////////////////////////////////////

    public void showCommentInput(String hintText) {
        editText.setHint(hintText);
        // Hides the placeholder and opens the keyboard after a delay. commentInputOpen is not
        // changed here.
        layout_input.setVisibility(View.GONE);
        AppUtils.showSoftKeyboardDelayed(this, editText);
    }

    public final void sendComment() {
        // Without a bound phone number a dialog opens instead, and nothing is sent.
        if (!UserPrefs.peekInstance().hasPhoneNo()) {
            new CommonDialog(mContext, "", "请先绑定手机", new DetailBindPhoneListener(this)).showFullScreen();
            return;
        }
        // Text that is empty after trimming is rejected with a toast before the keyboard closes or
        // any request starts.
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            ToastHelper.showToast(mContext, "评论内容不能为空");
            return;
        }
        AppUtils.hideSoftKeyboard(editText, mContext);
        // The loading dialog stays up until CommentSuccessCallback handles the result.
        showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("dynamicCode", detail.getDynamicCode());
        params.put("commentContent", editText.getText().toString().trim());
        // commentCode and targetUserId come from the last tap that opened the input: the input bar
        // or a comment row.
        params.put("commentCode", commentCode);
        params.put("targetUserId", targetUserId);
        ApiClient2.getInstance().publishComment(params, new CommentSuccessCallback(this));
    }

    public final void showDeleteDialog() {
        CenterConfirmDialog dialog = new CenterConfirmDialog(mContext);
        dialog.setContent("确定删除该动态?");
        // Each button's listener gets the dialog so it can dismiss it; the confirm listener
        // handles the delete.
        dialog.addButton("确定", new DetailDeleteConfirmListener(this, dialog));
        dialog.addButton("取消", new DialogDismissListener(this, dialog));
        dialog.show();
    }

    ///////////////////////////////////////////////////////
    // Menu Operations
    ///////////////////////////////////////////////////////

    public final void showOwnerMenu() {
        // Elevation is in pixels. The menu opens under the right title icon with no offset.
        ownerMenuPopup.setElevation(10);
        ownerMenuPopup.showAsDropDown(mImgRight, 0, 0);
    }

    public final void showMoreMenu() {
        moreMenuPopup.setElevation(10);
        moreMenuPopup.showAsDropDown(mImgRight, 0, 0);
    }

    public void initPopupWindows() {
        // Inflated without a parent so the popup's WRAP_CONTENT size decides the layout. The
        // fourth constructor argument makes each popup focusable, and with outside touch allowed a
        // tap outside it closes it.
        View menuView = LayoutInflater.from(mContext).inflate(R.layout.social_popup_more_menu, null, false);
        moreMenuPopup = new PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        moreMenuPopup.setOutsideTouchable(true);
        moreMenuPopup.setTouchable(true);
        LinearLayout reportLayout = menuView.findViewById(R.id.layout_report);
        reportLayout.setOnClickListener(new ReportClickListener(this));

        View ownerMenuView = LayoutInflater.from(mContext).inflate(R.layout.social_popup_more_menu_owner, null, false);
        ownerMenuPopup = new PopupWindow(ownerMenuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ownerMenuPopup.setOutsideTouchable(true);
        ownerMenuPopup.setTouchable(true);
        LinearLayout deleteLayout = ownerMenuView.findViewById(R.id.layout_delete);
        // Only the delete row is wired in the owner menu; it goes to DetailMenuClickListener.
        deleteLayout.setOnClickListener(new DetailMenuClickListener(this));
    }

    ///////////////////////////////////////////////////////
    // Data Binding
    ///////////////////////////////////////////////////////

    public final void bindDynamicData() {
        commentAdapter.setDynamicId(detail.getDynamicCode());
        // The stored user id defaults to an empty string, so a viewer with no stored id is never
        // taken for the owner of a dynamic that has a user id.
        isOwner = UserPrefs.peekInstance().getString2(PrefKeys.USER_ID, "").equals(detail.getUserId());
        if (isOwner) {
            moreLayout.setVisibility(View.GONE);
        } else {
            moreLayout.setVisibility(View.VISIBLE);
        }
        nickNameText.setText(detail.getNickName());
        ImageLoadManager.getInstance().loadAvatar(mContext, headImage, detail.getHeadUrl());
        // A zero count shows a label word instead of a number. For example, 0 likes shows the
        // label and 12 likes shows "12".
        String likeText = detail.getLikeCount() != 0 ? detail.getLikeCount() + "" : "点赞";
        String commentText = detail.getCommentCount() != 0 ? detail.getCommentCount() + "" : "评论";
        String shareText = detail.getShareCount() != 0 ? detail.getShareCount() + "" : "分享";
        // The location is only ever hidden here, never shown again, so an empty location stays
        // hidden.
        if (TextUtils.isEmpty(detail.getPublishLocation())) {
            locationText.setVisibility(View.GONE);
        }
        commentCountText.setText(commentText);
        likeCountText.setText(likeText);
        shareCountText.setText(shareText);
        // Sex 2 picks the female icon; any other value, including 0, picks the male icon.
        sexIcon.setImageResource(detail.getSex() == 2 ? R.drawable.discover_female_logo : R.drawable.discover_male_logo);
        ageText.setText(String.valueOf(detail.getAge()));
        String contentText = detail.getText();
        this.contentText.updateContent(StringUtils.cutBetweenOccurrences(contentText, "\n"), 0);
        locationText.setText(detail.getPublishLocation());
        publishTimeText.setText(detail.getPublishTime());

        if (detail.isLikeFlag()) {
            likeIcon.setBackgroundResource(R.drawable.social_ic_like_fill);
        } else {
            likeIcon.setBackgroundResource(R.drawable.social_ic_like);
        }

        // Type 2 is shown as a video. The cover comes from the first resource, so resources must
        // contain at least one item for this branch.
        if (detail.getDynamicType() == 2) {
            videoLayout.setVisibility(View.VISIBLE);
            imageGrid.setVisibility(View.GONE);
            if (videoLayout == null) return;
            ImageLoadManager.getInstance().loadImageWithPlaceholder(mContext, videoCoverImage, detail.getResources().get(0).getVideoCoverUrl(), ScreenUtil.dip2px(4));
            videoCard.setVisibility(View.VISIBLE);
            videoPlayButton.setVisibility(View.VISIBLE);
            videoView.setBackgroundColor(Color.TRANSPARENT);
            videoCoverImage.setVisibility(View.VISIBLE);
            // The play button and the cover have separate listeners, so a tap on either one starts
            // its own handler.
            videoPlayButton.setOnClickListener(new DynamicDetailMediaClickListener(this));
            videoCoverImage.setOnClickListener(new DynamicDetailVideoClickListener(this));
        } else {
            imageGrid.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.GONE);
            List<DynamicResourceVO> list = detail.getResources();
            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
            // Each resource URL is used for both the thumbnail and the full image. A null list
            // gives an empty grid.
            if (list != null) {
                for (DynamicResourceVO item : list) {
                    Log.d("TAG", "bind: ----- " + item);
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(item.getResourceUrl());
                    info.setBigImageUrl(item.getResourceUrl());
                    imageInfo.add(info);
                }
            }
            imageGrid.setAdapter(new NineGridViewClickAdapter(mContext, imageInfo));
            if (list != null) {
                // A single image is shown at a 1:1 ratio; two or more images keep the grid's
                // default layout.
                if (list.size() == 1) {
                    imageGrid.setSingleImageRatio(1);
                }
            }
        }

        layout_bottom.setOnClickListener(new DynamicDetailEditClickListener(this));
        headImage.setOnClickListener(new DynamicDetailUserClickListener(this));
        nickNameText.setOnClickListener(new DynamicDetailProfileClickListener(this));
        commentLayout.setOnClickListener(new DynamicDetailCommentClickListener(this));

        // Logs an action code, shows the loading dialog and queries by dynamic code;
        // DynamicLikeCallback handles the result, and notifyLikeChanged hides the dialog.
        likeLayout.setOnClickListener(v -> {
            if (commentInputOpen) {
                AppUtils.hideSoftKeyboard(editText, mContext);
                return;
            }
            if (detail == null) return;
            showLoadingDialog();
            ApiHelper.getInstance().logAction("1267", detail.getDynamicCode());
            ApiClient2.getInstance().queryByDynamicCode(detail.getDynamicCode(), new DynamicLikeCallback(this));
        });

        // The share payload is built once per bind and kept by the lambda below, so a later bind
        // builds a fresh one and passes it to the dialog through setDynamic.
        DynamicVO dynamic = new DynamicVO();
        dynamic.setNickName(detail.getNickName());
        dynamic.setText(detail.getText());
        dynamic.setShareJumpUrl(detail.getShareJumpUrl());
        dynamic.setResources(detail.getResources());
        dynamic.setHeadUrl(detail.getHeadUrl());

        shareLayout.setOnClickListener(v -> {
            if (commentInputOpen) {
                AppUtils.hideSoftKeyboard(editText, mContext);
                return;
            }
            ApiHelper.getInstance().logAction("1266", detail.getDynamicCode());
            // The share dialog is created on the first tap and reused afterwards; it gets the
            // latest payload each time it is shown.
            if (shareDialog == null) {
                shareDialog = new ShareDynamicDialog(mContext, dynamic, new ShareDynamicDialogListener(this));
                shareDialog.setOnDismissListener(new DynamicDetailDismissListener(this));
            } else {
                shareDialog.setDynamic(dynamic);
            }
            shareDialog.showWindow();
        });

        moreLayout.setOnClickListener(new DynamicDetailChatClickListener(this));
        heatLayout.setOnClickListener(new DynamicDetailLikeClickListener(this));

        // A heat count of zero hides the heat row; otherwise the text includes the count.
        if (detail.getHeatNum() == 0) {
            heatLayout.setVisibility(View.GONE);
        } else {
            heatLayout.setVisibility(View.VISIBLE);
            heatText.setText("等" + detail.getHeatNum() + "人点赞及分享");
        }

        if (detail.getHeatPics() != null) {
            // Stops at whichever is shorter, the heat pictures or the five avatars. For example, 8
            // pictures fill 5 avatars and 2 pictures fill the first 2.
            for (int i = 0; i < detail.getHeatPics().size() && i < heatAvatars.size(); i++) {
                heatAvatars.get(i).setVisibility(View.VISIBLE);
                ImageLoadManager.getInstance().loadAvatar(mContext, heatAvatars.get(i), detail.getHeatPics().get(i));
            }
        }

        // Posted so the runnable runs after the title bar has been measured; titleHeight is read
        // through getHeaderHeight.
        headTitle.post(new DynamicDetailHeightRunnable(this));
        // RecyclerView keeps every listener added, so each call to bindDynamicData adds one more
        // scroll listener.
        mRecyclerView.addOnScrollListener(new DynamicDetailScrollListener(this));
        ImageLoadManager.getInstance().loadDefaultAvatar(mContext, iv_head, detail.getHeadUrl());
        goddessBadge.setVisibility(detail.isGoddess() ? View.VISIBLE : View.GONE);
        vipBadge.setVisibility(detail.isVip() ? View.VISIBLE : View.GONE);
    }

    public final void initHeaderView() {
        // Inflated without a parent, because the adapter attaches the header itself.
        headerView = LayoutInflater.from(mContext).inflate(R.layout.social_item_dynamic_head, null);
        headImage = headerView.findViewById(R.id.iv_avatar);
        nickNameText = headerView.findViewById(R.id.tv_name);
        ageText = headerView.findViewById(R.id.tv_age);
        titleText = headerView.findViewById(R.id.tv_title);
        sexIcon = headerView.findViewById(R.id.iv_sex);
        locationText = headerView.findViewById(R.id.tv_distance);
        publishTimeText = headerView.findViewById(R.id.tv_time);
        tagText = headerView.findViewById(R.id.tv_tag);
        likeIcon = headerView.findViewById(R.id.iv_like);
        likeCountText = headerView.findViewById(R.id.tv_like_count);
        likeLayout = headerView.findViewById(R.id.layout_like);
        commentLayout = headerView.findViewById(R.id.layout_comment);
        shareLayout = headerView.findViewById(R.id.layout_share);
        moreLayout = headerView.findViewById(R.id.layout_more);
        commentCountText = headerView.findViewById(R.id.tv_comment_count);
        shareCountText = headerView.findViewById(R.id.tv_share_count);
        footerLayout = headerView.findViewById(R.id.layout_footer);
        imageGrid = headerView.findViewById(R.id.layout_image);
        videoLayout = headerView.findViewById(R.id.layout_video);
        // The video views are searched inside videoLayout, so the layout must contain them under
        // that parent.
        videoPlayButton = videoLayout.findViewById(R.id.iv_play);
        videoCoverImage = videoLayout.findViewById(R.id.iv_cover);
        videoCard = videoLayout.findViewById(R.id.video_card);
        videoView = videoLayout.findViewById(R.id.videoView);
        contentText = headerView.findViewById(R.id.expandableTextView);
        heatLayout = headerView.findViewById(R.id.layout_heat);
        heatText = headerView.findViewById(R.id.tv_heat);
        // headerTitle and commentTitle look up the same id, so they are the same view.
        TextView headerTitle = headerView.findViewById(R.id.tv_header_title);
        View headerDivider = headerView.findViewById(R.id.line);
        commentTitle = headerView.findViewById(R.id.tv_header_title);
        headerTitle.setVisibility(View.VISIBLE);
        headerDivider.setVisibility(View.GONE);
        heatAvatar1 = headerView.findViewById(R.id.iv_avatar1);
        heatAvatar2 = headerView.findViewById(R.id.iv_avatar2);
        heatAvatar3 = headerView.findViewById(R.id.iv_avatar3);
        heatAvatar4 = headerView.findViewById(R.id.iv_avatar4);
        heatAvatar5 = headerView.findViewById(R.id.iv_avatar5);
        vipBadge = headerView.findViewById(R.id.iv_vip);
        goddessBadge = headerView.findViewById(R.id.iv_goddess);
        heatAvatars.add(heatAvatar1);
        heatAvatars.add(heatAvatar2);
        heatAvatars.add(heatAvatar3);
        heatAvatars.add(heatAvatar4);
        heatAvatars.add(heatAvatar5);
        // A tap anywhere on the header that no child handles goes to SendCommentClickListener.
        headerView.setOnClickListener(new SendCommentClickListener(this));
        View viewMore = headerView.findViewById(R.id.tv_header_view_more);
        viewMore.setVisibility(View.GONE);
    }

    ///////////////////////////////////////////////////////
    // Utility Methods
    ///////////////////////////////////////////////////////

    public void setBackgroundDimmed(boolean dimmed) {
        // The alpha is changed on the window's own params, then setAttributes applies it; without
        // that call the change does not show.
        if (dimmed) {
            getWindow().getAttributes().alpha = 0.6f;
            getWindow().setAttributes(getWindow().getAttributes());
            iv_layout_main.setVisibility(View.VISIBLE);
        } else {
            getWindow().getAttributes().alpha = 1.0f;
            getWindow().setAttributes(getWindow().getAttributes());
            iv_layout_main.setVisibility(View.GONE);
        }
    }

    public final void copyToClipboard(String text) {
        ClipboardManager manager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has no label; the toast appears only when the clipboard reports a primary clip
        // afterwards.
        ClipData data = ClipData.newPlainText(null, text);
        manager.setPrimaryClip(data);
        if (manager.hasPrimaryClip()) {
            manager.getPrimaryClip().getItemAt(0).getText();
            ToastHelper.showToast(mContext, "复制成功！");
        }
    }

    /**
     * Estimates how far the list has scrolled, assuming every row above is as tall as the first
     * visible one. Example: position 2, height 300, top -50 gives 2*300+50 = 650. At least one row
     * must be laid out, or findViewByPosition returns null.
     */
    public int getScrollDistance() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
        View firstItemView = layoutManager.findViewByPosition(firstItemPosition);
        return firstItemPosition * firstItemView.getHeight() - firstItemView.getTop();
    }

    public final void startPrivateChat() {
        chatUser = new UserDetailModel();
        // The author's user id also serves as the chat target id, so an empty id stops the chat
        // with a toast.
        if (TextUtils.isEmpty(detail.getUserId())) {
            ToastHelper.showToast(mContext, "当前用户云信id为空");
            return;
        }
        chatUser.setTargetImId(detail.getUserId());
        chatUser.setNickName(detail.getNickName());
        chatUser.setSex(detail.getSex());
        chatUser.setPicUrl(detail.getHeadUrl());
        chatUser.setUserId(detail.getUserId());
        // The chat cover uses the first resource's video cover when it has one and its resource
        // URL otherwise; it is set only when resources are non-empty.
        if (detail.getResources() != null && detail.getResources().size() > 0) {
            chatUser.setDynamicCover(TextUtils.isEmpty(detail.getResources().get(0).getVideoCoverUrl()) ?
                    detail.getResources().get(0).getResourceUrl() : detail.getResources().get(0).getVideoCoverUrl());
        }
        JsBridge.startImChat(chatUser.getSex(), chatUser.getTargetImId(), chatUser.getNickName(), this);
    }

    ///////////////////////////////////////////////////////
    // Accessors used by the listeners and callbacks of this screen
    ///////////////////////////////////////////////////////

    /** Set from the title bar's height once it is laid out; the scroll listener fades the title over it. */
    public int titleHeight;

    /**
     * Static accessors let listener and callback classes reach this activity's state without
     * holding the fields themselves.
     */
    public static DynamicDetailBean getDetail(DynamicDetailActivity activity) {
        return activity.detail;
    }

    /**
     * Returns detail, the same as getDetail.
     */
    public static DynamicDetailBean getStatusListener(DynamicDetailActivity activity) {
        return activity.detail;
    }

    public static void setDetail(DynamicDetailActivity activity, DynamicDetailBean detail) {
        activity.detail = detail;
    }

    public static void bindDynamicData(DynamicDetailActivity activity) {
        activity.bindDynamicData();
    }

    /** Loads the comment page that pageNum names. */
    public static void loadComments(DynamicDetailActivity activity) {
        // Sends the paged request with the current pageNum, unlike the instance loadComments,
        // which asks for the first page.
        activity.loadMoreComments();
    }

    public static void onCommentListLoaded(DynamicDetailActivity activity) {
        activity.onCommentListLoaded();
    }

    public static void refreshCommentView(DynamicDetailActivity activity) {
        activity.updateCommentList();
    }

    public static boolean isRefresh(DynamicDetailActivity activity) {
        // Page 1 means the result replaces the list instead of adding to it.
        return activity.pageNum == 1;
    }

    public static List<DynamicCommentListBean.RowBean> getCommentList(DynamicDetailActivity activity) {
        return activity.commentList;
    }

    public static DynamicDetailAdapter getCommentAdapter(DynamicDetailActivity activity) {
        return activity.commentAdapter;
    }

    public static TextView getCommentTitle(DynamicDetailActivity activity) {
        return activity.commentTitle;
    }

    public static TextView getCommentCountText(DynamicDetailActivity activity) {
        return activity.commentCountText;
    }

    public static TextView getLikeCountText(DynamicDetailActivity activity) {
        return activity.likeCountText;
    }

    public static ImageView getLikeIcon(DynamicDetailActivity activity) {
        return activity.likeIcon;
    }

    public static void notifyLikeChanged(DynamicDetailActivity activity) {
        activity.hideLoadingDialog();
    }

    /** The list position the detail was opened from, -1 when none. */
    public static int getDynamicId(DynamicDetailActivity activity) {
        // Returns the same field as getPosition.
        return activity.position;
    }

    public static String getDynamicCode(DynamicDetailActivity activity) {
        return activity.dynamicCode;
    }

    public static int getPosition(DynamicDetailActivity activity) {
        return activity.position;
    }

    public static int getEntryType(DynamicDetailActivity activity) {
        return activity.entryType;
    }

    /** True while the comment input is open. */
    public static boolean isOwner(DynamicDetailActivity activity) {
        // Returns commentInputOpen, the same as isInputVisible; isSelf returns the owner flag.
        return activity.commentInputOpen;
    }

    public static boolean isInputVisible(DynamicDetailActivity activity) {
        return activity.commentInputOpen;
    }

    public static void setInputVisible(DynamicDetailActivity activity, boolean visible) {
        activity.commentInputOpen = visible;
    }

    /** True when the viewer wrote the dynamic. */
    public static boolean isSelf(DynamicDetailActivity activity) {
        return activity.isOwner;
    }

    public static void setCommentCode(DynamicDetailActivity activity, String commentCode) {
        activity.commentCode = commentCode;
    }

    /**
     * Sets commentCode, the same as setCommentCode.
     */
    public static void setCommentTitle(DynamicDetailActivity activity, String commentCode) {
        activity.commentCode = commentCode;
    }

    public static void setTargetUserId(DynamicDetailActivity activity, String targetUserId) {
        activity.targetUserId = targetUserId;
    }

    /**
     * Sets targetUserId, the same as setTargetUserId.
     */
    public static void setReplyUserId(DynamicDetailActivity activity, String targetUserId) {
        activity.targetUserId = targetUserId;
    }

    public static void setTitleHeight(DynamicDetailActivity activity, int height) {
        activity.titleHeight = height;
    }

    /**
     * Returns titleHeight, the value stored by setTitleHeight.
     */
    public static int getHeaderHeight(DynamicDetailActivity activity) {
        return activity.titleHeight;
    }

    public static View getEmptyView(DynamicDetailActivity activity) {
        return activity.emptyView;
    }

    public static LinearLayout getFooterLayout(DynamicDetailActivity activity) {
        return activity.footerLayout;
    }

    public static PopupWindow getMoreMenuPopup(DynamicDetailActivity activity) {
        return activity.moreMenuPopup;
    }

    public static PopupWindow getOwnerMenuPopup(DynamicDetailActivity activity) {
        return activity.ownerMenuPopup;
    }

    public static void showDeleteDialog(DynamicDetailActivity activity) {
        activity.showDeleteDialog();
    }

    public static void startPrivateChat(DynamicDetailActivity activity) {
        activity.startPrivateChat();
    }

    public static void copyComment(DynamicDetailActivity activity, String text) {
        activity.copyToClipboard(text);
    }

    public static String getShareUrl(DynamicDetailActivity activity) {
        // Needs detail to be set, because it reads detail without a null check.
        return activity.detail.getShareJumpUrl();
    }

    public static VideoView getVideoView(DynamicDetailActivity activity) {
        return activity.videoView;
    }

    public static ImageView getVideoCover(DynamicDetailActivity activity) {
        return activity.videoCoverImage;
    }

    public static ImageView getVideoPlayIcon(DynamicDetailActivity activity) {
        return activity.videoPlayButton;
    }

    /**
     * Returns the activity itself for callers that need it to launch new screens.
     */
    public static DynamicDetailActivity getProfileLauncher(DynamicDetailActivity activity) {
        return activity;
    }

    public static DynamicDetailActivity getUserLauncher(DynamicDetailActivity activity) {
        return activity;
    }

    /**
     * Every context accessor from here to the end returns the same mContext.
     */
    public static Context getActivityContext(DynamicDetailActivity activity) {
        return activity.mContext;
    }

    public static Context getDeleteToastContext(DynamicDetailActivity activity) {
        return activity.mContext;
    }

    public static Context getDialogContext(DynamicDetailActivity activity) {
        return activity.mContext;
    }

    public static Context getEditKeyboardContext(DynamicDetailActivity activity) {
        return activity.mContext;
    }

    public static Context getFriendsContext(DynamicDetailActivity activity) {
        return activity.mContext;
    }

    public static Context getInputContext(DynamicDetailActivity activity) {
        return activity.mContext;
    }

    public static Context getKeyboardContext(DynamicDetailActivity activity) {
        return activity.mContext;
    }

    public static Context getMediaContext(DynamicDetailActivity activity) {
        return activity.mContext;
    }

    public static Context getMediaKeyboardContext(DynamicDetailActivity activity) {
        return activity.mContext;
    }

    public static Context getMomentsContext(DynamicDetailActivity activity) {
        return activity.mContext;
    }

    public static Context getPopupContext(DynamicDetailActivity activity) {
        return activity.mContext;
    }

    public static Context getProfileContext(DynamicDetailActivity activity) {
        return activity.mContext;
    }

    public static Context getProfileKeyboardContext(DynamicDetailActivity activity) {
        return activity.mContext;
    }

    public static Context getToastContext(DynamicDetailActivity activity) {
        return activity.mContext;
    }

    public static Context getUserContext(DynamicDetailActivity activity) {
        return activity.mContext;
    }

    public static Context getUserKeyboardContext(DynamicDetailActivity activity) {
        return activity.mContext;
    }

    public static Context getVideoContext(DynamicDetailActivity activity) {
        return activity.mContext;
    }

    public static Context getVideoKeyboardContext(DynamicDetailActivity activity) {
        return activity.mContext;
    }

    public static Context getViewContext(DynamicDetailActivity activity) {
        return activity.mContext;
    }

    public static Context getWebContext(DynamicDetailActivity activity) {
        return activity.mContext;
    }
}
