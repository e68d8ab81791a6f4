/*
 * Tracks which invite card is fully on screen once scrolling settles, and stores that card's
 * recommendHead view in the activity's shareView.
 */
package app.personal.listener;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.welvavio.social.R;
import com.welvavio.social.personal.view.InviteFriendActivity;

/**
 * When the invite cards stop scrolling, the card in view becomes the one "save" draws.
 */
public class InviteScrollListener extends RecyclerView.OnScrollListener {
    public final InviteFriendActivity activity;

    public InviteScrollListener(InviteFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Dragging and settling states are ignored, so only the resting position counts.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The cast requires the list to use a LinearLayoutManager.
            int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
            // NO_POSITION (-1) means no card is fully visible, for example when two cards are each
            // half shown. In that case shareView keeps its previous value.
            if (position >= 0) {
                activity.shareView = activity.inviteAdapter.getViewByPosition(position, R.id.recommendHead);
            }
        }
    }
}
