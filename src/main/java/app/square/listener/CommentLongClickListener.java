/*
 * Shows a small copy/delete popup above a long-pressed comment row in DynamicDetailActivity. It
 * looks up the row's main comment and compares its author with the logged-in user id from
 * UserPrefs to decide whether delete is offered. It then positions the popup and wires its entries
 * to CommentCopyClickListener and CommentDeleteClickListener, which both reach the activity
 * through this listener.
 */
package app.square.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.attachment.JLog;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.welvavio.social.square.DynamicDetailActivity;
import com.welvavio.social.square.model.DynamicCommentListBean;

import app.util.PrefKeys;
import app.util.UserPrefs;

// 条目长按事件
public class CommentLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    public final DynamicDetailActivity activity;

    public CommentLongClickListener(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        JLog.d("条目长按事件 ---- " + position);
        DynamicCommentListBean.MainComment comment = DynamicDetailActivity.getCommentList(activity).get(position).getMainComments();
        // Rows without a main comment return false, so the long press is not consumed and no popup
        // appears.
        if (comment == null) {
            return false;
        }
        String userId = comment.getUserId();
        // The stored user id falls back to an empty string when none is saved, and equals against
        // a null author id is false, so delete stays hidden in that case.
        String user_id = UserPrefs.peekInstance().getString2(PrefKeys.USER_ID_KEY, "");

        View contentView = LayoutInflater.from(DynamicDetailActivity.getPopupContext(activity)).inflate(R.layout.popup_comment_long_click, null, false);
        // 创建弹窗
        PopupWindow popup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // The popup is focusable (last constructor argument) and outside-touchable, so a tap
        // outside it closes it.
        popup.setOutsideTouchable(true);
        popup.setTouchable(true);

        TextView tv_copy = (TextView) contentView.findViewById(R.id.tv_copy);
        TextView tv_delete = (TextView) contentView.findViewById(R.id.tv_del);
        View line = contentView.findViewById(R.id.line);

        // 只有自己的评论才显示删除
        int bottomXOffset;
        if (user_id.equals(userId)) {
            tv_delete.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            // With delete shown the popup is wider, so it is shifted further left. On a 1080 px
            // display the x offset is 540 - 150 = 390 here and 540 - 75 = 465 in the copy-only
            // case.
            bottomXOffset = ScreenUtil.getDisplayWidth() / 2 - 150;
        } else {
            tv_delete.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            bottomXOffset = ScreenUtil.getDisplayWidth() / 2 - 75;
        }
        // 设置相应事件
        int bottomYOffset = - view.getHeight() - 100;
        popup.setElevation(10);
        popup.showAsDropDown(view, bottomXOffset, bottomYOffset);
        VdsAgent.showAsDropDown(popup, view, bottomXOffset, bottomYOffset);

        // Both entries capture the same popup instance, so whichever is tapped can dismiss it.
        tv_copy.setOnClickListener(new CommentCopyClickListener(this, position, popup));
        tv_delete.setOnClickListener(new CommentDeleteClickListener(this, popup, position, comment));
        // Returns true, so the long click is reported as consumed.
        return true;
    }
}
