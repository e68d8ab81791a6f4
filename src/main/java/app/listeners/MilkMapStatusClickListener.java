/*
 * Debounced click listener from the map activity's view binding. Clicks that
 * DebouncingOnClickListener accepts are forwarded unchanged to the activity's onClick, which works
 * out from the view which action to take.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.home.MilkMapActivity;
import com.welvavio.social.home.MilkMapActivity_ViewBinding;

public class MilkMapStatusClickListener extends DebouncingOnClickListener {
    
    public final MilkMapActivity_ViewBinding binding;
    public final MilkMapActivity activity;
    
    public MilkMapStatusClickListener(MilkMapActivity_ViewBinding binding, MilkMapActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
