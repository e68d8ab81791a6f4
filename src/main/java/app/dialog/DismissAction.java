/*
 * RxJava Action that closes the loading dialog; MatchObjectDialog passes it to doOnTerminate, so
 * it runs after both success and error.
 */
package app.dialog;

import app.gift.dialog.LoadingDialog;

import io.reactivex.functions.Action;

public class DismissAction implements Action {
    public final LoadingDialog loadingDialog;

    public final MatchObjectDialog dialog;

    public DismissAction(MatchObjectDialog dialog1, LoadingDialog loadingDialog1) {
        dialog = dialog1;
        loadingDialog = loadingDialog1;
    }

    @Override
    public void run() throws Exception {
        loadingDialog.dismiss2();
    }
}
