package app.im.session.extension.init;

import android.content.Context;

import app.im.core.ImContext;

/**
 * The IM extensions (the custom attachments and their view holders) reach the app through
 * ImContext: it is set here, before the IM SDK starts.
 */
public class ExtensionInitializer {

    public static void init(Context context) {
        ImContext.setContext(context.getApplicationContext());
    }
}
