// Stand-in for ShareSDK (cn.sharesdk.framework): what a platform knows of the signed-in account (nothing, without a client).
package cn.sharesdk.framework;

public class PlatformDb {
    private String userId;
    private String token;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    void clear() {
        userId = null;
        token = null;
    }
}
