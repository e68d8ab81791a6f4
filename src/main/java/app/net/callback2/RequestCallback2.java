/*
 * Callback for a request's result: a BaseEntity on success, or an error code and message on
 * failure.
 */
package app.net.callback2;

import com.welvavio.social.http.bean.BaseEntity;

public interface RequestCallback2 {
    public void onSuccess(BaseEntity entity);

    public void onFail(String errCode,String msg);
}
