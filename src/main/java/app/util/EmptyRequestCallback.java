/*
 * Callback whose success and failure handlers do nothing, for requests whose result is ignored,
 * such as reportShare.
 */
package app.util;

import app.net.callback.ApiClient2;

/**
 * 空请求回调
 */
public final class EmptyRequestCallback implements ApiClient2.Callback {

    @Override
    public void onSuccess(Object result) {

    }

    @Override
    public void onFail(String message, String date) {

    }
}
