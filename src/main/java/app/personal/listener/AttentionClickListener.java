/*
 * Routes a debounced click from the attention screen to AttentionActivity.onClick with the tapped
 * view, which chooses the action. The ButterKnife base class suppresses rapid repeated taps before
 * doClick runs.
 */
package app.personal.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.personal.AttentionActivity;
import com.welvavio.social.personal.AttentionActivity_ViewBinding;

public class AttentionClickListener extends DebouncingOnClickListener {
    public final AttentionActivity_ViewBinding binding;
    public final AttentionActivity activity;

    public AttentionClickListener(AttentionActivity_ViewBinding binding, AttentionActivity attentionActivity) {
        this.binding = binding;
        this.activity= attentionActivity;
    }

    @Override
    public void doClick( View view) {
        activity.onClick(view);
    }
}
