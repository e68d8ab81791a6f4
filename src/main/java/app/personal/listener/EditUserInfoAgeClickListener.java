/*
 * Relays a debounced click from one EditUserInfoActivity view to its shared onClick; the base
 * listener decides which taps get here.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.EditUserInfoActivity;
import com.welvavio.social.personal.EditUserInfoActivity_ViewBinding;

/**
 * Forwards debounced clicks from a bound view to the activity's single onClick handler.
 */
public class EditUserInfoAgeClickListener extends DebouncingOnClickListener {
    /**
     * Kept alongside the activity but not read by doClick.
     */
    public final EditUserInfoActivity_ViewBinding binding;
    public final EditUserInfoActivity activity;

    public EditUserInfoAgeClickListener(EditUserInfoActivity_ViewBinding binding, EditUserInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The view itself is passed, since onClick serves several bound views and tells them apart
        // by it.
        activity.onClick(v);
    }
}
