package lib.app.core.square;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.welvavio.social.square.DynamicFragment;
import com.welvavio.social.square.DynamicFragment_ViewBinding;

/**
 * A click on the older square list, handed to DynamicFragment.onClick, which tells the views apart.
 */
public class RePublishClickListener extends DebouncingOnClickListener {
    public final DynamicFragment_ViewBinding binding;
    public final DynamicFragment fragment;

    public RePublishClickListener(DynamicFragment_ViewBinding binding, DynamicFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
