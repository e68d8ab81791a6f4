/*
 * Second debounced relay for the VIP center screen. Like VipCenterClickListener, doClick passes
 * the tapped view to VipCenterActivity.onClick, and the ButterKnife base class swallows rapid
 * repeat taps.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.VipCenterActivity;
import com.welvavio.social.personal.VipCenterActivity_ViewBinding;

public class VipCenterClickListener2 extends DebouncingOnClickListener {
    public final VipCenterActivity_ViewBinding binding;
    public final VipCenterActivity activity;

    public VipCenterClickListener2(VipCenterActivity_ViewBinding binding, VipCenterActivity vipCenterActivity) {
        this.binding = binding;
        this.activity = vipCenterActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
