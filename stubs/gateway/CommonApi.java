/*
 * Stands in for the common part of the app's backend "social-gateway" (system configs, provinces
 * and cities, dictionary data, banners, page components, the action log, the version check, text
 * check, uploads through oss/policy and oss/callback, system messages and unread counts, pop-ups,
 * chat settings, plain one-colour pictures for the page components, plain web pages the configs name)
 * and for the AMap REST IP look-up (GET v3/ip, answered from settings, no look-up).
 * The seed below is configuration a real server keeps; users and posts come only from the app's calls.
 */
package gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static gateway.Gateway.fail;
import static gateway.Gateway.obj;
import static gateway.Store.is;
import static gateway.Store.str;

/**
 * Loads the SEED text into a shared store at install time and registers handlers that answer the
 * app's common calls from that store, so later calls read and change the same records. An upload
 * needs three calls in order: oss/policy first, then the byte upload to the address it returns,
 * then oss/callback, which fails until the bytes are stored. The AMap IP look-up behaves
 * differently from the public service, as described in amapIp.
 */
final class CommonApi {
    /** Message centre categories: code, name. */
    static final String[][] MESSAGE_TYPES = {
            {"MTC_0000000001", "系统通知"}, {"MTC_0000000007", "动态通知"},
            {"MTC_0000000009", "反馈回复"}, {"MTC_0000000010", "活动通知"}};

    static final String SEED = "{"
            + "'config':{'dating_event_switch':'1','online_match_switch':'1','welfare_switch':'1',"
            + "'welfare.tab.already.count':'0','welfare.tab.limit.count':'3','welfare.tab.background.url':'',"
            + "'dynamic.media.limit.count':'9','dynamic.video.limit.time':'15','dating_event_title':'一起喝杯奶茶吧',"
            + "'dating_event_example':'social/page/dating_event_example','dating_event_play':'social/page/dating_event_play',"
            + "'number_of_anonymous_chat':'3','dating_event_item':'social/page/dating_event_item','common.question.url':'social/#/help',"
            + "'album.video.set.flag':'1'},"
            + "'province':[{'provinceCode':'000000','provinceName':'全国','cities':[]},"
            + "{'provinceCode':'440000','provinceName':'广东省','cities':['广州市','深圳市','珠海市','东莞市']},"
            + "{'provinceCode':'110000','provinceName':'北京市','cities':['北京市']},"
            + "{'provinceCode':'310000','provinceName':'上海市','cities':['上海市']},"
            + "{'provinceCode':'330000','provinceName':'浙江省','cities':['杭州市','宁波市','温州市']}],"
            + "'dict':{'complain_report_type_code':['色情低俗','广告骚扰','诈骗','政治敏感','其他'],"
            + "'chat_status_display':['开启主动聊天','关闭主动聊天'],"
            + "'profession':['IT/互联网','金融','教育','医疗','设计','学生','其他'],"
            + "'career':['职员','经理','老板','自由职业','其他'],'education':['高中','大专','本科','硕士','博士'],"
            + "'height':['150-200'],'weight':['40-100'],"
            + "'month_income':['5千以下','5千-1万','1万-2万','2万以上']},"
            + "'labels':{'1':['阳光','幽默','温柔','运动','旅行','美食']},"
            + "'online':[['0','不限'],['1','在线'],['2','今日活跃'],['3','三天内活跃']],"
            + "'banner':{'DATINGEVENT':[['social/#/plaza/activity','约会活动']],'ACTIVITY':[['social/#/plaza/topic','广场话题']]},"
            + "'component':{'MINE':[['充值专区','social/#/balance/index','FFD8A8'],['邀请好友','social/#/userCenter/invitation','B8DCFF'],"
            + "['礼物记录','social/#/userCenter/giftRecord','C8EEC8']]},"
            + "'page':{'dating_event_play':['约会玩法','发布约会，等待有缘人报名'],'dating_event_example':['约会示例','周末下午，想找人一起逛街喝奶茶'],"
            + "'dating_event_item':['约会须知','见面请选在人多的公共场所，注意人身和财物安全']},"
            + "'version':{'lastest':'1.7.6','content':'','upgrade':'0','size':'0'}}";

    private CommonApi() {
    }

