/*
 * Binds a StationLetterActivity's recycler view and swipe-refresh layout from the source view by
 * id, and requires each to exist with the expected type. unbind clears both fields again.
 */
package com.welvavio.social.message;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.welvavio.social.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StationLetterActivity_ViewBinding implements Unbinder {
  public StationLetterActivity target;

  public StationLetterActivity_ViewBinding(StationLetterActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StationLetterActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mRefreshLayout = null;
  }
}
