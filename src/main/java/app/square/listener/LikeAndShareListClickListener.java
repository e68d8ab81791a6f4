/*
 * Debounced click listener for LikeAndShareListActivity views. Rapid repeat taps are filtered by
 * DebouncingOnClickListener, and each accepted click goes to the activity's onClick, which decides
 * by the clicked view. The creating binding is also held.
 */
package app.square.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.square.LikeAndShareListActivity;
import com.welvavio.social.square.LikeAndShareListActivity_ViewBinding;

public class LikeAndShareListClickListener extends DebouncingOnClickListener {
    public final LikeAndShareListActivity_ViewBinding binding;
    public final LikeAndShareListActivity activity;

    public LikeAndShareListClickListener(LikeAndShareListActivity_ViewBinding binding, LikeAndShareListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
