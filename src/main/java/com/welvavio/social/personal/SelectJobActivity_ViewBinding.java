/*
 * Binds a SelectJobActivity to its inflated layout. The constructor looks up the title text, the
 * save button and the recycler view by id and stores them in the activity's fields. It also gives
 * the save and back views click listeners, each built with this binding and the activity. unbind
 * reverses every step, and it can succeed only once, because it nulls target first and a second
 * call throws.
 */
package com.welvavio.social.personal;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

import app.personal.listener.SelectJobSaveClickListener;
import app.personal.listener.SelectJobBackClickListener;

public class SelectJobActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the same activity's fields; unbind sets it to null, which marks the
   * binding as used up.
   */
  public SelectJobActivity target;

  /**
   * Holds the clicked view so unbind can remove its listener after the activity field has been
   * cleared.
   */
  public View saveView;

  public View backView;

  public SelectJobActivity_ViewBinding(final SelectJobActivity target, View source) {
    this.target = target;

    View view;
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new SelectJobSaveClickListener(this, target));
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new SelectJobBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    SelectJobActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitle = null;
    target.mTvSave = null;
    target.mRecyclerView = null;

    saveView.setOnClickListener(null);
    saveView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
