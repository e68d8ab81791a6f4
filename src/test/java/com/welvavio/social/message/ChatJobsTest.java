package com.welvavio.social.message;

import com.netease.nimlib.InProcessIm;
import com.netease.nimlib.sdk.StatusCode;
import com.welvavio.social.MainActivity;
import com.welvavio.social.personal.UserAutoSettingActivity;
import com.welvavio.social.R;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import android.view.View;
import com.welvavio.social.im.location.activity.NavigationAmapActivity;
import com.welvavio.social.im.view.GiftDetailActivity;
import com.welvavio.social.start.AppHost;

import app.util.PrefKeys;
import app.util.UserPrefs;

import android.os.Looper;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.api.model.gift.GiftSendData;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.fragment.TeamMessageFragment;
import com.netease.nim.uikit.attachment.GiftMsgAttachment;
import com.netease.nim.uikit.attachment.SnapChatAttachment;
import com.netease.nim.uikit.attachment.TeamDateSuccessAttachment;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.text.SimpleDateFormat;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {

    /** After sign-in the IM is signed in with the account the backend handed out. */
    @Test
    public void imSignInAfterLogin() {
        AppHost.signedIn("13900000801", true);
        assertEquals(StatusCode.LOGINED, InProcessIm.get().getStatus());
        assertEquals(AppHost.gateway().userIdByPhone("13900000801"), InProcessIm.get().getAccount());
    }

    /** A peer writes; the chat opens from the Messages tab; a text goes out and shows in the chat and the list, and reaches the peer, unread, with the sender's name. */
    @Test
    public void oneToOneChat() {
        String peer = AppHost.account("13900002402", true);
        AppHost host = chatFrom(peer, "13900002401", "小美", "你好呀");
        assertTrue(host.screen().contains("你好呀"));
        host.type("editTextMessage", "周末一起喝奶茶吗");
        host.click("buttonSendMessage");
        assertTrue(host.screen().contains("周末一起喝奶茶吗"));
        host.back();
        assertTrue(host.screen(), host.screen().contains("tv_content: 周末一起喝奶茶吗"));
        JsonObject me = AppHost.post("user/getUserInfo", "{}", AppHost.session("13900002401"));
        InProcessIm.get().login(new LoginInfo(peer, "token"));
        assertTrue(host.screen(), host.screen().contains("tv_message_count: 1")); // the tab's badge hears the sessions waiting at sign-in
        RecentContact row = InProcessIm.get().recentContacts().get(0);
        assertEquals("周末一起喝奶茶吗", row.getContent());
        assertEquals(1, row.getUnreadCount());
        assertEquals(me.get("nickName").getAsString(), row.getFromNick());
    }

    /** A peer who blocked the man refuses his text (7101): the chat shows the app's tip. */
    @Test
    public void refusedByBlocker() {
        String peer = AppHost.account("13900002410", true);
        AppHost host = chatFrom(peer, "13900002409", "小青", "你好");
        String me = InProcessIm.get().getAccount();
        InProcessIm.get().login(new LoginInfo(peer, "token")); // she blocks him with her account
        NIMClient.getService(FriendService.class).addToBlackList(me);
        InProcessIm.get().login(new LoginInfo(me, "token"));
        host.type("editTextMessage", "还在吗");
        host.click("buttonSendMessage");
        assertTrue(host.screen(), host.screen().contains(host.app.getString(R.string.black_list_send_tip)));
    }

    /** A man who matched a topic with a gift opens her new-chat card; his text, which he cannot pay for, is not sent, and he is told so. */
    @Test
    public void unpaidMatchTextTellsTheSender() {
        String her = AppHost.account("13900002412", true);
        AppHost.post("talk/publishTalk", "{\"talkContent\":\"周末一起去看画展好不好呀\",\"giftCode\":\"G002\"}", AppHost.session("13900002412"));
        AppHost host = AppHost.signedIn("13900002411", false);
        host.click("milkTea");
        host.hold("longMatch", 5);
        host.click("tip_confirm");
        while (!(host.current() instanceof MainActivity)) {
            host.back();
        }
        InProcessIm.get().receiveNotification(her, "{\"type\":6,\"data\":{\"imId\":\"" + her + "\",\"nickName\":\"小画\",\"talkContent\":\"周末一起去看画展好不好呀\"}}");
        host.settle();
        host.click("click_layout");
        host.type("editTextMessage", "你好呀");
        host.click("buttonSendMessage");
        String screen = host.screen();
        assertTrue(screen, screen.contains("toast: 消息发送失败"));
        assertFalse(InProcessIm.get().data().messages.stream().anyMatch(m -> "你好呀".equals(m.getContent())));
    }

    /** Burn after reading: a snap picture picked from the gallery reaches the peer, opens once in her viewer, which closes when its time is up; then it is burnt. */
    @Test
    public void snapChatPicture() {
        String peer = AppHost.account("13900002404", true);
        AppHost host = chatFrom(peer, "13900002403", "小雪", "阅后即焚发我看看");
        host.click("buttonMoreFuntionInText");
        host.click("阅后即焚");
        host.pick("2");
        InProcessIm.get().login(new LoginInfo(peer, "token")); // she reads it with her account
        host.click("left_layout");
        host.click("recycler_view#0"); // her session with him
        host.click("message_item_snap_chat_image");
        assertTrue(host.screen(), host.screen().matches("(?s).*tv_snap_countdown: \\d+s.*"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        host.settle();
        assertEquals(P2PMessageActivity.class, host.current().getClass());
        IMMessage burnt = InProcessIm.get().data().messages.stream().filter(m -> m.getMsgType() == MsgTypeEnum.custom).findFirst().get();
        assertEquals(-1, ((SnapChatAttachment) burnt.getAttachment()).getSize());
    }

    /** Picture: two pictures from the system gallery go out as image messages. */
    @Test
    public void pictureMessage() {
        String peer = AppHost.account("13900002408", true);
        AppHost host = chatFrom(peer, "13900002407", "小雨", "发张照片");
        host.click("buttonMoreFuntionInText");
        for (String picture : new String[]{"1", "IMG_0003.png"}) {
            host.click("照片");
            host.pick(picture);
        }
        assertEquals(2, InProcessIm.get().data().messages.stream().filter(m -> m.getMsgType() == MsgTypeEnum.image).count());
    }

    /** Location: a place picked on the map goes out as a location message; tapping it opens the navigation map. */
    @Test
    public void locationMessage() {
        String peer = AppHost.account("13900002406", true);
        AppHost host = chatFrom(peer, "13900002405", "小云", "你在哪");
        host.click("buttonMoreFuntionInText");
        host.click("位置");
        host.click("深圳市·福田区");
        assertEquals(P2PMessageActivity.class, host.current().getClass());
        assertEquals(MsgTypeEnum.location, InProcessIm.get().recentContacts().get(0).getMsgType());
        host.click("深圳市·福田区");
        assertEquals(NavigationAmapActivity.class, host.current().getClass());
    }

    /** The system tab lists the message kinds with their red dots; feedback replies and station letters open from it. */
    @Test
    public void systemMessages() {
        AppHost host = AppHost.signedIn("13900002301", true);
        AppHost.post("user/suggest/publishSuggest", "{\"content\":\"聊天页面打不开\"}", UserPrefs.getInstance().getToken());
        tab(host, "消息");
        host.click("系统消息");
        assertTrue(host.screen(), host.screen().contains("red_system_tv: 1"));
        host.click("反馈回复");
        assertEquals(FeedBackMessageActivity.class, host.current().getClass());
        assertTrue(host.screen(), host.screen().contains("您的反馈已收到"));
        host.back();
        host.click("station_info");
        assertEquals(StationLetterActivity.class, host.current().getClass());
        assertTrue(host.screen().contains("意见反馈：您的反馈已收到"));
    }

    /** Station letters come 20 a page; scrolling to the end loads the next page, and each letter is listed once. */
    @Test
    public void stationLettersSecondPageOnce() {
        AppHost host = AppHost.signedIn("13900002311", true);
        for (int i = 0; i < 21; i++) {
            AppHost.post("user/suggest/publishSuggest", "{\"content\":\"反馈" + i + "\"}", UserPrefs.getInstance().getToken());
        }
        tab(host, "消息");
        host.click("系统消息");
        host.click("station_info");
        host.find("recycler_view#20"); // scrolled to the end of page 1 (its load-more row): page 2 loads
        host.settle();
        assertEquals(21, ((StationLetterActivity) host.current()).adapter.getData().size());
    }

    /** The chat settings of the Messages tab: the auto reply is kept, and active chat can be turned off. */
    @Test
    public void chatSettings() {
        AppHost host = AppHost.signedIn("13900002801", true);
        tab(host, "消息");
        host.click("chat_tv");
        host.click("audio_back");
        host.type("et_content", "在忙，晚点回你");
        host.click("layout_register");
        host.click("tv_submit");
        host.click("audio_back");
        assertTrue(host.screen(), host.screen().contains("et_content: 在忙，晚点回你"));
        UserAutoSettingActivity scenes = (UserAutoSettingActivity) host.current(); // stored as ticked: 注册 only
        assertTrue(scenes.iv_register_check.getVisibility() == View.VISIBLE && scenes.iv_vip_check.getVisibility() == View.GONE);
        host.back();
        host.click("audio_public_personal");
        host.click("关闭主动聊天");
        host.click("tv_confirm_setting");
        assertEquals(MainActivity.class, host.current().getClass());
        assertEquals(2, UserPrefs.getInstance().getInt2(PrefKeys.CHAT_STATUS, 0));
    }

    /** A gift message from a peer opens the receive dialog; receiving it shows the gift's detail. */
    @Test
    public void receivedGift() throws Exception {
        String peerId = AppHost.account("13900002602", false);
        AppHost host = AppHost.signedIn("13900002601", true);
        AppHost.gateway().grantCoins(peerId, 100);
        JsonObject sent = AppHost.post("gift/sendGift", "{\"receiveUserId\":\"" + AppHost.gateway().userIdByPhone("13900002601")
            + "\",\"giftCode\":\"G002\"}", AppHost.session("13900002602"));
        receiveGift(peerId, sent, 0);
        tab(host, "消息");
        host.click("用户2602"); // the row shows the sender's name, as the backend handed it to the IM
        host.click("奶茶");
        assertTrue(host.screen(), host.screen().contains("用户2602送了您一个礼物"));
        host.click("confirm");
        assertEquals(GiftDetailActivity.class, host.current().getClass());
        assertTrue(host.screen().contains("成功收下了用户2602的礼物"));
        host.back();
        assertTrue(host.screen().contains("time_normal_right: 已接收"));
        // the received gift, tapped again: its detail without the reply the receiver sent
        host.click("奶茶");
        String detail = host.screen();
        assertTrue(detail, detail.contains("成功收下了用户2602的礼物") && !detail.contains("换一批") && !detail.contains("remark_et"));
    }

    /** The gift's detail restored after its process was killed (its static callback gone): a reply confirmed there closes it, without a crash. */
    @Test
    public void giftDetailAfterProcessDeath() throws Exception {
        String peerId = AppHost.account("13900002606", false);
        AppHost host = AppHost.signedIn("13900002605", true);
        AppHost.gateway().grantCoins(peerId, 100);
        receiveGift(peerId, AppHost.post("gift/sendGift", "{\"receiveUserId\":\"" + AppHost.gateway().userIdByPhone("13900002605")
            + "\",\"giftCode\":\"G002\"}", AppHost.session("13900002606")), 0);
        tab(host, "消息");
        host.click("用户2606");
        host.click("奶茶");
        host.click("confirm");
        GiftDetailActivity.callback = null; // what a new process has when the system restores the screen from its intent
        host.type("remark_et", "谢谢你的奶茶");
        host.click("confirm");
        assertFalse(host.current() instanceof GiftDetailActivity);
    }

    /** A gift row counts down from its send: sent an hour ago, it has 22:59:… left; sent a day and an hour ago, it reads 已超时. */
    @Test
    public void giftCountdownFromSend() throws Exception {
        String peerId = AppHost.account("13900002604", false);
        AppHost host = AppHost.signedIn("13900002603", true);
        AppHost.gateway().grantCoins(peerId, 100);
        for (int hoursAgo : new int[]{25, 1}) {
            receiveGift(peerId, AppHost.post("gift/sendGift", "{\"receiveUserId\":\"" + AppHost.gateway().userIdByPhone("13900002603")
                + "\",\"giftCode\":\"G002\"}", AppHost.session("13900002604")), hoursAgo);
        }
        tab(host, "消息");
        host.click("用户2604");
        String screen = host.screen();
        assertTrue(screen, screen.contains("time_normal_right: 已超时") && screen.contains("time_normal_right: 22:59:"));
    }

    /** The gift message of a gift/sendGift reply, as it reaches the receiver, sent hoursAgo earlier. */
    private static void receiveGift(String peerId, JsonObject sent, int hoursAgo) throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        GiftSendData gift = new GiftSendData();
        gift.recordCode = sent.get("recordCode").getAsString();
        gift.expireTime = format.format(format.parse(sent.get("expireTime").getAsString()).getTime() - hoursAgo * 3600000L);
        gift.nowTime = format.format(format.parse(sent.get("nowTime").getAsString()).getTime() - hoursAgo * 3600000L);
        gift.giftCode = "G002";
        gift.giftName = "奶茶";
        gift.giftAmount = "20";
        gift.receiveStatus = 3;
        InProcessIm.get().receive(peerId, MessageBuilder.createCustomMessage(peerId, SessionTypeEnum.P2P, "奶茶", new GiftMsgAttachment(gift)));
    }

    /** The chat's menu blocks the peer; Settings > blacklist lists it, and a tap with a confirm unblocks it. */
    @Test
    public void blacklist() {
        String peer = AppHost.account("13900002702", true);
        AppHost host = chatFrom(peer, "13900002701", "小红", "在吗");
        host.click("moreTv");
        host.click("addBlack");
        assertTrue(NIMClient.getService(FriendService.class).getBlackList().contains(peer));
        host.back(); // the menu stays open over the chat: back closes it, then the chat
        host.back();
        tab(host, "我的");
        host.click("rl_setting");
        host.click("layout_black_list");
        assertTrue(host.screen().contains("tv_name_item_adapter_black_list: 小红"));
        host.click("小红"); // the row takes the tap
        host.click("确定");
        assertTrue(host.screen().contains("移出黑名单成功"));
        assertFalse(NIMClient.getService(FriendService.class).getBlackList().contains(peer));
    }

    /** A man signs up on the date map for a woman's event; its group chat opens and a text shows there and reaches her; the event is under 我报名的, and opens the chat again. */
    @Test
    public void datingEventGroupChat() {
        AppHost.account("13900002502", true);
        AppHost.post("datingEvent/publishDatingEvent", "{\"subject\":\"喝杯奶茶\",\"anonymousNickName\":\"奶茶小分队\",\"latitude\":\"22.537\",\"longitude\":\"114.086\","
            + "\"endTime\":\"2099-01-01 00:00:00\",\"sexRequire\":1}", AppHost.session("13900002502"));
        AppHost host = AppHost.signedIn("13900002501", false);
        eventChat(host, 22.537);
        assertTrue(host.screen(), host.screen().contains("tvTheme: 喝杯奶茶")); // the event's card opens the group
        assertTrue(host.screen(), host.screen().contains("tv_team_gift: 送见面礼物"));
        host.type("editTextMessage", "周六见");
        host.click("buttonSendMessage");
        assertTrue(host.screen().contains("周六见"));
        host.back();
        host.click("ll_about_me");
        host.click("我报名的");
        assertTrue(host.screen(), host.screen().contains("tv_milk_about_me_item_theme: 喝杯奶茶"));
        host.click("tv_milk_about_me_item_agree");
        assertEquals(TeamChatActivity.class, host.current().getClass());
        assertTrue(host.screen().contains("周六见"));
        while (!(host.current() instanceof MainActivity)) {
            host.back();
        }
        tab(host, "消息");
        assertTrue(host.screen(), host.screen().contains("tv_name: 奶茶小分队")); // the group's row shows its name
        host.click("周六见"); // the group's row of the Messages tab opens the group chat
        assertEquals(TeamChatActivity.class, host.current().getClass());
        // the publisher, the group's other member, finds the text when her IM account (as the backend hands it out) signs in
        JsonObject her = AppHost.post("user/getUserInfo", "{}", AppHost.session("13900002502"));
        InProcessIm.get().login(new LoginInfo(her.get("imId").getAsString(), her.get("imToken").getAsString()));
        assertEquals("周六见", InProcessIm.get().recentContacts().get(0).getContent());
    }

    /** The publisher invites the man in the event's group chat; his 接受 brings 约会成功 to both, whose 导航 asks for a map app and 关注 opens the backend's page. */
    @Test
    public void datingEventInvitation() {
        AppHost.account("13900002512", true);
        String her = AppHost.session("13900002512");
        AppHost.post("datingEvent/publishDatingEvent", "{\"subject\":\"看场电影\",\"address\":\"喜茶\",\"latitude\":\"22.561\","
            + "\"longitude\":\"114.086\",\"endTime\":\"2099-01-02 00:00:00\",\"sexRequire\":1}", her);
        AppHost host = AppHost.signedIn("13900002511", false);
        eventChat(host, 22.561);
        TeamChatActivity chat = (TeamChatActivity) host.current();
        String code = ((TeamMessageFragment) chat.messageFragment).mLinkTeamModel.getDatingCode();
        AppHost.post("datingEvent/invitationUser", "{\"datingCode\":\"" + code + "\",\"giftCode\":\"\",\"groupCode\":\"" + chat.sessionId + "\"}", her); // her 邀Ta参加
        host.settle(); // it comes in as the IM cloud hands it on
        assertTrue(host.screen(), host.screen().contains("tv_theme: 看场电影"));
        host.click("tv_accept");
        assertTrue(host.screen(), host.screen().contains("请于2099-01-02 00:00:00准时赴约"));
        host.click("tv_guide");
        assertTrue(host.screen(), host.screen().contains("你手机尚未安装地图"));
        host.back();
        host.click("tv_attention");
        assertTrue(host.screen(), host.screen().contains("web: http://127.0.0.1:"));
        // she finds the invitation and the card when her IM account signs in
        JsonObject me = AppHost.post("user/getUserInfo", "{}", her);
        InProcessIm.get().login(new LoginInfo(me.get("imId").getAsString(), me.get("imToken").getAsString()));
        assertTrue(InProcessIm.get().data().messages.stream().anyMatch(m -> m.getAttachment() instanceof TeamDateSuccessAttachment));
    }

    /** A man no longer a member of the event's group sends a text there: it is refused, not shown as sent. */
    @Test
    public void groupChatRefusesAFormerMember() {
        AppHost.account("13900002522", true);
        AppHost.post("datingEvent/publishDatingEvent", "{\"subject\":\"去爬山\",\"latitude\":\"22.573\",\"longitude\":\"114.086\","
            + "\"endTime\":\"2099-01-03 00:00:00\",\"sexRequire\":1}", AppHost.session("13900002522"));
        AppHost host = AppHost.signedIn("13900002521", false);
        eventChat(host, 22.573);
        TeamChatActivity chat = (TeamChatActivity) host.current();
        NimUIKit.getTeamProvider().getTeamById(chat.sessionId).members.remove(InProcessIm.get().getAccount()); // he has left the group
        host.type("editTextMessage", "还在吗");
        host.click("buttonSendMessage");
        for (String line : host.screen().split("\n")) {
            assertFalse(host.screen(), line.contains("还在吗") && !line.contains("editTextMessage"));
        }
    }

    /** On the date map, the event at this latitude (apart from others' events) is joined: its group chat opens, its hints closed. */
    static void eventChat(AppHost host, double latitude) {
        host.click("layout_date");
        MapView map = host.current().findViewById(R.id.map);
        int n = 0;
        for (Marker marker : map.getMap().getMapScreenMarkers()) {
            android.graphics.Point at = map.getMap().getProjection().toScreenLocation(marker.getPosition());
            n += at.x >= 0 && at.y >= 0 && at.x < map.getWidth() && at.y < map.getHeight() ? 1 : 0; // the screen's marker list
            if (Math.abs(marker.getPosition().latitude - latitude) < 1e-6) {
                break; // this event's marker, apart from others' events
            }
        }
        host.click("marker " + n);
        host.click("action_button");
        assertEquals(TeamChatActivity.class, host.current().getClass());
        while (host.screen().contains("\npopup: ")) {
            host.back(); // the chat's hints, one after the other
        }
    }

    /** A tab of MainActivity, with the popups MainActivity and its tabs show after a while (recommendations, guides ...) closed. */
    /** Signs in as a man with phone; the peer, shown as name, writes text; the chat opens from the Messages tab. */
    static AppHost chatFrom(String peer, String phone, String name, String text) {
        AppHost host = AppHost.signedIn(phone, false);
        InProcessIm.get().putUser(peer, name, "");
        InProcessIm.get().receiveText(peer, text);
        tab(host, "消息");
        host.click(name);
        return host;
    }

    static void tab(AppHost host, String title) {
        while (host.dialog() != null) {
            host.back();
        }
        host.click(title);
        while (host.dialog() != null) {
            host.back();
        }
    }
}
