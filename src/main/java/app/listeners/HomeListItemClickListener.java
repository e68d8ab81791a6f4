/*
 * Item click handler for the home user list: it opens the tapped user's info page and logs a
 * "1000" action with that user's id.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.bean.UserInfoModel;
import com.welvavio.social.home.HomeListFragment;

import app.net.callback.ApiRequests;

public class HomeListItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final HomeListFragment fragment;

    public HomeListItemClickListener(HomeListFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
      JLog.d("首页下表 ----- " + i);
      HomeListFragment.accessStartUserInfoActivity(fragment, i);
      // Position i is used both to open the page and to index the fragment's user list, so it must
      // be a valid index into that list; the item is cast to UserInfoModel for its id.
      ApiRequests.getInstance()
          .logAction("1000",
              ((UserInfoModel) HomeListFragment.accessUserList(fragment).get(i)).getUserId());
    }
  }
