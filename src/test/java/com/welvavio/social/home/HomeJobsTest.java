package com.welvavio.social.home;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.InProcessIm;
import com.welvavio.social.MainActivity;
import com.welvavio.social.R;
import com.welvavio.social.home.view.ToastActivity;
import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.im.gift.dialog.RechargeDialog;
import com.welvavio.social.personal.VipCenterActivity;
import com.welvavio.social.start.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Calendar;
import java.util.Scanner;

import app.common.ui.CenterConfirmDialog;
import app.gift.dialog.ConfirmRechargeDialog;
import app.map.MapClusterRenderer;
import app.util.UserPrefs;
import gateway.Gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Home tab and other people's profiles, from the start, signed in, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
// the milk-tea hold is timed by System.currentTimeMillis in these listeners: instrumented, it reads Robolectric's clock
@Config(instrumentedPackages = "app.home.listeners")
public class HomeJobsTest {
    Gateway server;
    /** The signed-in user's session. */
    String token;

    @Before
    public void startServer() {
        server = AppHost.gateway();
    }

    /** A call to the backend as the app makes it: JSON body, the session token in the header. */
    JsonObject call(String path, String token, String body) throws Exception {
        return post(server.baseUrl() + Gateway.PREFIX + path + ".json", token, body);
    }

    JsonObject post(String url, String token, String body) throws Exception {
        return post(url, token, body.getBytes(StandardCharsets.UTF_8));
    }

