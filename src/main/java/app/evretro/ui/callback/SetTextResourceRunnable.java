/*
 * Sets text from a string resource id on the view that d_2.a returns; an id that names no string
 * makes setText throw.
 */
package app.evretro.ui.callback;

public class SetTextResourceRunnable implements Runnable {
    public final com.webank.facelight.ui.a.d_2 fragment;
    public final int textRes;

    public SetTextResourceRunnable(com.webank.facelight.ui.a.d_2 fragment, int textRes) {
        this.fragment = fragment;
        this.textRes = textRes;
    }

    @Override
    public void run() {
        com.webank.facelight.ui.a.d_2.a(this.fragment).setText(this.textRes);
    }
}
