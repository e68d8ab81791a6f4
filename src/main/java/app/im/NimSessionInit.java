/*
 * Sets up the IM SDK and its UI kit at app start and restores a cached IM login. getLoginInfo
 * reads the account and token that LoginResultCallback caches, and initNim passes them to SDK
 * init. In the main process only, it then initializes the UI kit, session helper and notification
 * manager. It logs in again with the cached pair, or logs out when the app user token is blank.
 * The login service and the online-state provider are registered in every process.
 */
package app.im;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.util.NIMUtil;
import com.welvavio.social.im.location.NimDemoLocationProvider;

import app.gift.send.GiftManager;
import app.im.core.CacheDirUtils;
import app.im.core.ImContext;
import app.im.core.ImNotificationManager;
import app.im.options.NimOptionsFactory;
import app.im.session.SessionHelper;
import app.im.task.OnlineStateProvider;
import app.login.api.LoginApi;
import app.login.registry.ServiceRegistry;
import app.login.util.LogHelper;
import app.util.StringUtils;
import app.util.UserPrefs;

/**
 * 网易云信初始化
 */
public class NimSessionInit {

    /**
     * 获取缓存用户信息获取登录信息
     */
    public static LoginInfo getLoginInfo() {
        // Returns null unless both values are non-empty. As a side effect it records the
        // lowercased account in ImContext, and initNim calls it several times, repeating that
        // write.
        String account = UserPrefs.peekInstance().getString2("imAccount","");
        String token = UserPrefs.peekInstance().getString2("imPwd","");

        // 账号和密码都已缓存时才返回登录信息
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            ImContext.setAccount(account.toLowerCase());
            return new LoginInfo(account, token);
        } else {
            return null;
        }
    }

    /**
     * 初始化网易云信服务
     *
     * @param context context
     */
    public static void initNim(Context context) {
        ImContext.setContext(context);
        // 初始化sdk
        NIMClient.init(context, getLoginInfo(), NimOptionsFactory.createSdkOptions(context));

        // 以下逻辑只在主进程初始化时执行
        if (NIMUtil.isMainProcess(context)) {
            // The UI kit is initialized twice, first with defaults and then with the options from
            // buildUIKitOptions, and the location provider is set between the two calls.
            NimUIKit.init(context);
            NimUIKit.setLocationProvider(new NimDemoLocationProvider(), new GiftManager());

            // IM 会话窗口的定制初始化
            NimUIKit.init(context, buildUIKitOptions(context));

            SessionHelper.init();

            ImNotificationManager.getInstance().initialize(true);

            // 有用户 token 时手动登录云信，没有则注销
            LogHelper.log("启动时手动登getLoginInfo()->" + getLoginInfo());
            // Login needs both a non-blank app user token and cached IM credentials. With a token
            // but no cached pair, neither branch runs and the SDK keeps the state its init gave
            // it.
            if (StringUtils.isNotBlank(UserPrefs.peekInstance().getToken()) && getLoginInfo() != null) {
                LoginInfo loginInfo = getLoginInfo();
                // A fresh LoginInfo is built from the cached pair, while LoginCallback keeps the
                // original for its success handling.
                NIMClient.getService(AuthService.class).login(new LoginInfo(loginInfo.getAccount(), loginInfo.getToken()))
                        .setCallback(new LoginCallback(loginInfo));
            }
            // This is the exact opposite of the token check above, so at most one of login and
            // logout runs, and logout happens even if IM credentials are cached.
            if (StringUtils.isBlank(UserPrefs.peekInstance().getToken())) {
                NIMClient.getService(AuthService.class).logout();
            }
        }

        // 注册登录服务
        ServiceRegistry.getInstance().register(LoginApi.class.getSimpleName(),
                new ImAuthProvider());
        // 在线状态内容提供者
        NimUIKit.setOnlineStateContentProvider(new OnlineStateProvider());
    }

    /**
     * 设置云信UIKit配置
     *
     * @return UIKit配置信息
     */
    public static UIKitOptions buildUIKitOptions(Context context) {
        // Only the app cache directory is set, to an app subfolder under the directory
        // CacheDirUtils returns; all other options keep their defaults.
        UIKitOptions options = new UIKitOptions();
        // 设置app图片/语音/文件等缓存目录
        options.appCacheDir = CacheDirUtils.getCacheDir(context) + "/app";
        return options;
    }

}
