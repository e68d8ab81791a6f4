/*
 * Configures the Weibo SSO SDK and caches a string it reports in the volatile field c of one
 * shared a_2 instance. Both c(Context, String) and b(Context, String) first rebuild the SDK
 * configuration through a(). They then register a callback that copies the result's value into c
 * whenever the result is non-null. SDK exceptions are printed and swallowed, so c keeps its
 * previous value on failure.
 */
package com.sina.weibo.sdk.sso;

import android.content.Context;

import com.weibo.ssosdk.WeiboSsoSdk;

import app.sso.SsoCallback;
import app.sso.SsoConfig;

public final class a_2 {
    /**
     * Volatile so that a value written from an SDK callback or another thread is visible to
     * readers. It starts as an empty string rather than null.
     */
    public volatile String c = "";

    // Holds the lazily created singleton instance
    private static final class a_3 {
        public static final a_2 e = new a_2();

        public static a_2 c() {
            return e;
        }
    }

    public static void a(Context context, String tag) {
        SsoConfig builder = new SsoConfig();
        builder.setContext(context.getApplicationContext());
        builder.setKey(tag);
        builder.setAppId("YOUR_APP_ID");
        builder.setChannel("1000_0001");
        WeiboSsoSdk.a(builder);
    }

    /**
     * Holder-class idiom: a_3 is initialised, and the instance created, only on the first call.
     */
    public static synchronized a_2 b() {
        return a_3.c();
    }

    public final String c(Context context, String tag) {
        a(context, tag);
        try {
            WeiboSsoSdk.a().a(new SsoCallback() {
                @Override
                public final void handler(WeiboSsoSdk.a_2 result) {
                    if (result != null) {
                        try {
                            a_2.this.c = result.a();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns c as it stands now. If the SDK runs the handler only later, this is the previous
        // value, which is the empty string at first.
        return this.c;
    }

    /**
     * Synchronized on this instance, so concurrent refreshes register their callbacks one at a
     * time. Unlike c(), it returns nothing.
     */
    public final synchronized void b(Context context, String tag) {
        a(context, tag);
        try {
            WeiboSsoSdk.a().a(new SsoCallback() {
                @Override
                public final void handler(WeiboSsoSdk.a_2 result) {
                    if (result != null) {
                        try {
                            a_2.this.c = result.a();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
