/*
 * Debounced click listener that forwards each accepted click on the complete-info page to the
 * activity's own onClick, which decides what the view does.
 */
package app.listeners;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.home.CompleteInfoActivity;
import com.welvavio.social.home.CompleteInfoActivity_ViewBinding;

public class CompleteInfoBackClickListener extends DebouncingOnClickListener {
    public final CompleteInfoActivity_ViewBinding binding;

    public final CompleteInfoActivity activity;

    public CompleteInfoBackClickListener(CompleteInfoActivity_ViewBinding binding, CompleteInfoActivity activity) {
      this.binding = binding;
      this.activity = activity;
    }

    @Override
    public void doClick(android.view.View view) {
      // DebouncingOnClickListener calls doClick only when a click is not a rapid repeat, so the
      // activity never sees doubled taps.
      this.activity.onClick(view);
    }
  }
