/*
 * Butter Knife's DebouncingOnClickListener drops rapid repeat clicks; each click it accepts is
 * passed with its view to AllDialogActivity.onViewClicked.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.home.AllDialogActivity;
import com.welvavio.social.home.AllDialogActivity_ViewBinding;

public class AllDialogTodayClickListener extends DebouncingOnClickListener {
    public final AllDialogActivity_ViewBinding binding;
    public final AllDialogActivity activity;

    public AllDialogTodayClickListener(AllDialogActivity_ViewBinding binding, AllDialogActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
