// Stand-in for the Weibo SSO helper's listener (com.weibo.ssosdk): told the visitor result.
package app.sso;

import com.weibo.ssosdk.WeiboSsoSdk;

public interface SsoCallback {
    void handler(WeiboSsoSdk.a_2 result);
}
