package app.util;

import app.net.callback.ApiHelper;

/**
 * The action log and click-aspect names the dialogs call: init and track buffer an action code
 * through ApiHelper.logAction; aspectOf is the @SingleClick aspect.
 */
public class Analytics {

    public static SingleClickAspect aspectOf() {
        return SingleClickAspect.aspectOf();
    }

    public static ApiHelper init() {
        return ApiHelper.getInstance();
    }

    public static void track(String actionCode, String actionDesc) {
        ApiHelper.logAction(actionCode, actionDesc);
    }
}
