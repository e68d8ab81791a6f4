/*
 * Forwards debounced clicks from a bound view to DaShangGiftBottomDialog.onClick and passes the
 * view on, so one dialog method handles every view wired this way.
 */
package app.gift.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.im.gift.dialog.DaShangGiftBottomDialog;
import com.welvavio.social.im.gift.dialog.DaShangGiftBottomDialog_ViewBinding;

public class DaShangClickListener3 extends DebouncingOnClickListener {
  public final DaShangGiftBottomDialog_ViewBinding binding;
  public final DaShangGiftBottomDialog dialog;

  public DaShangClickListener3(DaShangGiftBottomDialog_ViewBinding binding, DaShangGiftBottomDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * The base class calls this only for clicks that pass its debounce check.
   */
  @Override
  public void doClick(View paramView) {
    this.dialog.onClick(paramView);
  }
}
