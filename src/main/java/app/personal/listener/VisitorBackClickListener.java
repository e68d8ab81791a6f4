/*
 * Sends a click on the bound view to the activity's onClick, passing that view. The
 * DebouncingOnClickListener base discards clicks that follow too closely on an accepted one,
 * before doClick runs.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.VisitorActivity;
import com.welvavio.social.personal.VisitorActivity_ViewBinding;

public class VisitorBackClickListener extends DebouncingOnClickListener {
    public final VisitorActivity_ViewBinding binding;
    public final VisitorActivity activity;

    public VisitorBackClickListener(VisitorActivity_ViewBinding binding, VisitorActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
