/*
 * Empty class with no fields or methods.
 */
package app.prefs;

public class PrefsRoot {
}
