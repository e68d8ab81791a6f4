package com.welvavio.social.personal.adapter;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.utils.SingleClick;

import app.album.adapter.PhotoGridAdapter;

/**
 * 子控件点击，将位置交给适配器的监听器
 */
public class DynamicPhotoDeleteClickListener implements View.OnClickListener {

  public int position;
  public PhotoGridAdapter adapter;

  @Override
  @SingleClick
  @Instrumented
  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    // When the adapter has no listener the click is dropped; otherwise the stored position goes to
    // onItemDelete.
    if (PhotoGridAdapter.getListener(adapter) != null) {
      PhotoGridAdapter.getListener(adapter).onItemDelete(position);
    }
  }
}
