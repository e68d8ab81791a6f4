/*
 * Stands in for the dating-event, talk-match and fate-match parts of the app's backend
 * "social-gateway": publishing a dating event (a gift reward is paid in coins up front), the map
 * index, details, taking part, my events, the group chat link, invitations, likes, pictures; the
 * "milk tea" talk match (topics, match counts, matches) and the recommendation heartbeat.
 */
package gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.netease.nimlib.InProcessIm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static gateway.Gateway.fail;
import static gateway.Gateway.obj;
import static gateway.Store.is;
import static gateway.Store.str;

final class DatingApi {
    static final String[] ANONYMOUS = {"神秘的猫", "路过的风", "安静的鱼", "微笑的月", "奔跑的鹿"};
    static final String[] TALK_WORDS = {"你最近在追什么剧？有推荐的吗？", "周末一般怎么过？宅家还是出门？", "最喜欢的奶茶口味是？", "想去哪里旅行？说说你的理由吧"};
    static final int FREE_MATCHES = 3;

    private DatingApi() {
    }

    static void install(Gateway g) {
        Store s = g.store;
        g.on("datingEvent/queryPublishCondition", true, c -> obj("approve", true, "datingPic", true, "datingPicData", false,
                "realUserAuthContent", "", "datingPicUrl", "", "datingPicStatus", 1,
                "datingEventAlbumList", AccountApi.albums(c, c.user, false)));
        g.on("datingEvent/genRandomIdentity", true, c -> obj("name", ANONYMOUS[Gateway.RANDOM.nextInt(ANONYMOUS.length)], "head", ""));
        g.on("datingEvent/publishDatingEvent", true, c -> {
            if (c.str("subject", "").trim().isEmpty() && c.str("content", "").trim().isEmpty()) throw fail("请填写约会内容");
            if (c.str("latitude", "").isEmpty() || c.str("longitude", "").isEmpty()) throw fail("请选择约会地点");
            JsonObject gift = c.str("giftCode") == null ? null : MoneyApi.gift(s, c.str("giftCode"));
            int number = gift == null ? 0 : Math.max(1, c.num("giftNumber", 1));
            if (gift != null) MoneyApi.pay(c, gift.get("giftAmount").getAsInt() * number, "约会礼物");
            JsonObject d = s.add("dating", obj("actCode", s.code("DT"), "userId", c.uid(), "createTime", Gateway.now(),
                    "resourceList", new JsonArray(), "likes", new JsonArray(), "partake", new JsonArray(), "groups", new JsonObject()));
            for (String k : new String[]{"subject", "content", "address", "addressDetails", "endTime", "latitude", "longitude",
                    "cityName", "provinceName", "anonymousNickHead", "anonymousNickName"}) d.addProperty(k, c.str(k, ""));
            String sex = c.str("sexRequire", "");  // the app sends ALL/MALE/FEMALE; its event beans read 3/1/2
            d.addProperty("sexRequire", "ALL".equals(sex) ? 3 : "MALE".equals(sex) ? 1 : "FEMALE".equals(sex) ? 2 : c.num("sexRequire", 0));
            d.addProperty("giftCode", gift == null ? "" : str(gift, "giftCode"));
            d.addProperty("giftNumber", number);
            return str(d, "actCode");
        });
        g.on("datingEvent/relateDatingEventAndResource", true, c -> {
            JsonObject d = mine(c, event(c));
            for (JsonElement e : c.arr("resources")) {
                JsonObject r = e.getAsJsonObject();
                JsonObject up = s.find("resource", "albumCode", str(r, "resourceCode"));
                if (up == null) throw fail("资源不存在");
                d.getAsJsonArray("resourceList").add(obj("resourceCode", str(up, "albumCode"), "resourceType", up.get("fileType"),
                        "resourceUrl", str(up, "url"), "videoCoverUrl", str(up, "coverUrl"),
                        "resourceSeq", d.getAsJsonArray("resourceList").size() + 1));
            }
            return null;
        });
        g.on("datingEvent/datingEventIndex", true, c -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : near(c, c.num("km", 20))) {
                JsonArray res = d.getAsJsonArray("resourceList");
                out.add(obj("actCode", str(d, "actCode"), "latitude", str(d, "latitude"), "longitude", str(d, "longitude"),
                        "status", active(d) ? 1 : 0, "coverImg", res.size() > 0 ? str(res.get(0).getAsJsonObject(), "resourceUrl")
                                : str(s.find("user", "userId", str(d, "userId")), "headPic")));
            }
            return out;
        });
        g.on("datingEvent/datingEventIndexActivity", true, c -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : near(c, 20)) out.add(bean(c, d));
            return out;
        });
        g.on("datingEvent/queryDatingEventDetails", true, c -> bean(c, event(c)));
        g.on("datingEvent/partakeDatingEvent", true, c -> {
            JsonObject d = event(c);
            if (is(d, "userId", c.uid())) throw fail("不能参加自己发布的约会");
            if (!active(d)) throw fail("约会已结束");
            int sex = d.get("sexRequire").getAsInt();
            if (sex > 0 && sex != 3 && sex != c.user.get("sex").getAsInt()) throw fail("该约会对性别有要求");
            JsonArray who = d.getAsJsonArray("partake");
            if (!who.contains(new JsonPrimitive(c.uid()))) {
                who.add(c.uid());
                JsonObject n = CommonApi.notice(c.g, str(d, "userId"), "MTC_0000000010", 3, str(c.user, "nickName") + " 报名了你的约会", str(d, "subject"));
                n.addProperty("nickName", str(c.user, "nickName"));
                n.addProperty("fromUserId", c.uid());
                n.addProperty("actCode", str(d, "actCode"));
            }
            return link(c, d);
        });
        g.on("datingEvent/relateDatingEventYxGroupId", true, c -> {
            JsonObject d = event(c);
            String groupId = c.str("groupId", "");
            boolean created = !groupId.isEmpty() && !groupId.equals(str(d.getAsJsonObject("groups"), c.uid()));
            d.getAsJsonObject("groups").addProperty(c.uid(), groupId);
            // a new group's first message, once: the event's card (MilkDateListBean) from the partaker, as a DATING_EVENT_PARTAKE_SUCCESS (20) message
            if (created) tell(c.user, groupId, "参与活动成功", obj("type", 20, "data", bean(c, d)));
            return link(c, d);
        });
        g.on("datingEvent/recordChatNumber", true, c -> {
            JsonObject d = event(c);
            String day = Gateway.now().substring(0, 10);
            s.add("datingChat", obj("actCode", str(d, "actCode"), "userId", c.uid(), "day", day));
            return s.count("datingChat", x -> is(x, "actCode", str(d, "actCode")) && is(x, "day", day));
        });
        g.on("datingEvent/queryMyDatingEventPage", true, c -> page(c, s.where("dating", d -> is(d, "userId", c.uid()) && !d.has("deleted"))));
        g.on("datingEvent/queryMyPartakeDatingEventPage", true, c -> page(c, s.where("dating", d -> !d.has("deleted")
                && d.getAsJsonArray("partake").contains(new JsonPrimitive(c.uid())))));
        g.on("datingEvent/deleteDatingEvent", true, c -> {
            JsonObject d = mine(c, event(c));
            d.addProperty("deleted", true);
            return str(d, "actCode");
        });
        g.on("datingEvent/likeOrNot", true, c -> {
            JsonArray likes = event(c).getAsJsonArray("likes");
            JsonPrimitive me = new JsonPrimitive(c.uid());
            if (!likes.remove(me)) likes.add(me);
            return null;
        });
        g.on("datingEvent/watchPicture", true, c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : event(c).getAsJsonArray("resourceList")) {
                out.add(obj("albumType", e.getAsJsonObject().get("resourceType"), "albumUrl", str(e.getAsJsonObject(), "resourceUrl")));
            }
            return out;
        });
        g.on("datingEvent/queryApprovePic", true, c -> {
            JsonObject d = event(c);
            JsonArray res = d.getAsJsonArray("resourceList");
            return obj("approveData", res.size() > 0, "status", 1, "realUserAuthContent", "",
                    "approveUrl", res.size() > 0 ? str(res.get(0).getAsJsonObject(), "resourceUrl") : "");
        });
        g.on("datingEvent/invitationUser", true, c -> {
            // either member of the event's group chat invites the other: the publisher, or the partaker whose group it is;
            // a gift picked is paid now and goes to the invited one on 接受 (back to the sender on 拒绝)
            JsonObject d = event(c);
            String partaker = partaker(d, c.str("groupCode", ""));
            if (partaker == null || !is(d, "userId", c.uid()) && !partaker.equals(c.uid())) throw fail("只能在自己的约会群聊里邀请");
            JsonObject gift = c.str("giftCode", "").isEmpty() ? null : MoneyApi.gift(s, c.str("giftCode"));
            if (gift != null) MoneyApi.pay(c, gift.get("giftAmount").getAsInt(), "见面礼物");
            s.add("invitation", obj("actCode", str(d, "actCode"), "groupCode", c.str("groupCode"), "giftCode", gift == null ? "" : str(gift, "giftCode"),
                    "fromUserId", c.uid(), "toUserId", is(d, "userId", c.uid()) ? partaker : str(d, "userId"), "receiveStatus", 0));
            // InvitationBean, as a DATING_EVENT_INVITATION (21) message into the group
            tell(c.user, c.str("groupCode"), "约会邀请", obj("type", 21, "data", obj("actCode", str(d, "actCode"), "title", "约会邀请",
                    "subTitle", str(d, "subject"), "address", str(d, "address"), "endTime", str(d, "endTime"),
                    "latitude", degrees(d, "latitude"), "longitude", degrees(d, "longitude"), "giftFlag", gift != null,
                    "giftName", gift == null ? "" : str(gift, "giftName"), "giftNum", gift == null ? 0 : 1,
                    "giftPrice", gift == null ? "0" : str(gift, "giftAmount"), "giftUrl", gift == null ? "" : str(gift, "giftPicUrl"),
                    "groupCode", c.str("groupCode"), "sendUserId", c.uid(), "messageStatus", 0)));
            return null;
        });
        g.on("datingEvent/acceptInvitationUser", true, c -> {
            // the invited one answers the group's latest open invitation: 1 accepts, and the date succeeds; else it is refused
            JsonObject inv = null;
            for (JsonObject x : s.where("invitation", x -> is(x, "actCode", c.str("actCode", c.str("datingCode"))) && is(x, "groupCode", c.str("groupCode"))
                    && is(x, "toUserId", c.uid()) && x.get("receiveStatus").getAsInt() == 0)) inv = x;
            if (inv == null) throw fail("邀请不存在");
            boolean accept = c.num("receiveStatus", 1) == 1;
            inv.addProperty("receiveStatus", accept ? 1 : 3);
            int amount = str(inv, "giftCode").isEmpty() ? 0 : MoneyApi.gift(s, str(inv, "giftCode")).get("giftAmount").getAsInt();
            if (accept) {
                MoneyApi.income(s, c.uid(), amount);
                JsonObject d = event(c);
                JsonObject launch = s.find("user", "userId", str(d, "userId"));
                JsonObject partake = s.find("user", "userId", partaker(d, c.str("groupCode")));
                // TeamDateSuccessBean, as a DATING_EVENT_SUCCESS (24) message into the group: the event's own place and time
                tell(c.user, c.str("groupCode"), "约会成功", obj("type", 24, "data", obj("launchNikeHead", str(launch, "headPic"),
                        "partakeNikeHead", str(partake, "headPic"), "address", str(d, "address"), "latitude", degrees(d, "latitude"),
                        "longitude", degrees(d, "longitude"), "endTime", str(d, "endTime"))));
            } else if (amount > 0) {
                JsonObject from = s.find("user", "userId", str(inv, "fromUserId"));
                from.addProperty("coins", MoneyApi.coins(from) + amount);
            }
            return null;
        });

        g.on("talk/getTalkWords", true, c -> {
            JsonArray words = new JsonArray();
            for (String w : TALK_WORDS) words.add(w);
            JsonObject last = latestTalk(s, c.uid());
            return obj("userTalk", last == null ? "" : str(last, "talkContent"), "randomWords", words);
        });
        g.on("talk/publishTalk", true, c -> {
            String text = c.str("talkContent", "").trim();
            if (text.length() < 10 || text.length() > 60) throw fail("话题内容需10-60个字");
            if (c.str("giftCode") != null) MoneyApi.gift(s, c.str("giftCode")); // the topic's gift is paid by whoever chats on it (talk/userTalkDeduction)
            s.add("talk", obj("talkId", s.code("TK"), "userId", c.uid(), "talkContent", text, "giftCode", c.str("giftCode", ""),
                    "time", System.currentTimeMillis()));
            JsonArray words = new JsonArray();
            for (String w : TALK_WORDS) words.add(w);
            return obj("userTalk", text, "randomWords", words);
        });
        g.on("talk/getUserTalkMatchInfo", true, c -> matchNum(c));
        g.on("talk/getUserMatchTalk", true, c -> {
            if (matchNum(c).get("matchCount").getAsInt() <= 0) throw new Gateway.Fail("TALK-10001", "今日匹配次数已用完");
            List<JsonObject> talks = s.where("talk", t -> !is(t, "userId", c.uid()) && !AccountApi.blocked(s, c.uid(), str(t, "userId")));
            if (talks.isEmpty()) throw fail("暂时没有匹配到合适的人，稍后再试");
            // the newest topic the caller has not matched yet, else the newest
            JsonObject t = talks.get(talks.size() - 1);
            for (JsonObject x : talks) {
                if (s.count("talkMatch", m -> is(m, "userId", c.uid()) && is(m, "talkId", str(x, "talkId"))) == 0) t = x;
            }
            JsonObject u = s.find("user", "userId", str(t, "userId"));
            return obj("talkId", str(t, "talkId"), "talkContent", str(t, "talkContent"), "imId", str(u, "imId"), "imToken", "",
                    "headPic", str(u, "headPic"), "nickName", str(u, "nickName"), "userSex", u.get("sex"));
        });
        g.on("talk/talkMatchSuccess", true, c -> {
            if (matchNum(c).get("matchCount").getAsInt() <= 0) throw new Gateway.Fail("TALK-10001", "今日匹配次数已用完");
            s.add("talkMatch", obj("userId", c.uid(), "talkId", c.str("talkId", ""), "day", Gateway.now().substring(0, 10)));
            return matchNum(c);
        });
        g.on("talk/getTalkInfo", true, c -> {
            // the topic that links the caller and the target (the IM account): the latest topic of one that the other matched
            JsonObject u = s.find("user", "imId", c.str("targetUserId"));
            if (u == null) throw fail("用户不存在");
            JsonObject t = null;
            for (JsonObject m : s.where("talkMatch", m -> is(m, "userId", c.uid()) || is(m, "userId", str(u, "userId")))) {
                JsonObject x = s.find("talk", "talkId", str(m, "talkId"));
                if (x != null && is(x, "userId", is(m, "userId", c.uid()) ? str(u, "userId") : c.uid())) t = x;
            }
            return obj("talkId", t == null ? "" : str(t, "talkId"), "talkContent", t == null ? "" : str(t, "talkContent"), "imId", str(u, "imId"),
                    "headPic", str(u, "headPic"), "nickName", str(u, "nickName"), "userSex", u.get("sex"),
                    "lastCount", matchNum(c).get("matchCount"), "deductionStatus", 0);
        });
        g.on("talk/userTalkDeduction", true, c -> {
            // a message in a matched chat costs the sender the topic's gift when the topic carries one
            JsonObject t = s.find("talk", "talkId", c.str("talkId"));
            String giftCode = t == null ? "" : str(t, "giftCode");
            int amount = 0;
            if (!giftCode.isEmpty() && !is(t, "userId", c.uid())) {
                amount = MoneyApi.gift(s, giftCode).get("giftAmount").getAsInt();
                MoneyApi.pay(c, amount, "聊天");
                MoneyApi.income(s, str(t, "userId"), amount);
            }
            return obj("matchCount", matchNum(c).get("matchCount"), "deductionStatus", amount > 0 ? 1 : 0,
                    "giftCode", giftCode, "giftAmount", String.valueOf(amount));
        });
        g.on("fateMatch/fateMatch", true, c -> {
            // the most recently active user of the other sex with a picture, not yet recommended to the caller,
            // comes to the caller's IM account as a fate-recommendation notice (type 8)
            int sex = c.user.get("sex").getAsInt();
            JsonObject pick = null;
            for (JsonObject u : s.where("user", u -> u.get("sex").getAsInt() == 3 - sex && u.get("status").getAsInt() == 1
                    && AccountApi.complete(u) && !AccountApi.blocked(s, c.uid(), str(u, "userId"))
                    && s.count("fate", f -> is(f, "userId", c.uid()) && is(f, "targetUserId", str(u, "userId"))) == 0)) {
                if (pick == null || u.get("lastActive").getAsLong() > pick.get("lastActive").getAsLong()) pick = u;
            }
            InProcessIm im = InProcessIm.get();
            if (pick != null && str(c.user, "imId").equals(im.getAccount())) {
                s.add("fate", obj("userId", c.uid(), "targetUserId", str(pick, "userId"), "time", System.currentTimeMillis()));
                im.receiveNotification(str(pick, "imId"), Gateway.GSON.toJson(obj("type", 8, "data", obj("userId", str(pick, "userId"),
                        "imId", str(pick, "imId"), "nikeName", str(pick, "nickName"), "age", AccountApi.age(pick), "albumType", "1",
                        "sourceUrl", str(pick, "headPic"), "narrowAlbumUrl", str(pick, "headPic"), "goddessStatus", 0,
                        "userRole", AccountApi.vip(pick) ? 1 : 0))));
            }
            return null;
        });
        g.on("fateMatch/heartBeat", true, c -> {
            JsonObject target = AccountApi.user(s, c.str("targetUserId"));
            s.add("heartBeat", obj("userId", c.uid(), "targetUserId", str(target, "userId"), "time", System.currentTimeMillis()));
            return null;
        });
    }

    static JsonObject event(Gateway.Call c) {
        String code = c.str("actCode", c.str("datingEventCode", c.str("datingCode")));
        JsonObject d = c.g.store.find("dating", "actCode", code);
        if (d == null || d.has("deleted")) throw fail("约会不存在或已删除");
        return d;
    }

    static JsonObject mine(Gateway.Call c, JsonObject d) {
        if (!is(d, "userId", c.uid())) throw fail("只能操作自己发布的约会");
        return d;
    }

    /** The partaker whose group chat of the event this is; null for none of its groups. */
    static String partaker(JsonObject d, String groupId) {
        for (Map.Entry<String, JsonElement> e : d.getAsJsonObject("groups").entrySet()) {
            if (!groupId.isEmpty() && groupId.equals(e.getValue().getAsString())) return e.getKey();
        }
        return null;
    }

    /** An event's latitude or longitude as a number (0 when unknown). */
    static double degrees(JsonObject d, String key) {
        return str(d, key).isEmpty() ? 0 : Double.parseDouble(str(d, key));
    }

    /** A custom message (its type and data) from a user into a team, sent through the IM server to every member. */
    static void tell(JsonObject from, String teamId, String content, JsonObject attach) {
        InProcessIm.get().sendTeamMessage(str(from, "imId"), teamId, content, Gateway.GSON.toJson(attach));
    }

    static boolean active(JsonObject d) {
        String end = str(d, "endTime");
        return end.isEmpty() || end.compareTo(Gateway.now()) > 0;
    }

    /** Events within km of the body's latitude/longitude, nearest first, of the body's status: 0 all, 1 open, 2 ended. */
    static List<JsonObject> near(Gateway.Call c, int km) {
        JsonObject at = obj("latitude", c.str("latitude", str(c.user, "latitude")), "longitude", c.str("longitude", str(c.user, "longitude")));
        int status = c.num("status", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : c.g.store.where("dating", d -> !d.has("deleted") && (status == 0 || active(d) == (status == 1)))) {
            if (AccountApi.kilometres(at, d) <= km) list.add(d); // an unknown place (-1) too
        }
        list.sort(Comparator.comparingDouble(d -> AccountApi.kilometres(at, d) < 0 ? Double.MAX_VALUE : AccountApi.kilometres(at, d)));
        return list;
    }

    /** MilkDateListBean: an event as its viewer sees it. */
    static JsonObject bean(Gateway.Call c, JsonObject d) {
        Store s = c.g.store;
        JsonObject u = s.find("user", "userId", str(d, "userId"));
        JsonObject gift = str(d, "giftCode").isEmpty() ? null : s.find("gift", "giftCode", str(d, "giftCode"));
        JsonArray likes = d.getAsJsonArray("likes");
        return obj("actCode", str(d, "actCode"), "userId", str(d, "userId"), "subject", str(d, "subject"), "content", str(d, "content"),
                "address", str(d, "address"), "cityName", str(d, "cityName"), "provinceName", str(d, "provinceName"),
                "latitude", str(d, "latitude"), "longitude", str(d, "longitude"), "createTime", str(d, "createTime"),
                "endTime", str(d, "endTime"), "sex", u.get("sex"), "age", AccountApi.age(u), "online", AccountApi.online(u),
                "sexRequire", d.get("sexRequire"), "anonymousNickHead", str(d, "anonymousNickHead"),
                "anonymousNickName", str(d, "anonymousNickName"), "activeStatus", active(d) ? 1 : 0, "auditStatus", 1, "publishStatus", 1,
                "giftCode", str(d, "giftCode"), "giftName", gift == null ? "" : str(gift, "giftName"), "giftNumber", d.get("giftNumber"),
                "giftPrice", gift == null ? 0 : gift.get("giftAmount").getAsDouble(), "giftUrl", gift == null ? "" : str(gift, "giftPicUrl"),
                "likeCount", likes.size(), "likeFlag", likes.contains(new JsonPrimitive(c.uid())) ? 1 : 0,
                "privateChatCount", d.getAsJsonArray("partake").size(), "privateChatLike", new JsonArray(),
                "resourceList", d.get("resourceList"));
    }

    static Gateway.Page page(Gateway.Call c, List<JsonObject> list) {
        List<JsonObject> rows = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0; i--) rows.add(bean(c, list.get(i)));
        return c.page(rows, 10);
    }

    /** LinkTeamModel / JoinBean: the publisher and the caller of an event's group chat (one group per partaker). */
    static JsonObject link(Gateway.Call c, JsonObject d) {
        Store s = c.g.store;
        JsonObject launch = s.find("user", "userId", str(d, "userId"));
        String day = Gateway.now().substring(0, 10);
        return obj("datingCode", str(d, "actCode"), "groupId", str(d.getAsJsonObject("groups"), c.uid()), "giftSwitch", str(d, "giftCode").isEmpty() ? 0 : 1,
                "chatNumber", s.count("datingChat", x -> is(x, "actCode", str(d, "actCode")) && is(x, "day", day)),
                "launchUserId", str(launch, "userId"), "launchNickName", str(d, "anonymousNickName").isEmpty() ? str(launch, "nickName") : str(d, "anonymousNickName"),
                "launchNickHead", str(launch, "headPic"), "launchSex", launch.get("sex"),
                "partakeUserId", c.uid(), "partakeNikeName", str(c.user, "nickName"), "partakeNikeHead", str(c.user, "headPic"),
                "partakeSex", c.user.get("sex"));
    }

    static JsonObject latestTalk(Store s, String userId) {
        JsonObject last = null;
        for (JsonObject t : s.where("talk", t -> is(t, "userId", userId))) last = t;
        return last;
    }

    /** MatchNum: matches left today (VIP: three times the free count) and matches used. */
    static JsonObject matchNum(Gateway.Call c) {
        String day = Gateway.now().substring(0, 10);
        int used = c.g.store.count("talkMatch", x -> is(x, "userId", c.uid()) && is(x, "day", day));
        int free = AccountApi.vip(c.user) ? FREE_MATCHES * 3 : FREE_MATCHES;
        return obj("matchCount", Math.max(0, free - used), "tollCount", used);
    }
}
