/*
 * Debounced click listener created with the map activity's view binding. Each click that
 * DebouncingOnClickListener lets through is passed unchanged to the activity's onClick, which
 * tells views apart by the view it is given.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.home.MilkMapActivity;
import com.welvavio.social.home.MilkMapActivity_ViewBinding;

public class MilkMapDebounceClickListener extends DebouncingOnClickListener {
    
    public final MilkMapActivity_ViewBinding binding;
    public final MilkMapActivity activity;
    
    public MilkMapDebounceClickListener(MilkMapActivity_ViewBinding binding, MilkMapActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
