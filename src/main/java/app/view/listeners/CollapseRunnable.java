package app.view.listeners;

import com.welvavio.social.view.ExpandableTextView;

/**
 * Runs after the collapsed layout: keeps the gap between the view's height and its content's,
 * which the height animations subtract to size the content.
 */
public class CollapseRunnable implements Runnable {
    public final ExpandableTextView view;

    public CollapseRunnable(ExpandableTextView view) {
        this.view = view;
    }

    @Override
    public void run() {
        ExpandableTextView.setContentOffset(view, view.getHeight() - view.getTextText().getHeight());
    }
}
