/*
 * Stands in for the "dynamic" (posts) part of the app's backend "social-gateway": publish and edit,
 * resources, the feed per tab, detail, comments, likes, shares, rewards, delete, my posts and their
 * statistics, the circle notice bar.
 */
package gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static gateway.Gateway.fail;
import static gateway.Gateway.obj;
import static gateway.Store.is;
import static gateway.Store.str;

final class SquareApi {
    private SquareApi() {
    }

    static void install(Gateway g) {
        Store s = g.store;
        g.on("dynamic/publishDynamic", true, c -> {
            if (c.str("text", "").trim().isEmpty() && c.num("resourceNum", 0) == 0) throw fail("请输入动态内容");
            JsonObject d = s.add("dynamic", obj("dynamicCode", s.code("DY"), "userId", c.uid(),
                    "publishTime", Gateway.now(), "createdAt", System.currentTimeMillis(), "viewCount", 0, "resources", new JsonArray()));
            write(c, d);
            return str(d, "dynamicCode");
        });
        g.on("dynamic/editPublishDynamic", true, c -> {
            JsonObject d = own(c);
            if (c.str("text", "").trim().isEmpty() && c.num("resourceNum", 0) == 0) throw fail("请输入动态内容");
            write(c, d);
            return str(d, "dynamicCode");
        });
        g.on("dynamic/getReEditDynamicInfo", true, c -> vo(c, own(c)));
        g.on("dynamic/relateDynamicAndResource", true, c -> {
            JsonObject d = own(c);
            JsonArray res = d.getAsJsonArray("resources");
            for (JsonElement e : c.arr("resources")) {
                JsonObject r = e.getAsJsonObject();
                JsonObject up = s.find("resource", "albumCode", str(r, "resourceCode"));
                if (up == null) throw fail("资源不存在");
                res.add(obj("dynamicCode", str(d, "dynamicCode"), "resourceCode", str(up, "albumCode"),
                        "publishDate", Gateway.now(), "resourceSeq", r.has("seq") ? r.get("seq").getAsInt() : res.size() + 1,
                        "resourceType", up.get("fileType"), "resourceUrl", str(up, "url"), "videoCoverUrl", str(up, "coverUrl")));
            }
            return null;
        });
        g.on("dynamic/deleteAuditFailDynamicResource", true, c -> {
            JsonObject d = own(c);
            JsonArray keep = new JsonArray();
            for (JsonElement e : d.getAsJsonArray("resources")) {
                if (c.str("resourceCode") != null && !is(e.getAsJsonObject(), "resourceCode", c.str("resourceCode"))) keep.add(e);
            }
            d.add("resources", keep);
            return null;
        });
        g.on("dynamic/queryCircleDynamicList", true, c -> {
            String tab = c.str("displayTypeEnum", "RECOMMEND");
            List<JsonObject> list = visible(c);
            JsonObject anchor = c.str("dynamicCode") == null ? null : s.find("dynamic", "dynamicCode", c.str("dynamicCode"));
            if (anchor != null) {
                long at = anchor.get("createdAt").getAsLong();
                list.removeIf(d -> d.get("createdAt").getAsLong() > at);
            }
            if ("FOLLOW".equals(tab)) {
                list.removeIf(d -> { int f = AccountApi.follow(s, c.uid(), str(d, "userId")); return f != 1 && f != 3; });
            } else if ("NEARBY".equals(tab)) {
                list.removeIf(d -> distance(c, d) < 0);
                list.sort(Comparator.comparingDouble(d -> distance(c, d)));
            } else if ("RECOMMEND".equals(tab)) {
                list.sort(Comparator.comparingInt((JsonObject d) -> likes(s, d) + comments(s, d) * 2).reversed());
            }
            return page(c, list);
        });
        g.on("dynamic/queryMyDynamicList", true, c -> {
            String userId = c.str("userId", c.uid());
            List<JsonObject> list = s.where("dynamic", d -> is(d, "userId", userId) && !d.has("deleted"));
            newestFirst(list);
            return page(c, list);
        });
        g.on("dynamic/queryUserDetailDynamicList", true, c -> {
            String userId = c.str("userId", c.uid());
            List<JsonObject> list = s.where("dynamic", d -> is(d, "userId", userId) && !d.has("deleted"));
            newestFirst(list);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject d : list) {
                for (JsonElement e : d.getAsJsonArray("resources")) rows.add(e.getAsJsonObject());
            }
            return c.page(rows, 20);
        });
        g.on("dynamic/queryMyDynamicStatistic", true, c -> {
            List<JsonObject> mine = s.where("dynamic", d -> is(d, "userId", c.uid()) && !d.has("deleted"));
            int likes = 0;
            for (JsonObject d : mine) likes += likes(s, d);
            return obj("userId", c.uid(), "nickName", str(c.user, "nickName"), "headUrl", str(c.user, "headPic"),
                    "likeCount", likes, "dynamicCount", mine.size());
        });
        g.on("dynamic/getDynamicDetail", true, c -> {
            JsonObject d = dynamic(c);
            d.addProperty("viewCount", d.get("viewCount").getAsInt() + 1);
            JsonObject vo = vo(c, d);
            List<JsonObject> heat = s.where("like", l -> is(l, "dynamicCode", str(d, "dynamicCode")));
            heat.addAll(s.where("share", l -> is(l, "dynamicCode", str(d, "dynamicCode"))));
            JsonArray pics = new JsonArray();
            for (JsonObject h : heat) {
                JsonObject u = s.find("user", "userId", str(h, "userId"));
                if (u != null && pics.size() < 5) pics.add(str(u, "headPic"));
            }
            List<JsonObject> cs = comments(s, str(d, "dynamicCode"));
            vo.addProperty("heatNum", heat.size());
            vo.add("heatPics", pics);
            vo.addProperty("preDynamicCode", cs.isEmpty() ? "" : str(cs.get(0), "commentCode"));
            return vo;
        });
        g.on("dynamic/like", true, c -> {
            JsonObject d = dynamic(c);
            String code = str(d, "dynamicCode");
            boolean liked = s.remove("like", l -> is(l, "dynamicCode", code) && is(l, "userId", c.uid()));
            if (!liked) {
                s.add("like", obj("dynamicCode", code, "userId", c.uid(), "time", Gateway.now()));
                CommonApi.dynamicNotice(c, d, 1, "赞了你的动态", "");
            }
            return obj("count", likes(s, d), "like", liked ? 0 : 1, "signStatus", liked ? 0 : 1);
        });
        g.on("dynamic/comment", true, c -> {
            JsonObject d = dynamic(c);
            String text = c.str("commentContent", "").trim();
            if (text.isEmpty()) throw fail("请输入评论内容");
            JsonObject parent = c.str("commentCode") == null ? null : s.find("comment", "commentCode", c.str("commentCode"));
            JsonObject cm = s.add("comment", obj("commentCode", s.code("CM"), "dynamicCode", str(d, "dynamicCode"),
                    "userId", c.uid(), "commentContent", text, "commentTime", Gateway.now(),
                    "parentUserId", parent == null ? null : str(parent, "userId")));
            CommonApi.dynamicNotice(c, d, parent == null ? 2 : 3, parent == null ? "评论了你的动态" : "回复了你的评论", text);
            return str(cm, "commentCode");
        });
        g.on("dynamic/delComment", true, c -> {
            JsonObject cm = s.find("comment", "commentCode", c.str("commentCode"));
            if (cm == null) throw fail("评论不存在");
            JsonObject d = s.find("dynamic", "dynamicCode", str(cm, "dynamicCode"));
            if (!is(cm, "userId", c.uid()) && !is(d, "userId", c.uid())) throw fail("只能删除自己的评论");
            s.remove("comment", x -> x == cm);
            s.remove("commentLike", x -> is(x, "commentCode", str(cm, "commentCode")));
            return null;
        });
        g.on("dynamic/dynamicCommentLike", true, c -> {
            JsonObject cm = s.find("comment", "commentCode", c.str("commentCode"));
            if (cm == null) throw fail("评论不存在");
            if (!s.remove("commentLike", x -> is(x, "commentCode", str(cm, "commentCode")) && is(x, "userId", c.uid()))) {
                s.add("commentLike", obj("commentCode", str(cm, "commentCode"), "userId", c.uid()));
            }
            return null;
        });
        g.on("dynamic/queryDynamicComments", true, c -> {
            JsonObject d = dynamic(c);
            List<JsonObject> list = comments(s, str(d, "dynamicCode"));
            JsonObject anchor = c.str("preDynamicCommentCode") == null ? null : s.find("comment", "commentCode", c.str("preDynamicCommentCode"));
            if (anchor != null) list = list.subList(list.indexOf(anchor), list.size());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject cm : list) rows.add(commentRow(c, cm));
            return c.page(rows, 10);
        });
        g.on("dynamic/queryDynamicLikes", true, c -> people(c, "like"));
        g.on("dynamic/queryDynamicShares", true, c -> people(c, "share"));
        g.on("dynamic/share", true, c -> {
            JsonObject d = dynamic(c);
            s.add("share", obj("dynamicCode", str(d, "dynamicCode"), "userId", c.uid(), "shareType", c.str("shareType", ""), "time", Gateway.now()));
            CommonApi.dynamicNotice(c, d, 4, "分享了你的动态", "");
            return obj("dynamicCode", str(d, "dynamicCode"), "shareCount", shares(s, d), "shareJumpUrl", shareUrl(c, d));
        });
        g.on("dynamic/reward", true, c -> {
            JsonObject d = dynamic(c);
            if (is(d, "userId", c.uid())) throw fail("不能打赏自己的动态");
            JsonObject gift = c.str("giftCode") == null ? null : MoneyApi.gift(s, c.str("giftCode"));
            int amount = gift != null ? gift.get("giftAmount").getAsInt() : c.num("rewardAmount", 0);
            if (amount <= 0) throw fail("请选择礼物或金额");
            MoneyApi.pay(c, amount, "打赏动态");
            MoneyApi.income(s, str(d, "userId"), amount);
            s.add("reward", obj("dynamicCode", str(d, "dynamicCode"), "userId", c.uid(), "amount", amount,
                    "giftCode", c.str("giftCode"), "time", Gateway.now()));
            CommonApi.dynamicNotice(c, d, 6, gift != null ? "送给你 " + str(gift, "giftName") : "打赏了你 " + amount + " 颜币", "");
            return null;
        });
        g.on("dynamic/delMyDynamic", true, c -> {
            JsonObject d = own(c);
            d.addProperty("deleted", true);
            // its notices now tell of a deleted post (state 2) instead of showing its words and picture; a tap says so
            for (JsonObject n : s.where("notice", n -> is(n, "dynamicCode", str(d, "dynamicCode")))) {
                n.addProperty("contentDelState", 2);
                n.addProperty("msgAttr", "已删除");
                n.add("imgList", new JsonArray());
                n.addProperty("promptMsg", "动态不存在或已删除");
            }
            return null;
        });
        g.on("dynamic/getCircleDynamicNotice", true, c -> {
            // the review state of the caller's own newest post until closed (posts pass review at once here: 3, passed)
            List<JsonObject> list = visible(c);
            list.removeIf(d -> !is(d, "userId", c.uid()));
            return list.isEmpty() || is(list.get(0), "dynamicCode", str(c.user, "closedNotice")) ? null
                    : obj("noticeDynamicCode", str(list.get(0), "dynamicCode"), "noticeDynamicStatus", 3, "noticeContent", "你的动态已通过审核");
        });
        g.on("dynamic/closeCircleNotice", true, c -> {
            c.user.addProperty("closedNotice", c.str("dynamicCode", ""));
            return null;
        });
    }

    static void write(Gateway.Call c, JsonObject d) {
        for (String k : new String[]{"text", "address", "cityName", "latitude", "longitude", "publishLocation"}) {
            d.addProperty(k, c.str(k, ""));
        }
        d.addProperty("dynamicType", c.num("dynamicType", 1));
        d.addProperty("resourceNum", c.num("resourceNum", 0));
        d.addProperty("provinceName", AccountApi.decode(c.header("provinceName") == null ? "" : c.header("provinceName")));
    }

    static JsonObject dynamic(Gateway.Call c) {
        JsonObject d = c.g.store.find("dynamic", "dynamicCode", c.str("dynamicCode"));
        if (d == null || d.has("deleted")) throw new Gateway.Fail("DY-10001", "动态不存在或已删除");
        return d;
    }

    static JsonObject own(Gateway.Call c) {
        JsonObject d = dynamic(c);
        if (!is(d, "userId", c.uid())) throw fail("只能操作自己的动态");
        return d;
    }

    /** Posts c's user may see: not deleted, no blacklist between them. */
    static List<JsonObject> visible(Gateway.Call c) {
        Store s = c.g.store;
        List<JsonObject> list = s.where("dynamic", d -> !d.has("deleted") && !AccountApi.blocked(s, c.uid(), str(d, "userId")));
        newestFirst(list);
        return list;
    }

    static void newestFirst(List<JsonObject> list) {
        list.sort(Comparator.comparingLong((JsonObject d) -> d.get("createdAt").getAsLong()).reversed());
    }

    static Gateway.Page page(Gateway.Call c, List<JsonObject> list) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : list) rows.add(vo(c, d));
        return c.page(rows, 20);
    }

    static double distance(Gateway.Call c, JsonObject d) {
        return AccountApi.kilometres(c.user, d);
    }

    static int likes(Store s, JsonObject d) {
        return s.count("like", l -> is(l, "dynamicCode", str(d, "dynamicCode")));
    }

    static int shares(Store s, JsonObject d) {
        return s.count("share", l -> is(l, "dynamicCode", str(d, "dynamicCode")));
    }

    static int comments(Store s, JsonObject d) {
        return comments(s, str(d, "dynamicCode")).size();
    }

    /** Comments of a post, newest first. */
    static List<JsonObject> comments(Store s, String code) {
        List<JsonObject> list = s.where("comment", x -> is(x, "dynamicCode", code));
        java.util.Collections.reverse(list);
        return list;
    }

    static String shareUrl(Gateway.Call c, JsonObject d) {
        return c.g.baseUrl() + "social/#/dynamic/detail?dynamicCode=" + str(d, "dynamicCode");
    }

    /** DynamicVO: a post as the viewer of c sees it. */
    static JsonObject vo(Gateway.Call c, JsonObject d) {
        Store s = c.g.store;
        JsonObject u = s.find("user", "userId", str(d, "userId"));
        return obj("dynamicCode", str(d, "dynamicCode"), "userId", str(u, "userId"), "imId", str(u, "imId"),
                "headUrl", str(u, "headPic"), "icon", str(u, "headPic"), "nickName", str(u, "nickName"),
                "age", AccountApi.age(u), "sex", u.get("sex"), "vip", AccountApi.vip(u), "goddess", false,
                "text", str(d, "text"), "dynamicType", d.get("dynamicType"), "resources", d.get("resources"),
                "publishLocation", str(d, "publishLocation"), "publishAddress", str(d, "address"),
                "publishCity", str(d, "cityName"), "publishProvince", str(d, "provinceName"),
                "latitude", str(d, "latitude"), "longitude", str(d, "longitude"), "distance", AccountApi.distance(c.user, d),
                "publishTime", str(d, "publishTime"), "showTimeDesc", ago(d.get("createdAt").getAsLong()),
                "viewCount", d.get("viewCount"), "likeCount", likes(s, d), "commentCount", comments(s, d), "shareCount", shares(s, d),
                "likeFlag", s.count("like", l -> is(l, "dynamicCode", str(d, "dynamicCode")) && is(l, "userId", c.uid())) > 0,
                "heartType", 0, "shareJumpUrl", shareUrl(c, d), "auditStatus", 1, "errorMsg", "");
    }

    static String ago(long at) {
        long minutes = (System.currentTimeMillis() - at) / 60000;
        return minutes < 1 ? "刚刚" : minutes < 60 ? minutes + "分钟前" : minutes < 1440 ? minutes / 60 + "小时前" : Gateway.time(at).substring(0, 10);
    }

    static JsonObject commentRow(Gateway.Call c, JsonObject cm) {
        Store s = c.g.store;
        JsonObject u = s.find("user", "userId", str(cm, "userId"));
        JsonObject parent = str(cm, "parentUserId") == null ? null : s.find("user", "userId", str(cm, "parentUserId"));
        String code = str(cm, "commentCode");
        JsonObject main = obj("commentCode", code, "commentContent", str(cm, "commentContent"), "commentTime", str(cm, "commentTime"),
                "userId", str(u, "userId"), "nickName", str(u, "nickName"), "headUrl", str(u, "headPic"), "sex", u.get("sex"),
                "vip", AccountApi.vip(u), "goddess", false, "parentNickName", parent == null ? "" : str(parent, "nickName"),
                "likeCount", s.count("commentLike", x -> is(x, "commentCode", code)),
                "likeStatus", s.count("commentLike", x -> is(x, "commentCode", code) && is(x, "userId", c.uid())) > 0 ? 1 : 0);
        JsonObject row = main.deepCopy();
        row.add("mainComments", main);
        return row;
    }

    static Gateway.Page people(Gateway.Call c, String table) {
        Store s = c.g.store;
        JsonObject d = dynamic(c);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : s.where(table, l -> is(l, "dynamicCode", str(d, "dynamicCode")))) {
            JsonObject u = s.find("user", "userId", str(l, "userId"));
            rows.add(0, obj("userId", str(u, "userId"), "nickName", str(u, "nickName"), "headUrl", str(u, "headPic"),
                    "sex", u.get("sex"), "vip", AccountApi.vip(u), "goddess", false, "commentTime", str(l, "time")));
        }
        return c.page(rows, 10);
    }
}
