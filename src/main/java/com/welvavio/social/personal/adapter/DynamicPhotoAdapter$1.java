package com.welvavio.social.personal.adapter;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.utils.SingleClick;

import app.common.core.personal.adapter.DynamicPhotoAdapter;

/**
 * 子项点击，将位置交给适配器的监听器
 */
public class DynamicPhotoAdapter$1 implements View.OnClickListener {

  public int position;
  public DynamicPhotoAdapter adapter;

  @Override
  @SingleClick
  @Instrumented
  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    // The adapter's listener is read twice. When it is null the click is ignored; otherwise the
    // stored position is reported as an item click.
    if (DynamicPhotoAdapter.getListener(adapter) != null) {
      DynamicPhotoAdapter.getListener(adapter).onItemClick(position);
    }
  }
}
