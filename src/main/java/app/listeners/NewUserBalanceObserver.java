/*
 * Handles the balance query for NewUserInfoActivity. A successful reply stores the balance and,
 * unless index is -1, opens the recharge dialog with the carried index, title and message. Errors
 * go through a counter on the activity: the pay-config request is retried while the count stays
 * below 5, and the page is closed after that.
 */
package app.listeners;

import com.welvavio.social.bean.QueryAccountBalanceResponse;
import com.welvavio.social.home.NewUserInfoActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class NewUserBalanceObserver implements Observer<Response<QueryAccountBalanceResponse>> {
    public final NewUserInfoActivity activity;
    public final int index;
    public final String title;
    public final String message;

    public NewUserBalanceObserver(NewUserInfoActivity activity, int index, String title, String message) {

        this.activity = activity;
        this.index = index;
        this.title = title;
        this.message = message;
    }

    @Override
    public void onNext(Response<QueryAccountBalanceResponse> queryAccountBalance) {

        // A reply without a body is dropped, and neither the balance nor any dialog changes.
        if (queryAccountBalance.body() == null) {
            return;
        }
        if (queryAccountBalance.body().getResultCode() ==1) {
            NewUserInfoActivity.setBalance(activity, queryAccountBalance.body().getData());
            // An index of -1 refreshes only the balance and shows no dialog.
            if (index!=-1){
                NewUserInfoActivity.callShowRechargeDialog(activity,index,title,message);

            }

        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        activity.hideLoadingDialog();
        NewUserInfoActivity.incrementCounter(activity);
        // 失败后最多重试到第 5 次，之后关闭页面
        if(NewUserInfoActivity.getCounter(activity)<5){
            activity.requestPayConfig(index,title,message);
        }else {
            activity.finish();
        }

    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
