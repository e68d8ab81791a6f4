/*
 * Binds the clear-remark control to GiftDetailActivity. The ButterKnife superclass filters rapid
 * repeat clicks before doClick runs.
 */
package app.blacklist;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.im.view.GiftDetailActivity;
import com.welvavio.social.im.view.GiftDetailActivity_ViewBinding;

/**
 * Same routing as GiftDetailConfirmClick. GiftDetailActivity.onClick tells the controls apart by the
 * view it receives.
 */
public class GiftDetailClearRemarkClick extends DebouncingOnClickListener {

    public final GiftDetailActivity activity;
    /**
     * Stored but not read by this class.
     */
    public final GiftDetailActivity_ViewBinding binding;

    public GiftDetailClearRemarkClick(GiftDetailActivity_ViewBinding giftDetailActivity_ViewBinding,
            GiftDetailActivity giftDetailActivity) {
        binding = giftDetailActivity_ViewBinding;
        activity = giftDetailActivity;
    }

    @Override
    public void doClick(View view) {
        // The activity tells this control apart only by the view passed here.
        activity.onClick(view);
    }
}
