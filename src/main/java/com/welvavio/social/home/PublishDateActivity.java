/*
 * Collects the fields of a dating event (subject, content text, photos or one video, location, end
 * time, sex requirement, anonymous publisher and an optional gift amount) and posts them through
 * ApiClient2.publishDate. initView either rebuilds the form from a JSON draft read from the
 * "publish_date" preference or, with no draft, fetches the publish config. It then requests the
 * event texts and, unless gift mode is 2, the gift list. Network replies, pickers and dialogs
 * report back through listener objects that take this activity and work on its public fields and
 * static accessors. updatePublishState decides after each change whether the publish button is
 * selected, and that selected state gates submitting.
 */
package com.welvavio.social.home;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.attachment.JLog;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.welvavio.social.bean.AlbumVO;
import com.welvavio.social.home.model.LocationModel;
import com.welvavio.social.home.model.PublishMilkInfo;
import com.welvavio.social.im.gift.model.GiftInfoRespDto;
import com.welvavio.social.im.gift.widget.pagerlayoutmanager.PagerGridLayoutManager;
import com.welvavio.social.image.bean.Image;
import com.welvavio.social.utils.SingleClick;
import com.welvavio.social.view.RoundedImageView;

import lib.ui.picker.date.DateTimePickerDialog;
import app.base.BaseActivity;
import app.common.ui.CenterConfirmDialog;
import app.common.ui.SexPicker;
import app.listeners.AlbumListTypeToken;
import app.listeners.OpenAlbumClickListener;
import app.listeners.OtherInputWatcher;
import app.listeners.PhotoDeleteListener;
import app.listeners.PhotoItemClickListener;
import app.listeners.PublishConfigCallback;
import app.listeners.PublishDateFinishCallback;
import app.listeners.PublishDateLayoutTask;
import app.listeners.PublishDateResultCallback;
import app.listeners.PublishDateSexCallback;
import app.listeners.PublishDateSubmitListener;
import app.listeners.PublishDateTimeCallback;
import app.listeners.PublishDateTouchListener;
import app.listeners.PublishGiftCallback;
import app.listeners.PublishMilkCallback;
import app.listeners.PublishDateLocationCallback;
import app.listeners.PublishPermissionCallback;
import app.listeners.GiftPagerListener;
import app.listeners.GiftSelectCallback;
import app.listeners.AccountBalanceObserver;
import app.listeners.TipsTextWatcher;
import app.net.callback.ApiClient;
import app.net.callback.ApiClient2;
import app.net.callback.ApiRequests;
import app.gift.send.GiftAdapter;
import app.core.picker.PictureSelector;
import app.album.adapter2.AlbumGridAdapter;
import app.util.PermissionRequester;
import app.util.AsyncRunner;
import app.util.UserPrefs;
import app.util.PrefKeys;
import app.util.ImageLoadManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Screen state is kept in public fields rather than a model object, so any listener holding the
 * activity can read or replace it; views only change where a method here or a listener updates
 * them explicitly.
 */
