/*
 * Selection callback for the recharge option list: it stores the picked option as the dialog's
 * selectedConfig and redraws every item, so the highlight moves to the new choice.
 */
package app.gift.dialog;

import com.welvavio.social.im.gift.dialog.RechargeDialog;
import com.welvavio.social.im.gift.model.RechargeConfigDetailRespDto;

import app.gift.send.RechargeAdapter;

import java.util.List;

public class RechargeListListener implements RechargeAdapter.OnSelectListener {

    public final RechargeDialog dialog;

    public RechargeListListener(RechargeDialog rechargeDialog) {
        this.dialog = rechargeDialog;
    }

    @Override
    public void onSelect(RechargeConfigDetailRespDto rechargeConfigDetailRespDto, List<RechargeConfigDetailRespDto> list) {
        this.dialog.selectedConfig = rechargeConfigDetailRespDto;
        // A full redraw updates both the old and the new highlighted item.
        this.dialog.adapter.notifyDataSetChanged();
    }
}
