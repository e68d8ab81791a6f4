// Stand-in for the start-up library the app initialises first in AppInitializer.initSdks(); the
// app calls only init(context), so it keeps the application context.
package lib.startup;

import android.content.Context;

public class StartupHelper {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
