/*
 * Selection callback for the gift grid. It stores the picked gift as selectedGift, redraws the
 * grid, and fills the remark field with one of the gift's preset messages at random. The change
 * and close controls are shown only when such messages exist.
 */
package app.gift.dialog;

import android.view.View;

import com.welvavio.social.im.gift.dialog.DaShangGiftBottomDialog;
import com.welvavio.social.im.gift.model.GiftInfoRespDto;

import app.gift.send.GiftAdapter2;

import java.util.List;
import java.util.Random;

public class GiftInfoListener implements GiftAdapter2.OnSelectListener {

    public final DaShangGiftBottomDialog dialog;

    public GiftInfoListener(DaShangGiftBottomDialog daShangGiftBottomDialog) {
        this.dialog = daShangGiftBottomDialog;
    }

    @Override
    public void onSelect(GiftInfoRespDto giftInfoRespDto, List<GiftInfoRespDto> list) {
        this.dialog.selectedGift = giftInfoRespDto;
        // Redraws every item so the previous selection loses its highlight.
        DaShangGiftBottomDialog.getAdapter(this.dialog).notifyDataSetChanged();
        Random random = new Random();
        // show a random preset message of the selected gift
        if (this.dialog.selectedGift.giftMessageList.size() > 0) {
            // nextInt(size) returns an index from 0 to size - 1, for example 0, 1 or 2 when there
            // are 3 messages.
            int nextInt = random.nextInt(this.dialog.selectedGift.giftMessageList.size());
            this.dialog.remark.setText(this.dialog.selectedGift.giftMessageList.get(nextInt).giftMessage);
            this.dialog.change.setVisibility(View.VISIBLE);
            this.dialog.closeTv.setVisibility(View.VISIBLE);
        } else {
            // When the list is empty the remark is cleared, so the previous gift's message does
            // not stay on screen.
            this.dialog.remark.setText("");
            this.dialog.change.setVisibility(View.GONE);
            this.dialog.closeTv.setVisibility(View.GONE);
        }
    }
}