public class PublishDateActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.rl_title)
    public RelativeLayout mRlTitle;

    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.img_left)
    public ImageView mImgLeft;
    @BindView(R.id.txt_left)
    public TextView mTxtLeft;
    @BindView(R.id.img_right)
    public ImageView mImgRight;
    @BindView(R.id.txt_right)
    public TextView mTxtRight;
    @BindView(R.id.layout_content)
    public RelativeLayout mLayoutContent;
    @BindView(R.id.indicator)
    public LinearLayout indicator;

    @BindView(R.id.layout_other)
    public LinearLayout mLayoutOther;

    @BindView(R.id.rv_list)
    public RecyclerView mRvPhoto;

    @BindView(R.id.iv_photo)
    public RoundedImageView iv_photo;
    @BindView(R.id.layout_video)
    public RelativeLayout layout_video;

    @BindView(R.id.layout_milk)
    public RelativeLayout mLayoutMilk;
    @BindView(R.id.tv_milk)
    public TextView mTvMilk;

    @BindView(R.id.layout_sex)
    public RelativeLayout mLayoutSex;
    @BindView(R.id.tv_milk_sex)
    public TextView mTvMilkSex;

    @BindView(R.id.layout_time)
    public RelativeLayout mLayoutTime;
    @BindView(R.id.tv_act_time)
    public TextView mTvActTime;
    
    @BindView(R.id.layout_publish_person)
    public RelativeLayout mLayoutPublishPerson;
    @BindView(R.id.iv_publish_head)
    public RoundedImageView mIvPublishHead;
    @BindView(R.id.tv_publish_person)
    public TextView mTvPublishPerson;

    @BindView(R.id.et_my_tips)
    public EditText mEtMyTips;
    @BindView(R.id.tv_tip_num)
    public TextView mTvTipNum;
    @BindView(R.id.iv_head)
    public ImageView mIvHead;
    @BindView(R.id.iv_right)
    public ImageView mIvRight;

    @BindView(R.id.layout_gift)
    public LinearLayout mLayoutGift;

    @BindView(R.id.tv_one)
    public TextView mTvOne;
    @BindView(R.id.tv_five)
    public TextView mTvFive;
    @BindView(R.id.tv_ten)
    public TextView mTvTen;
    @BindView(R.id.tv_fifty)
    public TextView mTvFifty;
    @BindView(R.id.et_other)
    public EditText mEtOther;
    @BindView(R.id.tv_save)
    public TextView mTvSave;


    @BindView(R.id.tv_example)
    public TextView tv_example;

    @BindView(R.id.tv_theme)
    public TextView mTvTheme;

    /**
     * Chosen media as upload records: up to four photos of type 1 or a single video of type 2;
     * submitPublish only sends whether it is empty.
     */
    public List<AlbumVO> albums = new ArrayList<>();
    public final int initialPhotoLimit = 4;
    /**
     * Free photo slots, kept as initialPhotoLimit minus albums.size(); for example three restored
     * photos leave 1.
     */
    public int photoLimit = initialPhotoLimit;
    // 1 = photos, otherwise video
    public int mediaType = 1;
    public int pickerMode;

    /**
     * With gridRows and gridColumns, each gift page holds 2 × 4 = 8 gifts.
     */
    public int gridRows = 2;
    public int gridColumns = 4;
    /**
     * Number of gift pages, set outside this class; drawIndicator draws nothing while it is below
     * 2.
     */
    public int indicatorCount = 0;
    public List<GiftInfoRespDto> giftList = new ArrayList<>();
    public GiftAdapter giftAdapter;
    public PagerGridLayoutManager giftLayoutManager;
    public GiftInfoRespDto selectedGift;
    /**
     * Text form of the last preset amount; selectGiftNumber(0) parses it back into giftNumber.
     */
    public String lastGiftNumberText = "1";
    public LocationModel location;
    /**
     * End time as "yyyy-MM-dd HH:mm" text; it is sent unchanged and parsed again by
     * getEndTimeMillis.
     */
    public String endTime;
    public String actMonth;
    public String actDay;
    public String actHour;
    public String actMinute;
    // ALL/MALE/FEMALE
    public String sexRequire = "ALL";
    /**
     * Anonymous head and name shown as the publisher; updatePublishState refuses publishing while
     * it is null.
     */
    public PublishMilkInfo publishInfo;

    /**
     * Watches the custom amount field; selectGiftNumber detaches it while clearing that field so
     * the clear is not treated as user input.
     */
    public TextWatcher textWatcher = new OtherInputWatcher(PublishDateActivity.this);
    /**
     * Mirrors the selected state of mTxtRight as last set by updatePublishState.
     */
    public boolean canPublish; 
    public int giftNumber;
    /**
     * Built once on the first time-row click and reused after that.
     */
    public DateTimePickerDialog dateDialog;
    /**
     * Copy of the amount last set through a preset button.
     */
    public int savedGiftNumber;
    public int selectNum;
    public AlbumGridAdapter photoAdapter;

    /**
     * Picker result; after a draft restore it holds only the first photo's URL, which is enough
     * for the media check in updatePublishState.
     */
    public ArrayList<Image> selectedImages = new ArrayList<>();

    @OnClick({R.id.img_left, R.id.iv_delete, R.id.layout_sex, R.id.layout_time, R.id.tv_one, R.id.tv_five, R.id.tv_ten, R.id.txt_right,
            R.id.tv_fifty, R.id.layout_publish_person, R.id.layout_milk})
    @SingleClick
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the analytics agent before handling it.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.img_left:
                onBackPressed();
                break;
            case R.id.txt_right:
                // The button is selected only when updatePublishState found content or media, a
                // publisher, a location and a chosen time.
                if (!mTxtRight.isSelected())
                    break;
                if (location == null)
                    break;
                // Every path below hides this dialog itself: the early returns in submitPublish
                // do, and the others are left to the callback objects.
                showLoadingDialog(true);
                // With a gift chosen, the account balance is checked first through sendGift;
                // AccountBalanceObserver gets the gift. Without one, the form is posted directly.
                if (selectedGift != null) {
                    sendGift(selectedGift);
                } else {
                    submitPublish();
                }
                break;
            case R.id.layout_milk:
                // PublishDateLocationCallback receives the picked place and can store it through
                // setLocation.
                SelectMilkMapActivity.start(PublishDateActivity.this, 0, new PublishDateLocationCallback(PublishDateActivity.this));
                break;
            case R.id.layout_sex:
                SexPicker sexPicker = new SexPicker(mContext);
                sexPicker.setOnSexSelectListener(new PublishDateSexCallback(PublishDateActivity.this));
                sexPicker.showPicker();
                break;
            case R.id.layout_time:
                // The picker starts at the current year, month and minute, with the day field set
                // one below the current day of month.
                Calendar calendar = Calendar.getInstance();
                DateTimePickerDialog.Builder builder = new DateTimePickerDialog.Builder(this);
                builder.setOnDateSelectListener(new PublishDateTimeCallback(PublishDateActivity.this));
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH) - 1;
                builder.setYear(year);
                builder.setMonth(month);
                builder.setDay(day);
                builder.setHour(calendar.get(Calendar.HOUR_OF_DAY));
                builder.setMinute(calendar.get(Calendar.MINUTE));
                JLog.d("\u5f53\u524d\u624b\u673a\u7248\u672c =====  " + Build.VERSION.SDK_INT);
                // The latest selectable time is seven days from now
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // LocalDateTime has no zone, so the wall-clock time seven days ahead is turned
                    // into an instant with a fixed +8 hour offset.
                    builder.setMaxTime(LocalDateTime.now().plusDays(7).toInstant(ZoneOffset.of("+8"))
                            .toEpochMilli());
                } else {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Calendar calendar2 = Calendar.getInstance();
                    // Calendar is lenient by default, so adding 604800 seconds to the SECOND field
                    // rolls over into seven days.
                    calendar2.set(Calendar.SECOND, calendar2.get(Calendar.SECOND) + 60 * 60 * 24 * 7);
                    format.format(calendar2.getTime());
                    JLog.d("\u5f53\u524d\u624b\u673a\u7248\u672c =====  " + calendar2.getTimeInMillis());
                    builder.setMaxTime(calendar2.getTimeInMillis());
                }
                // Only the first click's builder is used; after that the same dialog is toggled,
                // so its maximum time stays the one computed on that first click.
                if (dateDialog == null) {
                    dateDialog = builder.create();
                    dateDialog.show();
                    VdsAgent.showDialog(dateDialog);
                } else {
                    if (dateDialog.isShowing()) {
                        dateDialog.dismiss();
                    } else {
                        dateDialog.show();
                        VdsAgent.showDialog(dateDialog);
                    }
                }
                break;
            case R.id.iv_delete:
                // Removing the video brings back the empty photo grid; both the picker result and
                // the upload list are cleared, so a photo or video can be picked again.
                layout_video.setVisibility(View.GONE);
                mRvPhoto.setVisibility(View.VISIBLE);
                if (selectedImages != null) {
                    selectedImages.clear();
                }
                albums.clear();
                updatePublishState();
                break;
            case R.id.tv_one:
                // The four preset amounts map to 1, 5, 10 and 50; any other amount comes from the
                // custom input.
                selectGiftNumber(1);
                break;
            case R.id.tv_five:
                selectGiftNumber(5);
                break;
            case R.id.tv_ten:
                selectGiftNumber(10);
                break;
            case R.id.tv_fifty:
                selectGiftNumber(50);
                break;
            case R.id.layout_publish_person:
                // Returns instead of breaking; either way nothing else runs after the switch.
                if (publishInfo == null)
                    return;
                Intent intent = new Intent(mContext, PublishInfoActivity.class);
                intent.putExtra("head", publishInfo.getHead());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    // Hides the soft keyboard when a touch lands outside the focused EditText
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only a press-down can dismiss the keyboard; the event is still passed on so the touched
        // view gets it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutside(v, event)) {
                // isTouchOutside is true only for a non-null EditText, so v cannot be null here.
                InputMethodManager im = (InputMethodManager) getSystemService(
                        INPUT_METHOD_SERVICE);
                if (im != null) {
                    im.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(event);
        }
        // Events other than a press-down skip the superclass and go straight to the window,
        // falling back to onTouchEvent when no view consumes them.
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_publish_date;
    }

    @Override
    public void initView() {
        compatStatusBar(true, "#00ffffff");
        mTxtTitle.setText(R.string.publish_date_title);
        mTxtRight.setVisibility(View.VISIBLE);
        // Runs before the draft is read, so the photo adapter is created with the full limit of 4.
        setupPhotoRecycler();
        mEtOther.addTextChangedListener(textWatcher);
        // Restore the draft saved on a previous exit
        String cache = UserPrefs.peekInstance().getString("publish_date", "");
        if (!TextUtils.isEmpty(cache)) {
            JLog.d("\u53d1\u5e03\u6d3b\u52a8\u7f13\u5b58 ---- " + cache);
            Gson gson = new Gson();
            // Gson reads the draft into a plain map; the string casts below work only where the
            // draft stored those values as strings.
            Map<String, Object> map = gson.fromJson(cache, Map.class);
            if (TextUtils.isEmpty((String) map.get("address"))) {
                mTvMilk.setText(R.string.please_select);
                mTvMilk.setTextColor(mContext.getResources().getColor(R.color.text_hint_gray));
            } else {
                mTvMilk.setText((String) map.get("address"));
                mTvMilk.setTextColor(mContext.getResources().getColor(R.color.text_dark));
            }
            String time = (String) map.get("endTime");
            // A stored time such as "yyyy-MM-dd 18:05" splits into a date part and "18:05", giving
            // actHour "18" and actMinute "05"; the year is kept only inside endTime.
            if (!TextUtils.isEmpty(time) && time.contains(" ")) {
                String[] split = time.split(" ");
                if (split.length > 0) {
                    String[] splitDate = split[0].split("-");
                    actMonth = splitDate[1];
                    actDay = splitDate[2];
                    String[] splitTime = split[1].split(":");
                    actHour = splitTime[0];
                    actMinute = splitTime[1];
                    mTvActTime.setText(actMonth + "\u6708" + actDay + "\u65e5 " + actHour + ":" + actMinute);
                    mTvActTime.setTextColor(mContext.getResources().getColor(R.color.text_dark));
                    endTime = splitDate[0] + "-" + actMonth + "-" + actDay + " "
                            + actHour + ":" + actMinute;
                }
            } else {
                mTvActTime.setText(R.string.please_select);
                mTvActTime.setTextColor(mContext.getResources().getColor(R.color.text_hint_gray));
            }
            String photo = (String) map.get("photo");
            // An empty JSON array means no media was saved; otherwise selectType tells
            // showSelectedMedia whether to fill the photo grid or the video cover.
            if (!TextUtils.isEmpty(photo) && !"[]".equals(photo)) {
                albums = gson.fromJson(photo, new AlbumListTypeToken(PublishDateActivity.this).getType());
                mediaType = Integer.parseInt((String) map.get("selectType"));
                showSelectedMedia();
            }
            if (!TextUtils.isEmpty(String.valueOf(map.get("latitude")))
                    && !TextUtils
                    .isEmpty(String.valueOf(map.get("longitude")))
                    && !TextUtils.isEmpty(String.valueOf(map.get("address")))) {
                // The stored "address" becomes the place title and "addressDetails" the full
                // address, matching how submitPublish writes them.
                LocationModel model = new LocationModel.Builder()
                        .setAddress((String) map.get("addressDetails"))
                        .setCityName((String) map.get("cityName"))
                        .setLatitude(String.valueOf(map.get("latitude")))
                        .setLongitude(String.valueOf(map.get("longitude")))
                        .setProvinceName((String) map.get("provinceName"))
                        .setTitle((String) map.get("address"))
                        .build();
                location = model;
            }
            String content = (String) map.get("content");
            mEtMyTips.setText(content);
            String head = (String) map.get("anonymousNickHead");
            String name = (String) map.get("anonymousNickName");
            // A restored draft always gets a publisher object, even if both stored values are
            // absent.
            publishInfo = new PublishMilkInfo();
            publishInfo.setHead(head);
            publishInfo.setName(name);
            ImageLoadManager.getInstance()
                    .loadImage(mContext, mIvPublishHead, publishInfo.getHead(), R.drawable.nim_avatar_default);
            mTvPublishPerson.setText(publishInfo.getName());
            // Runs before the sex and gift values are restored because it only depends on content,
            // media, publisher, location and the time label.
            updatePublishState();
            mTvTheme.setText((String) map.get("subject"));
            String sex = (String) map.get("sexRequire");
            // Only the label is restored; sexRequire keeps its default "ALL" unless a listener
            // sets it later.
            if ("MALE".equals(sex)) {
                mTvMilkSex.setText(R.string.sex_only_male);
                mTvMilkSex.setTextColor(mContext.getResources().getColor(R.color.text_dark));
            } else if ("FEMALE".equals(sex)) {
                mTvMilkSex.setText(R.string.sex_only_female);
                mTvMilkSex.setTextColor(mContext.getResources().getColor(R.color.text_dark));
            } else {
                mTvMilkSex.setText(R.string.sex_no_limit);
                mTvMilkSex.setTextColor(mContext.getResources().getColor(R.color.text_dark));
            }
            if (map.containsKey("giftNumber")) {
                // Both amounts are read only when "giftNumber" is present, and both must be
                // numeric strings or parseInt throws.
                selectNum = Integer.parseInt((String) map.get("selectNum"));
                JLog.d("\u4fdd\u5b58\u793c\u7269 ------ " + selectNum);
                this.giftNumber = Integer.parseInt((String) map.get("giftNumber"));
                JLog.d("\u4fdd\u5b58\u793c\u7269 ------ " + giftNumber);
                if (this.giftNumber == 1 || this.giftNumber == 5 || this.giftNumber == 10 || this.giftNumber == 50) {
                    selectGiftNumber(giftNumber);
                } else {
                    // A custom amount goes into the "other" input
                    mEtOther.setText(String.valueOf(this.giftNumber));
                    // setText above fires textWatcher, which was added earlier in initView; this
                    // call then clears every preset highlight and reloads giftNumber from
                    // lastGiftNumberText.
                    selectGiftNumber(0);
                }
            }
        } else {
            mTvMilk.setText(R.string.please_select);
            mTvMilk.setTextColor(mContext.getResources().getColor(R.color.text_hint_gray));
            mTvActTime.setText(R.string.please_select);
            mTvActTime.setTextColor(mContext.getResources().getColor(R.color.text_hint_gray));
            mTvMilkSex.setText(R.string.sex_no_limit);
            mTvMilkSex.setTextColor(mContext.getResources().getColor(R.color.text_dark));
            // With no draft, the loading dialog stays up until PublishMilkCallback handles the
            // config reply.
            showLoadingDialog();
            fetchPublishConfig();
            mTvOne.setSelected(true);
            this.giftNumber = 1;
        }
        requestEventTexts();
        // Gift mode 2 hides the gift section and skips its request; any other value, including the
        // default 1, shows it.
        int giftType = UserPrefs.peekInstance().getInt(PrefKeys.GIFT_MODE, 1);
        if (giftType == 2) {
            mLayoutGift.setVisibility(View.GONE);
        } else {
            mLayoutGift.setVisibility(View.VISIBLE);
            requestGiftList();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 is the request code passed by openPicker.
        if (requestCode == 10001) {
            if (data != null) {
                // The picker returns its selection as a serializable list under "image_result";
                // refreshSelectedImages turns it into upload records.
                selectedImages = (ArrayList<Image>) data.getSerializableExtra(
                        "image_result");
                refreshSelectedImages();
                updatePublishState();
            } else {
                // A cancelled picker resets only the picker result, so media already in albums
                // stays.
                selectedImages = new ArrayList<>();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Nothing entered: clear the saved draft and leave, otherwise ask whether to keep it
        if (TextUtils.isEmpty(mEtMyTips.getText().toString())
                && TextUtils.isEmpty(endTime) && "ALL".equals(sexRequire)
                && location == null && albums.isEmpty()) {
            UserPrefs.peekInstance().putString("publish_date", "");
            super.onBackPressed();
        } else {

            CenterConfirmDialog confirmDialog = new CenterConfirmDialog(mContext);
            confirmDialog.setContent("\u4fdd\u7559\u6b64\u6b21\u7f16\u8f91?");
            confirmDialog.addButton("\u4fdd\u7559",
                    new PublishDateSubmitListener(PublishDateActivity.this, confirmDialog));
            confirmDialog.addButton("\u4e0d\u4fdd\u7559",
                    new PublishDateFinishCallback(PublishDateActivity.this, confirmDialog));
            confirmDialog.setCancelableOutside(true);
            confirmDialog.show();
            VdsAgent.showDialog(confirmDialog);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is sent to onBackPressed and consumed, so the draft prompt also appears on
        // devices that deliver it as a key event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void loadData() {
        // PublishPermissionCallback handles the outcome of the camera permission request.
        PermissionRequester.requestCameraPermission(PublishDateActivity.this,
                new PublishPermissionCallback(PublishDateActivity.this));
    }

    public final void fetchPublishConfig() {
        HashMap<String, String> param = new HashMap<>();
        // Sent with an empty parameter map; the reply goes to PublishMilkCallback.
        ApiClient2.getInstance()
                .getPublishConfig(param, new PublishMilkCallback(PublishDateActivity.this));
    }

    /**
     * Converts endTime (yyyy-MM-dd HH:mm) into milliseconds, using the year it holds.
     *
     * @return 0 when no time has been chosen
     */
    public final long getEndTimeMillis() {
        // The year comes from the date part of endTime. The current
        // seconds and milliseconds are not cleared, so the result can be up to a minute past the
        // chosen minute. It throws when endTime is missing its space, date or time parts.
        if (TextUtils.isEmpty(endTime)) {
            return 0L;
        }
        String[] split = endTime.split(" ");
        String[] date = split[0].split("-");
        String actMonth = date[1];
        String actDay = date[2];
        String[] time = split[1].split(":");
        String actHour = time[0];
        String actMinute = time[1];
        int month = Integer.parseInt(actMonth);
        int day = Integer.parseInt(actDay);
        int hour = Integer.parseInt(actHour);
        int minute = Integer.parseInt(actMinute);
        // The calendar starts at the current moment, so any field not set below keeps its current
        // value.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR,
                Integer.parseInt(date[0]));
        // Calendar months are zero based, so a stored month "03" becomes 2.
        c.set(Calendar.MONTH, month - 1);
        c.set(Calendar.DAY_OF_MONTH, day);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        JLog.d("\u6d4b\u8bd5\u65f6\u95f4 ---- " + c.getTimeInMillis());
        Log.d("TAG", "getCurrDateTime: "+c.getTimeInMillis());
        return c.getTimeInMillis();
    }

    public final void requestGiftList() {
        JsonObject giftFetch = new JsonObject();
        // The body is a JSON object holding only the gift scene for this screen.
        giftFetch.addProperty("giftScene", PrefKeys.GIFT_SCENE_DATE);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                giftFetch.toString());
        ApiClient.getInstance()
                .getApiService()
                .getGiftList(body)
                .compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new PublishGiftCallback(PublishDateActivity.this));
    }

    public final void requestEventTexts() {
        List<String> keys = new ArrayList<>();
        keys.add("dating_event_title");
        keys.add("dating_event_example");
        // Requests the event title and example texts together; PublishConfigCallback fills the
        // views with them.
        ApiRequests.getInstance()
                .fetchConfigValuesNoLife(keys, new PublishConfigCallback(PublishDateActivity.this));
    }

    public final void setupGiftGrid() {
        // The third constructor argument is passed as 1; page changes go to GiftPagerListener.
        giftLayoutManager = new PagerGridLayoutManager(gridRows, gridColumns, 1);
        giftLayoutManager.setPageListener(new GiftPagerListener(PublishDateActivity.this));
        mRecyclerView.setLayoutManager(giftLayoutManager);

        giftAdapter = new GiftAdapter();
        giftAdapter.setSelectionListener(new GiftSelectCallback(PublishDateActivity.this));
        // The adapter receives giftList itself, so later changes to that list need the adapter to
        // be notified.
        giftAdapter.setGifts(giftList);
        mRecyclerView.setAdapter(giftAdapter);
        // The task is queued on the view and runs after the current layout pass, when the grid has
        // been measured.
        mRecyclerView.post(new PublishDateLayoutTask(PublishDateActivity.this));
    }

    public final void showSelectedMedia() {
        // Requires albums to be non-empty, since both branches read element 0; initView calls it
        // only after rejecting an empty array.
        if (mediaType == 1) {
            photoLimit = initialPhotoLimit - albums.size();
            photoAdapter.setData(albums);
            layout_video.setVisibility(View.GONE);
            mRvPhoto.setVisibility(View.VISIBLE);

            // Only the first photo's URL goes into selectedImages, which is enough for the media
            // check in updatePublishState.
            Image image = new Image(albums.get(0).getAlbumUrl());
            selectedImages.add(image);
        } else {
            AlbumVO vo = albums.get(0);
            layout_video.setVisibility(View.VISIBLE);
            mRvPhoto.setVisibility(View.GONE);
            ImageLoadManager.getInstance().loadImageWithPlaceholder(mContext, iv_photo, vo.getCoverUrl(),
                    ScreenUtil.dip2px(4.0F));
        }
    }

    public final void setupPhotoRecycler() {
        // The limit is read once here; later changes to photoLimit go through setPhotoLimit or
        // notifyDataSetChanged, not a new adapter.
        photoAdapter = new AlbumGridAdapter(mRvPhoto, photoLimit, mContext, 1);
        mRvPhoto.setAdapter(photoAdapter);
        photoAdapter.setData(albums);
        photoAdapter.setRemoveListener(new PhotoDeleteListener(this));
        photoAdapter.setItemClickListener(new PhotoItemClickListener(PublishDateActivity.this));
        // The content field also gets its counter watcher and a touch listener here, so this must
        // run before a draft sets its text.
        mEtMyTips.addTextChangedListener(new TipsTextWatcher(PublishDateActivity.this));
        mEtMyTips.setOnTouchListener(new PublishDateTouchListener(PublishDateActivity.this));
    }

    public final void submitPublish() {
        int giftType = UserPrefs.peekInstance().getInt(PrefKeys.GIFT_MODE, 1);
        // Only gift mode 1 requires a gift with a code; in mode 2 the form is posted without one.
        if (giftType == 1) {
            if (selectedGift == null || TextUtils.isEmpty(selectedGift.giftCode)) {
                ToastHelper.showToast(mContext, "\u8bf7\u9009\u62e9\u6d3b\u52a8\u793c\u7269");
                hideLoadingDialog();
                return;
            }
        }
        // The event must start at least ten minutes from now
        if (getEndTimeMillis() < Calendar.getInstance().getTimeInMillis() + (1000 * 60 * 10)) {
            ToastHelper.showToast(mContext,
                    "\u6d3b\u52a8\u65f6\u95f4\u81f3\u5c11\u8981\u9009\u62e910\u5206\u949f\u540e\u54e6");
            hideLoadingDialog();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // location and publishInfo are dereferenced without checks; onClick checks location, and
        // the button is only selected while both were set.
        map.put("address", location.getTitle());
        map.put("anonymousNickHead", publishInfo.getHead());
        map.put("anonymousNickName", publishInfo.getName());
        map.put("content", mEtMyTips.getText().toString());
        map.put("endTime", endTime);
        map.put("latitude", location.getLatitude());
        map.put("longitude", location.getLongitude());
        map.put("sexRequire", sexRequire);
        // Only a flag for whether media exists is sent; the media list itself is not part of this
        // request.
        map.put("mediaResources", !albums.isEmpty());
        map.put("cityName", location.getCityName());
        map.put("provinceName", location.getProvinceName());
        map.put("addressDetails", location.getAddress());
        map.put("subject", mTvTheme.getText().toString());
        // A zero amount or no chosen gift leaves both gift keys out of the request.
        if (giftNumber != 0 && selectedGift != null) {
            map.put("giftCode", selectedGift.giftCode);
            map.put("giftNumber", String.valueOf(giftNumber));
        }
        ApiClient2.getInstance()
                .publishDate(map, new PublishDateResultCallback(PublishDateActivity.this));
    }

    /**
     * Enables the publish button once content or media, publisher, location and time are set.
     */
    public void updatePublishState() {
        // Either content text or media is enough; the time counts as chosen once mTvActTime no
        // longer shows the "please select" text, whether or not endTime is set.
        if ((TextUtils.isEmpty(mEtMyTips.getText().toString()) && selectedImages.isEmpty())
                || publishInfo == null ||
                location == null || mContext.getString(R.string.please_select).equals(mTvActTime.getText().toString())) {
            mTxtRight.setSelected(false);
            canPublish = false;
        } else {
            mTxtRight.setSelected(true);
            canPublish = true;
        }
    }

    public final void drawIndicator(int index) {
        // Returns when no context is available yet, since the dots are new views built with it.
        if (mContext == null) {
            return;
        }
        // All dots are rebuilt on each call, with only the one at index using the focused
        // drawable.
        indicator.removeAllViews();
        // No indicator for a single page
        if (indicatorCount < 2) {
            return;
        }
        for (int i = 0; i < indicatorCount; i++) {
            ImageView imageView = new ImageView(mContext);
            RelativeLayout.LayoutParams indicatorParams =
                    new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            // The margins are in pixels, not dp.
            indicatorParams.setMargins(5, 0, 5, 0);
            imageView.setLayoutParams(indicatorParams);

            if (i == index) {
                imageView.setBackgroundResource(R.drawable.page_indicator_focused);
            } else {
                imageView.setBackgroundResource(R.drawable.page_indicator);
            }
            indicator.addView(imageView);
        }
    }

    /**
     * Selects one of the preset gift amounts.
     *
     * @param number 0 keeps the last amount
     */
    public void selectGiftNumber(int number) {
        // Every preset button is deselected unless it matches, so 0 or a custom value clears all
        // four.
        mTvOne.setSelected(number == 1);
        mTvFive.setSelected(number == 5);
        mTvTen.setSelected(number == 10);
        mTvFifty.setSelected(number == 50);
        JLog.d("\u70b9\u51fb\u6309\u94ae ---- " + number);
        if (number != 0) {
            lastGiftNumberText = String.valueOf(number);
            this.giftNumber = number;
            savedGiftNumber = giftNumber;
            JLog.d("\u70b9\u51fb\u6309\u94ae ---- " + (mEtOther.isSelected()));
            // The watcher is detached while the custom field is cleared, so clearing it does not
            // change giftNumber through the watcher.
            if (mEtOther.isSelected()) {
                mEtOther.removeTextChangedListener(textWatcher);
                mEtOther.setText("");
                mEtOther.setSelected(false);
                mEtOther.addTextChangedListener(textWatcher);
            } else {
                // Removing before adding keeps a single registration of the same watcher.
                mEtOther.removeTextChangedListener(textWatcher);
                mEtOther.addTextChangedListener(textWatcher);
            }
        } else {
            // For example, after the 5 button lastGiftNumberText is "5", so 0 restores giftNumber
            // to 5.
            giftNumber = Integer.parseInt(lastGiftNumberText);
        }
    }

    public void sendGift(GiftInfoRespDto gift) {
        JsonObject object = new JsonObject();
        // The balance request carries an empty JSON object; AccountBalanceObserver receives both
        // the reply and the chosen gift.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        ApiClient.getInstance()
                .getApiService()
                .getBalance(body)
                .compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new AccountBalanceObserver(PublishDateActivity.this, gift));
    }

    public final boolean isEditTextScrollable(EditText view) {
        int scroll = view.getScrollY();
        // Content height minus the visible height inside the paddings: with a layout 300 high, a
        // view 200 high and paddings of 10 each, this gives 300 − 180 = 120.
        int height = view.getLayout().getHeight() - (view.getHeight() -
                view.getCompoundPaddingTop() - view.getCompoundPaddingBottom());
        // Text that fits exactly needs no scrolling.
        if (height == 0) {
            return false;
        }
        // True if the field is scrolled down or not yet at its bottom; with scroll 0 and height
        // 120, 0 < 119 returns true.
        return scroll > 0 || (scroll < height - 1);
    }

    public final void openPicker(int number, int day) {
        // number 1 opens the video picker; any other value opens a multi-select image picker
        // limited to day items.
        if (number == 1) {
            PictureSelector.with(mContext)
                    .showCamera(false)
                    .selectVideo()
                    .mediaType(number)
                    .start(this, 10001);
        } else {
            PictureSelector.with(mContext)
                    .showCamera(false)
                    .maxCount(day)
                    .selectImage()
                    .multiSelect(true)
                    .mediaType(number)
                    .start(this, 10001);
        }
        // Set right after starting the picker so the result is read in the matching mode: number 1
        // gives 2 (video) and number 0 gives 1 (photos).
        mediaType = number + 1;
    }

    public final void refreshSelectedImages() {
        if (mediaType == 1) {
            // New photos are appended to albums, not replaced; for example one kept photo plus two
            // picked ones leaves photoLimit at 4 − 3 = 1.
            for (int i = 0; i < selectedImages.size(); i++) {
                File file = new File(selectedImages.get(i).path);
                String name = file.getName();
                // Only a name ending in ".gif", in any case, is skipped.
                if (!name.toLowerCase(Locale.ROOT).endsWith(".gif")) {
                    AlbumVO vo = new AlbumVO();
                    vo.setLast(false);
                    vo.setAlbumType(1);
                    vo.setAlbumUrl(selectedImages.get(i).path);
                    vo.setCoverUrl(selectedImages.get(i).cover);
                    albums.add(vo);
                }
            }
            photoLimit = initialPhotoLimit - albums.size();
            photoAdapter.notifyDataSetChanged();
            layout_video.setVisibility(View.GONE);
            mRvPhoto.setVisibility(View.VISIBLE);
        } else {
            // A video replaces everything in albums; this branch requires selectedImages to hold
            // at least one item.
            albums.clear();
            AlbumVO vo = new AlbumVO();
            vo.setAlbumType(2);
            vo.setAlbumUrl(selectedImages.get(0).path);
            vo.setCoverUrl(selectedImages.get(0).cover);
            albums.add(vo);

            layout_video.setVisibility(View.VISIBLE);
            mRvPhoto.setVisibility(View.GONE);
            ImageLoadManager.getInstance().loadImageWithPlaceholder(mContext, iv_photo, selectedImages.get(0).cover, ScreenUtil.dip2px(4.0F));
            // Tapping the cover hands the video record to OpenAlbumClickListener.
            layout_video.setOnClickListener(new OpenAlbumClickListener(PublishDateActivity.this, vo));
        }
    }

    /**
     * Whether the touch lies outside the given view when that view is an EditText.
     *
     * @param v
     * @param event
     * @return
     */
    public final boolean isTouchOutside(View v, MotionEvent event) {
        // Returns false for null or for any view that is not an EditText, so dispatchTouchEvent
        // leaves the keyboard alone.
        if ((v != null) && (v instanceof EditText)) {
            int[] location = {0, 0};
            // Bounds are taken in screen coordinates; a touch exactly on an edge counts as inside.
            v.getLocationOnScreen(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return event.getX() < left || event.getX() > right || event.getY() < top
                    || event.getY() > bottom;
        }
        return false;
    }

    /**
     * Static accessors let the listener classes in app.listeners reach this activity's members.
     */
    public static List<AlbumVO> getAlbums(PublishDateActivity publishDateActivity) {
        return publishDateActivity.albums;
    }

    public static String getEndTime(PublishDateActivity publishDateActivity) {
        return publishDateActivity.endTime;
    }

    public static GiftAdapter getGiftAdapter(PublishDateActivity publishDateActivity) {
        return publishDateActivity.giftAdapter;
    }

    public static List<GiftInfoRespDto> getGiftList(PublishDateActivity publishDateActivity) {
        return publishDateActivity.giftList;
    }

    public static int getGiftNumber(PublishDateActivity publishDateActivity) {
        return publishDateActivity.giftNumber;
    }

    public static PublishMilkInfo getAnonymousNick(PublishDateActivity publishDateActivity) {
        return publishDateActivity.publishInfo;
    }

    /**
     * Returns the same list as getAlbums.
     */
    public static List<AlbumVO> getPhotoList(PublishDateActivity publishDateActivity) {
        return publishDateActivity.albums;
    }

    /**
     * getSelectType and getMediaType both return mediaType.
     */
    public static int getSelectType(PublishDateActivity publishDateActivity) {
        return publishDateActivity.mediaType;
    }

    public static Context getHostContext(PublishDateActivity publishDateActivity) {
        return publishDateActivity.mContext;
    }

    public static LocationModel getLocation(PublishDateActivity publishDateActivity) {
        return publishDateActivity.location;
    }

    public static int getMediaType(PublishDateActivity publishDateActivity) {
        return publishDateActivity.mediaType;
    }

    public static AlbumGridAdapter getPhotoAdapter(PublishDateActivity publishDateActivity) {
        return publishDateActivity.photoAdapter;
    }

    public static int getPhotoLimit(PublishDateActivity publishDateActivity) {
        return publishDateActivity.photoLimit;
    }

    /**
     * Returns the same object as getAnonymousNick.
     */
    public static PublishMilkInfo getPublishInfo(PublishDateActivity publishDateActivity) {
        return publishDateActivity.publishInfo;
    }

    public static int getSavedGiftNumber(PublishDateActivity publishDateActivity) {
        return publishDateActivity.savedGiftNumber;
    }

    public static int getSelectNum(PublishDateActivity publishDateActivity) {
        return publishDateActivity.selectNum;
    }

    public static ArrayList<Image> getSelectedImages(PublishDateActivity publishDateActivity) {
        return publishDateActivity.selectedImages;
    }

    public static String getSexRequire(PublishDateActivity publishDateActivity) {
        return publishDateActivity.sexRequire;
    }

    /**
     * The setters store the value and return it unchanged; none of them updates a view or calls
     * updatePublishState, so callers must refresh the screen themselves.
     */
    public static String setEndTime(PublishDateActivity publishDateActivity, String value) {
        publishDateActivity.endTime = value;
        return value;
    }

    public static String setLastGiftNumberText(PublishDateActivity publishDateActivity, String value) {
        publishDateActivity.lastGiftNumberText = value;
        return value;
    }

    public static LocationModel setLocation(PublishDateActivity publishDateActivity, LocationModel value) {
        publishDateActivity.location = value;
        return value;
    }

    /**
     * Storing a new limit does not reach photoAdapter, which was built with its own copy of the
     * limit.
     */
    public static int setPhotoLimit(PublishDateActivity publishDateActivity, int value) {
        publishDateActivity.photoLimit = value;
        return value;
    }

    public static PublishMilkInfo setPublishInfo(PublishDateActivity publishDateActivity, PublishMilkInfo value) {
        publishDateActivity.publishInfo = value;
        return value;
    }

    public static int setSelectNum(PublishDateActivity publishDateActivity, int value) {
        publishDateActivity.selectNum = value;
        return value;
    }

    public static String setSexRequire(PublishDateActivity publishDateActivity, String value) {
        publishDateActivity.sexRequire = value;
        return value;
    }
}
