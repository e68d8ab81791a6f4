/*
 * Runnable that LoadingDialog.show posts so that a result state closes itself through dismiss2.
 */
package app.gift.dialog;

public class DismissTask implements Runnable {
    public final LoadingDialog owner;

    public DismissTask(LoadingDialog loadingDialog) {
        this.owner = loadingDialog;
    }

    public void run() {
        this.owner.dismiss2();
    }
}
