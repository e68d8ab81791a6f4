/*
 * Connects the two choices of a ShareWXDialog to X5WebActivity.invokeShareFromJson for a fixed
 * activity and url.
 */
package app.web;

import app.dialog.ShareWXDialog;

import com.welvavio.social.html.X5WebActivity;

public class WebOpenChoiceListener implements ShareWXDialog.ShareListener {

    public final X5WebActivity activity;
    public final String url;

    public WebOpenChoiceListener(X5WebActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onFirstOption() {
        // The first option passes 0 and the second passes 1, each with the url captured at
        // construction.
        X5WebActivity.invokeShareFromJson(activity, url, 0);
    }

    @Override
    public void onSecondOption() {
        X5WebActivity.invokeShareFromJson(activity, url, 1);
    }

}
