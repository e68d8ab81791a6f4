/*
 * Binds each VisitorModel to one row of a visitor list built on BaseQuickAdapter, which inflates
 * item_layout_visitor_list and calls convert for every bound position. Each bind reads the
 * visitor's UserDetailModel, shows or masks the avatar and name depending on a UserPrefs flag, and
 * toggles status badges. It then builds a visit-count line with the count colored and attaches a
 * VisitorChatListener to the share icon.
 */
package com.welvavio.social.personal.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.welvavio.social.bean.UserDetailModel;
import com.welvavio.social.personal.model.VisitorModel;
import com.welvavio.social.view.RoundedImageView;

import app.album.adapter.VisitorChatListener;
import app.util.ImageLoadManager;
import app.util.UserPrefs;

public class VisitorAdapter extends BaseQuickAdapter<VisitorModel, BaseViewHolder> {

    /**
     * Activity given at construction; convert uses it to load avatars and to resolve the highlight
     * color.
     */
    public Activity mContext;

    public VisitorAdapter(Activity activity) {
        super(R.layout.item_layout_visitor_list);
        mContext = activity;
    }

    /**
     * Rows are recycled, so each conditional below sets both the shown and the hidden state rather
     * than relying on whatever a previous item left behind.
     */
    @Override
    public void convert(BaseViewHolder helper, VisitorModel item) {
        try {
            UserDetailModel user = item.getUserInfoDetail();
            // A visitor without user details gets a default avatar, empty texts, no badges and a
            // chat button that only says no chat is possible.
            if (user == null) {
                helper.setImageResource(R.id.iv_person_header, R.drawable.nim_avatar_default);
                helper.setText(R.id.tv_person_name, "");
                helper.setText(R.id.tv_visit_content, "");
                helper.setText(R.id.tv_user_area, "");
                helper.getView(R.id.iv_online).setVisibility(View.GONE);
                helper.getView(R.id.iv_goddess_label).setVisibility(View.GONE);
                helper.getView(R.id.iv_user_identity).setVisibility(View.GONE);
                helper.getView(R.id.iv_share).setOnClickListener(new VisitorChatListener(VisitorAdapter.this, null));
                return;
            }

            // With the flag on, the real avatar and nickname are shown; otherwise the avatar is
            // loaded blurred, passing the default avatar drawable, and the name becomes six
            // asterisks.
            if(UserPrefs.peekInstance().isMessageEnabled()){
                ImageLoadManager.getInstance().loadAvatar(mContext,(RoundedImageView)helper.getView(R.id.iv_person_header),user.getPicUrl());
                helper.getView(R.id.gl_vip_mask).setVisibility(View.GONE);
                helper.setText(R.id.tv_person_name, user.getNickName());
            }else{
                ImageLoadManager.getInstance().loadBlurImage(mContext,(RoundedImageView)helper.getView(R.id.iv_person_header),user.getPicUrl(), R.drawable.nim_avatar_default, 1);
                helper.getView(R.id.gl_vip_mask).setVisibility(View.GONE);
                helper.setText(R.id.tv_person_name,"******");
            }

            // Only onlineStatus 1 shows the online indicator; any other value hides it.
            if (user.getOnlineStatus() == 1) {
                helper.getView(R.id.iv_online).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.iv_online).setVisibility(View.GONE);
            }

            if (user.getUserRole() == 1) {
                helper.getView(R.id.iv_goddess_label).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.iv_goddess_label).setVisibility(View.GONE);
            }

            // sex 2 selects the woman icon, and any other value selects the man icon.
            ImageView viewSex = helper.getView(R.id.iv_sex_flag);
            viewSex.setImageResource(user.getSex() == 2
                    ? R.drawable.icon_woman
                    : R.drawable.icon_man);
            ImageView viewRealName = helper.getView(R.id.iv_user_identity);
            viewRealName.setVisibility(
                    user.getVerifyType() == 2
                            ? View.VISIBLE : View.GONE);
            helper.setText(R.id.tv_user_area, user.getArea());

            String visitContent = "累计访问你" + item.getCumulativeVisits() + "次，最近访问：" + item.getLastVisitTime();
            TextView tvVisit = (TextView)helper.getView(R.id.tv_visit_content);
            SpannableString spanableInfo = new SpannableString(visitContent);
            // The prefix before the count holds no digits, so indexOf finds the count itself: for
            // 3 visits the text starts 累计访问你3次, start is 5 and the span covers index 5 up to 6.
            String findTxt = item.getCumulativeVisits() + "";
            int start = visitContent.indexOf(findTxt);
            // INCLUSIVE_EXCLUSIVE lets text inserted at the span's start take the color, but not
            // text inserted at its end.
            spanableInfo.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_mei_red)), start, start + findTxt.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvVisit.setMovementMethod(LinkMovementMethod.getInstance());
            tvVisit.setText(spanableInfo);

            // Only the row at the last index of mData hides its divider; the else branch restores
            // the divider on recycled rows.
            if(helper.getAdapterPosition()==mData.size()-1){
                helper.getView(R.id.view_line).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
            }

            // The listener receives this adapter and the bound user, whereas the null-user branch
            // above passes null.
            helper.getView(R.id.iv_share).setOnClickListener(new VisitorChatListener(VisitorAdapter.this, user));
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
