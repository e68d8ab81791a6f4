/*
 * Click handler on ButterKnife's DebouncingOnClickListener, which filters repeated clicks and
 * forwards accepted ones to the report activity; the binding is only stored.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.home.ReportActivity;
import com.welvavio.social.home.ReportActivity_ViewBinding;

public class ReportActionClickListener extends DebouncingOnClickListener {
    public final ReportActivity_ViewBinding binding;
    public final ReportActivity activity;

    public ReportActionClickListener(ReportActivity_ViewBinding binding, ReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity's single onClick also serves ReportBackClickListener.
        activity.onClick(view);
    }
}
