/*
 * Listens to the square ViewPager. When a page is selected, it posts a stop_play message on
 * EventBus unless getQuanziFlag returns true; the scrolling callbacks do nothing.
 */
package app.square.listener;

import android.support.v4.view.ViewPager;

import com.welvavio.social.square.SquareFragment;

import app.event.MessageBean;
import org.greenrobot.eventbus.EventBus;

public class SquarePageChangeListener implements ViewPager.OnPageChangeListener {
    private final SquareFragment fragment;

    public SquarePageChangeListener(SquareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        if (!SquareFragment.getQuanziFlag(fragment)) {
            EventBus.getDefault().post(new MessageBean("stop_play"));
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
