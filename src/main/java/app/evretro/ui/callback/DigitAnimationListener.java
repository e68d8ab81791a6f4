/*
 * When a digit animation ends, takes the character at index from the string returned by c_2.b and
 * posts a SetMessageTextRunnable to the main thread to show it.
 */
package app.evretro.ui.callback;

import android.animation.Animator;
import android.widget.TextView;

import com.webank.facelight.ui.a.c_2;

import app.util.MainThreadExecutor;

/**
 * 数字动画结束后，显示下一个数字
 */
public class DigitAnimationListener extends c_2.a_2 {

    public final c_2 owner;
    public final int index;
    public final TextView view;

    public DigitAnimationListener(c_2 owner, int index, TextView view) {
        super(null);
        this.owner = owner;
        this.index = index;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Only indexes below 4 read a character; for index 4 or higher nothing is posted and the
        // chain stops.
        if (index < 4) {
            String digit = String.valueOf(c_2.b(owner).charAt(index));
            MainThreadExecutor.post(new SetMessageTextRunnable(this, digit));
        }
    }
}
