/*
 * Sets the stored text on the holder's view; the view field of DigitAnimationListener must be
 * non-null by the time this runs.
 */
package app.evretro.ui.callback;

public class SetMessageTextRunnable implements Runnable {
    public final DigitAnimationListener holder;
    public final String text;

    public SetMessageTextRunnable(DigitAnimationListener holder, String text) {
        this.holder = holder;
        this.text = text;
    }

    @Override
    public void run() {
        this.holder.view.setText(this.text);
    }
}
