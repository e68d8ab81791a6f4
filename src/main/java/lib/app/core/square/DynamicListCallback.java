package lib.app.core.square;

import android.view.View;

import com.welvavio.social.bean.DynamicVO;
import com.welvavio.social.bean.QueryCircleDynamicListResponse;
import com.welvavio.social.square.DynamicFragment;

import app.net.callback.ApiHelper;

import java.util.List;

/**
 * One page of the older square list: a refresh replaces the list, a later page is appended; a
 * page shorter than 10 ends paging, and an empty first page shows the empty view.
 */
public class DynamicListCallback implements ApiHelper.ResultCallback {
    public final DynamicFragment fragment;

    public DynamicListCallback(DynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object object) {
        DynamicFragment.dismissLoading(fragment);
        fragment.ptrFrameLayout.refreshComplete();
        List<DynamicVO> rows = ((QueryCircleDynamicListResponse) object).getRows();
        if (fragment.refreshing) {
            fragment.dynamicList.clear();
        }
        if (rows != null) {
            fragment.dynamicList.addAll(rows);
        }
        fragment.nullCl.setVisibility(fragment.dynamicList.isEmpty() ? View.VISIBLE : View.GONE);
        fragment.adapter.notifyDataSetChanged();
        if (rows == null || rows.size() < 10) {
            fragment.adapter.loadMoreEnd();
        } else {
            fragment.adapter.loadMoreComplete();
        }
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
        DynamicFragment.dismissLoading(fragment);
        fragment.ptrFrameLayout.refreshComplete();
        fragment.adapter.loadMoreFail();
        ApiHelper.showError(errorCode, errorMessage);
    }
}
