/*
 * Marks the "everyone" row as the member filter's choice; nothing reloads until the filter is
 * applied.
 */
package app.social.core.home;

import android.view.View;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.home.HomeFragment;

/**
 * Selects "everyone" in the member filter.
 */
public class MemberNoneListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public MemberNoneListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The apply button later sets member status 1 only while the VIP check icon shows, and 0
        // otherwise.
        fragment.setMemberStatusSelected(false);
    }
}
