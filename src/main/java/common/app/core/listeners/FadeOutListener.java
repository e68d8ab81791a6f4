package common.app.core.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.welvavio.social.home.AllDialogActivity;

/**
 * Hides a view of the popup once it has faded out; it keeps its place in the layout.
 */
public class FadeOutListener extends AnimatorListenerAdapter {
    public final AllDialogActivity activity;
    public final View view;

    public FadeOutListener(AllDialogActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.INVISIBLE);
    }
}
