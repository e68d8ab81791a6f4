package app.common.picker;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.message.MessageFragment;
import com.welvavio.social.message.MessageFragment_ViewBinding;

/**
 * Hands debounced clicks to the fragment's onClick. ButterKnife's base class drops repeat clicks
 * that arrive too quickly.
 */
public class MessageFragmentClickListener extends DebouncingOnClickListener {
    public final MessageFragment_ViewBinding binding;
    public final MessageFragment fragment;

    public MessageFragmentClickListener(MessageFragment_ViewBinding binding, MessageFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
