/*
 * Debounced back-click forwarder: after ButterKnife's filter drops rapid repeat taps, doClick
 * passes the clicked view to UpdateInfoActivity.onClick, which handles it with the activity's
 * other clicks.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.UpdateInfoActivity;
import com.welvavio.social.personal.UpdateInfoActivity_ViewBinding;

public class UpdateInfoBackClickListener extends DebouncingOnClickListener {
    public final UpdateInfoActivity_ViewBinding binding;
    public final UpdateInfoActivity updateInfoActivity;

    public UpdateInfoBackClickListener(UpdateInfoActivity_ViewBinding binding, UpdateInfoActivity updateInfoActivity) {
        this.binding = binding;
        this.updateInfoActivity = updateInfoActivity;
    }

    @Override
    public void doClick(View v) {
        updateInfoActivity.onClick(v);
    }
}
