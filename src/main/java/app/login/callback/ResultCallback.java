/*
 * Receives either the found value through onResult, or a notice through onMissing.
 */
package app.login.callback;

public interface ResultCallback<T> {
    void onResult(T t);

    void onMissing();
}
