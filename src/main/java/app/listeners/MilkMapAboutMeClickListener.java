/*
 * Butter Knife click listener for a view of MilkMapActivity. DebouncingOnClickListener ignores a
 * click that follows too closely on the previous one, and each click that passes goes to the
 * activity's shared onClick with the clicked view.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.home.MilkMapActivity;
import com.welvavio.social.home.MilkMapActivity_ViewBinding;

public class MilkMapAboutMeClickListener extends DebouncingOnClickListener {
    
    public final MilkMapActivity_ViewBinding binding;
    public final MilkMapActivity activity;
    
    public MilkMapAboutMeClickListener(MilkMapActivity_ViewBinding binding, MilkMapActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
