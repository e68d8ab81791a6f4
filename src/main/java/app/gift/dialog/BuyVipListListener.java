/*
 * Selection callback for the VIP plan list: stores the picked plan as the dialog's vipConfig and
 * redraws the list so each item reflects the new choice.
 */
package app.gift.dialog;

import com.welvavio.social.im.gift.dialog.BuyVipDialog;
import com.welvavio.social.im.gift.model.GetVipConfigModel;

import app.gift.send.BuyVipAdapter;

import java.util.List;

public class BuyVipListListener implements BuyVipAdapter.OnSelectListener {

    public final BuyVipDialog dialog;

    public BuyVipListListener(BuyVipDialog rechargeDialog) {
        this.dialog = rechargeDialog;
    }

    @Override
    public void onSelect(GetVipConfigModel configModel, List<GetVipConfigModel> list) {
        this.dialog.vipConfig = configModel;
        // The full list argument is not needed, because a full redraw lets every item compare
        // itself again.
        this.dialog.adapter.notifyDataSetChanged();
    }
}
