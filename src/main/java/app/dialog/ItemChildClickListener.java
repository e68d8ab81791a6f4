/*
 * Handles taps inside recommendation rows by flipping the tapped user's check flag in the
 * RecommendListDialog's list and refreshing that row, warning when selections exceed the remaining
 * chat chances.
 */
package app.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.R;
import com.welvavio.social.bean.UserRecomInfoRespDto;

import app.util.PrefKeys;
import app.util.ToastUtils;
import app.util.UserPrefs;

import java.util.List;

public class ItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final RecommendListDialog owner;

    public ItemChildClickListener(RecommendListDialog owner){
        this.owner = owner;
    }
    
    
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on the row (item_root, the id the adapter registers) toggle that item's check and redraw just that row.
        if (view.getId() == R.id.item_root) {
            // gender holds the USER_TYPE value and sex the USER_SEX value, each defaulting to 0
            // when not stored.
            int gender = UserPrefs.peekInstance().getInt2(PrefKeys.USER_TYPE, 0);
            int sex = UserPrefs.peekInstance().getInt2(PrefKeys.USER_SEX, 0);
            boolean check = ((UserRecomInfoRespDto) RecommendListDialog.getRecommendList(owner).get(position)).isCheck();
            ((UserRecomInfoRespDto) RecommendListDialog.getRecommendList(owner).get(position)).setCheck(!check);
            adapter.notifyItemChanged(position);
            // The warning applies only when USER_TYPE is 3, USER_SEX is not 2, and this tap just
            // checked the item (check was false before the flip).
            if (sex != 2 && gender == 3 && !check) {
                int i = 0;
                for (UserRecomInfoRespDto item : (List<UserRecomInfoRespDto>) RecommendListDialog.getRecommendList(owner)) {
                    if (item.isCheck()) {
                        i++;
                    }
                }
                // E.g. three checked items with a surplus of 2 shows the toast quoting 2; the
                // check itself is not reverted.
                if (RecommendListDialog.getSurplusCount(owner) < i) {
                    ToastUtils.showToast("您仅剩" + RecommendListDialog.getSurplusCount(owner) + "次聊天机会");
                }
            }
        }
    }
}
