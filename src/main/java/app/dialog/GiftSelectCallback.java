/*
 * Records the gift picked in the PushTopicDialog's GiftAdapter as the dialog's selectedGift and
 * refreshes the whole adapter so items redraw against the new selection; the adapterList argument
 * is unused.
 */
package app.dialog;

import com.welvavio.social.im.gift.model.GiftInfoRespDto;

import app.ui.adapter.GiftAdapter;

import java.util.List;

public class GiftSelectCallback implements GiftAdapter.OnGiftSelectedListener {

    public final PushTopicDialog dialog;

    public GiftSelectCallback(PushTopicDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSelected(GiftInfoRespDto selected, List<GiftInfoRespDto> adapterList) {
        dialog.selectedGift = selected;
        dialog.adapter.notifyDataSetChanged();
    }
}
