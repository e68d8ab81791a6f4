/*
 * Another debounced handler tied to EsayVideoEditActivity's binding. Rapid repeat taps are dropped
 * by the base class, and each accepted click is routed to the activity's onClick with the tapped
 * view.
 */
package app.core.picker;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.image.EsayVideoEditActivity;
import com.welvavio.social.image.EsayVideoEditActivity_ViewBinding;

public class EsayVideoEditSaveClickListener extends DebouncingOnClickListener {

    public final EsayVideoEditActivity_ViewBinding binding;
    public final EsayVideoEditActivity activity;

    public EsayVideoEditSaveClickListener(EsayVideoEditActivity_ViewBinding viewBinding, EsayVideoEditActivity esayVideoEditActivity) {
        this.binding = viewBinding;
        this.activity = esayVideoEditActivity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }


}
