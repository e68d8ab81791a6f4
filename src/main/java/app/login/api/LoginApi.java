/*
 * Contract for logging in with a token and account, reporting through LoginListener, for logging
 * out, and for opening a chat from a designer id, title and operate code.
 */
package app.login.api;

import android.content.Context;

import app.login.callback.LoginListener;

public interface LoginApi {

     void loginWithCallback(String token, String account, LoginListener listener);


     void logout();


     void chatToDesigner(Context context, String designerId, String title, int operate);
}
