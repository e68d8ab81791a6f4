/*
 * Seeds a default list of server environments into PrefsCache the first time it runs. If
 * SERVER_LOCAL_LIST is empty or missing, it builds three ServerUrlBean entries, one tagged as
 * production and two as test. It stores the list as Gson JSON and stores the last test entry as
 * the selected server under SERVER_URL_KEY. An existing list is left untouched.
 */
package app.prefs;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.welvavio.social.http.common.ServerUrlBean;

import java.util.ArrayList;
import java.util.List;

public class ServerUrlInitializer {

    public static void saveDefaultServers() {
        // getString returns null when PrefsCache has no prefs; TextUtils.isEmpty treats null like
        // an empty string, so seeding still runs in that case.
        String listJson = (PrefsCache.getInstance() != null) ? PrefsCache.getInstance().getString("SERVER_LOCAL_LIST", "") : "";
        if (TextUtils.isEmpty(listJson)) {
            List<ServerUrlBean> list = new ArrayList<>();
            ServerUrlBean prod = ServerUrlBean.getInstance(true, "https://mall.example/","https://mall.example/h5/micro-shop/#/");
            prod.tag = "生产环境";
            ServerUrlBean test1 = ServerUrlBean.getInstance(false, "https://mall-test.example/","http://203.0.113.10:18087/h5/mall-app/#/");
            test1.tag = "测试环境1";
            ServerUrlBean test2 = ServerUrlBean.getInstance(false, "https://mall-test.example/","http://test.partner.example/tss/#/");
            test2.tag = "测试环境2";
            list.add(prod);
            list.add(test1);
            list.add(test2);

            if (PrefsCache.getInstance() != null) {
                // commit writes synchronously, and since putString stages on the shared editor,
                // this commit also flushes anything else already staged there.
                PrefsCache.getInstance().putString("SERVER_LOCAL_LIST", new Gson().toJson(list)).commit();
                // The selected server is stored as a whole JSON object, not as an index into the
                // list.
                PrefsCache.getInstance().putString("SERVER_URL_KEY", new Gson().toJson(test2)).commit();
            }
        }
    }
}
