/*
 * Routes a click on the bound view to the activity's onClick handler, passing the same view. The
 * DebouncingOnClickListener base drops clicks that land too quickly after an accepted one, before
 * doClick runs.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.SelectJobActivity;
import com.welvavio.social.personal.SelectJobActivity_ViewBinding;

public class SelectJobBackClickListener extends DebouncingOnClickListener {
    public final SelectJobActivity_ViewBinding binding;
    public final SelectJobActivity activity;

    public SelectJobBackClickListener(SelectJobActivity_ViewBinding binding, SelectJobActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
