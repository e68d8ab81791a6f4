/*
 * Declares an empty public class that adds no fields or methods.
 */
package f.C.sdk.config;

public class ConfigBase {
}
