/*
 * RxJava observer for an update check. When the response carries data whose upgrade field is not
 * "0", it shows an UpdateDialog on the given activity. Errors, an empty body and missing data are
 * ignored without any message.
 */
package app.util;

import com.welvavio.social.bean.UpdateInfoResponse;
import com.welvavio.social.dialog.UpdateDialog;
import com.welvavio.social.home.model.UpgradeModel;
import com.welvavio.social.html.X5WebActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

/**
 * 检查更新监听器
 */
public final class UpgradeCheckObserver implements Observer<Response<UpdateInfoResponse>> {
    public final X5WebActivity activity;

    public UpgradeCheckObserver(X5WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        // 不处理
    }

    @Override
    public void onSubscribe(Disposable d) {
        // 不处理
    }

    @Override
    public void onNext(Response<UpdateInfoResponse> response) {
        if (response.body() == null) return;

        UpgradeModel updateInfo = response.body().getData();
        // Any value other than "0" counts as an available upgrade.
        if (updateInfo != null && !updateInfo.upgrade.equals("0")) {
            new UpdateDialog(activity, updateInfo).show();
        }
    }

    @Override
    public void onComplete() {
        // 不处理
    }
}
