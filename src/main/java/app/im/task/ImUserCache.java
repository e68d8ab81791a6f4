package app.im.task;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * IM user infos (names, avatars) kept for the current IM session; init() starts it empty.
 */
public class ImUserCache {

    public static final Map<String, UserInfo> cache = new HashMap<>();

    public static synchronized void init() {
        cache.clear();
    }
}
