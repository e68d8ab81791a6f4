/*
 * Forwards a debounced click from a bound view on the account-safety screen to
 * AccountSafeActivity.onClick, which decides the action from the view passed in; ButterKnife's
 * DebouncingOnClickListener drops taps that follow too closely.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.AccountSafeActivity;
import com.welvavio.social.personal.AccountSafeActivity_ViewBinding;

public class AccountSafeBackClickListener extends DebouncingOnClickListener {
    public final AccountSafeActivity_ViewBinding binding;
    public final AccountSafeActivity activity;

    public AccountSafeBackClickListener(AccountSafeActivity_ViewBinding binding,AccountSafeActivity activity) {
        this.binding = binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
      activity.onClick(view);
    }
}
