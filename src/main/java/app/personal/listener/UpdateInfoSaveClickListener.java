/*
 * Forwards save clicks that pass ButterKnife's debouncing to UpdateInfoActivity.onClick with the
 * clicked view. The base class ignores repeat taps that come too quickly.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.UpdateInfoActivity;
import com.welvavio.social.personal.UpdateInfoActivity_ViewBinding;

public class UpdateInfoSaveClickListener extends DebouncingOnClickListener {
    public final UpdateInfoActivity_ViewBinding binding;
    public final UpdateInfoActivity updateInfoActivity;

    public UpdateInfoSaveClickListener(UpdateInfoActivity_ViewBinding binding, UpdateInfoActivity updateInfoActivity) {
        this.binding = binding;
        this.updateInfoActivity = updateInfoActivity;
    }

    @Override
    public void doClick(View v) {
        updateInfoActivity.onClick(v);
    }
}
