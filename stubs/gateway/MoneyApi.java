/*
 * Stands in for the money part of the app's backend "social-gateway": the gift catalogue, sending
 * and receiving gifts, coin balances, unlocking paid content (pay/payResource), free quotas, VIP
 * plans and status, recharge plans and orders. Payment itself is a billing service: an order is
 * created and stays unpaid; nothing here makes an account VIP or adds coins (only a test's own
 * Gateway.grantCoins / grantVip call does).
 */
package gateway;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static gateway.Gateway.fail;
import static gateway.Gateway.obj;
import static gateway.Store.is;
import static gateway.Store.str;

final class MoneyApi {
    static final String NO_COINS = "ACC-10001";
    static final long GIFT_EXPIRE_MILLIS = 24 * 3600 * 1000L;

    static final String SEED = "{"
            + "'gift':[['G001','玫瑰',10],['G002','奶茶',20],['G003','冰淇淋',52],['G004','香水',99],['G005','跑车',520]],"
            + "'vip':[['VIP_M1','月度会员',30,'68','58'],['VIP_M3','季度会员',90,'168','138'],['VIP_Y1','年度会员',365,'498','398']],"
            + "'recharge':[['RC_6','6','60'],['RC_30','30','300'],['RC_98','98','1000'],['RC_298','298','3100']],"
            + "'price':{'pic':'10','video':'20','wechat':'50'},"
            + "'quota':{'normal':{'im':3,'pic':0,'video':0,'wechat':0,'detail':10},'vip':{'im':50,'pic':5,'video':5,'wechat':2,'detail':100}}}";
    static final JsonObject CONFIG = new JsonParser().parse(SEED).getAsJsonObject();

    private MoneyApi() {
    }

