/*
 * Wires a RegisterPhotoFragment to its inflated layout: the constructor looks up each required
 * view under source, stores typed references on the fragment's fields, and gives every clickable
 * view a RegisterPhotoFragmentClickListener built from this binding and the fragment. Clickable
 * views are also kept in this binding's own fields so unbind can detach their listeners later.
 * unbind must follow the constructor exactly once; it nulls the fragment's view fields and every
 * listener, and a second call throws.
 */
package com.welvavio.social.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.login.listener.RegisterPhotoFragmentClickListener;

import com.welvavio.social.R;


public class RegisterPhotoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first thing in unbind; a null value is how unbind detects
   * that it already ran.
   */
  public RegisterPhotoFragment target;

  /**
   * Each view field below holds a click target whose listener unbind must remove; the before
   * button, the tip text and the four rv_iv containers have no fragment field, so these fields are
   * their only references.
   */
  public View viewIvClose1;

  public View viewIvClose2;

  public View viewIvClose3;

  public View viewIvClose4;

  public View viewButtonNext;

  public View viewButtonBefore;

  public View viewRvIv1;

  public View viewRvIv2;

  public View viewRvIv3;

  public View viewTvTip;

  public View viewRvIv4;

  /**
   * Each lookup throws if its id is absent under source, and the quoted string names the field or
   * method in that error, so a layout missing any of these ids fails here rather than leaving a
   * null field on the fragment.
   */
  public RegisterPhotoFragment_ViewBinding(RegisterPhotoFragment target, View source) {
    this.target = target;

    View view;
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
    target.tvError1 = Utils.findRequiredViewAsType(source, R.id.tv_error_1, "field 'tvError1'", TextView.class);
    target.tvError2 = Utils.findRequiredViewAsType(source, R.id.tv_error_2, "field 'tvError2'", TextView.class);
    target.tvError3 = Utils.findRequiredViewAsType(source, R.id.tv_error_3, "field 'tvError3'", TextView.class);
    target.tvError4 = Utils.findRequiredViewAsType(source, R.id.tv_error_4, "field 'tvError4'", TextView.class);
    // Views that are both a field and a click target are found once as a plain View and then cast,
    // so the same object goes to the fragment, to this binding and to the listener.
    view = Utils.findRequiredView(source, R.id.iv_close_1, "field 'ivClose1' and method 'onClick'");
    target.ivClose1 = Utils.castView(view, R.id.iv_close_1, "field 'ivClose1'", ImageView.class);
    viewIvClose1 = view;
    view.setOnClickListener(new RegisterPhotoFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_close_2, "field 'ivClose2' and method 'onClick'");
    target.ivClose2 = Utils.castView(view, R.id.iv_close_2, "field 'ivClose2'", ImageView.class);
    viewIvClose2 = view;
    view.setOnClickListener(new RegisterPhotoFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_close_3, "field 'ivClose3' and method 'onClick'");
    target.ivClose3 = Utils.castView(view, R.id.iv_close_3, "field 'ivClose3'", ImageView.class);
    viewIvClose3 = view;
    view.setOnClickListener(new RegisterPhotoFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_close_4, "field 'ivClose4' and method 'onClick'");
    target.ivClose4 = Utils.castView(view, R.id.iv_close_4, "field 'ivClose4'", ImageView.class);
    viewIvClose4 = view;
    view.setOnClickListener(new RegisterPhotoFragmentClickListener(this, target));
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.ivLogoVideo = Utils.findRequiredViewAsType(source, R.id.iv_video_logo, "field 'ivLogoVideo'", ImageView.class);
    target.ivLogoYanbi = Utils.findRequiredViewAsType(source, R.id.iv_yanbi_logo, "field 'ivLogoYanbi'", ImageView.class);
    // button_next is bound as a LinearLayout; castView fails binding if the view at that id is of
    // another type.
    view = Utils.findRequiredView(source, R.id.button_next, "field 'nextLL' and method 'onClick'");
    target.nextLL = Utils.castView(view, R.id.button_next, "field 'nextLL'", LinearLayout.class);
    viewButtonNext = view;
    view.setOnClickListener(new RegisterPhotoFragmentClickListener(this, target));
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.failRv = Utils.findRequiredViewAsType(source, R.id.rv_fail, "field 'failRv'", RelativeLayout.class);
    target.uploadRv = Utils.findRequiredViewAsType(source, R.id.rv_upload, "field 'uploadRv'", RelativeLayout.class);
    target.imageSetLL = Utils.findRequiredViewAsType(source, R.id.ll_image_set, "field 'imageSetLL'", LinearLayout.class);
    // The progress view is only checked for presence, it is not kept on the fragment
    Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // From here on the views only need a click listener, so nothing is stored on the fragment for
    // them.
    view = Utils.findRequiredView(source, R.id.button_before, "method 'onClick'");
    viewButtonBefore = view;
    view.setOnClickListener(new RegisterPhotoFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rv_iv_1, "method 'onClick'");
    viewRvIv1 = view;
    view.setOnClickListener(new RegisterPhotoFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rv_iv_2, "method 'onClick'");
    viewRvIv2 = view;
    view.setOnClickListener(new RegisterPhotoFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rv_iv_3, "method 'onClick'");
    viewRvIv3 = view;
    view.setOnClickListener(new RegisterPhotoFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_tip, "method 'onClick'");
    viewTvTip = view;
    view.setOnClickListener(new RegisterPhotoFragmentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rv_iv_4, "method 'onClick'");
    viewRvIv4 = view;
    view.setOnClickListener(new RegisterPhotoFragmentClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Target is read into a local before the field is nulled so the rest of the method can still
    // reach the fragment.
    RegisterPhotoFragment target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields the constructor assigned are reset; the progress view was never stored, so
    // it has nothing to clear.
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.tvError1 = null;
    target.tvError2 = null;
    target.tvError3 = null;
    target.tvError4 = null;
    target.ivClose1 = null;
    target.ivClose2 = null;
    target.ivClose3 = null;
    target.ivClose4 = null;
    target.ivPlay = null;
    target.ivLogoVideo = null;
    target.ivLogoYanbi = null;
    target.nextLL = null;
    target.tvNext = null;
    target.failRv = null;
    target.uploadRv = null;
    target.imageSetLL = null;

    // Removing each listener drops the views' hold on the listener objects, which were constructed
    // with this binding and the fragment.
    viewIvClose1.setOnClickListener(null);
    viewIvClose1 = null;
    viewIvClose2.setOnClickListener(null);
    viewIvClose2 = null;
    viewIvClose3.setOnClickListener(null);
    viewIvClose3 = null;
    viewIvClose4.setOnClickListener(null);
    viewIvClose4 = null;
    viewButtonNext.setOnClickListener(null);
    viewButtonNext = null;
    viewButtonBefore.setOnClickListener(null);
    viewButtonBefore = null;
    viewRvIv1.setOnClickListener(null);
    viewRvIv1 = null;
    viewRvIv2.setOnClickListener(null);
    viewRvIv2 = null;
    viewRvIv3.setOnClickListener(null);
    viewRvIv3 = null;
    viewTvTip.setOnClickListener(null);
    viewTvTip = null;
    viewRvIv4.setOnClickListener(null);
    viewRvIv4 = null;
  }
}
