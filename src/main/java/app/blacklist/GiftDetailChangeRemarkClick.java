/*
 * Debounced click handler for GiftDetailActivity. Each click that DebouncingOnClickListener
 * accepts is sent to the activity's onClick with the clicked view unchanged. The view binding is
 * stored alongside but this class never reads it.
 */
package app.blacklist;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.im.view.GiftDetailActivity;
import com.welvavio.social.im.view.GiftDetailActivity_ViewBinding;

public class GiftDetailChangeRemarkClick extends DebouncingOnClickListener {

    public final GiftDetailActivity activity;
    public final GiftDetailActivity_ViewBinding binding;

    public GiftDetailChangeRemarkClick(GiftDetailActivity_ViewBinding giftDetailActivity_ViewBinding,
            GiftDetailActivity giftDetailActivity) {
        binding = giftDetailActivity_ViewBinding;
        activity = giftDetailActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
