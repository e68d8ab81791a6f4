/*
 * Shows a popup at the bottom of the screen that pages through cards for map items, using a
 * ViewPager and a row of dot indicators. show() does one of two things: it resets to an empty card
 * list, or it copies the given items, starts a loading dialog and sends a query built from the
 * center point and size. That query gets a MilkInfoSuccessCallback holding this popup, and the
 * static accessors read and set its fields from outside. On each page change the matching dot is
 * highlighted, the selected card and item are posted on the default EventBus, and the pager
 * resizes to that page. Dismissing drops the activity reference and closes the loading dialog.
 */
package com.welvavio.social.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.model.LatLng;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.netease.nim.uikit.R;
import com.welvavio.social.home.model.MilkDateListBean;
import com.welvavio.social.view.CustomViewHeightPager;
import com.welvavio.social.view.CustomViewPager;
import com.welvavio.social.view.RoundedImageView;

import app.ui.adapter.DatingCardAdapter;
import app.common.ui.MilkInfoSuccessCallback;
import app.event.MessageBean;
import app.map.MapClusterItem;
import app.net.callback.ApiClient2;
import app.dialog.CountdownDialog3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MilkInfoPop extends PopupWindow implements ViewPager.OnPageChangeListener, OnDismissListener {
    /**
     * Cast from the constructor's context, so the popup must be created with an Activity; set to
     * null on dismiss.
     */
    public Activity activity;
    /**
     * Items for the current show() call; cleared and refilled there, and indexed by page position
     * in onPageSelected.
     */
    public List<MapClusterItem> infoList = new ArrayList<>();
    public @BindView(R.id.viewPager)
    CustomViewPager mViewPager;
    public @BindView(R.id.viewPager_h)
    CustomViewHeightPager mViewPagerH;
    public @BindView(R.id.view_group)
    LinearLayout mViewGroup;
    /**
     * Card data shown by the pager; onPageSelected posts the entry at the selected position, and
     * setDateList replaces the whole reference.
     */
    public List<MilkDateListBean> dateList = new ArrayList<>();
    public ArrayList<RoundedImageView> pageImages = new ArrayList<>();

    /**
     * Sized by createDots to one slot per card; with a single card the slot stays null and no dot
     * is shown.
     */
    public ImageView[] dots; //指示点集合
    public ImageView dotView; //指示点
    /**
     * Reset to 0 by show() and overwritten on each page selection.
     */
    public int currentPage;    //当前活动页
    /**
     * Created on the first show() that has items, reused afterwards, and closed in onDismiss.
     */
    public CountdownDialog3 loadingDialog;
    public MilkInfoPop(Context context) {
        super(context);
        // Throws ClassCastException if the context is not an Activity.
        activity = (Activity) context;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_milk_info, null);
        setContentView(view);
        // A transparent background drawable is set so the window draws nothing around the content
        // view.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.PopupAnimFade);
        // Binding assigns mViewPager, so it must run before the listener is added on the next
        // line.
        ButterKnife.bind(this, view);
        mViewPager.addOnPageChangeListener(this);
        setOnDismissListener(this);
    }

    public static List getDateList(MilkInfoPop pop) {
        return pop.dateList;
    }

    public static Activity getActivity(MilkInfoPop pop) {
        return pop.activity;
    }

    public static int getCurrentPage(MilkInfoPop pop) {
        return pop.currentPage;
    }

    /**
     * Stores the given list reference rather than copying into it, and returns that same list.
     */
    public static List setDateList(MilkInfoPop pop, List dateList) {
        pop.dateList = dateList;
        return dateList;
    }

    /**
     * Rebuilds the indicator dots for the given list; see createDots.
     */
    public static void initDots(MilkInfoPop pop, List list) {
        pop.createDots(list);
    }

    @Override
    public void onDismiss() {
        // Clearing the reference lets the Activity be released while this popup object is still
        // held.
        activity = null;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Marks the selected dot focused and every other dot normal: with 3 dots and position 1,
        // dot 1 gets the focused drawable and dots 0 and 2 the normal one. If the selected slot is
        // null, as with a single card, nothing changes.
        for (int i = 0; i < dots.length; i++) {
            if (position <= dots.length && dots[position] != null) {
                dots[position].setBackgroundResource(R.drawable.map_indicator_focused);
                if (position != i) {
                    dots[i].setBackgroundResource(R.drawable.map_indicator_normal);
                }
            }
        }

        // Each list is read only when non-empty, and the same position indexes both lists.
        if (dateList != null && !dateList.isEmpty()) {
            EventBus.getDefault().post(new MessageBean("click_act_info", dateList.get(position)));
        }

        if (infoList != null && !infoList.isEmpty()) {
            // update_info carries the selected item together with the total item count.
            EventBus.getDefault().post(new MessageBean("update_info", infoList.get(position), infoList
                    .size()));
        }
        currentPage = position; //记录当前活动页
        // The pager is given the child view and its index so it can size itself to the selected
        // page.
        mViewPager.setViewForPosition(mViewPager.getChildAt(position), position);
        mViewPager.resetHeight(position);

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void show(List<MapClusterItem> infoList, LatLng centerPoint, int size) {
        // Each show starts from the first page.
        currentPage = 0;
        // 设置ViewPage
        if (infoList == null && centerPoint == null) {
            mViewPager.setVisibility(View.INVISIBLE);
            dateList.clear();
            dateList = new ArrayList<>();
            DatingCardAdapter mDatingCardAdapter = new DatingCardAdapter(activity, dateList, mViewPager);
            if (dateList != null && !dateList.isEmpty()) {
                EventBus.getDefault().post(new MessageBean("click_act_info", dateList.get(0)));
            }
            mViewPager.setAdapter(mDatingCardAdapter);
            mViewPager.setCurrentItem(currentPage);
            mViewPager.setOffscreenPageLimit(dateList.size());
            createDots(dateList);
        } else {
            mViewPager.setVisibility(View.VISIBLE);
            // The loading dialog is reused across calls and started only when it is not already
            // showing.
            if (loadingDialog == null) {
                loadingDialog = new CountdownDialog3(activity, true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.startLoading();
            }
            // Copies the items into the existing list instead of keeping the caller's reference.
            this.infoList.clear();
            this.infoList.addAll(infoList);
            Map<String, String> paramsTemp = new HashMap<String, String>();
            // Request parameters are the center latitude and longitude as strings plus size under
            // the key status; for size 4 that is status="4".
            paramsTemp.put("latitude", String.valueOf(centerPoint.latitude));
            paramsTemp.put("longitude", String.valueOf(centerPoint.longitude));
            paramsTemp.put("status", String.valueOf(size));
            ApiClient2.getInstance().queryMilkInfo(paramsTemp, new MilkInfoSuccessCallback(this));
        }
        // Anchors the popup at the bottom of the window; the VdsAgent call then receives the same
        // show with identical arguments.
        showAtLocation(mViewPager, Gravity.BOTTOM, 0, 0);
        VdsAgent.showAtLocation(this, mViewPager, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Rebuilds the indicator row from scratch: it removes the old dots, resizes the array to the
     * list size, and for two or more entries adds one dot per entry with the first focused. With
     * one entry the loop breaks at once, leaving an empty row and a one-slot array holding null;
     * with no entries the array is empty.
     */
    public final void createDots(List<MilkDateListBean> infoList) {
        dots = new ImageView[infoList.size()];
        // 移除所有点
        mViewGroup.removeAllViews();
        // 循环加入点到ViewGroup中
        for (int i = 0; i < infoList.size(); i++) {
            if (infoList.size() == 1) {
                break;
            }
            dotView = new ImageView(activity);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams
                    .WRAP_CONTENT, ViewGroup.LayoutParams
                    .WRAP_CONTENT);
            // Adds 5-pixel gaps on the left and right; setMargins takes raw pixels, not dp.
            params.setMargins(5, 0, 5, 0);
            dotView.setLayoutParams(params);
            dots[i] = dotView;
            if (i == 0) {
                dots[i].setBackgroundResource(R.drawable.map_indicator_focused);// 默认选中第一张图片
            } else {
                dots[i].setBackgroundResource(R.drawable.map_indicator_normal);
            }
            mViewGroup.addView(dots[i]);
        }
        // Resets the pager's height to its first page, matching the first dot being focused.
        mViewPager.resetHeight(0);
        mViewPager.setViewForPosition(mViewPager.getChildAt(0), 0);
    }
}
