/*
 * Click handler on ButterKnife's DebouncingOnClickListener, which filters repeated clicks and
 * passes accepted ones to doClick; the binding is only stored.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.home.MilkMapActivity;
import com.welvavio.social.home.MilkMapActivity_ViewBinding;

public class MilkMapActionClickListener extends DebouncingOnClickListener {
    public final MilkMapActivity_ViewBinding binding;
    public final MilkMapActivity activity;

    public MilkMapActionClickListener(MilkMapActivity_ViewBinding binding, MilkMapActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity's shared onClick receives the view, the same one MilkMapBackClickListener
        // calls.
        activity.onClick(view);
    }
}
