package app.gift.dialog;

import com.welvavio.social.im.gift.dialog.GiftBottomDialog;
import com.welvavio.social.im.gift.model.GiftInfoRespDto;

import app.gift.send.GiftAdapter2;

import java.util.List;

/**
 * A gift tapped in the panel's grid becomes the selected gift; the remark gets its first preset
 * message.
 */
public class ItemClickListener implements GiftAdapter2.OnSelectListener {
    public final GiftBottomDialog dialog;

    public ItemClickListener(GiftBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSelect(GiftInfoRespDto item, List<GiftInfoRespDto> items) {
        dialog.selectedGift = item;
        GiftBottomDialog.getAdapter(dialog).notifyDataSetChanged();
        if (item.giftMessageList != null && !item.giftMessageList.isEmpty()) {
            dialog.remark.setText(item.giftMessageList.get(0).giftMessage);
        }
    }
}
