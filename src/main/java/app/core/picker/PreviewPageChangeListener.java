/*
 * Keeps PreviewActivity's commit text in step with the pager. Only page selection is handled, and
 * both scroll callbacks do nothing.
 */
package app.core.picker;

import android.support.v4.view.ViewPager;

import com.welvavio.social.image.PreviewActivity;

public class PreviewPageChangeListener implements ViewPager.OnPageChangeListener {
    public final PreviewActivity activity;
    public PreviewPageChangeListener(PreviewActivity previewActivity) {

        this.activity = previewActivity;
    }


    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {
        // Pager positions are zero-based, so index 2 is passed as 3.
        PreviewActivity.updateCommitTextStatic(activity, position + 1);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
