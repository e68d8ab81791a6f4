/*
 * Hands each click that survives Butter Knife's debounce to MilkTeaActivity.jumpClick with the
 * clicked view. DebouncingOnClickListener filters repeat clicks arriving in quick succession
 * before doClick runs.
 */
package app.home.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.home.view.MilkTeaActivity;
import com.welvavio.social.home.view.MilkTeaActivity_ViewBinding;

public class TertiaryJumpClickListener extends DebouncingOnClickListener {
    public final MilkTeaActivity_ViewBinding binding;
    public final MilkTeaActivity activity;

    public TertiaryJumpClickListener(MilkTeaActivity_ViewBinding binding, MilkTeaActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.jumpClick(v);
    }
}
