/*
 * Detects repeated clicks on the same view within a time window, using one static timestamp and
 * view id shared by every caller.
 */
package app.util;

import android.view.View;

public class ClickDebouncer {

  public static long lastClickTime;
  public static int lastViewId;
  
  /**
   * 检测是否快速双击
   * @param v 被点击的视图
   * @param intervalMs 双击间隔时间
   */
  public static boolean isFastDoubleClick(View v, long intervalMs) {
    int id = v.getId();
    long now = System.currentTimeMillis();
    
    // A rejected click keeps the old timestamp. With 500 ms, clicks at 1000, 1300 and 1600 give
    // false, true, false. Math.abs also rejects a click when the clock moves back by less than the
    // interval.
    if (Math.abs(now - lastClickTime) < intervalMs && id == lastViewId) {
      return true;
    }
    
    lastClickTime = now;
    lastViewId = id;
    return false;
  }

  public static boolean isFastClick(View v, long intervalMs) {
    return isFastDoubleClick(v, intervalMs);
  }
}
