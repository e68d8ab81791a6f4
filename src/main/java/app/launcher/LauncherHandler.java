/*
 * Marker interface with no methods, which LauncherRegistry both implements and stores.
 */
package app.launcher;

public interface LauncherHandler {
}
