/*
 * Holds a single compile-time constant DEBUG flag, fixed at false.
 */
package f.C.sdk;

public final class DebugFlags {
    public static final boolean DEBUG = false;
}