    static void install(Gateway g) {
        Store s = g.store;
        JsonObject seed = new JsonParser().parse(SEED).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("config").entrySet()) {
            s.add("config", obj("configKey", e.getKey(), "configValue", e.getValue().getAsString()));
        }
        for (JsonElement p : seed.getAsJsonArray("province")) s.add("province", p.getAsJsonObject());
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("dict").entrySet()) {
            int i = 0;
            for (JsonElement v : e.getValue().getAsJsonArray()) {
                // height and weight come as one "min-max" range, which the app expands into its list
                String value = v.getAsString().matches("\\d+-\\d+") ? v.getAsString() : String.valueOf(i + 1);
                s.add("dict", obj("dictType", e.getKey(), "dictLabel", v.getAsString(), "dictVal", value, "dictSort", String.valueOf(++i),
                        "isDefault", i == 1 ? "Y" : "N"));
            }
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("page").entrySet()) {
            JsonArray p = e.getValue().getAsJsonArray();
            s.add("page", obj("name", e.getKey(), "title", p.get(0).getAsString(), "text", p.get(1).getAsString()));
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("labels").entrySet()) {
            for (JsonElement v : e.getValue().getAsJsonArray()) {
                int i = s.all("label").size() + 1;
                s.add("label", obj("labelType", e.getKey(), "labelCode", "LB" + i, "labelIndex", i, "labelVal", v.getAsString()));
            }
        }

        g.on("common/getSysConfigs", false, c -> {
            JsonObject out = new JsonObject();
            for (JsonElement k : c.arr("configKeys")) {
                JsonObject cfg = s.find("config", "configKey", k.getAsString());
                if (cfg != null) out.addProperty(k.getAsString(), value(c.g, cfg));
            }
            return out;
        });
        g.on("common/getWelfareConfig", false, c -> {
            JsonObject out = new JsonObject();
            for (JsonObject cfg : s.where("config", x -> str(x, "configKey").startsWith("welfare"))) out.addProperty(str(cfg, "configKey"), value(c.g, cfg));
            return out;
        });
        g.on("common/getSysConfig", false, c -> {
            JsonObject cfg = s.find("config", "configKey", c.str("configKey"));
            if (cfg == null) throw fail("配置不存在");
            return obj("configKey", str(cfg, "configKey"), "configValue", value(c.g, cfg));
        });
        g.on("common/queryProvinceList", false, c -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : s.all("province")) out.add(obj("provinceCode", str(p, "provinceCode"), "provinceName", str(p, "provinceName")));
            return out;
        });
        g.on("common/queryCityList", false, c -> {
            JsonObject p = s.find("province", "provinceCode", c.str("provinceCode"));
            if (p == null) p = s.find("province", "provinceName", c.str("provinceName"));
            if (p == null) throw fail("省份不存在");
            JsonArray out = new JsonArray();
            int i = 0;
            for (JsonElement city : p.getAsJsonArray("cities")) {
                out.add(obj("cityCode", str(p, "provinceCode").substring(0, 2) + String.format("%02d00", ++i), "cityName", city.getAsString(),
                        "provinceCode", str(p, "provinceCode")));
            }
            return out;
        });
        g.on("common/queryCommonData", false, c -> {
            JsonArray out = new JsonArray();
            for (JsonObject d : s.where("dict", d -> is(d, "dictType", c.str("dataType")))) out.add(d);
            return out;
        });
        g.on("common/getOnLineStatusLabel", false, c -> {
            JsonArray list = new JsonArray();
            for (JsonElement o : seed.getAsJsonArray("online")) {
                list.add(obj("value", o.getAsJsonArray().get(0).getAsString(), "name", o.getAsJsonArray().get(1).getAsString()));
            }
            return obj("list", list);
        });
        g.on("banner/banner", false, c -> {
            JsonArray out = new JsonArray();
            JsonElement list = seed.getAsJsonObject("banner").get(c.str("bannerType", ""));
            if (list != null) {
                for (JsonElement b : list.getAsJsonArray()) {
                    out.add(obj("bannerType", c.str("bannerType"), "bannerImg", "", "bannerUri", link(c.g, b.getAsJsonArray().get(0).getAsString()), "bannerName", b.getAsJsonArray().get(1).getAsString()));
                }
            }
            return out;
        });
        g.on("common/queryComponentInfoList", false, c -> {
            JsonArray out = new JsonArray();
            JsonElement list = seed.getAsJsonObject("component").get(c.str("componentPage", ""));
            if (list != null) {
                for (JsonElement b : list.getAsJsonArray()) {
                    // the app shows componentDesc as the card's words and loads componentName as its picture
                    out.add(obj("componentName", c.g.baseUrl() + "placeholder/" + b.getAsJsonArray().get(2).getAsString() + ".png",
                            "componentUrl", link(c.g, b.getAsJsonArray().get(1).getAsString()),
                            "componentIconUrl", "", "componentBannerUrl", "", "componentDesc", b.getAsJsonArray().get(0).getAsString(), "btnName", "",
                            "componentShortDesc", "", "componentBizDesc", ""));
                }
            }
            return obj("type", c.str("componentPage", ""), "componentInfoList", out);
        });
        g.on("common/recordBatchActionLog", false, c -> {
            for (JsonElement e : c.arr("actionList")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                a.addProperty("userId", c.uid());
                c.g.actionLog.add(a);
            }
            return null;
        });
        g.on("client/checkClientVersion", false, c -> {
            JsonObject v = seed.getAsJsonObject("version").deepCopy();
            v.addProperty("url", c.g.baseUrl() + "oss/file/app.apk");
            return v;
        });
        g.on("valid/baiduTextCheck", false, c -> {
            String text = c.str("text", "");
            for (String word : new String[]{"赌博", "色情", "诈骗"}) {
                if (text.contains(word)) throw new Gateway.Fail("VALID-10001", "内容含有敏感词，请修改后再试");
            }
            return null;
        });
        g.on("oss/policy", true, c -> {
            String id = s.code("RS");
            String auth = Gateway.digits(12);
            s.add("upload", obj("resourceId", id, "userId", c.uid(), "auth", auth, "fileType", c.str("fileType", "")));
            return obj("resourceId", id, "uploadAuth", auth, "uploadAddress", c.g.baseUrl() + "oss/upload/" + id + "?auth=" + auth);
        });
        g.on("oss/callback", true, c -> {
            JsonObject up = s.find("upload", "resourceId", c.str("resourceId"));
            if (up == null || !is(up, "userId", c.uid())) throw fail("资源不存在");
            if (!up.has("path")) throw fail("文件未上传");
            String url = c.g.baseUrl() + "oss/file/" + str(up, "resourceId");
            int fileType = c.num("fileType", 1);
            String tag = c.str("callbackCode", "");
            JsonObject res = c.str("albumCode") == null ? null : s.find("resource", "albumCode", c.str("albumCode"));
            if (res == null) {
                res = s.add("resource", obj("albumCode", s.code("AL"), "userId", c.uid(), "tag", tag, "fileType", fileType, "url", url, "coverUrl", ""));
            } else if (fileType == 2) {
                // the cover image went first under this album code; the video joins it
                res.addProperty("coverUrl", str(res, "url"));
                res.addProperty("url", url);
                res.addProperty("fileType", 2);
            }
            res.addProperty("resourceId", str(up, "resourceId"));
            if (tag.startsWith("NORMAL_") || tag.equals("VERIFY_IMAGE_V2") || tag.equals("VERIFY_VIDEO_V2")) {
                JsonObject a = s.find("album", "albumCode", str(res, "albumCode"));
                if (a == null) {
                    a = s.add("album", obj("albumCode", str(res, "albumCode"), "userId", c.uid(), "albumStatus", 1,
                            "albumPayAmount", 0, "albumFiredStatus", 0, "dataFlag", 0, "errorMsg", ""));
                }
                a.addProperty("albumUrl", str(res, "url"));
                a.addProperty("coverUrl", str(res, "coverUrl").isEmpty() ? str(res, "url") : str(res, "coverUrl"));
                a.addProperty("albumType", res.get("fileType").getAsInt());
                a.addProperty("albumPayStatus", c.num("resourcePayFlag", 0));
                a.addProperty("verifySeq", c.num("verifySeq", 0));
            } else if (tag.contains("VERIFY")) {
                s.add("verify", obj("userId", c.uid(), "verifyCode", str(res, "albumCode"), "verifyType", tag.contains("VIDEO") ? 2 : 1,
                        "verifyIndex", c.num("verifySeq", 0), "fileType", fileType, "fileUrl", url, "auditStatus", 1, "errorMsg", ""));
            }
            return obj("albumCode", str(res, "albumCode"), "albumUrl", url, "resourceId", str(up, "resourceId"),
                    "auditStatus", 1, "auditRemark", "", "position", 0);
        });
        g.on("sms/querySystemMsgNoticeList", true, c -> {
            JsonArray out = new JsonArray();
            for (String[] t : MESSAGE_TYPES) {
                // queryType 2 asks for the post notices alone (the Square bell, the tab badge); 1, the whole message centre
                if (c.num("queryType", 1) == 2 && !t[0].equals("MTC_0000000007")) continue;
                List<JsonObject> mine = s.where("notice", n -> is(n, "userId", c.uid()) && is(n, "msgTypeCode", t[0]));
                JsonObject last = mine.isEmpty() ? null : mine.get(mine.size() - 1);
                out.add(obj("msgTypeCode", t[0], "msgTypeName", t[1], "msgTypeIcon", "", "jumpUrl", "",
                        "defaultMsgContent", last == null ? "暂无消息" : str(last, "msgTitle"),
                        "defaultMsgTime", last == null ? "" : str(last, "createTime"),
                        "unreadMsgCount", unread(s, c.uid(), t[0])));
            }
            return out;
        });
        g.on("sms/querySystemMsgDetailList", true, c -> messages(c));
        g.on("sms/querySysMessageCenter", true, c -> {
            Gateway.Page p = messages(c);
            JsonArray letters = new JsonArray();
            for (JsonElement e : p.rows) {
                JsonObject n = e.getAsJsonObject();
                letters.add(obj("contentType", 1, "pushTime", str(n, "createTime"), "contentDataId", str(n, "dynamicCode"),
                        "content", str(n, "msgTitle") + (str(n, "msgContent").isEmpty() ? "" : "：" + str(n, "msgContent")),
                        "coverImgUrl", "", "isJump", "0", "jumpUrl", ""));
            }
            return new Gateway.Page(letters, p.total, null);
        });
        g.on("sms/queryTotalUnreadMsgCount", true, c -> obj("unreadMsgCount", unread(s, c.uid(), null)));
        g.on("sms/queryMsgCenterUnreadMsgCount", true, c -> obj("unreadMsgCount", unread(s, c.uid(), null)));
        g.on("popup/showPushPopup", true, c -> false);
        g.on("popup/showGoddessAuditPassPopup", true, c -> false);
        g.on("chat/queryUserAutoMsg", true, c -> obj("msg", str(c.user, "autoMsg"),
                "sceneTypeList", c.user.has("autoScenes") ? c.user.get("autoScenes") : new JsonArray()));
        g.on("chat/saveUserAutoMsg", true, c -> {
            if (c.str("msg", "").trim().isEmpty()) throw fail("请输入自动回复内容");
            c.user.addProperty("autoMsg", c.str("msg").trim());
            c.user.add("autoScenes", c.arr("sceneTypeList"));
            return null;
        });
        g.on("chat/querySurplusImCount", true, c -> MoneyApi.surplus(c.g, c.user).get("surplusImCount").getAsInt());
    }

    /** A config value; a relative web path is turned into an address on this server. */
    static String value(Gateway g, JsonObject cfg) {
        String v = str(cfg, "configValue");
        return v.startsWith("social/") ? g.baseUrl() + v : v;
    }

    static int unread(Store s, String userId, String code) {
        return s.count("notice", n -> is(n, "userId", userId) && !n.has("read") && (code == null || is(n, "msgTypeCode", code)));
    }

    /** The messages of one category (or of all), newest first; reading one category marks its messages read. */
    static Gateway.Page messages(Gateway.Call c) {
        List<JsonObject> list = c.g.store.where("notice", n -> is(n, "userId", c.uid())
                && (c.str("msgTypeCode") == null || is(n, "msgTypeCode", c.str("msgTypeCode")))
                && (c.num("unreadMsgStatus", 0) != 1 || !n.has("read")));
        java.util.Collections.reverse(list);
        Gateway.Page p = c.page(list, 10);
        if (c.str("msgTypeCode") != null) for (JsonElement e : p.rows) e.getAsJsonObject().addProperty("read", true);
        return p;
    }

    /** A message to a user's message centre. */
    static JsonObject notice(Gateway g, String userId, String code, int msgType, String title, String content) {
        return g.store.add("notice", obj("userId", userId, "msgTypeCode", code, "msgType", msgType, "msgTitle", title,
                "msgContent", content, "msgAttr", "", "createTime", Gateway.now(), "contentDelState", 1, "promptMsg", "",
                "imgList", new JsonArray(), "msgIconRespDtos", new JsonArray()));
    }

    /** A post notice to the author of d from the user of c (none for one's own post). */
    static void dynamicNotice(Gateway.Call c, JsonObject d, int msgType, String title, String content) {
        if (is(d, "userId", c.uid())) return;
        JsonObject n = notice(c.g, str(d, "userId"), "MTC_0000000007", msgType, title, content);
        n.addProperty("dynamicCode", str(d, "dynamicCode"));
        n.addProperty("nickName", str(c.user, "nickName"));
        n.addProperty("fromUserId", c.uid());
        n.addProperty("msgAttr", str(d, "text"));
        n.getAsJsonArray("msgIconRespDtos").add(obj("iconType", 2, "icon", str(c.user, "headPic")));
        JsonArray res = d.getAsJsonArray("resources");
        if (res.size() > 0) n.getAsJsonArray("imgList").add(obj("ossFileName", str(res.get(0).getAsJsonObject(), "resourceUrl")));
    }

    /** GET v3/ip?key=...: the AMap IP location shape, from settings (gateway.amap.*), no real look-up. */
    static byte[] amapIp(Map<String, String> query) {
        JsonObject out;
        // The public AMap v3/ip service checks the key against registered keys and locates the
        // given ip parameter or the caller's address. This stub only checks that a key is present
        // and not empty. It ignores any ip parameter and returns the same place to every caller,
        // read from the gateway.amap.* system properties or, if those are unset, the defaults
        // shown.
        if (query.get("key") == null || query.get("key").isEmpty()) {
            out = obj("status", "0", "info", "INVALID_USER_KEY", "infocode", "10001");
        } else {
            out = obj("status", "1", "info", "OK", "infocode", "10000",
                    "province", System.getProperty("gateway.amap.province", "广东省"),
                    "city", System.getProperty("gateway.amap.city", "深圳市"),
                    "adcode", System.getProperty("gateway.amap.adcode", "440300"),
                    "rectangle", System.getProperty("gateway.amap.rectangle", "113.9872,22.5020;114.1566,22.6137"));
        }
        return Gateway.GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
    }

    /** PUT/POST of a file's bytes to the address oss/policy handed out. */
    static byte[] storeUpload(Gateway g, String resourceId, Map<String, String> query, byte[] bytes) throws IOException {
        JsonObject up = g.store.find("upload", "resourceId", resourceId);
        JsonObject out;
        if (up == null || !is(up, "auth", query.get("auth"))) {
            out = obj("success", false, "message", "invalid upload address");
        } else {
            Path file = g.uploadDir.resolve(resourceId);
            Files.write(file, bytes);
            up.addProperty("path", file.toString());
            out = obj("success", true, "resourceId", resourceId, "size", bytes.length);
        }
        return Gateway.GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
    }

    /** The app's own link form for a web page of the backend (wimiftsocial://createWebView?url=...): the app opens its url= parameter. */
    static String link(Gateway g, String path) throws IOException {
        return "wimiftsocial://createWebView?url=" + URLEncoder.encode(g.baseUrl() + path, "UTF-8");
    }

    /** GET social/page/<name>: a plain web page of the backend, its title and a sentence on what it is; null for another name. */
    static byte[] page(Gateway g, String name) {
        JsonObject p = g.store.find("page", "name", name);
        return p == null ? null : ("<html><head><title>" + str(p, "title") + "</title></head><body><h1>" + str(p, "title")
                + "</h1><p>" + str(p, "text") + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** GET placeholder/RRGGBB.png: a plain picture of that one colour, made here; null for another name. */
    static byte[] placeholder(String name) throws IOException {
        if (!name.matches("[0-9A-Fa-f]{6}\\.png")) return null;
        BufferedImage image = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 160; x++) {
            for (int y = 0; y < 160; y++) image.setRGB(x, y, Integer.parseInt(name.substring(0, 6), 16));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    static Path uploaded(Gateway g, String resourceId) {
        JsonObject up = g.store.find("upload", "resourceId", resourceId);
        return up == null || !up.has("path") ? null : g.uploadDir.resolve(resourceId);
    }
}
