/*
 * Passes clicks that get through ButterKnife's debouncing to NewGiftBottomDaShangDialog.onClick
 * with the clicked view, so the dialog's own handler decides what that view does.
 */
package app.gift.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.im.gift.dialog.NewGiftBottomDaShangDialog;
import com.welvavio.social.im.gift.dialog.NewGiftBottomDaShangDialog_ViewBinding;

public class GiftDialogClickListener extends DebouncingOnClickListener {
  public final NewGiftBottomDaShangDialog_ViewBinding binding;
  public final NewGiftBottomDaShangDialog dialog;

  public GiftDialogClickListener(NewGiftBottomDaShangDialog_ViewBinding binding, NewGiftBottomDaShangDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  /**
   * The debouncing base class calls doClick in place of onClick.
   */
  @Override
  public void doClick(View paramView) {
    this.dialog.onClick(paramView);
  }
}
