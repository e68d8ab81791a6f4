/*
 * Receives a dialog dismissal for MyPublishActivity while holding the activity, and its onDismiss
 * body is empty, so dismissal does no work here.
 */
package app.square.listener;

import android.content.DialogInterface;

import com.welvavio.social.square.MyPublishActivity;

public class MyPublishDismissListener implements DialogInterface.OnDismissListener {
    public final MyPublishActivity activity;

    public MyPublishDismissListener(MyPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
