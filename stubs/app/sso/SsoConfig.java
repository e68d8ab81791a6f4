// Stand-in for the Weibo SSO helper's settings (com.weibo.ssosdk): the context, key, app id and channel it is set up with.
package app.sso;

import android.content.Context;

public class SsoConfig {
    private Context context;
    private String key;
    private String appId;
    private String channel;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
