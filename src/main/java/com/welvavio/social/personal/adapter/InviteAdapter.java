/*
 * Lists invite options, each row showing the model's image resource and a QR code built from its
 * code. Row 0 shows the code in the poster view and every other row in the qrcode view.
 */
package com.welvavio.social.personal.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvavio.social.R;
import com.welvavio.social.personal.model.InviteModel;

import app.util.QrCodeGenerator;

import java.util.List;

public class InviteAdapter extends BaseQuickAdapter<InviteModel, BaseViewHolder> {


    public InviteAdapter(Context context, List<InviteModel> data) {
        super(R.layout.item_invite_type, data);
    }

    @Override
    public void convert(BaseViewHolder helper, InviteModel item) {
        ImageView imageView = helper.getView(R.id.image);
        imageView.setImageResource(item.image);

        ((ImageView) helper.getView(R.id.rl_poster_invite)).setImageBitmap(QrCodeGenerator.createQrBitmap(item.code, 300));
        ((ImageView) helper.getView(R.id.rl_qrcode_invite)).setImageBitmap(QrCodeGenerator.createQrBitmap(item.code, 300));
        // Both branches set both visibilities, because a recycled holder keeps whatever visibility
        // its last row left.
        if (helper.getPosition() == 0) {
            helper.getView(R.id.rl_poster_invite).setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_qrcode_invite).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.rl_qrcode_invite).setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_poster_invite).setVisibility(View.GONE);
        }
    }
}
