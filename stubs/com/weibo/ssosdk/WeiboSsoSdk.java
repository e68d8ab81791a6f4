// Stand-in for the Weibo SSO helper (com.weibo.ssosdk.WeiboSsoSdk): set up once with its settings, it hands its visitor
// result to whoever asks. There is no Weibo server here, so no visitor id is ever issued: the result's id stays empty.
package com.weibo.ssosdk;

import app.sso.SsoCallback;
import app.sso.SsoConfig;

public final class WeiboSsoSdk {
    private static WeiboSsoSdk instance;

    private final SsoConfig config;
    private final a_2 result = new a_2("");

    private WeiboSsoSdk(SsoConfig config) {
        this.config = config;
    }

    public static synchronized void a(SsoConfig config) {
        if (instance == null) {
            instance = new WeiboSsoSdk(config);
        }
    }

    public static synchronized WeiboSsoSdk a() {
        return instance;
    }

    public void a(SsoCallback callback) {
        callback.handler(result);
    }

    public a_2 c() {
        return result;
    }

    /** The visitor result: a() is the visitor id. */
    public static final class a_2 {
        private final String visitorId;

        a_2(String visitorId) {
            this.visitorId = visitorId;
        }

        public String a() {
            return visitorId;
        }
    }
}
