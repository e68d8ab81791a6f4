package app.gift.send;

import android.os.Looper;
import android.provider.Settings;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welvavio.social.bean.UserModel;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;

import app.net.callback.ApiClient;
import app.util.PrefKeys;
import app.util.UserPrefs;
import gateway.Gateway;

import static org.robolectric.Shadows.shadowOf;

/** The backend replacement for the gift, VIP and recharge tests, and accounts signed in on it. */
public class Backend {
    public static Gateway server;

    public static void start() throws Exception {
        server = Gateway.start();
        PrefKeys.useServer(server.baseUrl());
        ApiClient.reset();
    }

    /** Registers a phone as the sign-in screens do, and keeps its session where the app keeps it. */
    public static UserModel signIn(String phone, String sex) throws Exception {
        UserModel me = register(phone, sex);
        // A device has an ANDROID_ID (the request headers read it); Robolectric's has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f0e7c1d2a3b4c6d");
        UserPrefs.getInstance(null).saveUser(me);
        return me;
    }

    public static UserModel register(String phone, String sex) throws Exception {
        post("sms/sendRegAndLoginSmsCode", "{\"phoneNo\":\"" + phone + "\"}", "");
        return new Gson().fromJson(post("register/registerThird", "{\"type\":\"4\",\"phoneNo\":\"" + phone
                + "\",\"validCode\":\"" + server.smsCode(phone) + "\",\"sex\":\"" + sex + "\"}", "").get("data"), UserModel.class);
    }

    public static JsonObject post(String path, String body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + Gateway.PREFIX + path + ".json").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("token", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new Gson().fromJson(new Scanner(in, "UTF-8").useDelimiter("\\A").next(), JsonObject.class);
        }
    }

    /** Runs the main looper, with the clock moving, while the backend answers. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
