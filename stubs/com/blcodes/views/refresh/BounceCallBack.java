// Stand-in for BounceLayout (com.blcodes.views.refresh): told when a pull starts a refresh or a push starts loading more.
package com.blcodes.views.refresh;

public interface BounceCallBack {

    void startRefresh();

    void startLoadingMore();
}