    JsonObject post(String url, String token, byte[] body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            http.setRequestProperty("token", token);
        }
        try (OutputStream out = http.getOutputStream()) {
            out.write(body);
        }
        try (InputStream in = http.getInputStream()) {
            return new JsonParser().parse(new Scanner(in, "UTF-8").useDelimiter("\\A").next()).getAsJsonObject();
        }
    }

    /** Registers a user by phone and SMS code, names it, gives it a photo and places it in a city; returns its session. */
    String register(String phone, String sex, String nickName, String city) throws Exception {
        call("sms/sendRegAndLoginSmsCode", null, "{\"phoneNo\":\"" + phone + "\"}");
        JsonObject user = call("register/registerThird", null, "{\"type\":\"4\",\"phoneNo\":\"" + phone + "\",\"validCode\":\""
            + server.smsCode(phone) + "\",\"sex\":\"" + sex + "\"}").getAsJsonObject("data");
        String token = user.get("token").getAsString();
        call("register/registerDetailInfo", token, "{\"nickName\":\"" + nickName + "\",\"birthday\":\"1995-05-05\",\"headPic\":\"" + picture(token) + "\"}");
        // at this device's spot, so the lists show it before people signed in earlier (by other tests) on this backend
        call("login/saveUserRegisterRelation", token, "{\"cityName\":\"" + city + "\",\"provinceName\":\"广东省\",\"latitude\":\"22.547\",\"longitude\":\"114.085947\"}");
        return token;
    }

    /** Uploads a picture as the app does (policy, file, callback); returns its address. */
    String picture(String token) throws Exception {
        JsonObject policy = call("oss/policy", token, "{\"fileType\":\"1\"}").getAsJsonObject("data");
        post(policy.get("uploadAddress").getAsString(), token, Files.readAllBytes(Paths.get("src/main/res/mipmap/ic_image_default.png")));
        return call("oss/callback", token, "{\"resourceId\":\"" + policy.get("resourceId").getAsString() + "\",\"fileType\":1}")
            .getAsJsonObject("data").get("albumUrl").getAsString();
    }

    /** Signs a new account in through the screens; keeps its session for calls to the backend. */
    AppHost signedIn(String phone, String sex) {
        AppHost host = AppHost.signedIn(phone, "2".equals(sex));
        token = UserPrefs.getInstance().getToken();
        // five seconds in, the app asks for a fate recommendation; the user closes the card
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        host.settle();
        if (host.current() instanceof AllDialogActivity) {
            host.click("layout_root");
        }
        return host;
    }

    /** The Home tab lists users from the backend, a city narrows it, a tap opens the profile. */
    @Test
    public void homeListFiltersByCityAndOpensProfile() throws Exception {
        register("13660990001", "2", "Alice", "深圳市");
        String bella = register("13660990002", "2", "Bella", "广州市");
        call("dynamic/publishDynamic", bella, "{\"text\":\"周末去看海\"}");
        AppHost host = signedIn("13660990009", "1");
        String screen = host.screen();
        assertTrue(screen, screen.contains("Alice") && screen.contains("Bella"));
        assertTrue(screen, screen.matches("(?s).*tv_location: \\d+\\.\\dkm\n.*")); // the distance with its unit

        host.click("筛选");
        host.click("广东省");
        host.click("广州市");
        host.click("确定");
        screen = host.screen();
        assertTrue(screen, screen.contains("Bella") && !screen.contains("Alice"));

        host.click("Bella");
        assertEquals(NewUserInfoActivity.class, host.current().getClass());
        screen = host.screen();
        assertTrue(screen, screen.contains("Bella"));
        host.click("layout_dynamic");
        assertTrue(host.screen(), host.screen().contains("周末去看海"));
        // 私聊: the chat with her opens
        host.click("iv_go_chat");
        assertEquals(P2PMessageActivity.class, host.current().getClass());
    }

    /** On another user's profile, follow and block change the relation in the backend. */
    @Test
    public void followAndBlockChangeTheRelation() throws Exception {
        register("13660990102", "2", "Cathy", "深圳市");
        AppHost host = signedIn("13660990101", "1");
        String cathyId = server.userIdByPhone("13660990102");
        host.click("Cathy");
        host.click("iv_attention");
        assertEquals(1, call("user/relation/getUserRelation", token, "{\"relationUserId\":\"" + cathyId + "\"}")
            .getAsJsonObject("data").get("relationType").getAsInt());
        host.settle();

        host.click("iv_right");
        host.click("拉黑");
        String list = call("user/queryUserInfoByPage", token, "{\"page\":1,\"rows\":20}").toString();
        assertFalse(list, list.contains("Cathy"));
    }

    /** A paid photo, unlocked without coins, asks to pay and stays locked. */
    @Test
    public void unlockWithoutCoinsAsksToPay() throws Exception {
        String daisy = register("13660990202", "2", "Daisy", "深圳市");
        JsonObject policy = call("oss/policy", daisy, "{\"fileType\":\"1\"}").getAsJsonObject("data");
        post(policy.get("uploadAddress").getAsString(), daisy, "png");
        call("oss/callback", daisy, "{\"resourceId\":\"" + policy.get("resourceId").getAsString()
            + "\",\"fileType\":1,\"callbackCode\":\"NORMAL_IMAGE\",\"resourcePayFlag\":1}");
        AppHost host = signedIn("13660990201", "1");
        // the viewer completes the profile; the Home screen learns it when it comes back to the front
        call("register/registerDetailInfo", token, "{\"nickName\":\"viewer\",\"birthday\":\"1995-05-05\",\"headPic\":\"head.png\"}");
        host.click("Daisy");
        host.back();
        host.click("Daisy");
        host.click("locked_layout");
        assertTrue(host.screen(), host.screen().contains("继续付费查看"));
        host.click("继续付费查看");
        String unlock = host.screen(); // the price where the cost is asked, the viewer's balance where it is told
        assertTrue(unlock, unlock.contains("支付10颜币解锁TA的照片") && unlock.contains("余额为0颜币"));
        host.click("ll_start");
        boolean askedToRecharge = false;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            askedToRecharge |= dialog instanceof RechargeDialog && dialog.isShowing();
        }
        assertTrue(askedToRecharge);
        assertEquals(0, server.coins(server.userIdByPhone("13660990201")));
        assertEquals(View.VISIBLE, host.current().findViewById(R.id.locked_layout).getVisibility());
    }

    /** A report from the profile menu reaches the backend. */
    @Test
    public void reportAUser() throws Exception {
        register("13660990302", "2", "Emma", "深圳市");
        AppHost host = signedIn("13660990301", "1");
        host.click("Emma");
        host.click("iv_right");
        host.click("举报");
        host.click("诈骗");
        host.type("et_content", "要我先转账");
        assertEquals(1, ((RecyclerView) host.find("rv_photo")).getChildCount()); // the add-photo cell
        host.click("提交");
        String screen = host.screen();
        assertTrue(screen, screen.contains("toast: 提交成功"));
        assertEquals(NewUserInfoActivity.class, host.current().getClass());
    }

    /** The date map shows a nearby dating event; a tap on its marker shows it, and a like reaches the backend. */
    @Test
    public void dateMapShowsNearbyEvent() throws Exception {
        String fiona = register("13660990402", "2", "Fiona", "深圳市");
        String actCode = call("datingEvent/publishDatingEvent", fiona, "{\"subject\":\"喝杯奶茶\",\"content\":\"周六下午福田见\","
            + "\"latitude\":\"22.548\",\"longitude\":\"114.087\",\"endTime\":\"2099-01-01 00:00:00\",\"sexRequire\":1}").get("data").getAsString();
        AppHost host = signedIn("13660990401", "1");
        host.click("layout_date");
        MapView map = host.current().findViewById(R.id.map);
        Marker event = null;
        for (Marker marker : map.getMap().getMapScreenMarkers()) {
            event = Math.abs(marker.getPosition().latitude - 22.548) < 1e-6 ? marker : event; // this event's, apart from others' events
        }
        android.graphics.Point at = map.getMap().getProjection().toScreenLocation(event.getPosition());
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            map.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.x, at.y, 0));
        }
        host.settle();
        String card = host.screen();
        assertTrue(card, card.contains("popup: ") && card.contains("喝杯奶茶") && card.contains("私聊"));
        host.click("like_layout");
        assertEquals(1, call("datingEvent/queryDatingEventDetails", token, "{\"actCode\":\"" + actCode + "\"}")
            .getAsJsonObject("data").get("likeFlag").getAsInt());
    }

    /** 选择状态 asks the backend for open or for ended events only (one ended before it was published); only their markers show, each taking a tap. */
    @Test
    public void dateMapStatusFilter() throws Exception {
        String hana = register("13660991102", "2", "Hana", "深圳市");
        String open = "\"" + event(hana, "奶茶可报名", "22.540", "2099-01-01 00:00:00") + "\"";
        String ended = "\"" + event(hana, "奶茶已结束", "22.540", "2000-01-01 00:00:00") + "\"";
        AppHost host = signedIn("13660991101", "1");
        host.click("layout_date");
        for (String[] pick : new String[][]{{"可报名", open, ended}, {"已结束", ended, open}}) {
            host.click("ll_select_status");
            host.click(pick[0]);
            MilkMapActivity map = (MilkMapActivity) host.current();
            String beans = new Gson().toJson(map.dateBeans);
            assertTrue(beans, beans.contains(pick[1]) && !beans.contains(pick[2]));
            for (Marker marker : map.presenter.aMap.getMapScreenMarkers()) { // the markers of the query before are gone
                assertTrue(!"奶茶约会".equals(marker.getTitle()) || map.presenter.markerItems.containsKey(marker));
            }
        }
    }

    /** Two events at one place make one marker; taps on its picture zoom in (the centre pin comes under its point) to the list of both. */
    @Test
    public void clusterOfTwoEventsOpensItsList() throws Exception {
        String ivy = register("13660991202", "2", "Ivy", "深圳市");
        event(ivy, "奶茶一号", "22.560", "2099-01-01 00:00:00");
        event(ivy, "奶茶二号", "22.560", "2099-01-01 00:00:00");
        AppHost host = signedIn("13660991201", "1");
        host.click("layout_date");
        MapView map = host.current().findViewById(R.id.map);
        for (int tap = 0; tap < 4 && !host.screen().contains("popup: "); tap++) {
            for (Marker marker : map.getMap().getMapScreenMarkers()) {
                if ("奶茶约会".equals(marker.getTitle()) && Math.abs(marker.getPosition().latitude - 22.560) < 1e-6) {
                    android.graphics.Point at = map.getMap().getProjection().toScreenLocation(marker.getPosition());
                    float y = at.y + (0.5f - marker.getAnchorV()) * marker.getIcon().getBitmap().getHeight(); // the picture's middle
                    for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.x, y, 0));
                    }
                }
            }
            host.settle();
        }
        String list = host.screen();
        assertTrue(list, list.contains("popup: ") && list.contains("奶茶一号") && list.contains("奶茶二号"));
    }

    /** A drag on the date map while a match tip slides by leaves the bar to finish: it goes when its animation ends. */
    @Test
    public void dateMapTipBarGoesAfterADrag() throws Exception {
        AppHost host = signedIn("13660991401", "1");
        host.click("layout_date");
        MilkMapActivity screen = (MilkMapActivity) host.current();
        MapView map = screen.findViewById(R.id.map);
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 300, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 200, 300, 0));
        // a match tip comes while the finger drags the map; the finger lifts while the bar slides in
        InProcessIm.get().receiveBroadcast("admin", "{\"subMsgType\":1,\"publishUserName\":\"Jane\",\"participateUserName\":\"Jack\"}");
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 300, 0));
        host.settle();
        assertEquals(View.GONE, screen.valueAnimationView.getVisibility());
        assertTrue(screen.tipBeans.isEmpty());
    }

    /** The closed date map leaves no renderer holding its map. */
    @Test
    public void closedDateMapKeepsNoRenderer() throws Exception {
        AppHost host = signedIn("13660991501", "1");
        host.click("layout_date");
        AMap map = ((MilkMapActivity) host.current()).aMap;
        assertTrue(MapClusterRenderer.renderers.containsKey(map));
        host.click("iv_finish");
        assertFalse(MapClusterRenderer.renderers.containsKey(map));
    }

    /** The map's iv_view opens the backend's page on how the dates work. */
    @Test
    public void dateMapOpensPlayPage() throws Exception {
        AppHost host = signedIn("13660991301", "1");
        host.click("layout_date");
        host.click("iv_view");
        String url = shadowOf(((X5WebActivity) host.current()).wvTask).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.baseUrl()));
        assertTrue(new Scanner(new URL(url.split("\\?")[0]).openStream(), "UTF-8").useDelimiter("\\A").next().contains("约会玩法"));
    }

    /** A dating event published by a test's own call at latitude lat (west of the device), ending at end; its code. */
    String event(String token, String subject, String lat, String end) throws Exception {
        return call("datingEvent/publishDatingEvent", token, "{\"subject\":\"" + subject + "\",\"latitude\":\"" + lat
            + "\",\"longitude\":\"114.070\",\"endTime\":\"" + end + "\",\"sexRequire\":3}").get("data").getAsString();
    }

    /** The welfare entry on the Home tab opens the welfare page; an account without welfare access is offered VIP. */
    @Test
    public void welfareListOffersVip() throws Exception {
        AppHost.account("13660990501", false);
        AppHost host = signedIn("13660990501", "1");
        host.click("layout_vip");
        assertEquals(HomeVipListActivity.class, host.current().getClass());
        assertTrue(host.screen(), host.screen().contains("每天只限3人进"));
        host.click("go_vip");
        assertEquals(VipCenterActivity.class, host.current().getClass());
    }

    /** In milk-tea time, holding the cup three seconds matches another user's topic; "chat" takes one of the day's matches. */
    @Test
    public void milkTeaMatchesATopic() throws Exception {
        String gina = register("13660990602", "2", "Gina", "深圳市");
        call("talk/publishTalk", gina, "{\"talkContent\":\"最近在追一部很好看的剧\"}");
        AppHost host = signedIn("13660990601", "1");
        host.click("milkTea");
        // the finger stays on the cup while the pull animation plays to its end
        host.hold("longMatch", 5);
        assertTrue(host.screen(), host.screen().contains("最近在追一部很好看的剧"));
        host.click("tip_confirm");
        assertEquals(2, call("talk/getUserTalkMatchInfo", token, "{}").getAsJsonObject("data").get("matchCount").getAsInt());
    }

    /** A woman without a topic is offered one on her first press; the filled-in topic publishes. */
    @Test
    public void milkTeaTopicPublishes() throws Exception {
        AppHost host = signedIn("13660990611", "2");
        host.click("milkTea");
        host.find("longMatch").dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        host.settle();
        host.click("立即发布");
        host.click("sendTiger");
        assertFalse(call("talk/getTalkWords", token, "{}").getAsJsonObject("data").get("userTalk").getAsString().isEmpty());
    }

    /** A press on the cup that the system cancels (a parent takes the gesture) starts no match when the pull animation ends. */
    @Test
    public void milkTeaCancelledPressStartsNoMatch() throws Exception {
        String topic = "下班后一起去喝杯奶茶";
        call("talk/publishTalk", register("13660990632", "2", "Lily", "深圳市"), "{\"talkContent\":\"" + topic + "\"}");
        AppHost host = signedIn("13660990631", "1");
        host.click("milkTea");
        View cup = host.find("longMatch");
        cup.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        cup.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 1, 1, 0));
        host.settle();
        assertFalse(host.screen(), host.screen().contains(topic));
    }

    /** A man's milk-tea match waits for the topic's author while she is away; her next sign-in shows it. */
    @Test
    public void milkTeaMatchReachesTheAuthorAtHerSignIn() throws Exception {
        String topic = "周末一起去海边看日落吧";
        call("talk/publishTalk", register("13660990622", "2", "Kate", "深圳市"), "{\"talkContent\":\"" + topic + "\"}");
        AppHost host = signedIn("13660990621", "1");
        host.click("milkTea");
        host.hold("longMatch", 5);
        host.click("tip_confirm");
        host.back();
        host.back();
        host.click("我的");
        host.back();
        host.click("rl_setting");
        host.click("ll_logout");
        host.type("phoneEt", "13660990622");
        host.click("agree_type");
        host.click("nextTv");
        host.type("ver_code_input", server.smsCode("13660990622"));
        assertEquals(ToastActivity.class, host.current().getClass());
        assertTrue(host.screen(), host.screen().contains("用户0621") && host.screen().contains(topic));
    }

    /** Five seconds after the start, a user of the other sex is recommended on a card; "heartbeat" reaches the backend. */
    @Test
    public void fateRecommendationCard() throws Exception {
        register("13660990702", "2", "Iris", "深圳市");
        AppHost host = AppHost.signedIn("13660990701", false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        host.settle();
        assertTrue(host.screen(), host.screen().contains("Iris") && host.screen().contains("在线小姐姐等你来撩！"));
        AllDialogActivity card = (AllDialogActivity) host.current();
        host.click("tv_move");
        assertTrue(card.moveClicked);
        assertEquals(MainActivity.class, host.current().getClass());
    }

    /** From the date map, a man publishes a dating event (place, time, sex, gift reward); without coins he is asked to recharge, with them it is published and listed as his. */
    @Test
    public void publishDatingEvent() throws Exception {
        AppHost host = signedIn("13660990801", "1");
        host.click("layout_date");
        host.click("tv_complete");
        assertTrue(host.screen(), host.screen().contains("玫瑰") && host.screen().contains("10颜币"));
        host.click("layout_publish_person");
        assertEquals(PublishInfoActivity.class, host.current().getClass());
        host.back();
        host.click("layout_milk");
        String screen = host.screen();
        assertFalse(screen, screen.contains("无搜索结果")); // the list found 喜茶
        host.click("喜茶");
        host.click("确定");
        host.click("layout_time");
        Calendar at = Calendar.getInstance();
        at.add(Calendar.MINUTE, 30);
        int[] wheels = {at.get(Calendar.MONTH) + 1, at.get(Calendar.DAY_OF_MONTH), at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)};
        for (int i = 0; i < wheels.length; i++) {
            host.type("numberpicker_input#" + i, String.valueOf(wheels[i])); // month, day, hour, minute: typed, then the keyboard's done key
            host.done();
        }
        host.click("确定");
        host.click("layout_sex");
        host.click("仅限女生");
        host.click("奶茶");
        host.click("tv_five");
        host.type("et_my_tips", "周六下午福田见");
        host.click("txt_right");
        assertTrue(host.dialog() instanceof ConfirmRechargeDialog);
        host.click("tv_cancel");
        server.grantCoins(server.userIdByPhone("13660990801"), 100);
        host.click("txt_right");
        screen = host.screen();
        assertTrue(screen, screen.contains("活动发布成功"));
        assertEquals(0, server.coins(server.userIdByPhone("13660990801")));
        host.click("ll_about_me");
        screen = host.screen();
        assertTrue(screen, screen.contains("周六下午福田见") && screen.contains("喜茶") && screen.contains("奶茶x5"));
    }

    /** With the picker closed on nothing chosen, the tips still type in and erase; the back key then asks once whether to keep the edit. */
    @Test
    public void publishDatingEventAfterEmptyPick() throws Exception {
        AppHost host = signedIn("13660990811", "1");
        host.click("layout_date");
        host.click("tv_complete");
        host.click("rv_photo#0"); // the add-photo cell
        host.click("图片");
        host.back();
        host.type("et_my_tips", "周六下午");
        host.type("et_my_tips", ""); // typed, then erased
        host.type("et_my_tips", "周六下午福田见");
        assertEquals(PublishDateActivity.class, host.current().getClass());
        host.back();
        int asked = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            asked += dialog instanceof CenterConfirmDialog && dialog.isShowing() ? 1 : 0;
        }
        assertEquals(1, asked);
    }
}
