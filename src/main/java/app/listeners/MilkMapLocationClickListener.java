/*
 * Debounced click listener for a map activity view. Each click allowed through by
 * DebouncingOnClickListener is forwarded with its view to the activity's onClick, where the actual
 * action is chosen from that view.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.home.MilkMapActivity;
import com.welvavio.social.home.MilkMapActivity_ViewBinding;

public class MilkMapLocationClickListener extends DebouncingOnClickListener {
    public final MilkMapActivity_ViewBinding binding;
    public final MilkMapActivity activity;

    public MilkMapLocationClickListener(MilkMapActivity_ViewBinding binding, MilkMapActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
