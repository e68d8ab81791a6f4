/*
 * ButterKnife debounced click listener routing a view on the account safety screen to
 * AccountSafeActivity.onClick.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.AccountSafeActivity;
import com.welvavio.social.personal.AccountSafeActivity_ViewBinding;

public class AccountSafeWeChatClickListener extends DebouncingOnClickListener {
    public final AccountSafeActivity_ViewBinding binding;
    public final AccountSafeActivity activity;

    public AccountSafeWeChatClickListener(AccountSafeActivity_ViewBinding binding, AccountSafeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // A repeated tap before the base class's posted re-enable runs is dropped, so this
        // forwards at most once per burst.
        activity.onClick(view);
    }
}
