/*
 * Sorts start-up dialogs in ascending order of index; the fragment it holds plays no part.
 */
package app.social.core.home;

import com.welvavio.social.home.HomeFragment;
import com.welvavio.social.home.model.ShowDialogVO;
import java.util.Comparator;

/**
 * Orders the start-up dialogs by their slot.
 */
public class DialogSortComparator implements Comparator<ShowDialogVO> {
    public final HomeFragment fragment;

    public DialogSortComparator(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(ShowDialogVO o1, ShowDialogVO o2) {
        // For indices 3 and 1 the result is 2, so the dialog with index 1 comes first.
        return o1.getIndex() - o2.getIndex();
    }
}
