/*
 * Callback interface that delivers a result value together with an int state code.
 */
package app.util.callback;

public interface StateCallback {

    void onResult(Object value, int state);
}
