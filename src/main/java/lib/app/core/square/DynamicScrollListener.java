package lib.app.core.square;

import android.support.v7.widget.RecyclerView;

import com.welvavio.social.square.DynamicFragment;

import app.event.MessageBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Hides the publish button while the list moves and shows it again when it stops.
 */
public class DynamicScrollListener extends RecyclerView.OnScrollListener {
    public final DynamicFragment fragment;

    public DynamicScrollListener(DynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        EventBus.getDefault().post(new MessageBean(newState == RecyclerView.SCROLL_STATE_IDLE ? "show_btn" : "hide_btn"));
    }
}
