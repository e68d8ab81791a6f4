/*
 * Debounced click listener that hands a clicked view on the account safety screen to
 * AccountSafeActivity.onClick.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.AccountSafeActivity;
import com.welvavio.social.personal.AccountSafeActivity_ViewBinding;

public class AccountSafePhoneClickListener extends DebouncingOnClickListener {
    public final AccountSafeActivity_ViewBinding binding;
    public final AccountSafeActivity activity;

    public AccountSafePhoneClickListener(AccountSafeActivity_ViewBinding binding, AccountSafeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife's base class calls this only when its shared flag allows, then blocks all
        // such listeners until a posted re-enable runs.
        activity.onClick(view);
    }
}
