/*
 * Passes a tap on a photo grid item to the listener of its PhotoGridAdapter, along with the stored
 * position. Nothing happens when no listener is set.
 */
package com.welvavio.social.personal.adapter;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.utils.SingleClick;

import app.album.adapter.PhotoGridAdapter;

/**
 * 子项点击，将位置交给适配器的监听器
 */
public class DynamicPhotoItemClickListener implements View.OnClickListener {

  /**
   * Must be set by whoever creates the listener; it is passed unchanged to onItemClick.
   */
  public int position;
  public PhotoGridAdapter adapter;

  @Override
  @SingleClick
  @Instrumented
  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    if (PhotoGridAdapter.getListener(adapter) != null) {
      PhotoGridAdapter.getListener(adapter).onItemClick(position);
    }
  }
}
