/*
 * Drives a SpinnerView scroll frame by frame from a ValueAnimator whose animated value is a Float
 * progress. Each frame moves the offset from startValue toward target, or toward 0 when target is
 * 0, and picks the selected index relative to the current index. On the frame whose progress is
 * exactly 1 it reports the chosen number. Every frame ends with invalidate().
 */
package app.view.listeners;

import android.animation.ValueAnimator;
import android.text.TextUtils;

import com.welvavio.social.view.SpinnerView;

/**
 * SpinnerView的属性动画;
 */
public class SpinnerAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final SpinnerView view;
    public final boolean forward;
    public final int target;
    public final float startValue;

    public SpinnerAnimationListener(SpinnerView view, boolean forward, int target, float startValue) {
        this.view = view;
        this.forward = forward;
        this.target = target;
        this.startValue = startValue;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        SpinnerView.setProgress(view, (Float) animation.getAnimatedValue());
        if (forward) {
            // Offset is startValue*(1 - p): startValue 40 gives 20 at p = 0.5 and 0 at p = 1.
            if (target == 0) {
                SpinnerView.setOffset(view, (startValue - startValue * SpinnerView.getProgress(view)));
                SpinnerView.setSelectedIndex(view, SpinnerView.getCurrentIndex(view));
            } else {
                // Linear move: startValue 20, target 60 gives 30 at p = 0.25 and 60 at p = 1.
                SpinnerView.setOffset(view, (startValue + (target - startValue) * SpinnerView.getProgress(view)));
                SpinnerView.setSelectedIndex(view, (SpinnerView.getCurrentIndex(view) - 1));
            }
        } else {
            if (target == 0) {
                // startValue -40 gives -20 at p = 0.5 and 0 at p = 1; a positive start would grow
                // instead.
                SpinnerView.setOffset(view, (startValue + Math.abs(startValue) * SpinnerView.getProgress(view)));
                SpinnerView.setSelectedIndex(view, SpinnerView.getCurrentIndex(view));
            } else {
                // startValue -10, target -60 gives -60 at p = 1, one index later than current.
                SpinnerView.setOffset(view, (startValue - Math.abs(target - startValue) * SpinnerView.getProgress(view)));
                SpinnerView.setSelectedIndex(view, (SpinnerView.getCurrentIndex(view) + 1));
            }
        }
        // Exact float equality, so the report fires only on a frame whose value is exactly 1.
        if (SpinnerView.getProgress(view) == 1) {
            if (null != SpinnerView.getOnSelectedListener(view) && null != SpinnerView.getItems(view)) {
                if (SpinnerView.getItems(view).size() > SpinnerView.getSelectedIndex(view) &&
                        !TextUtils.isEmpty(SpinnerView.getUnit(view))) {
                    SpinnerView.setSelectedText(view, SpinnerView.getItems(view).get(SpinnerView.getSelectedIndex(view)));
                    if (SpinnerView.getSelectedText(view).contains(SpinnerView.getUnit(view))) {
                        // The text minus the unit must parse as an integer, as in "25kg" with unit
                        // "kg" giving 25; replaceAll reads the unit as a regular expression. The
                        // animating flag is cleared only on this path.
                        SpinnerView.getOnSelectedListener(view).onSelected(Integer.valueOf(SpinnerView.getSelectedText(view).replaceAll(SpinnerView.getUnit(view), "")));
                        view.onSelectFinished();
                        SpinnerView.setAnimating(view, false);
                    }
                }
            }
        }
        view.invalidate();
    }
}
