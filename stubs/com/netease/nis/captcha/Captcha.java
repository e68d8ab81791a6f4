// Stand-in for the NetEase Yidun captcha SDK (com.netease.nis.captcha): there is no captcha service here, so validate()
// shows a plain check dialog; "验证" passes it (onValidate with a fresh one-time token), "取消" cancels it.
package com.netease.nis.captcha;

import android.app.AlertDialog;
import android.app.Dialog;

import java.util.UUID;

public class Captcha {
    private static Captcha instance;

    private CaptchaConfiguration configuration;
    private Dialog dialog;

    public static synchronized Captcha getInstance() {
        if (instance == null) {
            instance = new Captcha();
        }
        return instance;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void validate() {
        final CaptchaListener listener = configuration == null ? null : configuration.listener;
        if (configuration == null || configuration.context == null) {
            if (listener != null) {
                listener.onError("captcha not initialised");
            }
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new AlertDialog.Builder(configuration.context)
                .setTitle("安全验证")
                .setMessage("请点击验证以继续")
                .setCancelable(false)
                .setPositiveButton("验证", (d, which) -> {
                    if (listener != null) {
                        listener.onValidate("true", UUID.randomUUID().toString().replace("-", ""), "验证成功");
                    }
                })
                .setNegativeButton("取消", (d, which) -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .create();
        dialog.show();
        if (listener != null) {
            listener.onReady();
        }
    }
}
