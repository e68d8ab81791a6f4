// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh): what a header or footer does for the refresh layout.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshInternal {

    View getView();

    SpinnerStyle getSpinnerStyle();

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    /** @return how long (ms) the finished state stays shown */
    int onFinish(RefreshLayout refreshLayout, boolean success);
}
