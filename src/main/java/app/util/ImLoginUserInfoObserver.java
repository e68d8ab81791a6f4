/*
 * Handles the user-info response. It stores the IM account, token, status, sex and ban reason in
 * the UserPrefs config, then asks ServiceRegistry for a LoginApi. An ImLoginRequest receives that
 * LoginApi and logs in with the stored credentials, or sends the activity to login when none is
 * registered. A null body or any result code other than 1 does nothing, and a transport error
 * shows the generic error.
 */
package app.util;

import android.app.Activity;
import android.content.SharedPreferences;

import com.welvavio.social.bean.GetUserInfoResponse;

import app.login.api.LoginApi;
import app.login.registry.ServiceRegistry;
import app.net.callback.ApiRequests;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import retrofit2.Response;

public final class ImLoginUserInfoObserver implements Observer<Response<GetUserInfoResponse>> {
    public final Activity activity;
    public final String account ;
    public final String password ;

    public ImLoginUserInfoObserver(String account, String password, Activity context) {
        this.account = account;
        this.password = password;
        this.activity = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
    @Override
    public void onNext(Response<GetUserInfoResponse> getUserInfoResponseResponse) {
        GetUserInfoResponse infoResponse = getUserInfoResponseResponse.body() ;
        if(infoResponse == null){
            return ;
        }
        // Only result code 1 continues, and getData() must then be non-null.
        if(infoResponse.getResultCode() == 1){
            String imAccount = getUserInfoResponseResponse.body().getData().getImId () ;
            String imPwd = getUserInfoResponseResponse.body().getData().getImToken () ;
            UserPrefs userPrefs = UserPrefs.peekI () ;
            SharedPreferences.Editor editor = userPrefs.getConfigEditor () ;
            editor.putString ("imAccount",imAccount) ;
            editor.putString ("imPwd",imPwd) ;
            editor.putInt ("im_status",getUserInfoResponseResponse.body ().getData ().getImStatus ()) ;
            editor.putInt (PrefKeys.KEY_SEX,getUserInfoResponseResponse.body ().getData ().getSex ()) ;
            editor.putString ("banned_reason",getUserInfoResponseResponse.body ().getData ().getBannedReason ()) ;
            // apply() updates the in-memory preferences at once, so the values are readable before
            // the login below starts.
            editor.apply () ;
            // The request keeps this observer so that it can reach the activity when no LoginApi
            // is registered.
            ServiceRegistry.resolve (LoginApi.class, new ImLoginRequest (this, imAccount, imPwd, getUserInfoResponseResponse));
        }
    }
    @Override
    public void onError(Throwable throwable) {
        // Code "0" with an empty message is the generic error.
        ApiRequests.showError("0","");
    }
    @Override
    public void onComplete() {
    }
}
