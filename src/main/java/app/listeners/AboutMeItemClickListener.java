/*
 * Receives item taps from the fragment's quick adapter and holds the fragment. onItemClick has an
 * empty body, so a tap on a list row does nothing.
 */
package app.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvavio.social.home.AboutMeListFragment;

public class AboutMeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    
    public final AboutMeListFragment fragment;
    
    public AboutMeItemClickListener(AboutMeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int position) {
        
    }
}
