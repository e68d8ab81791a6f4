/*
 * Applies a gift picked in GiftAdapter2 to a NewGiftBottomDaShangDialog. It stores the gift,
 * refreshes the adapter so the list redraws, and fills the remark field from the gift's preset
 * messages.
 */
package app.gift.dialog;

import android.view.View;

import com.welvavio.social.im.gift.dialog.NewGiftBottomDaShangDialog;
import com.welvavio.social.im.gift.model.GiftInfoRespDto;

import app.gift.send.GiftAdapter2;

import java.util.List;
import java.util.Random;

public class GiftSelectCallback implements GiftAdapter2.OnSelectListener {
  public final NewGiftBottomDaShangDialog dialog;

  public GiftSelectCallback(NewGiftBottomDaShangDialog daShangGiftBottomDialog) {
    this.dialog = daShangGiftBottomDialog;
  }

  @Override
  public void onSelect(GiftInfoRespDto giftInfo, List<GiftInfoRespDto> selectedGiftList) {
    NewGiftBottomDaShangDialog dialog = this.dialog;
    dialog.selectedGift = giftInfo;

    NewGiftBottomDaShangDialog.getGiftAdapter(this.dialog).notifyDataSetChanged();

    Random random = new Random();
    // When messages exist, a random one fills the remark and the change and close views appear.
    // For a list of 3, nextInt(3) picks index 0, 1 or 2. An empty list clears the remark and hides
    // both views.
    if (dialog.selectedGift.giftMessageList.size() > 0) {
      int randomIndex = random.nextInt(dialog.selectedGift.giftMessageList.size());
      dialog.remark.setText(dialog.selectedGift.giftMessageList.get(randomIndex).giftMessage);
      dialog.change.setVisibility(View.VISIBLE);
      dialog.closeTv.setVisibility(View.VISIBLE);
    } else {
      dialog.remark.setText("");
      dialog.change.setVisibility(View.GONE);
      dialog.closeTv.setVisibility(View.GONE);
    }
  }
}
