/*
 * Forwards each preview-mask tick, with its current value and two totals, to setIndex on the
 * object returned by b_2.k(fragment).
 */
package app.evretro.ui.callback;

import com.tencent.youtufacelive.YTPreviewMask;

public class PreviewTickListener implements YTPreviewMask.TickCallback {

  public final com.webank.facelight.ui.a.b_2 fragment;

  public PreviewTickListener(com.webank.facelight.ui.a.b_2 fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTick(int current, int total, int total2) {
    com.webank.facelight.ui.a.b_2.k(fragment).setIndex(current, total, total2);
  }
}
