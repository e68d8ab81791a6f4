/*
 * Reports a login outcome as success with token and account, a failure code, or an exception.
 */
package app.login.callback;

public interface LoginListener {

    /**
     * 成功
     */
    void onSuccess(String token, String account);

    /**
     * 失败
     */
    void onFailed(int code);

    /**
     * 异常
     */
    void onException(Throwable exception);
}
