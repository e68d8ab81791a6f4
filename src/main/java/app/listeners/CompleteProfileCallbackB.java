/*
 * Implements the complete-profile dialog callback and keeps the AlbumPageCallback holder given at
 * construction.
 */
package app.listeners;

import app.home.dialog.CompleteProfileDialog;

public class CompleteProfileCallbackB implements CompleteProfileDialog.CompleteProfileCallback {
    public final AlbumPageCallback holder;

    public CompleteProfileCallbackB(AlbumPageCallback holder) {
        this.holder = holder;
    }
}
