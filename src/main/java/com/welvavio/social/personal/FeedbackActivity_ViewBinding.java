/*
 * Wires a FeedbackActivity to its layout. The constructor looks up nine views by id in source and
 * stores eight of them in the activity's fields. It also gives four clickable views a listener
 * object built from this binding and the target. unbind reverses both steps, so it must come after
 * the constructor and run only once. The View fields exist so that unbind can still reach each
 * clicked view to detach its listener.
 */
package com.welvavio.social.personal;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvavio.social.R;

import app.personal.listener.FeedbackSubmitClickListener;
import app.personal.listener.FeedbackQuestionsClickListener;
import app.personal.listener.FeedbackDeletePhoneClickListener;
import app.personal.listener.FeedbackBackClickListener;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its marker that the bindings were
   * already cleared.
   */
  private FeedbackActivity target;

  private View view2131296702;

  private View view2131297791;

  private View view2131297747;

  private View view2131296755;

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent from source or the view has another type;
    // the quoted text names the field in that error.
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mTvTextNum = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'mTvTextNum'", TextView.class);
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'mRvPhoto'", RecyclerView.class);
    // A clickable view is found once as a plain View, cast for the field, and also kept in its own
    // View field so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    view2131297791 = view;
    view.setOnClickListener(new FeedbackSubmitClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_other, "field 'tv_other' and method 'onClick'");
    target.tv_other = Utils.castView(view, R.id.tv_other, "field 'tv_other'", TextView.class);
    view2131297747 = view;
    view.setOnClickListener(new FeedbackQuestionsClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_del_phone, "field 'iv_del_phone' and method 'onClick'");
    target.iv_del_phone = Utils.castView(view, R.id.iv_del_phone, "field 'iv_del_phone'", ImageView.class);
    view2131296755 = view;
    view.setOnClickListener(new FeedbackDeletePhoneClickListener(this,target));
    // img_left has a listener but no target field; view2131296702 is the only reference unbind has
    // to clear it.
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
    view2131296702 = view;
    view.setOnClickListener(new FeedbackBackClickListener(this,target));
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second call finds target null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitle = null;
    target.mEtPhone = null;
    target.mEtContent = null;
    target.mTvTextNum = null;
    target.mRvPhoto = null;
    target.mTvSubmit = null;
    target.tv_other = null;
    target.iv_del_phone = null;

    // Listeners are detached before the references are dropped, so the views no longer hold
    // listener objects that refer to this binding and the activity.
    view2131297791.setOnClickListener(null);
    view2131297791 = null;
    view2131297747.setOnClickListener(null);
    view2131297747 = null;
    view2131296755.setOnClickListener(null);
    view2131296755 = null;
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
  }
}
