// Stand-in for the YouTu helpers bundled in the WeBank face SDK (com.tencent.youtufacelive.tools.YTUtils): sets the
// screen brightness of an activity (0 to 255).
package com.tencent.youtufacelive.tools;

import android.app.Activity;
import android.view.WindowManager;

public class YTUtils {
    public static void setAppBrightness(Activity activity, int brightness) {
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = brightness / 255f;
        activity.getWindow().setAttributes(params);
    }
}
