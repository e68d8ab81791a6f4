/*
 * Stands in for the account part of the app's backend "social-gateway": SMS code, sign-in and
 * registration (phone and third party), sessions, user info and profile edits, labels, album,
 * verification, follows/fans/blacklist, visitors, reports and feedback.
 */
package gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.InProcessIm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

import static gateway.Gateway.fail;
import static gateway.Gateway.obj;
import static gateway.Store.is;
import static gateway.Store.str;

final class AccountApi {
    static final long ONLINE_MILLIS = 10 * 60 * 1000L;
    /** WeChat id changes an account may make (the app shows and checks what is left of them). */
    static final int WECHAT_CHANGES = 3;

    private AccountApi() {
    }

    static void install(Gateway g) {
        Store s = g.store;
        g.on("sms/sendRegAndLoginSmsCode", false, c -> {
            String phone = phone(c.str("phoneNo"));
            String code = Gateway.digits(6);
            c.g.smsCodes.put(phone, code);
            // The code is kept in memory and printed to standard output; no SMS is sent.
            System.out.println("[sms] " + phone + ": " + code);
            return obj("imgCheckFlag", false);
        });
        g.on("user/isExistUser", false, c -> {
            JsonObject u = s.find("user", "phoneNo", c.str("mobileNo", c.str("phoneNo")));
            return obj("existFlag", u != null, "status", u == null ? 1 : u.get("status").getAsInt());
        });
        g.on("register/checkLoginSmsCode", false, c -> {
            checkCode(c, phone(c.str("phoneNo")), c.str("validCode"), false);
            return null;
        });
        g.on("login/loginBySmsV2", false, c -> {
            String phone = phone(c.str("phoneNo"));
            JsonObject u = s.find("user", "phoneNo", phone);
            if (u == null) throw fail("该手机号尚未注册");
            checkCode(c, phone, c.str("validCode"), true);
            return obj("token", c.g.newSession(str(u, "userId")), "userLoginStepInfo", registerStep(u));
        });
        g.on("register/registerThird", false, c -> {
            String type = c.str("type", "4");
            String sex = c.str("sex");
            if (!"1".equals(sex) && !"2".equals(sex)) throw fail("请选择性别");
            // an invite code names its inviter by ID; the app shows SC-100015's words under the invite field
            String invite = c.str("inviteCode", "");
            if (!invite.isEmpty() && s.find("user", "userIdNo", invite) == null) throw new Gateway.Fail("SC-100015", "邀请码不存在");
            JsonObject u;
            if ("4".equals(type)) {
                String phone = phone(c.str("phoneNo"));
                if (s.find("user", "phoneNo", phone) != null) throw fail("该手机号已注册");
                checkCode(c, phone, c.str("validCode"), true);
                u = newUser(c, phone);
            } else {
                String openId = c.str("openId", c.str("thirdCode"));
                if (openId == null) throw fail("授权信息缺失");
                if (third(s, type, openId) != null) throw fail("该账号已注册");
                u = newUser(c, "");
                u.addProperty(thirdKey(type), openId);
            }
            u.addProperty("sex", Integer.parseInt(sex));
            u.addProperty("inviteCode", c.str("inviteCode", ""));
            return userModel(u, c.g.newSession(str(u, "userId")));
        });
        g.on("login/getLoginBythirdUserInfo", false, c -> {
            JsonObject u = third(s, c.str("type", ""), c.str("openId", c.str("thirdCode")));
            if (u == null) return obj("userFlag", false, "existFlag", false, "status", 1);
            return userModel(u, c.g.newSession(str(u, "userId")));
        });
        g.on("login/thirdLoginLog", false, c -> null);
        g.on("user/bindThird", true, c -> {
            String type = c.str("type", "");
            String openId = c.str("openId", c.str("thirdCode"));
            JsonObject other = third(s, type, openId);
            if (other != null && other != c.user) throw fail("该账号已绑定其他用户");
            c.user.addProperty(thirdKey(type), openId);
            return null;
        });
        g.on("user/untieThird", true, c -> {
            c.user.remove(thirdKey(c.str("type", "")));
            return null;
        });
        g.on("login/loginOut", true, c -> {
            c.g.sessions.remove(c.headers.getFirst("token"));
            return null;
        });
        g.on("user/cancelApply/addCancelApply", true, c -> {
            c.user.addProperty("cancelApplyTime", Gateway.now());
            return null;
        });
        g.on("login/saveUserRegisterRelation", true, c -> {
            for (String k : new String[]{"registerId", "deviceNo", "latitude", "longitude", "cityName", "provinceName"}) {
                if (c.str(k) != null) c.user.addProperty(k.equals("registerId") ? "pushRegisterId" : k, decode(c.str(k)));
            }
            if (c.str("sex") != null && c.num("sex", 0) > 0) c.user.addProperty("sex", c.num("sex", 0));
            return null;
        });
        g.on("user/getRegisterStep", false, c -> {
            JsonObject u = c.user != null ? c.user : s.find("user", "phoneNo", c.str("mobileNo", c.str("phoneNo")));
            if (u == null) throw fail("用户不存在");
            return registerStep(u);
        });
        g.on("user/updateUserRegisterStep", true, c -> {
            for (String k : new String[]{"ablumInfoSet", "realityVerifySet", "goddessVerifySet", "verifyFlag", "baseInfoSet"}) {
                if (c.str(k) != null) c.user.addProperty(k, c.num(k, 0));
            }
            return null;
        });
        g.on("register/registerDetailInfo", true, c -> {
            edit(c, "nickName", "headPic", "headPicCode", "wechatId", "birthday");
            im(c.user);
            if (c.num("sex", 0) > 0) c.user.addProperty("sex", c.num("sex", 0));
            c.user.addProperty("baseInfoSet", 1);
            return null;
        });
        g.on("user/getUserInfo", true, c -> userModel(c.user, c.headers.getFirst("token")));
        g.on("user/queryUserInfoByPage", true, c -> {
            int sex = c.num("sex", 0), online = c.num("onlineStatus", 0), km = c.num("distance", 0);
            String city = c.str("cityName", ""), keyword = c.str("keyword", "");
            long[] within = {0, ONLINE_MILLIS, 24 * 3600 * 1000L, 72 * 3600 * 1000L};
            List<JsonObject> list = s.where("user", u -> !is(u, "userId", c.uid()) && u.get("status").getAsInt() == 1
                    && !blocked(s, c.uid(), str(u, "userId"))
                    && (sex == 0 || u.get("sex").getAsInt() == sex)
                    && (city.isEmpty() || city.equals(str(u, "cityName")))
                    && (c.num("memberStatus", 0) != 1 || vip(u))
                    && (online <= 0 || online >= within.length || System.currentTimeMillis() - u.get("lastActive").getAsLong() < within[online])
                    && (keyword.isEmpty() || str(u, "nickName").contains(keyword) || keyword.equals(str(u, "userIdNo")))
                    && (km <= 0 || kilometres(c.user, u) <= km));
            if (c.num("displayType", 1) == 2) {
                list.sort(Comparator.comparingLong((JsonObject u) -> u.get("registerTime").getAsLong()).reversed());
            } else {
                list.sort(Comparator.comparingDouble((JsonObject u) -> kilometres(c.user, u) < 0 ? Double.MAX_VALUE
                        : kilometres(c.user, u)).thenComparing(u -> -u.get("lastActive").getAsLong()));
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : list) rows.add(info(c, u));
            return c.page(rows, 20);
        });
        // the Home tab goes on only with updateInfo and provinceList; the labels to choose from are the whole catalogue; no greeting list (userRecomPopup) to offer
        g.on("user/indexData", true, c -> obj("userInfo", userModel(c.user, c.headers.getFirst("token")),
                "updateInfo", obj("upgrade", "0"), "provinceList", Gateway.array(s.all("province")),
                "totalUnreadMsgCount", obj("unreadMsgCount", CommonApi.unread(s, c.uid(), null)),
                "marketingPopup", obj("reward", 0, "popupFlag", false), "examineSuccPopupFlag", false, "examineFailPopupFlag", false,
                "goddessExamineFailPopupFlag", false, "newInviteFlag", false, "openEntryFlag", true,
                "userLabelSetStatus", c.user.has("labels1"), "userLabelInfoList", labels(c, "1")));
        g.on("user/getUserDetail", true, c -> {
            JsonObject u = user(s, c.str("targetUserId", c.str("userId", c.uid())));
            if (!is(u, "userId", c.uid())) visit(c, u);
            return detail(c, u);
        });
        g.on("user/getEditUserBaseInfo", true, c -> obj("age", age(c.user), "birthday", str(c.user, "birthday"),
                "bucketName", "social", "headPic", str(c.user, "headPic"), "headPicCode", str(c.user, "headPicCode"),
                "introduce", str(c.user, "introduce"), "nickName", str(c.user, "nickName"),
                "wechatId", str(c.user, "wechatId"), "wechatModifyCount", String.valueOf(Math.max(0, WECHAT_CHANGES - c.user.get("wechatModifyCount").getAsInt()))));
        g.on("user/editUserBaseInfo", true, c -> {
            if (c.str("nickName") != null && c.str("nickName").trim().isEmpty()) throw fail("昵称不能为空");
            if (c.str("wechatId") != null && !c.str("wechatId").equals(str(c.user, "wechatId"))) {
                c.user.addProperty("wechatModifyCount", c.user.get("wechatModifyCount").getAsInt() + 1);
            }
            edit(c, "nickName", "headPic", "headPicCode", "introduce", "wechatId", "birthday", "school", "career", "profession");
            im(c.user);
            review(c);
            return null;
        });
        g.on("user/updateUserWechatInfo", true, c -> {
            edit(c, "wechatId");
            return null;
        });
        g.on("user/editUserCompleteInfo", true, c -> {
            edit(c, "career", "education", "height", "monthIncome", "profession", "school", "weight");
            // the pickers send a dictionary value: the profile keeps and shows its label ("170" is "170cm")
            for (String[] d : new String[][]{{"career", "career"}, {"education", "education"}, {"monthIncome", "month_income"}, {"profession", "profession"}}) {
                for (JsonObject e : s.where("dict", x -> is(x, "dictType", d[1]) && is(x, "dictVal", c.str(d[0])))) c.user.addProperty(d[0], str(e, "dictLabel"));
            }
            if (c.str("height", "0").matches("[1-9]\\d*")) c.user.addProperty("height", c.str("height") + "cm");
            if (c.str("weight", "0").matches("[1-9]\\d*")) c.user.addProperty("weight", c.str("weight") + "kg");
            if (c.body.has("userLabels")) {
                JsonArray codes = new JsonArray();
                for (JsonElement e : c.arr("userLabels")) codes.add(e.isJsonObject() ? e.getAsJsonObject().get("labelCode") : e);
                c.user.add("labels1", codes);
            }
            c.user.addProperty("manCompleteInfoFlag", true);
            return null;
        });
        g.on("user/queryReviewInfoList", true, c -> {
            JsonArray out = new JsonArray();
            for (JsonObject r : s.where("review", r -> is(r, "userId", c.uid()))) {
                out.add(obj("reviewType", r.get("reviewType"), "reviewStatus", r.get("reviewStatus"), "reviewContent", r.get("reviewContent")));
            }
            return out;
        });
        g.on("user/setUserChatStatus", true, c -> {
            c.user.addProperty("chatStatus", c.num("chatStatus", 1));
            return null;
        });
        g.on("user/label/queryUserLabelList", true, c -> labels(c.g, c.user, "1", true));
        g.on("user/label/queryUserRelationLabelList", true, c -> labels(c, "1"));
        g.on("user/label/setUserLabel", true, c -> {
            JsonArray codes = new JsonArray();
            JsonArray chosen = c.body.has("labelInfos") ? c.arr("labelInfos") : c.arr("userLabels");
            for (JsonElement e : chosen) codes.add(e.isJsonObject() ? e.getAsJsonObject().get("labelCode") : e);
            c.user.add("labels" + c.str("labelType", "1"), codes);
            return null;
        });
        g.on("user/relation/setUserRelation", true, c -> {
            JsonObject target = user(s, c.str("relationUserId", c.str("targetUserId")));
            String me = c.uid(), other = str(target, "userId");
            if (me.equals(other)) throw fail("不能对自己操作");
            int op = c.num("operateType", 1);
            String kind = op <= 2 ? "follow" : "black";
            s.remove("relation", r -> is(r, "userId", me) && is(r, "targetUserId", other) && is(r, "kind", kind));
            if (op == 1 || op == 3) {
                if (op == 1 && blocked(s, me, other)) throw fail("对方已将你拉黑，无法关注");
                s.add("relation", obj("userId", me, "targetUserId", other, "kind", kind, "time", System.currentTimeMillis()));
            }
            return obj("relationType", follow(s, me, other));
        });
        g.on("user/relation/getUserRelation", true, c -> obj("relationType",
                follow(s, c.uid(), c.str("targetUserId", c.str("relationUserId")))));
        g.on("user/relation/getUserRelationList", true, c -> {
            int type = c.num("queryRelationType", 1);
            String me = c.uid();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : s.all("relation")) {
                boolean mine = is(r, "userId", me);
                // AttentionActivity asks 2 for the people I follow and 3 for my fans.
                boolean match = type == 3 ? is(r, "targetUserId", me) && is(r, "kind", "follow")
                        : mine && is(r, "kind", "follow");

                if (!match) continue;
                JsonObject u = s.find("user", "userId", str(r, mine ? "targetUserId" : "userId"));
                if (u == null) continue;
                int flag = follow(s, me, str(u, "userId"));
                rows.add(0, obj("followFlag", flag, "relationType", flag, "attention", flag == 1 || flag == 3 ? 1 : 0,
                        "relationUserId", str(u, "userId"), "sex", u.get("sex"), "nickName", str(u, "nickName"),
                        "headPic", str(u, "headPic"), "area", str(u, "cityName"), "introduce", str(u, "introduce"),
                        "goddessStatus", 0, "goddessIcon", "", "verifyType", 0, "userLabel", userLabel(u),
                        "onlineStatus", online(u) ? 1 : 0, "vipName", vip(u) ? "VIP" : "", "vipIcon", "", "vipRate", ""));
            }
            return c.page(rows, 10);
        });
        g.on("user/relation/getUserRelationStatistics", true, c -> stats(c.g, c.uid()));
        g.on("user/relation/complain", true, c -> {
            user(s, c.str("complainUserId", c.str("relationUserId", c.str("targetUserId"))));
            if (c.str("complainDetailTypeCode", "").isEmpty()) throw fail("请选择举报类型");
            JsonObject report = c.body.deepCopy();
            report.addProperty("fromUserId", c.uid());
            report.addProperty("time", Gateway.now());
            s.add("complain", report);
            return null;
        });
        g.on("user/suggest/publishSuggest", true, c -> {
            if (c.str("content", "").trim().isEmpty()) throw fail("请填写反馈内容");
            JsonObject suggest = c.body.deepCopy();
            suggest.addProperty("userId", c.uid());
            suggest.addProperty("time", Gateway.now());
            s.add("suggest", suggest);
            CommonApi.notice(c.g, c.uid(), "MTC_0000000009", 1, "意见反馈", "您的反馈已收到，我们会尽快处理，感谢您的支持");
            return null;
        });
        g.on("user/visitor/queryRecentVisitorList", true, c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject v : s.where("visit", v -> is(v, "intervieweeUserId", c.uid()))) {
                JsonObject row = v.deepCopy();
                row.add("userInfoDetail", detail(c, s.find("user", "userId", str(v, "visitorUserId"))));
                rows.add(row);
            }
            rows.sort(Comparator.comparing((JsonObject v) -> str(v, "lastVisitTime")).reversed());
            c.user.addProperty("visitorsSeen", s.count("visit", v -> is(v, "intervieweeUserId", c.uid())));
            return c.page(rows, 20);
        });
        g.on("user/invite/queryNewInviteFlag", true, c -> s.count("user", u -> is(u, "inviteCode", str(c.user, "userIdNo"))
                && u.get("registerTime").getAsLong() > c.user.get("inviteSeen").getAsLong()) > 0);
        g.on("user/invite/delNewInviteRedPoint", true, c -> {
            c.user.addProperty("inviteSeen", System.currentTimeMillis());
            return null;
        });
        g.on("user/album/queryUserAlbumList", true, c -> albums(c, user(s, c.str("userId", c.uid())), false));
        g.on("user/album/queryUserFirstVerifyAlbumList", true, c -> albums(c, user(s, c.str("userId", c.uid())), true));
        g.on("user/album/changeAlbumStatus", true, c -> {
            JsonObject a = s.find("album", "albumCode", c.str("albumCode"));
            if (a == null || !is(a, "userId", c.uid())) throw fail("相册不存在");
            switch (c.num("transType", 0)) {
                case 1: s.remove("album", x -> x == a); break;
                case 2: a.addProperty("albumPayStatus", 1); break;
                case 3: a.addProperty("albumPayStatus", 0); break;
                case 6: a.addProperty("dataFlag", 0); break;
                case 7: a.addProperty("dataFlag", 1); break;
                default: throw fail("不支持的操作");
            }
            return null;
        });
        g.on("user/verify/getUserVerifyAuditInfo", true, c -> {
            JsonArray files = new JsonArray();
            int type = c.num("verifyType", 2);
            for (JsonObject v : s.where("verify", v -> is(v, "userId", c.uid()) && v.get("verifyType").getAsInt() == type)) files.add(v);
            // no status while nothing was sent; 2 (in review) while a submission waits
            return obj("userId", c.uid(), "auditStatus", files.size() == 0 ? null : 2, "checkMsg", files.size() == 0 ? "" : "审核中",
                    "verifyFileList", files, "waitCount", String.valueOf(files.size()), "wechatErrorMsg", "");
        });
        g.on("user/verify/delUserVerifyInfo", true, c -> {
            s.remove("verify", v -> is(v, "userId", c.uid()) && is(v, "verifyCode", c.str("verifyCode")));
            return null;
        });
        g.on("user/genUserAuth", true, c -> obj("authEnums", auth(c.user), "isCompleteInformation", complete(c.user),
                "isBindPhone", !str(c.user, "phoneNo").isEmpty(), "isGoddess", false, "userId", c.uid()));
    }

    /** Each authenticated call: the user is active now, at the place its headers name. */
    static void touch(Gateway.Call c) {
        c.user.addProperty("lastActive", System.currentTimeMillis());
        String lat = c.header("latitude"), lng = c.header("longitude");
        if (lat != null && lng != null && !"0".equals(lat) && !"null".equals(lat)) {
            c.user.addProperty("latitude", lat);
            c.user.addProperty("longitude", lng);
        }
        for (String k : new String[]{"cityName", "provinceName"}) {
            String v = c.header(k);
            if (v != null && !"0".equals(v) && !"null".equals(v) && !v.isEmpty()) c.user.addProperty(k, v);
        }
    }

    static String phone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        return phone;
    }

    static void checkCode(Gateway.Call c, String phone, String code, boolean use) {
        String issued = c.g.smsCodes.get(phone);
        if (issued == null || !issued.equals(code)) throw new Gateway.Fail("SC-200002", "验证码错误");
        if (use) c.g.smsCodes.remove(phone);
    }

    static String thirdKey(String type) {
        return "openId" + type;
    }

    static JsonObject third(Store s, String type, String openId) {
        return openId == null || openId.isEmpty() ? null : s.find("user", thirdKey(type), openId);
    }

    static JsonObject newUser(Gateway.Call c, String phone) {
        Store s = c.g.store;
        String id = String.valueOf(10000000 + s.all("user").size() + 1);
        // the IM account is the userId: the app makes team members and opens chats by userId
        JsonObject u = obj("userId", id, "userIdNo", id, "phoneNo", phone,
                "nickName", phone.isEmpty() ? "用户" + id.substring(4) : "用户" + phone.substring(7),
                "headPic", "", "headPicCode", "", "sex", 0, "birthday", "", "wechatId", "", "introduce", "",
                "school", "", "career", "", "profession", "", "education", "", "height", "", "weight", "", "monthIncome", "",
                "cityName", "", "provinceName", "", "latitude", "", "longitude", "", "status", 1, "auditStatus", 1,
                "userRole", 0, "imId", id, "imToken", Gateway.digits(16), "imStatus", 0, "chatStatus", 1,
                "coins", 0, "vipUntil", 0L, "registerTime", System.currentTimeMillis(), "lastActive", System.currentTimeMillis(),
                "wechatModifyCount", 0, "inviteSeen", 0L, "visitorsSeen", 0, "baseInfoSet", 0, "manCompleteInfoFlag", false);
        touchNew(c, u);
        im(u);
        return s.add("user", u);
    }

    /** Hands the account's name and avatar to the IM replacement, as a backend keeps its IM accounts in step. */
    static void im(JsonObject u) {
        InProcessIm.get().putUser(str(u, "imId"), str(u, "nickName"), str(u, "headPic"));
    }

    private static void touchNew(Gateway.Call c, JsonObject u) {
        JsonObject before = c.user;
        c.user = u;
        touch(c);
        c.user = before;
    }

    static JsonObject user(Store s, String userId) {
        JsonObject u = s.find("user", "userId", userId);
        if (u == null) throw fail("用户不存在");
        return u;
    }

    static boolean vip(JsonObject u) {
        return u.get("vipUntil").getAsLong() > System.currentTimeMillis();
    }

    static boolean online(JsonObject u) {
        return System.currentTimeMillis() - u.get("lastActive").getAsLong() < ONLINE_MILLIS;
    }

    static boolean complete(JsonObject u) {
        return !str(u, "headPic").isEmpty() && !str(u, "birthday").isEmpty();
    }

    static int age(JsonObject u) {
        String b = str(u, "birthday");
        if (b == null || b.length() < 4) return 0;
        try {
            return Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(b.substring(0, 4));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String userLabel(JsonObject u) {
        StringBuilder sb = new StringBuilder();
        if (age(u) > 0) sb.append(age(u)).append("岁");
        for (String k : new String[]{"cityName", "profession"}) {
            if (!str(u, k).isEmpty()) sb.append(sb.length() > 0 ? " | " : "").append(str(u, k));
        }
        return sb.toString();
    }

    static JsonObject vipInfo(JsonObject u) {
        long until = u.get("vipUntil").getAsLong();
        boolean vip = vip(u);
        return obj("isVip", vip, "vipName", vip ? "VIP会员" : "", "vipIcon", "", "vipIconJumpUrl", "", "vipRate", "",
                "overdueTime", vip ? Gateway.time(until) : "", "surplusDays", vip ? (int) ((until - System.currentTimeMillis()) / 86400000L) + 1 : 0,
                "userId", str(u, "userId"));
    }

    /** UserModel: the signed-in user as getUserInfo, registerThird and third-party login answer it. */
    static JsonObject userModel(JsonObject u, String token) {
        JsonArray albums = new JsonArray();
        return obj("userId", str(u, "userId"), "userIdNo", str(u, "userIdNo"), "token", token,
                "phoneNo", str(u, "phoneNo"), "mobileNo", str(u, "phoneNo"), "nickName", str(u, "nickName"),
                "headPic", str(u, "headPic"), "headPicCode", str(u, "headPicCode"), "sex", u.get("sex"), "age", age(u),
                "birthday", str(u, "birthday"), "wechatId", str(u, "wechatId"), "introduce", str(u, "introduce"),
                "userRole", u.get("userRole"), "status", u.get("status"), "auditStatus", u.get("auditStatus"),
                "imId", str(u, "imId"), "imToken", str(u, "imToken"), "imStatus", u.get("imStatus"),
                "banned", "", "bannedReason", "", "chatStatus", u.get("chatStatus"), "surplusImCount", 0,
                "manCompleteInfoFlag", u.get("manCompleteInfoFlag"), "qqOpenId", str(u, "openId2"), "wechatOpenId", str(u, "openId1"),
                "userFlag", true, "existFlag", true, "albumAvailable", albums.size(), "resourceList", albums,
                "baseInfoSet", u.get("baseInfoSet"), "ablumInfoSet", 0, "sexInfoSet", u.get("sex").getAsInt() > 0 ? 1 : 0,
                "liveIdentifySet", 0, "vipInfo", vipInfo(u), "goddessInfo", obj("isGoddess", false, "goddessIcon", "", "goddessJumpUrl", ""));
    }

    /** RegisterStep: where the account stands in its sign-up. */
    static JsonObject registerStep(JsonObject u) {
        return obj("userId", str(u, "userId"), "nickName", str(u, "nickName"), "mobileNo", str(u, "phoneNo"),
                "status", u.get("status"), "resourceList", new JsonArray(), "headPic", str(u, "headPic"),
                "headPicCode", str(u, "headPicCode"), "birthday", str(u, "birthday"), "age", age(u), "sex", u.get("sex"),
                "wechatId", str(u, "wechatId"), "wechatAuditFlag", false, "existFlag", 1, "auditStatus", u.get("auditStatus"),
                "ablumAuditFlag", false, "baseInfoSet", u.get("baseInfoSet"), "ablumInfoSet", 0, "liveIdentifySet", 0,
                "sexInfoSet", u.get("sex").getAsInt() > 0 ? 1 : 0, "realityVerifySet", 0, "inviteCode", str(u, "inviteCode"));
    }

    /** The relation from me to other: 0 none, 1 I follow, 2 follows me, 3 both. */
    static int follow(Store s, String me, String other) {
        boolean a = s.count("relation", r -> is(r, "userId", me) && is(r, "targetUserId", other) && is(r, "kind", "follow")) > 0;
        boolean b = s.count("relation", r -> is(r, "userId", other) && is(r, "targetUserId", me) && is(r, "kind", "follow")) > 0;
        return a && b ? 3 : a ? 1 : b ? 2 : 0;
    }

    /** Either side has blacklisted the other. */
    static boolean blocked(Store s, String a, String b) {
        return s.count("relation", r -> is(r, "kind", "black") && (is(r, "userId", a) && is(r, "targetUserId", b)
                || is(r, "userId", b) && is(r, "targetUserId", a))) > 0;
    }

    static JsonObject stats(Gateway g, String userId) {
        Store s = g.store;
        return obj("visitorCount", s.count("visit", v -> is(v, "intervieweeUserId", userId)),
                "albumCount", s.count("album", a -> is(a, "userId", userId)),
                "activityCount", s.count("dating", d -> is(d, "userId", userId)),
                "followerNumber", s.count("relation", r -> is(r, "targetUserId", userId) && is(r, "kind", "follow")),
                "followingNumber", s.count("relation", r -> is(r, "userId", userId) && is(r, "kind", "follow")),
                "dynamicCount", s.count("dynamic", d -> is(d, "userId", userId) && !d.has("deleted")));
    }

    /** The distance as the app shows it, with its unit (e.g. "0.2km"); empty where a location is unknown. */
    static String distance(JsonObject viewer, JsonObject u) {
        double km = kilometres(viewer, u);
        return km < 0 ? "" : String.format("%.1fkm", km);
    }

    /** Kilometres between two latitude/longitude pairs, or -1 where one is unknown. */
    static double kilometres(JsonObject viewer, JsonObject u) {
        try {
            double la1 = Double.parseDouble(str(viewer, "latitude")), lo1 = Double.parseDouble(str(viewer, "longitude"));
            double la2 = Double.parseDouble(str(u, "latitude")), lo2 = Double.parseDouble(str(u, "longitude"));
            double dLa = Math.toRadians(la2 - la1), dLo = Math.toRadians(lo2 - lo1);
            double h = Math.sin(dLa / 2) * Math.sin(dLa / 2)
                    + Math.cos(Math.toRadians(la1)) * Math.cos(Math.toRadians(la2)) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
            return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
        } catch (RuntimeException e) {
            return -1;
        }
    }

    static String lastSeen(JsonObject u) {
        if (online(u)) return "在线";
        long minutes = (System.currentTimeMillis() - u.get("lastActive").getAsLong()) / 60000;
        return minutes < 60 ? minutes + "分钟前" : minutes < 1440 ? minutes / 60 + "小时前" : minutes / 1440 + "天前";
    }

    /** Whether viewer has unlocked this resource (an album code, or "wechat:" + userId). */
    static boolean unlocked(Store s, String viewer, String resource) {
        return s.count("unlock", x -> is(x, "userId", viewer) && is(x, "resource", resource)) > 0;
    }

    static JsonArray albums(Gateway.Call c, JsonObject owner, boolean first) {
        Store s = c.g.store;
        JsonArray out = new JsonArray();
        List<JsonObject> list = s.where("album", a -> is(a, "userId", str(owner, "userId")));
        for (int i = 0; i < list.size(); i++) {
            JsonObject a = list.get(i).deepCopy();
            boolean locked = a.get("albumPayStatus").getAsInt() == 1 && !is(owner, "userId", c.uid())
                    && !unlocked(s, c.uid(), str(a, "albumCode"));
            if (!is(owner, "userId", c.uid())) a.addProperty("albumPayStatus", locked ? 1 : 0);
            if (locked) a.addProperty("albumUrl", "");
            a.addProperty("isLast", i == list.size() - 1);
            a.remove("userId");
            out.add(a);
            if (first && out.size() == 6) break;
        }
        return out;
    }

    /** UserDetailModel: a profile as the viewer of c sees it. */
    static JsonObject detail(Gateway.Call c, JsonObject u) {
        Store s = c.g.store;
        String id = str(u, "userId");
        boolean self = id.equals(c.uid());
        boolean wechat = self || unlocked(s, c.uid(), "wechat:" + id);
        JsonObject st = stats(c.g, id);
        List<JsonObject> dyn = s.where("dynamic", d -> is(d, "userId", id) && !d.has("deleted"));
        JsonObject benefit = MoneyApi.surplus(c.g, c.user);
        JsonObject vip = vipInfo(u);
        return obj("userId", id, "userIdNo", str(u, "userIdNo"), "nickName", str(u, "nickName"), "headPic", str(u, "headPic"),
                "picUrl", str(u, "headPic"), "sex", u.get("sex"), "age", age(u), "area", str(u, "cityName"),
                "career", str(u, "career"), "profession", str(u, "profession"), "education", str(u, "education"),
                "school", str(u, "school"), "height", str(u, "height"), "weight", str(u, "weight"),
                "monthIncome", str(u, "monthIncome"), "introduce", str(u, "introduce"), "introduction", str(u, "introduce"),
                "chatStatus", u.get("chatStatus"), "check", 0, "currentImId", str(c.user, "imId"), "targetImId", str(u, "imId"),
                "distance", distance(c.user, u), "dynamicCover", "", "dynamicNumber", dyn.size(),
                "followFlag", follow(s, c.uid(), id), "followerNumber", st.get("followerNumber"),
                "followingNumber", st.get("followingNumber"), "goddessIcon", "", "lockStatus", false,
                "onlineStatus", online(u) ? 1 : 0, "onlineStatusName", lastSeen(u), "onlineStatusColor", online(u) ? "#2EE68C" : "#999999",
                "faceCoins", self ? u.get("coins").getAsInt() : 0, "payForWechatStatus", wechat && !self ? 1 : 0,
                "wechatId", wechat ? str(u, "wechatId") : "", "wechatSetFlag", str(u, "wechatId").isEmpty() ? 0 : 1,
                "realVerifyFlag", 0, "resourceList", albums(c, u, false), "userLabel", userLabel(u),
                "userLabels", labels(c.g, u, "1", true), "userRole", u.get("userRole"), "verifyType", 0,
                "vipIcon", vip.get("vipIcon"), "vipName", vip.get("vipName"), "vipRate", vip.get("vipRate"),
                "surplusImCount", 0, "surplusPicCount", benefit.get("surplusPicCount"),
                "surplusVideoCount", benefit.get("surplusVideoCount"), "surplusWechatCount", benefit.get("surplusWechatCount"));
    }

    /** UserInfoModel: one row of the home list. */
    static JsonObject info(Gateway.Call c, JsonObject u) {
        JsonObject vip = vipInfo(u);
        List<JsonObject> albums = c.g.store.where("album", a -> is(a, "userId", str(u, "userId")));
        String cover = albums.isEmpty() ? str(u, "headPic") : str(albums.get(0), "albumUrl");
        return obj("userId", str(u, "userId"), "nickName", str(u, "nickName"), "photo", str(u, "headPic"),
                "albumUrl", cover, "albumPayStatus", 0, "albumWidth", 0, "albumHeight", 0, "age", age(u), "sex", u.get("sex"),
                "cityName", str(u, "cityName"), "distance", distance(c.user, u), "introduce", str(u, "introduce"),
                "chatStatus", u.get("chatStatus"), "onlineStatus", online(u) ? 1 : 0, "onlineStatusName", lastSeen(u),
                "onlineStatusColor", online(u) ? "#2EE68C" : "#999999", "offlineTime", lastSeen(u),
                "userLabel", userLabel(u), "labelVOS", labels(c.g, u, "1", true), "userRole", u.get("userRole"),
                "vipIcon", vip.get("vipIcon"), "vipName", vip.get("vipName"), "vipRate", vip.get("vipRate"),
                "goddessIcon", "", "payForWechatId", 0, "detailUrl", "", "welfareLabel", "", "welfareHeatVal", "");
    }

    /** The label catalogue of one type, marked with what the user chose. */
    static JsonArray labels(Gateway g, JsonObject u, String type, boolean chosenOnly) {
        JsonArray chosen = u.has("labels" + type) ? u.getAsJsonArray("labels" + type) : new JsonArray();
        JsonArray out = new JsonArray();
        for (JsonObject l : g.store.where("label", l -> is(l, "labelType", type))) {
            boolean on = chosen.contains(l.get("labelCode"));
            if (chosenOnly && !on) continue;
            out.add(obj("labelCode", l.get("labelCode"), "labelIndex", l.get("labelIndex"), "labelVal", l.get("labelVal"), "isSelect", on));
        }
        return out;
    }

    private static JsonArray labels(Gateway.Call c, String type) {
        return labels(c.g, c.user, type, false);
    }

    static void visit(Gateway.Call c, JsonObject u) {
        Store s = c.g.store;
        JsonObject v = null;
        for (JsonObject x : s.where("visit", x -> is(x, "visitorUserId", c.uid()) && is(x, "intervieweeUserId", str(u, "userId")))) v = x;
        if (v == null) {
            v = s.add("visit", obj("id", s.all("visit").size() + 1, "visitorUserId", c.uid(), "intervieweeUserId", str(u, "userId"),
                    "cumulativeVisits", 0, "state", 0, "createTime", Gateway.now()));
        }
        v.addProperty("cumulativeVisits", v.get("cumulativeVisits").getAsInt() + 1);
        v.addProperty("lastVisitTime", Gateway.now());
    }

    static void edit(Gateway.Call c, String... keys) {
        for (String k : keys) {
            String v = c.str(k);
            if (v != null) c.user.addProperty(k, v.trim());
        }
    }

    /** Nickname, intro and avatar changes are recorded for review (and pass it at once). */
    static void review(Gateway.Call c) {
        String[][] kinds = {{"1", "nickName"}, {"2", "introduce"}, {"3", "headPic"}};
        for (String[] k : kinds) {
            if (c.str(k[1]) == null) continue;
            c.g.store.remove("review", r -> is(r, "userId", c.uid()) && is(r, "reviewType", k[0]));
            c.g.store.add("review", obj("userId", c.uid(), "reviewType", Integer.parseInt(k[0]), "reviewStatus", 1, "reviewContent", c.str(k[1])));
        }
    }

    /** What this account may do (AuthUtil's enum names). */
    static JsonArray auth(JsonObject u) {
        JsonArray out = new JsonArray();
        String[] all = {"SALUTATION", "ATTENTION", "JOIN_EVENT", "SEND_DYNAMIC", "COMMENT_DYNAMIC", "LAUNCH_EVENT"};
        for (String a : all) out.add(a);
        // a complete profile may look at paid photos, videos and WeChat ids (free quota, then coins)
        if (vip(u) || complete(u)) {
            out.add("LOOK_PIC_VIDEO");
            out.add("LOOK_WECHAT");
        }
        if (vip(u)) {
            out.add("AUTO_SALUTATION");
            out.add("MILK_TEA_SPEED");
        }
        if (u.get("sex").getAsInt() == 2) {
            out.add("GODDESS_AUTH");
            out.add("SET_PIC_VIDEO");
        }
        return out;
    }

    static String decode(String v) {
        try {
            return java.net.URLDecoder.decode(v, "UTF-8");
        } catch (Exception e) {
            return v;
        }
    }
}
