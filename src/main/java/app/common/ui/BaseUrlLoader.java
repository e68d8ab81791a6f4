/*
 * Shows a list dialog of the map's keys and reports the value of the tapped key to the
 * UrlCallback; cancelling the dialog calls close. setListener must run before the user picks or
 * cancels, because both handlers call the listener without a check.
 */
package app.common.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Server environment picker: lists the environments by name; the picked one's base URL goes to the
 * listener, and closing the picker without a choice calls close().
 */
public class BaseUrlLoader {
    public Context context;
    public Map<String, String> urls;
    public UrlCallback listener;

    public BaseUrlLoader(Context context, Map<String, String> urls) {
        this.context = context;
        this.urls = urls;
    }

    public void setListener(UrlCallback listener) {
        this.listener = listener;
    }

    public void show() {
        // The keys are copied into a list once, so the index which from the dialog maps back to
        // the same key. Their order is whatever order the map's key set gives.
        final List<String> names = new ArrayList<>(urls.keySet());
        new AlertDialog.Builder(context)
                .setItems(names.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A tap on an item closes the list dialog through the builder's item
                        // handling, and it does not call close.
                        listener.onUrlReceived(urls.get(names.get(which)));
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        listener.close();
                    }
                })
                .show();
    }

    public interface UrlCallback {
        void onUrlReceived(String baseUrl);

        void close();
    }
}
