/*
 * Holds a per-instance map from string keys to launcher handlers, empty when created, alongside a
 * LauncherBrands instance.
 */
package app.launcher;

import java.util.HashMap;
import java.util.Map;

public class LauncherRegistry implements LauncherHandler {
    public Map<String , LauncherHandler> handlers = new HashMap<>();

    public LauncherBrands brands = new LauncherBrands();
}
