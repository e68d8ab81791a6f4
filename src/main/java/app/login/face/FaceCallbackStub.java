/*
 * Both onError overloads throw a NullPointerException as soon as called.
 */
package app.login.face;

public class FaceCallbackStub {
    public void onError(String status, String code) {
        throw null;
    }

    public void onError(int reqType, String code) {
        throw null;
    }
}
