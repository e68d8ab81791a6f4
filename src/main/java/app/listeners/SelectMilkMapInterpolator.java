package app.listeners;

import android.view.animation.Interpolator;

import com.welvavio.social.home.SelectMilkMapActivity;

public class SelectMilkMapInterpolator implements Interpolator {
    public final SelectMilkMapActivity activity;

    public SelectMilkMapInterpolator(SelectMilkMapActivity activity) {
        this.activity = activity;
    }

    /**
     * Worked values: input 0 gives 0, 0.25 gives 0.375, 0.5 gives 0.5, 0.75 gives about 0.067, and
     * 1 gives 0.
     */
    @Override
    public float getInterpolation(float input) {
        // Rises to 0.5 at the midpoint and falls back to 0 at the end, giving a jump
        return (float) ((input <= 0.5 ? (0.5 - 2 * (0.5 - input) * (0.5 - input)) : (0.5f - Math.sqrt((input - 0.5f) * (1.5f - input)))));
    }
}
