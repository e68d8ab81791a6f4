/*
 * Handles one page of the personal dynamics list request. On a refresh the fragment's list is
 * replaced and the fragment is told the data loaded; otherwise the rows are appended through the
 * adapter and paging is marked complete or ended. Both success and failure end with finishLoading,
 * and a success first stops the pull-to-refresh spinner.
 */
package app.listeners;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.bean.DynamicVO;
import com.welvavio.social.bean.QueryCircleDynamicListResponse;
import com.welvavio.social.home.PersonalDynamicFragment;

import app.net.callback.ApiClient2;

import java.util.List;

public class PersonalDynamicCallback implements ApiClient2.Callback {
    public final PersonalDynamicFragment fragment;

    public PersonalDynamicCallback(PersonalDynamicFragment personalDynamicFragment) {
        this.fragment = personalDynamicFragment;
    }

    @Override
    public void onFail(String str, String str2) {
        JLog.d("获取发布动态列表 ---- " + str);
        // A failure ends the loading state but leaves the list and the refresh spinner as they
        // were.
        PersonalDynamicFragment.finishLoading(this.fragment);
    }

    @Override
    public void onSuccess(Object obj) {
        // The refresh layout may be absent, so it is null-checked before the spinner is stopped.
        if (this.fragment.mRefreshLayout != null) {
            this.fragment.mRefreshLayout.setRefreshing(false);
        }
        JLog.d("获取发布动态列表 ---- " + new Gson().toJson(obj));
        List<DynamicVO> rows = ((QueryCircleDynamicListResponse) obj).getRows();
        if (PersonalDynamicFragment.isRefreshing(this.fragment)) {
            // Clearing happens even when rows is null, so a refresh that returns no rows leaves
            // the list empty.
            this.fragment.dynamicList.clear();
            if (rows != null) {
                this.fragment.dynamicList.addAll(rows);
            }
            PersonalDynamicFragment.onDataLoaded(this.fragment);
        } else {
            if (rows != null) {
                PersonalDynamicFragment.getDynamicAdapter(this.fragment).addData(rows);
            }
            // A full page of 10 rows means more may follow
            if (rows != null && rows.size() >= 10) {
                PersonalDynamicFragment.getDynamicAdapter(this.fragment).loadMoreComplete();
            } else {
                // For example, 7 rows or a null row list both end paging here, while 10 or more
                // rows keep loading open.
                PersonalDynamicFragment.getDynamicAdapter(this.fragment).loadMoreEnd(false);
            }
        }
        PersonalDynamicFragment.finishLoading(this.fragment);
    }
}
