// Stand-in for the NetEase Yidun captcha SDK (com.netease.nis.captcha): the captcha's events.
package com.netease.nis.captcha;

public interface CaptchaListener {

    void onReady();

    /** result "true" and a non-empty validate token when the check passed. */
    void onValidate(String result, String validate, String message);

    void onCancel();

    void onError(String error);
}
