/*
 * Returns its argument unchanged, or throws NullPointerException carrying the given message when
 * it is null.
 */
package f.B.checks;

public final class ObjectChecks {
    public static <T> T requireNonNull(T obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }
}
