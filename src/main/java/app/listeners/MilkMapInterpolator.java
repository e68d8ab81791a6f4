/*
 * Animation interpolator whose output rises and then falls, so the animated property ends where it
 * started.
 */
package app.listeners;

import android.view.animation.Interpolator;

import com.welvavio.social.home.MilkMapActivity;

public class MilkMapInterpolator implements Interpolator {

    public final MilkMapActivity activity;

    public MilkMapInterpolator(MilkMapActivity activity) {
      this.activity = activity;
    }

    @Override
    public float getInterpolation(float input) {
      // 前半段升至0.5，后半段回落到0
      if ((double) input <= 0.5) {
        // Parabola for the first half: input 0 gives 0, 0.25 gives 0.375 and 0.5 gives exactly
        // 0.5.
        return (float) (0.5 - 2 * (0.5 - input) * (0.5 - input));
      } else {
        // Input 0.75 gives 0.5 − sqrt(0.25 × 0.75) ≈ 0.067, and 1 gives 0.5 − sqrt(0.5 × 0.5) = 0.
        return (float) (0.5 - Math.sqrt((input - 0.5f) * (1.5f - input)));
      }
    }

  }
