/*
 * Debounced click handler for GiftDetailActivity that forwards each accepted click, with its view,
 * to the activity's onClick. The view binding passed to the constructor is held in a field but
 * never read here.
 */
package app.blacklist;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.im.view.GiftDetailActivity;
import com.welvavio.social.im.view.GiftDetailActivity_ViewBinding;

public class GiftDetailConfirmClick extends DebouncingOnClickListener {

    public final GiftDetailActivity activity;
    public final GiftDetailActivity_ViewBinding binding;

    public GiftDetailConfirmClick(GiftDetailActivity_ViewBinding giftDetailActivity_ViewBinding,
            GiftDetailActivity giftDetailActivity) {
        binding = giftDetailActivity_ViewBinding;
        activity = giftDetailActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
