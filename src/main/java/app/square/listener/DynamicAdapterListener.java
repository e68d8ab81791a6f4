/*
 * Implements DynamicAdapter.DynamicActionListener for a DynamicListFragment and keeps the fragment
 * given at construction; it adds no methods of its own.
 */
package app.square.listener;

import com.welvavio.social.square.DynamicListFragment;
import com.welvavio.social.square.adapter.DynamicAdapter;

public final class DynamicAdapterListener implements DynamicAdapter.DynamicActionListener {
    private final DynamicListFragment fragment;

    public DynamicAdapterListener(DynamicListFragment fragment) {
        this.fragment = fragment;
    }
}
