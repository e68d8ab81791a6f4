/*
 * Maps launcher package names to short brand labels in a static, mutable map that is filled once
 * when the class loads; looking up an unlisted package returns null.
 */
package app.launcher;

import java.util.HashMap;
import java.util.Map;

public class LauncherBrands {

    public static Map<String , String> brandsByPackage = new HashMap<>();

    static {
        brandsByPackage.put("com.huawei.android.launcher", "huawei");
        brandsByPackage.put("com.miui.home", "xiaomi");
        brandsByPackage.put("com.sec.android.app.launcher", "samsung");
        brandsByPackage.put("com.google.android.apps.nexuslauncher", "google");

    }

}
