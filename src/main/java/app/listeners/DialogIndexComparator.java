/*
 * Orders ShowDialogVO items by getIndex(), mapping the sign of the difference to -1, 0 or 1. For
 * indexes 3 and 1 it returns 1, so the item with index 1 sorts first.
 */
package app.listeners;

import com.welvavio.social.home.HomeTabFragment;
import com.welvavio.social.home.model.ShowDialogVO;

import java.util.Comparator;

public class DialogIndexComparator implements Comparator<ShowDialogVO> {
    public final HomeTabFragment fragment;

    public DialogIndexComparator(HomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(ShowDialogVO o1, ShowDialogVO o2) {
        // Sorts by ascending index. Equal indexes yield 0.
        return (o1.getIndex() - o2.getIndex() == 0 ? 0 : (o1.getIndex() - o2.getIndex() > 0 ? 1 : -1));
    }
}
