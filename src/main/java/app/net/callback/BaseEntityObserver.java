/*
 * Adapts an RxJava stream of BaseEntity replies to a RequestCallback2. A successful entity goes to
 * onSuccess. Every failure ends in showError: a failed entity, an HTTP error body or any other
 * throwable. showError reports the code and message to onFail, then either forces a logout for
 * three session codes or shows a toast, chosen by isNetworkConnected and shouldShowError. Logging
 * out clears stored user data, posts ReportBean on the default EventBus and replaces the top
 * activity with LoginActivity.
 */
package app.net.callback;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import app.event.ReportBean;
import app.net.callback2.RequestCallback2;
import app.util.FileUtils;
import app.util.ToastUtils;
import app.util.UserPrefs;

import com.google.gson.Gson;
import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.base.BaseApplication;
import com.welvavio.social.http.bean.BaseEntity;
import com.welvavio.social.login.LoginActivity;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public class BaseEntityObserver implements Observer<BaseEntity> {


    /**
     * Public and not final, so it can be replaced after construction. The success branch of onNext
     * calls it without a null check, unlike showError.
     */
    public RequestCallback2 listener;

    public BaseEntityObserver(RequestCallback2 listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable b) {

    }

    @Override
    public void onNext(BaseEntity baseEntity) {
        if (baseEntity.isSuccess()) {
            listener.onSuccess(baseEntity);
        } else {
            JLog.d("网络请求 ---- " + baseEntity.getErrorCode());
            JLog.d("网络请求 ---- " + baseEntity.getErrorDesc());

            showError(baseEntity.getErrorCode(), baseEntity.getErrorDesc(), listener);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            // 服务器返回非 2xx 错误时，解析错误响应体
            try {
                // A non-2xx reply is parsed as a BaseEntity so server codes get the same handling
                // as in onNext. A null error body, or a read or parse failure, lands in the catch
                // and gets the generic timeout message.
                String errorJson = ((HttpException) e).response().errorBody().string();

                BaseEntity baseEntity = new Gson().fromJson(errorJson, BaseEntity.class);

                // Gson returns null for an empty body, and that case also gets an empty code and
                // the generic message.
                if (baseEntity == null) {
                    showError("", "网络连接超时，请稍后再试", listener);
                } else {
                    // These three codes log the user out: clear stored user data, post
                    // ReportBean, open LoginActivity and finish the current top activity. Unlike
                    // showError, this branch never calls the listener.
                    if (("SC-300007".equals(baseEntity.getErrorCode())
                            || "SC-300008".equals(baseEntity.getErrorCode()))
                            || "SC-300013".equals(baseEntity.getErrorCode())
                    ) {

                        if (!FileUtils.isTopActivity(BaseApplication.getTopActivity(), LoginActivity.class.getName())) {
                            ToastUtils.showToast(baseEntity.getErrorDesc());
                        }

                        UserPrefs.peekInstance().clearUserData();
                        EventBus.getDefault().post(new ReportBean());

                        Intent intent = new Intent(BaseApplication.getTopActivity(), LoginActivity.class);
                        BaseApplication.getTopActivity().startActivity(intent);
                        // Finishing the top activity after starting LoginActivity takes it off the
                        // back stack.
                        BaseApplication.getTopActivity().finish();
                    } else {
                        showError(baseEntity.getErrorCode(), baseEntity.getErrorDesc(), listener);
                    }
                }
            } catch (Exception e1) {
                e1.printStackTrace();
                showError("", "网络连接超时，请稍后再试", listener);
            }


        } else {
            showError("", "网络连接超时，请稍后再试", listener);
        }
    }

    @Override
    public void onComplete() {

    }

    /**
     * Calls onFail first whenever a listener is given, so callers hear of every failure even when
     * a logout follows or no toast is shown. Example: code 423 with the network up reaches onFail,
     * and shouldShowError then blocks the toast.
     */
    public void showError(String errorCode, String message, RequestCallback2 listener) {

        if (listener != null) {
            listener.onFail(errorCode, message);
        }


        if (("SC-300007".equals(errorCode)
                || "SC-300008".equals(errorCode))
                || "SC-300013".equals(errorCode)
        ) {
            if (!FileUtils.isTopActivity(BaseApplication.getTopActivity(), LoginActivity.class.getName())) {
                ToastUtils.showToast(message);
            }

            UserPrefs.peekInstance().clearUserData();
            EventBus.getDefault().post(new ReportBean());

            Intent intent = new Intent(BaseApplication.getTopActivity(), LoginActivity.class);
            BaseApplication.getTopActivity().startActivity(intent);
            BaseApplication.getTopActivity().finish();
        } else {
            // Offline, a connectivity toast replaces the server message and shouldShowError is
            // never consulted.
            if (!isNetworkConnected()) {
                ToastUtils.showToast("网络不可用，请稍后再试");
                return;
            }
            if (shouldShowError(errorCode, message)) {
                ToastUtils.showToast(message);
            }
        }
    }

    /**
     * 是否需要显示此接口的错误
     */
    public final boolean shouldShowError(String errorCode, String message) {
        // Filters only the toast. An empty message, the literal text "null", or code ACT-10020 or
        // 423 suppresses it.
        return !TextUtils.isEmpty(message)
                && !"null".equals(message)
                && !"ACT-10020".equals(errorCode)
                && !"423".equals(errorCode)
                ;
    }

    /**
     * True when any network reported by ConnectivityManager is CONNECTED. A missing service, or a
     * null or empty array, gives false.
     */
    public boolean isNetworkConnected() {
        Context context = BaseApplication.getAppContext();
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager == null) return false;

        NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
        if (info != null && info.length > 0) {
            for (int i = 0; i < info.length; i++) {
                if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }

        return false;
    }

}
