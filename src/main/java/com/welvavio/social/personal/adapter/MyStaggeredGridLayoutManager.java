package com.welvavio.social.personal.adapter;

import android.support.v7.widget.StaggeredGridLayoutManager;

public class MyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

  public MyStaggeredGridLayoutManager(int spanCount, int orientation) {
    super(spanCount, orientation);
  }

  /**
   * The flag is public, and a change takes effect on the next call to canScrollVertically().
   */
  public boolean scrollLocked;

  /**
   * scrollLocked 为 true 时始终返回 false
   */
  @Override
  public boolean canScrollVertically() {
    if (scrollLocked) {
      return false;
    }
    return super.canScrollVertically();
  }
}
