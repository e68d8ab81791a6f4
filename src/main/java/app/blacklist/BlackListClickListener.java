/*
 * Debounced click handler that hands each click that DebouncingOnClickListener lets through to
 * BlackListActivity.onClick, passing the clicked view unchanged. The stored view binding is kept
 * but never read by this class.
 */
package app.blacklist;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.im.view.BlackListActivity;
import com.welvavio.social.im.view.BlackListActivity_ViewBinding;

public class BlackListClickListener extends DebouncingOnClickListener {

    public final BlackListActivity activity;
    public final BlackListActivity_ViewBinding binding;

    public BlackListClickListener(BlackListActivity_ViewBinding blackListActivity_ViewBinding,
            BlackListActivity blackListActivity) {
        binding = blackListActivity_ViewBinding;
        activity = blackListActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
