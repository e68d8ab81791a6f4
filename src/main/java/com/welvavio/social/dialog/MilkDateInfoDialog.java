/*
 * Shows a bottom dialog that pages through date cards held in milkDateList, lets touches outside
 * it through, and broadcasts the selected card over EventBus. showDateList copies the list, builds
 * a DatingCardAdapter, posts the first card, restores currentIndex and shows the dialog. Each page
 * change on viewPagerH updates the indicator dots, posts click_act_info and update_info events for
 * that position, stores currentIndex and passes the position on to the hidden mViewPager.
 */
package com.welvavio.social.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.home.model.MilkDateListBean;
import com.welvavio.social.view.CustomViewHeightPager;
import com.welvavio.social.view.CustomViewPager;
import com.welvavio.social.view.RoundedImageView;

import app.event.MessageBean;
import app.ui.adapter.DatingCardAdapter;
import app.map.MapClusterItem;
import app.common.ui.MilkDateInfoCancelListener;
import app.common.ui.MilkDateInfoDismissListener;
import app.common.ui.MilkDateInfoTouchListener;
import app.dialog.CountdownDialog3;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MilkDateInfoDialog implements View.OnClickListener, ViewPager.OnPageChangeListener {


    public interface DismissListener {
        void onDismiss();
    }
    public static DismissListener getDismissListener(MilkDateInfoDialog dialog) {
        return dialog.dismissListener;
    }
    public DismissListener dismissListener;
    @BindView(R.id.viewPager)
    public CustomViewPager mViewPager;

    @BindView(R.id.ll)
    public LinearLayout mViewGroup;
    @BindView(R.id.viewPagerH)
    public CustomViewHeightPager viewPagerH;
    public ArrayList<RoundedImageView> images = new ArrayList<>();
    public View rootView;
    public Dialog dialog;
    public Activity activity;
    public int dialogType;

    public List<MilkDateListBean> milkDateList = new ArrayList<>();
    public List<MapClusterItem> infoList = new ArrayList<>();
    public CountdownDialog3 controller;
    public boolean isShowing(){
        return dialog.isShowing();
    }
    public int currentIndex;
    public ImageView[] dotViews;
    public MilkDateInfoDialog(Activity activity, int dialogType) {
        this.activity = activity;
        this.dialogType = dialogType;
        JLog.d("获取活动详情 ----- 初始化");

        rootView = LayoutInflater.from(activity).inflate(R.layout.dialog_milk_info, null);
        JLog.d("获取活动详情 ----- 初始化");
        dialog = new Dialog(activity, R.style.CustomDialog);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();

        window.setWindowAnimations(R.style.DialogScaleAnim);
        window.setGravity(Gravity.BOTTOM);

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A binding failure is only logged; the lines after it still use viewPagerH and
        // mViewPager, so the layout must hold every bound id.
        try{
            ButterKnife.bind(this, rootView);
        }catch (Exception e){
            JLog.d("获取活动详情 ----- "+e.getMessage());
        }
        // NOT_TOUCH_MODAL lets touches outside the dialog window pass to the windows behind it,
        // while WATCH_OUTSIDE_TOUCH still delivers ACTION_OUTSIDE for them to the listener set on
        // the decor view.
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        window.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        window.getDecorView().setOnTouchListener(new MilkDateInfoTouchListener(this));
        dialog.setOnDismissListener(new MilkDateInfoDismissListener(this));
        viewPagerH.addOnPageChangeListener(this);
        // This overrides the true set earlier, so the framework's own outside-touch cancel is off
        // and outside taps are left to the decor view listener.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(new MilkDateInfoCancelListener(this));
        this.controller = new CountdownDialog3(this.activity, true);
        // Only viewPagerH is shown and given the adapter and page-change callbacks. mViewPager
        // stays hidden, but it is still passed to the adapter.
        mViewPager.setVisibility(View.GONE);
        viewPagerH.setVisibility(View.VISIBLE);
    }



    /**
     * The items are copied into milkDateList rather than the caller's list being kept, so the
     * adapter works on this dialog's own list; passing null throws from addAll.
     */
    public void showDateList(List<MilkDateListBean> milkDateLists){
        milkDateList.clear();
        milkDateList.addAll(milkDateLists);
        final DatingCardAdapter adapter = new DatingCardAdapter(activity, milkDateList,dialogType,mViewPager);
        // Only the first card is announced here; later cards are announced by onPageSelected when
        // the user pages to them.
        if (milkDateList != null && !milkDateList.isEmpty()) {
            EventBus.getDefault().post(new MessageBean("click_act_info", milkDateList.get(0)));
        }
        viewPagerH.setAdapter(adapter);
        // currentIndex keeps the page selected last time, so reopening shows that page; ViewPager
        // clamps an index past the end to the adapter's last page.
        viewPagerH.setCurrentItem(currentIndex);
        // An empty list gives a limit of 0, which ViewPager replaces with its default of 1; with 5
        // cards the limit is 5, so every page stays created.
        viewPagerH.setOffscreenPageLimit(milkDateList.size());    //一次装载多少个fragment
        if(dialog != null){
            dialog.show();
            com.growingio.android.sdk.autoburry.VdsAgent.showDialog(dialog);
        }
    }


    /**
     * Dismissing runs the OnDismissListener set in the constructor.
     */
    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * A tap outside the card closes it; the dismiss listener reports that.
     */
    public void onOutsideTouch() {
        dismiss();
    }



    /**
     * Only reports the click to the VdsAgent tracker; no other action is taken.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
    }

    /**
     * Both this method and onPageScrollStateChanged are required by OnPageChangeListener and are
     * left empty, since scroll progress and state need no handling here.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Position indexes milkDateList and infoList alike. Each non-empty list must therefore hold an
     * entry for every page. Without dotViews no dot is updated.
     */
    @Override
    public void onPageSelected(int position) {

        // Example with three dots and position 1: every pass sets dot 1 to focused, and passes 0
        // and 2 set their own dot to normal, leaving only dot 1 highlighted.
        for (int i = 0; dotViews != null && i < dotViews.length; i++) {
            if (position <= dotViews.length) {
                if (dotViews[position] != null) {
                    dotViews[position].setBackgroundResource(R.drawable.map_indicator_focused);
                    if (position != i) {
                        dotViews[i].setBackgroundResource(R.drawable.map_indicator_normal);
                    }
                }
            }
        }
        if(milkDateList != null && ! milkDateList.isEmpty()){
            EventBus.getDefault().post(new MessageBean("click_act_info",milkDateList.get(position)));
        }
        if(infoList != null && ! infoList.isEmpty()){
            EventBus.getDefault().post(new MessageBean("update_info",infoList.get(position),infoList.size()));
        }
        currentIndex = position;
        // The hidden mViewPager is given the same position, keeping its selection in step with
        // viewPagerH.
        mViewPager.onChildSelected(mViewPager.getChildAt(position), position);
        mViewPager.onPositionSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
