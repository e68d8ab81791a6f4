/*
 * Keeps the row of indicator dots in BuyVipDialog in step with the ViewPager by recoloring the
 * dots on each page selection; scroll callbacks do nothing.
 */
package app.gift.dialog;

import android.support.v4.view.ViewPager;

import com.welvavio.social.R;
import com.welvavio.social.im.gift.dialog.BuyVipDialog;

public class BuyVipPageChangeListener implements ViewPager.OnPageChangeListener {

    public final BuyVipDialog dialog;

    public BuyVipPageChangeListener(BuyVipDialog rechargeDialog) {
        this.dialog = rechargeDialog;
    }
    @Override
    public void onPageSelected(int position) {
        // highlight the dot of the selected page, reset the others
        for (int i = 0; i < BuyVipDialog.getIndicatorDots(dialog).length; i++) {
            // Example with 3 dots and position 1: every pass sets dot 1 to the white background,
            // and dots 0 and 2 get the 50ffffff one, so only dot 1 ends up highlighted.
            BuyVipDialog.getIndicatorDots(dialog)[position].setBackgroundResource(R.drawable.page_indicator_white);
            if (position != i) {
                BuyVipDialog.getIndicatorDots(dialog)[i].setBackgroundResource(R.drawable.page_indicator_50ffffff);
            }
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