    static void install(Gateway g) {
        Store s = g.store;
        for (JsonElement e : CONFIG.getAsJsonArray("gift")) {
            JsonArray a = e.getAsJsonArray();
            s.add("gift", obj("giftCode", a.get(0).getAsString(), "giftName", a.get(1).getAsString(),
                    "giftAmount", a.get(2).getAsString(), "giftPicUrl", "", "giftBannerUrl", "", "giftDiscount", "",
                    "giftTypeCode", "NORMAL", "giftSendNum", "1", "giftRecommendStatus", 0, "giftMessageList", new JsonArray(),
                    "isSelected", false, "receiveStatus", 0));
        }
        g.on("gift/queryGiftListWithoutType", true, c -> giftList(s));
        g.on("gift/sendGift", true, c -> {
            JsonObject record = send(c, c.body);
            return obj("recordCode", str(record, "recordCode"), "nowTime", Gateway.now(), "expireTime", str(record, "expireTime"));
        });
        g.on("gift/sendGiftList", true, c -> {
            int total = 0;
            for (JsonElement e : c.arr("sendGiftReqDtoList")) total += gift(s, str(e.getAsJsonObject(), "giftCode")).get("giftAmount").getAsInt();
            if (coins(c.user) < total) throw new Gateway.Fail(NO_COINS, "颜币余额不足，请先充值");
            JsonArray out = new JsonArray();
            for (JsonElement e : c.arr("sendGiftReqDtoList")) {
                JsonObject record = send(c, e.getAsJsonObject());
                JsonObject to = s.find("user", "userId", str(record, "toUserId"));
                out.add(obj("messageId", str(record, "messageId"), "imId", str(to, "imId"), "recordCode", str(record, "recordCode"),
                        "expireTime", str(record, "expireTime"), "nowTime", Gateway.now()));
            }
            return out;
        });
        g.on("gift/querySendGiftInfo", true, c -> giftInfo(c, record(c)));
        g.on("gift/receiveGift", true, c -> {
            JsonObject r = record(c);
            if (!is(r, "toUserId", c.uid())) throw fail("只能领取送给自己的礼物");
            if (status(r) == 3) {
                r.addProperty("receiveStatus", 1);
                income(s, c.uid(), r.get("amount").getAsInt());
            }
            return giftInfo(c, r);
        });
        g.on("gift/checkReceiveWelcomeGift", true, c -> obj("sendFlag", coins(c.user) > 0 ? 1 : 0, "status", 1,
                "breakGitfStatus", 0, "messageId", "", "recordCode", ""));
        g.on("gift/queryNominalGiftStatus", true, c -> {
            if (is(c.user, "nominalGiftDay", Gateway.now().substring(0, 10))) throw new Gateway.Fail("ACT-10020", "今日已领取");
            return null;
        });
        g.on("gift/receiveNominalGift", true, c -> {
            if (is(c.user, "nominalGiftDay", Gateway.now().substring(0, 10))) throw fail("今日已领取");
            c.user.addProperty("nominalGiftDay", Gateway.now().substring(0, 10));
            return null;
        });
        g.on("gift/queryTitularGiftCount", true, c -> {
            int sent = s.count("giftRecord", r -> is(r, "toUserId", c.uid()) && r.has("titular")
                    && str(r, "time").startsWith(Gateway.now().substring(0, 10)));
            return obj("count", sent, "remainingCount", is(c.user, "nominalGiftDay", Gateway.now().substring(0, 10)) ? 0 : sent);
        });
        g.on("gift/sendTitularGift", true, c -> {
            send(c, c.body).addProperty("titular", true);
            return null;
        });
        g.on("account/queryAccountBalance", true, c -> balance(c.user));
        g.on("benefit/queryUserBenefitSurplusTimes", true, c -> surplus(c.g, c.user));
        g.on("benefit/queryNormalUserBenefit", true, c -> {
            JsonObject q = CONFIG.getAsJsonObject("quota").getAsJsonObject("normal");
            return obj("imCount", q.get("im"), "picCount", q.get("pic"), "videoCount", q.get("video"),
                    "wechatCount", q.get("wechat"), "detailCount", q.get("detail"));
        });
        g.on("pay/payResource", true, c -> {
            int type = c.num("resourceType", 1);
            String code = c.str("resourceCode");
            String ownerId, value, key, kind;
            if (type == 3) {
                JsonObject owner = AccountApi.user(s, code);
                if (str(owner, "wechatId").isEmpty()) throw fail("对方还未设置微信号");
                ownerId = code;
                value = str(owner, "wechatId");
                key = "wechat:" + code;
                kind = "wechat";
            } else {
                JsonObject a = s.find("album", "albumCode", code);
                if (a == null) throw fail("资源不存在");
                ownerId = str(a, "userId");
                value = str(a, "albumUrl");
                key = code;
                kind = type == 2 ? "video" : "pic";
                if (a.get("albumPayStatus").getAsInt() == 0) return value;
            }
            if (ownerId.equals(c.uid()) || AccountApi.unlocked(s, c.uid(), key)) return value;
            if (surplus(c.g, c.user).get("surplus" + Character.toUpperCase(kind.charAt(0)) + kind.substring(1) + "Count").getAsInt() > 0) {
                use(s, c.uid(), kind);
            } else {
                int price = CONFIG.getAsJsonObject("price").get(kind).getAsInt();
                pay(c, price, "解锁");
                income(s, ownerId, price);
            }
            s.add("unlock", obj("userId", c.uid(), "resource", key, "time", Gateway.now()));
            return value;
        });
        g.on("vip/getVipConfig", true, c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : CONFIG.getAsJsonArray("vip")) {
                JsonArray a = e.getAsJsonArray();
                JsonArray benefits = new JsonArray();
                benefits.add(obj("index", 1, "title", "每日免费解锁照片", "content", "5次", "icon", "", "jumpUrl", ""));
                benefits.add(obj("index", 2, "title", "每日免费查看微信", "content", "2次", "icon", "", "jumpUrl", ""));
                out.add(obj("vipCode", a.get(0).getAsString(), "vipRateCode", a.get(0).getAsString(), "productCode", a.get(0).getAsString(),
                        "vipName", a.get(1).getAsString(), "vipCycle", a.get(2).getAsInt(), "vipPrice", a.get(3).getAsString(),
                        "vipDiscountPrice", a.get(4).getAsString(), "vipDiscount", "", "vipDisplay", "", "vipType", "1",
                        "vipBannerDesc", "", "vipBuyNum", 0, "isSelected", out.size() == 0, "benefitRespDtos", benefits));
            }
            return out;
        });
        g.on("vip/getUserVipRateInfo", true, c -> AccountApi.vipInfo(c.user));
        g.on("recharge/queryRechargeConfigList", true, c -> {
            JsonArray plans = new JsonArray();
            for (JsonElement e : CONFIG.getAsJsonArray("recharge")) {
                JsonArray a = e.getAsJsonArray();
                plans.add(obj("configCode", a.get(0).getAsString(), "productCode", a.get(0).getAsString(), "transAmount", a.get(1).getAsString(),
                        "transCoins", a.get(2).getAsString(), "firstRechargeFlag", 0, "firstRechargeReward", "", "rechargeReward", "",
                        "recommendType", plans.size() == 1 ? 1 : 0, "isSelected", false));
            }
            JsonObject price = CONFIG.getAsJsonObject("price");
            return obj("rechargeConfigs", plans, "payForPicCoins", price.get("pic").getAsString(),
                    "payForVideoCoins", price.get("video").getAsString(), "payForWechatCoins", price.get("wechat").getAsString());
        });
        g.on("recharge/rechargeFaceCoin", true, c -> {
            String code = c.str("configCode");
            JsonObject plan = null;
            for (JsonElement e : CONFIG.getAsJsonArray("recharge")) if (e.getAsJsonArray().get(0).getAsString().equals(code)) plan = obj("amount", e.getAsJsonArray().get(1));
            for (JsonElement e : CONFIG.getAsJsonArray("vip")) if (e.getAsJsonArray().get(0).getAsString().equals(code)) plan = obj("amount", e.getAsJsonArray().get(4));
            if (plan == null) throw fail("请选择充值套餐");
            JsonObject order = s.add("order", obj("orderNo", s.code("OD"), "userId", c.uid(), "configCode", code,
                    "rechargeCode", c.str("rechargeCode", "RECHARGE_COIN"), "amount", plan.get("amount"), "status", "UNPAID",
                    "token", Gateway.digits(20), "headerToken", c.headers.getFirst("token"), "time", Gateway.now()));
            return obj("mcthOrderNo", str(order, "orderNo"), "mchtNo", "M0001", "token", str(order, "token"), "headerToken", str(order, "headerToken"));
        });
    }

    static JsonArray giftList(Store s) {
        JsonArray out = new JsonArray();
        for (JsonObject gift : s.all("gift")) out.add(gift.deepCopy());
        return out;
    }

    static JsonObject gift(Store s, String code) {
        JsonObject gift = s.find("gift", "giftCode", code);
        if (gift == null) throw fail("礼物不存在");
        return gift;
    }

    static int coins(JsonObject u) {
        return u.get("coins").getAsInt();
    }

    /** Debits the caller's coins; too few coins fails with a message and debits nothing. */
    static void pay(Gateway.Call c, int amount, String what) {
        if (coins(c.user) < amount) throw new Gateway.Fail(NO_COINS, "颜币余额不足，请先充值");
        c.user.addProperty("coins", coins(c.user) - amount);
        c.g.store.add("bill", obj("userId", c.uid(), "amount", -amount, "what", what, "time", Gateway.now()));
    }

    /** Credits a user's income balance (what they received; it is not spendable coins). */
    static void income(Store s, String userId, int amount) {
        JsonObject u = s.find("user", "userId", userId);
        u.addProperty("income", (u.has("income") ? u.get("income").getAsInt() : 0) + amount);
    }

    static JsonObject balance(JsonObject u) {
        String coins = String.valueOf(coins(u));
        return obj("faceBalanceAmount", coins, "rechargeBalanceAmount", coins,
                "incomeBalanceAmount", String.valueOf(u.has("income") ? u.get("income").getAsInt() : 0), "rewardBalanceAmount", "0");
    }

    /** A gift from the caller to body.receiveUserId (a userId or IM id). */
    static JsonObject send(Gateway.Call c, JsonObject body) {
        Store s = c.g.store;
        String to = str(body, "receiveUserId");
        JsonObject receiver = s.find("user", "userId", to);
        if (receiver == null) receiver = s.find("user", "imId", to);
        if (receiver == null) throw fail("接收人不存在");
        if (is(receiver, "userId", c.uid())) throw fail("不能给自己送礼物");
        if (AccountApi.blocked(s, c.uid(), str(receiver, "userId"))) throw fail("对方已将你拉黑");
        JsonObject gift = gift(s, str(body, "giftCode"));
        int amount = gift.get("giftAmount").getAsInt();
        pay(c, amount, "礼物");
        long now = System.currentTimeMillis();
        return s.add("giftRecord", obj("recordCode", s.code("GR"), "fromUserId", c.uid(), "toUserId", str(receiver, "userId"),
                "giftCode", str(gift, "giftCode"), "amount", amount, "messageId", str(body, "messageId"), "remark", str(body, "remark"),
                "receiveStatus", 3, "time", Gateway.time(now), "expireAt", now + GIFT_EXPIRE_MILLIS,
                "expireTime", Gateway.time(now + GIFT_EXPIRE_MILLIS)));
    }

    static JsonObject record(Gateway.Call c) {
        JsonObject r = c.g.store.find("giftRecord", "recordCode", c.str("recordCode"));
        if (r == null || !is(r, "fromUserId", c.uid()) && !is(r, "toUserId", c.uid())) throw fail("礼物记录不存在");
        return r;
    }

    /** As the app reads it: 3 waiting, 1 received, 2 expired (an expired gift goes back to the sender once). */
    static int status(JsonObject r) {
        if (r.get("receiveStatus").getAsInt() == 3 && r.get("expireAt").getAsLong() < System.currentTimeMillis()) {
            r.addProperty("receiveStatus", 2);
        }
        return r.get("receiveStatus").getAsInt();
    }

    static JsonObject giftInfo(Gateway.Call c, JsonObject r) {
        int st = status(r);
        if (st == 2 && !r.has("refunded")) {
            JsonObject from = c.g.store.find("user", "userId", str(r, "fromUserId"));
            from.addProperty("coins", coins(from) + r.get("amount").getAsInt());
            r.addProperty("refunded", true);
        }
        JsonObject info = gift(c.g.store, str(r, "giftCode")).deepCopy();
        info.addProperty("receiveStatus", st);
        info.addProperty("expireTime", str(r, "expireTime"));
        info.addProperty("nowTime", Gateway.now());
        info.addProperty("nickName", str(c.g.store.find("user", "userId", str(r, "fromUserId")), "nickName"));
        return info;
    }

    /** Free uses left today: VIP quota or the normal one, less what was used today. */
    static JsonObject surplus(Gateway g, JsonObject u) {
        JsonObject q = CONFIG.getAsJsonObject("quota").getAsJsonObject(AccountApi.vip(u) ? "vip" : "normal");
        JsonObject out = new JsonObject();
        for (String kind : new String[]{"im", "pic", "video", "wechat"}) {
            String day = Gateway.now().substring(0, 10);
            int used = g.store.count("benefitUse", x -> is(x, "userId", str(u, "userId")) && is(x, "kind", kind) && is(x, "day", day));
            out.addProperty("surplus" + Character.toUpperCase(kind.charAt(0)) + kind.substring(1) + "Count", Math.max(0, q.get(kind).getAsInt() - used));
        }
        return out;
    }

    static void use(Store s, String userId, String kind) {
        s.add("benefitUse", obj("userId", userId, "kind", kind, "day", Gateway.now().substring(0, 10)));
    }
}
