/*
 * Forwards clicks to RealityActivity.onClick through ButterKnife's DebouncingOnClickListener,
 * which filters rapid repeat taps before doClick is reached.
 */
package app.login.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.login.RealityActivity;
import com.welvavio.social.login.RealityActivity_ViewBinding;

/**
 * RealityActivity 点击监听器
 */
public class RealityClickListener extends DebouncingOnClickListener {
    private final RealityActivity_ViewBinding binding;
    private final RealityActivity realityActivity;

    public RealityClickListener(RealityActivity_ViewBinding binding, RealityActivity activity) {
        super();
        this.binding = binding;
        this.realityActivity = activity;
    }

    @Override
    public void doClick(View view) {
        // Every view bound to this listener goes to the same onClick, which must tell views apart
        // itself.
        realityActivity.onClick(view);
    }
}
