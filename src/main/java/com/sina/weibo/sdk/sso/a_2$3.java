/*
 * Runnable that fetches a value from the Weibo SSO SDK into the given a_2 instance's field c,
 * printing and swallowing any exception.
 */
package com.sina.weibo.sdk.sso;

import com.weibo.ssosdk.WeiboSsoSdk;

public final class a_2$3 implements Runnable {
    public final a_2 val$d;

    public a_2$3(a_2 manager) {
        this.val$d = manager;
    }

    @Override
    public final void run() {
        try {
            this.val$d.c = WeiboSsoSdk.a().c().a();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
