/*
 * Debounced ButterKnife click listener that forwards its view to AccountSafeActivity.onClick.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.AccountSafeActivity;
import com.welvavio.social.personal.AccountSafeActivity_ViewBinding;

public class AccountSafeQqClickListener extends DebouncingOnClickListener {
    public final AccountSafeActivity_ViewBinding binding;
    public final AccountSafeActivity activity;

    public AccountSafeQqClickListener(AccountSafeActivity_ViewBinding binding, AccountSafeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Several listeners on this screen feed the same onClick, which receives the clicked view
        // as its only input.
        activity.onClick(view);
    }
}
