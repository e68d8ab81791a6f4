package lib.app.core.square;

import com.welvavio.social.square.DynamicFragment;
import com.welvavio.social.square.adapter.DynamicAdapter;

/**
 * The older square list's listener for its adapter; it adds no methods of its own.
 */
public class DynamicItemCallback implements DynamicAdapter.DynamicActionListener {
    public final DynamicFragment fragment;

    public DynamicItemCallback(DynamicFragment fragment) {
        this.fragment = fragment;
    }
}
