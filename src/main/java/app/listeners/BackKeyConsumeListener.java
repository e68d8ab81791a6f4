/*
 * Dialog key listener that swallows the back key and lets every other key through to the dialog's
 * default handling.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class BackKeyConsumeListener implements DialogInterface.OnKeyListener {
    public final UserDetailCallback parent;

    public BackKeyConsumeListener(UserDetailCallback parent) {
      this.parent = parent;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
      // Returning true consumes the back press so the dialog stays open; any other key returns
      // false.
      return keyCode == KeyEvent.KEYCODE_BACK;
    }
  }
