/*
 * Advances a RandomTextView's scrolling text on each animator frame. While the view reports
 * running, each step from getSteps is subtracted from the matching entry of the array getOffsets
 * returns, and the view is redrawn; otherwise the view's animation is stopped.
 */
package app.home.animation;

import android.animation.ValueAnimator;

import com.welvavio.social.home.utils.RandomTextView;

public class RandomTextUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final RandomTextView view;

  public RandomTextUpdateListener(RandomTextView view) {
    this.view = view;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animator) {
    if (RandomTextView.isRunning(view)) {
      // shift each offset by its step
      for(int i = 0; i < RandomTextView.getCount(view); ++i) {
          RandomTextView.getOffsets(view)[i] -= RandomTextView.getSteps(view)[i];
      }

      this.view.invalidate();
    } else {
      RandomTextView.stopAnimation(view);
    }

  }
}
