package app.login.api;

import android.content.Context;

import app.login.callback.LoginListener;

/**
 * Login entry points; only loginWithCallback reports its outcome to a listener.
 */
public interface LoginApi {

     void loginWithCallback(String token, String account, LoginListener listener);


     void logout();


     void login(Context context, String token, String account, int loginCount);
}
