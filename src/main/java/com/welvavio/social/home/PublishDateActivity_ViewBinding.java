/*
 * Connects PublishDateActivity's view fields to views found by id in the activity's layout, and
 * attaches click listeners to eleven views. Each listener receives this binding and the activity.
 * Views that get a listener are also kept in this binding's own fields, so unbind can remove the
 * listeners later. unbind nulls every target field, then detaches those listeners, and can run
 * only once.
 */
package com.welvavio.social.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;
import com.welvavio.social.view.RoundedImageView;

import app.listeners.PublishDatePersonClickListener;
import app.listeners.PublishDateClickFour;
import app.listeners.PublishDateClickListener;
import app.listeners.PublishDateSexClickListener;
import app.listeners.PublishDateGiftFiveClickListener;
import app.listeners.PublishDateGiftOneClickListener;
import app.listeners.PublishDateGiftFiftyClickListener;
import app.listeners.PublishDateBackClickListener;
import app.listeners.PublishDateDeleteVideoClickListener;
import app.listeners.PublishDateGiftTenClickListener;
import app.listeners.PublishDateTimeClickListener;

public class PublishDateActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  public PublishDateActivity target;

  public PublishDateActivity_ViewBinding(final PublishDateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds the view and checks its class, so a layout change that
    // drops or retypes any of these ids fails here, at bind time.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    // A local View per clickable view lets one instance be stored in the binding, cast for the
    // activity field and given its listener.
    View __PublishDateBackClickListenerview;
    // The raw View is found first, kept in the local and in mImgLeftView, and only then cast to
    // ImageView for the field; the listener is set on that same instance.
    target.mImgLeft = Utils.castView(__PublishDateBackClickListenerview = Utils.findRequiredView(source, R.id.img_left, "field 'mImgLeft' and method 'onClick'"), R.id.img_left, "field 'mImgLeft'", ImageView.class);
    mImgLeftView = __PublishDateBackClickListenerview;
    __PublishDateBackClickListenerview.setOnClickListener(new PublishDateBackClickListener(this, target));
    target.mTxtLeft = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'mTxtLeft'", TextView.class);
    View __PublishDateClickFourview;
    target.mTxtRight = Utils.castView(__PublishDateClickFourview = Utils.findRequiredView(source, R.id.txt_right, "field 'mTxtRight' and method 'onClick'"), R.id.txt_right, "field 'mTxtRight'", TextView.class);
    mTxtRightView = __PublishDateClickFourview;
    __PublishDateClickFourview.setOnClickListener(new PublishDateClickFour(this, target));
    target.mTvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'mTvSave'", TextView.class);
    target.mImgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'mImgRight'", ImageView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mTvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'mTvTheme'", TextView.class);
    target.tv_example = Utils.findRequiredViewAsType(source, R.id.tv_example, "field 'tv_example'", TextView.class);
    target.mEtMyTips = Utils.findRequiredViewAsType(source, R.id.et_my_tips, "field 'mEtMyTips'", EditText.class);
    target.mTvTipNum = Utils.findRequiredViewAsType(source, R.id.tv_tip_num, "field 'mTvTipNum'", TextView.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", RelativeLayout.class);
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
    target.mTvPublishPerson = Utils.findRequiredViewAsType(source, R.id.tv_publish_person, "field 'mTvPublishPerson'", TextView.class);
    target.mIvPublishHead = Utils.findRequiredViewAsType(source, R.id.iv_publish_head, "field 'mIvPublishHead'", RoundedImageView.class);
    target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    View __PublishDatePersonClickListenerview;
    // The description passed to findRequiredView names both the field and the onClick method, so a
    // lookup failure message points at both.
    target.mLayoutPublishPerson = Utils.castView(__PublishDatePersonClickListenerview = Utils.findRequiredView(source, R.id.layout_publish_person, "field 'mLayoutPublishPerson' and method 'onClick'"), R.id.layout_publish_person, "field 'mLayoutPublishPerson'", RelativeLayout.class);
    mLayoutPublishPersonView = __PublishDatePersonClickListenerview;
    __PublishDatePersonClickListenerview.setOnClickListener(new PublishDatePersonClickListener(this, target));
    target.mTvMilk = Utils.findRequiredViewAsType(source, R.id.tv_milk, "field 'mTvMilk'", TextView.class);
    View __PublishDateClickListenerview;
    target.mLayoutMilk = Utils.castView(__PublishDateClickListenerview = Utils.findRequiredView(source, R.id.layout_milk, "field 'mLayoutMilk' and method 'onClick'"), R.id.layout_milk, "field 'mLayoutMilk'", RelativeLayout.class);
    mLayoutMilkView = __PublishDateClickListenerview;
    __PublishDateClickListenerview.setOnClickListener(new PublishDateClickListener(this, target));
    target.mTvActTime = Utils.findRequiredViewAsType(source, R.id.tv_act_time, "field 'mTvActTime'", TextView.class);
    View __PublishDateTimeClickListenerview;
    target.mLayoutTime = Utils.castView(__PublishDateTimeClickListenerview = Utils.findRequiredView(source, R.id.layout_time, "field 'mLayoutTime' and method 'onClick'"), R.id.layout_time, "field 'mLayoutTime'", RelativeLayout.class);
    mLayoutTimeView = __PublishDateTimeClickListenerview;
    __PublishDateTimeClickListenerview.setOnClickListener(new PublishDateTimeClickListener(this, target));
    target.mTvMilkSex = Utils.findRequiredViewAsType(source, R.id.tv_milk_sex, "field 'mTvMilkSex'", TextView.class);
    View __PublishDateSexClickListenerview;
    target.mLayoutSex = Utils.castView(__PublishDateSexClickListenerview = Utils.findRequiredView(source, R.id.layout_sex, "field 'mLayoutSex' and method 'onClick'"), R.id.layout_sex, "field 'mLayoutSex'", RelativeLayout.class);
    mLayoutSexView = __PublishDateSexClickListenerview;
    __PublishDateSexClickListenerview.setOnClickListener(new PublishDateSexClickListener(this, target));
    target.layout_video = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'layout_video'", RelativeLayout.class);
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", RoundedImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", LinearLayout.class);
    target.mLayoutOther = Utils.findRequiredViewAsType(source, R.id.layout_other, "field 'mLayoutOther'", LinearLayout.class);
    target.mLayoutGift = Utils.findRequiredViewAsType(source, R.id.layout_gift, "field 'mLayoutGift'", LinearLayout.class);
    View __PublishDateGiftOneClickListenerview;
    // The amount views tv_one, tv_five, tv_ten and tv_fifty each get their own listener class,
    // while et_other below is bound without one.
    target.mTvOne = Utils.castView(__PublishDateGiftOneClickListenerview = Utils.findRequiredView(source, R.id.tv_one, "field 'mTvOne' and method 'onClick'"), R.id.tv_one, "field 'mTvOne'", TextView.class);
    mTvOneView = __PublishDateGiftOneClickListenerview;
    __PublishDateGiftOneClickListenerview.setOnClickListener(new PublishDateGiftOneClickListener(this, target));
    View __PublishDateGiftFiveClickListenerview;
    target.mTvFive = Utils.castView(__PublishDateGiftFiveClickListenerview = Utils.findRequiredView(source, R.id.tv_five, "field 'mTvFive' and method 'onClick'"), R.id.tv_five, "field 'mTvFive'", TextView.class);
    mTvFiveView = __PublishDateGiftFiveClickListenerview;
    __PublishDateGiftFiveClickListenerview.setOnClickListener(new PublishDateGiftFiveClickListener(this, target));
    View __PublishDateGiftTenClickListenerview;
    target.mTvTen = Utils.castView(__PublishDateGiftTenClickListenerview = Utils.findRequiredView(source, R.id.tv_ten, "field 'mTvTen' and method 'onClick'"), R.id.tv_ten, "field 'mTvTen'", TextView.class);
    mTvTenView = __PublishDateGiftTenClickListenerview;
    __PublishDateGiftTenClickListenerview.setOnClickListener(new PublishDateGiftTenClickListener(this, target));
    View __PublishDateGiftFiftyClickListenerview;
    target.mTvFifty = Utils.castView(__PublishDateGiftFiftyClickListenerview = Utils.findRequiredView(source, R.id.tv_fifty, "field 'mTvFifty' and method 'onClick'"), R.id.tv_fifty, "field 'mTvFifty'", TextView.class);
    mTvFiftyView = __PublishDateGiftFiftyClickListenerview;
    __PublishDateGiftFiftyClickListenerview.setOnClickListener(new PublishDateGiftFiftyClickListener(this, target));
    target.mEtOther = Utils.findRequiredViewAsType(source, R.id.et_other, "field 'mEtOther'", EditText.class);
    View __PublishDateDeleteVideoClickListenerview;
    // iv_delete is looked up only for its click listener: it has no field in the activity, so
    // mBtnBottomView holds the only reference, and the description mentions just the method.
    mBtnBottomView = __PublishDateDeleteVideoClickListenerview = Utils.findRequiredView(source, R.id.iv_delete, "method 'onClick'");
    __PublishDateDeleteVideoClickListenerview.setOnClickListener(new PublishDateDeleteVideoClickListener(this, target));
  }

  @Override
  public void unbind() {
    PublishDateActivity target = this.target;
    // A cleared target means unbind already ran; a second call throws instead of going on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; code in the activity must
    // not use these fields after unbind.
    target.mIvHead = null;
    target.mTxtTitle = null;
    target.mImgLeft = null;
    target.mTxtLeft = null;
    target.mTxtRight = null;
    target.mTvSave = null;
    target.mImgRight = null;
    target.mRlTitle = null;
    target.mTvTheme = null;
    target.tv_example = null;
    target.mEtMyTips = null;
    target.mTvTipNum = null;
    target.mLayoutContent = null;
    target.mRvPhoto = null;
    target.mTvPublishPerson = null;
    target.mIvPublishHead = null;
    target.mIvRight = null;
    target.mLayoutPublishPerson = null;
    target.mTvMilk = null;
    target.mLayoutMilk = null;
    target.mTvActTime = null;
    target.mLayoutTime = null;
    target.mTvMilkSex = null;
    target.mLayoutSex = null;
    target.layout_video = null;
    target.iv_photo = null;
    target.mRecyclerView = null;
    target.indicator = null;
    target.mLayoutOther = null;
    target.mLayoutGift = null;
    target.mTvOne = null;
    target.mTvFive = null;
    target.mTvTen = null;
    target.mTvFifty = null;
    target.mEtOther = null;

    // Listeners are removed through the binding's own View fields, not the activity's, because the
    // activity fields were nulled above and iv_delete never had one.
    mImgLeftView.setOnClickListener(null);
    mImgLeftView = null;
    mTxtRightView.setOnClickListener(null);
    mTxtRightView = null;
    mLayoutPublishPersonView.setOnClickListener(null);
    mLayoutPublishPersonView = null;
    mLayoutMilkView.setOnClickListener(null);
    mLayoutMilkView = null;
    mLayoutTimeView.setOnClickListener(null);
    mLayoutTimeView = null;
    mLayoutSexView.setOnClickListener(null);
    mLayoutSexView = null;
    mTvOneView.setOnClickListener(null);
    mTvOneView = null;
    mTvFiveView.setOnClickListener(null);
    mTvFiveView = null;
    mTvTenView.setOnClickListener(null);
    mTvTenView = null;
    mTvFiftyView.setOnClickListener(null);
    mTvFiftyView = null;
    mBtnBottomView.setOnClickListener(null);
    mBtnBottomView = null;
  }

  /**
   * Views that received click listeners, kept only so unbind can detach them; each is set in the
   * constructor and nulled in unbind.
   */
  public View mImgLeftView;

  public View mTxtRightView;

  public View mLayoutPublishPersonView;

  public View mLayoutMilkView;

  public View mLayoutTimeView;

  public View mLayoutSexView;

  public View mTvOneView;

  public View mTvFiveView;

  public View mTvTenView;

  public View mTvFiftyView;

  public View mBtnBottomView;
}
