/*
 * Shows each StationLetter as a list row in one of two forms. When isUser is true, a rounded cover
 * image and the content text appear inside cl_user. Otherwise only the plain tv_content_admin text
 * is shown. Both forms share the time view, filled from pushTime.
 */
package com.welvavio.social.message.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.welvavio.social.message.model.StationLetter;

import app.util.ImageLoadUtils;

import java.util.List;

public class StationLetterAdapter extends BaseQuickAdapter<StationLetter, BaseViewHolder> {

    public StationLetterAdapter(Context context, List<StationLetter> data) {
        super(R.layout.adapter_station_letter_list_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, StationLetter item) {
        TextView tvContentAdmin = helper.getView(R.id.tv_content_admin);
        // Holds the user form's image and content, shown or hidden as a unit.
        ConstraintLayout clUser = helper.getView(R.id.cl_user);


        // Any failure while parsing or formatting pushTime is swallowed, and the time view is cleared
        // so a reused row does not keep an earlier time.
        try {
            helper.setText(R.id.time,TimeUtil.getTimeShowString(TimeUtil.dateToStamp(item.pushTime),false));
        } catch (Exception e) {
            helper.setText(R.id.time, "");
        }

        // Each branch sets the visibility of both forms, because a reused row may still show the
        // other form from an earlier item.
        if (item.isUser()) {
            tvContentAdmin.setVisibility(View.GONE);
            clUser.setVisibility(View.VISIBLE);

            // The cover is drawn with a corner value of 8, which is passed through to
            // ImageLoadUtils.
            ImageLoadUtils.loadRoundedImage( helper.getView(com.esay.ffmtool.R.id.image), item.coverImgUrl, 8);
            helper.setText(com.netease.nim.uikit.R.id.content,item.content);

        } else {
            tvContentAdmin.setVisibility(View.VISIBLE);
            clUser.setVisibility(View.GONE);
            // In the admin form only content is shown; coverImgUrl is not used.
            helper.setText(R.id.tv_content_admin,item.content);
        }

    }
}
