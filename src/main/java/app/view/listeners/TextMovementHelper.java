package app.view.listeners;

import android.text.method.LinkMovementMethod;

/**
 * One shared link movement method for the expandable text: links in the text take taps.
 */
public class TextMovementHelper extends LinkMovementMethod {
    public static TextMovementHelper instance;

    public static TextMovementHelper getInstance() {
        if (instance == null) {
            instance = new TextMovementHelper();
        }
        return instance;
    }
}
