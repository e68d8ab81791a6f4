/*
 * Another debounced click listener for the map activity's view binding. Clicks that pass the
 * DebouncingOnClickListener filter go straight to the activity's onClick with the clicked view, so
 * the activity's shared handler does the work.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.home.MilkMapActivity;
import com.welvavio.social.home.MilkMapActivity_ViewBinding;

public class MilkMapDebounceClickListenerFour extends DebouncingOnClickListener {
    
    public final MilkMapActivity_ViewBinding binding;
    public final MilkMapActivity activity;
    
    public MilkMapDebounceClickListenerFour(MilkMapActivity_ViewBinding binding, MilkMapActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
