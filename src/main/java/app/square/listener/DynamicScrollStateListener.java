/*
 * Turns the dynamic list's scroll-state changes into EventBus messages. While the list is being
 * dragged or is settling it posts hide_btn, and once it becomes idle it posts show_btn.
 */
package app.square.listener;

import android.support.v7.widget.RecyclerView;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.square.DynamicListFragment;

import org.greenrobot.eventbus.EventBus;

import app.event.MessageBean;

public class DynamicScrollStateListener extends RecyclerView.OnScrollListener {
//外部引用 DynamicListFragment
    public final DynamicListFragment fragment;

    public DynamicScrollStateListener(DynamicListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        JLog.d("列表滑动 -1-- " + newState);
        // Dragging and settling share one branch. A fling that passes from finger drag to
        // auto-scroll therefore posts hide_btn twice before the single show_btn at idle.
        switch (newState) {
            case RecyclerView.SCROLL_STATE_DRAGGING://1, 用户正在拖动
            case RecyclerView.SCROLL_STATE_SETTLING://2, 自动滚动
                EventBus.getDefault().post(new MessageBean("hide_btn"));
                break;
            case RecyclerView.SCROLL_STATE_IDLE://0, 滑动停止
                EventBus.getDefault().post(new MessageBean("show_btn"));
                break;
            default:
                break;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
