/*
 * Reacts to a gift being picked in the gift grid. The pick is stored as the dialog's selected gift
 * and the adapter is refreshed so the selection redraws. Action 1076 is logged when a current
 * dynamic exists. The remark is then filled with a random preset message for that gift, or
 * cleared.
 */
package app.gift.dialog;

import android.view.View;

import app.gift.send.GiftAdapter2;
import app.net.callback.ApiHelper;
import app.util.PrefKeys;

import com.welvavio.social.im.gift.dialog.NewGiftBottomDialog;
import com.welvavio.social.im.gift.model.GiftInfoRespDto;

import java.util.List;

public class GiftListCallback implements GiftAdapter2.OnSelectListener {
    public final NewGiftBottomDialog dialog;

    public GiftListCallback(NewGiftBottomDialog owner) {
        dialog = owner;
    }

    @Override
    public void onSelect(GiftInfoRespDto item, List<GiftInfoRespDto> giftList) {
        dialog.selectedGift = item;
        NewGiftBottomDialog.getGiftAdapter(dialog).notifyDataSetChanged();
        if (PrefKeys.currentDynamic != null)
            ApiHelper.getInstance().logAction("1076", PrefKeys.currentDynamic.getDynamicCode());

        // The remark is cleared when its row is hidden or the gift has no preset messages.
        if (dialog.remarkLly.getVisibility() == View.VISIBLE && dialog.selectedGift.giftMessageList.size() > 0) {
            // Math.random lies in [0, 1), so the index stays below the size; for example, 3
            // messages and 0.7 give 2.1, which truncates to 2.
            int randomId = (int) (Math.random() * dialog.selectedGift.giftMessageList.size());
            dialog.remark.setText(dialog.selectedGift.giftMessageList.get(randomId).giftMessage);
        } else {
            dialog.remark.setText("");
        }
    }
}
