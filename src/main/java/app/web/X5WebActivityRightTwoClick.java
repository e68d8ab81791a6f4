/*
 * Passes each debounced click on its view straight to X5WebActivity.onClick, so all handling for
 * that view lives in the activity.
 */
package app.web;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.html.X5WebActivity_ViewBinding;

public class X5WebActivityRightTwoClick extends DebouncingOnClickListener {

    public final X5WebActivity_ViewBinding binding;
    public final X5WebActivity activity;

    public X5WebActivityRightTwoClick(X5WebActivity_ViewBinding binding, X5WebActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // onClick is shared with the other click listeners, so the activity must branch on the
        // view it receives.
        activity.onClick(view);
    }

}
