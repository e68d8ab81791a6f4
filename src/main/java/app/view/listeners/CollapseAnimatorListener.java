package app.view.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.welvavio.social.view.ExpandableTextView;

/**
 * At the end of the height animation touches reach the children again and the listener hears
 * the new state.
 */
public class CollapseAnimatorListener extends AnimatorListenerAdapter {
    public final ExpandableTextView view;

    public CollapseAnimatorListener(ExpandableTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.clearAnimation();
        ExpandableTextView.setInterceptTouch(view, false);
        if (ExpandableTextView.getExpandStateListener(view) != null) {
            ExpandableTextView.getExpandStateListener(view).onExpandStateChanged(view.getTextText(), !ExpandableTextView.isCollapsed(view));
        }
    }
}
