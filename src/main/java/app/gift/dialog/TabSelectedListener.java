package app.gift.dialog;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.welvavio.social.R;
import com.welvavio.social.im.gift.dialog.GiftBottomDialog;

/**
 * A gift category tab: the grid shows its gifts; the selected tab's name is dark with its mark
 * shown, the others grey without it (the ids of the tab view createTabView inflates).
 */
public class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final GiftBottomDialog dialog;

    public TabSelectedListener(GiftBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        dialog.currentTab = tab.getPosition();
        dialog.selectGiftType(tab.getPosition());
        mark(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        mark(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    public final void mark(TabLayout.Tab tab, boolean selected) {
        View customView = tab.getCustomView();
        if (customView == null) {
            return;
        }
        TextView textView = customView.findViewById(R.id.text_view);
        TextView tabTextView = customView.findViewById(R.id.tab_text_view);
        tabTextView.setTextColor(dialog.getContext().getResources().getColor(selected ? R.color.color_333333 : R.color.text_gray));
        textView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }
}
