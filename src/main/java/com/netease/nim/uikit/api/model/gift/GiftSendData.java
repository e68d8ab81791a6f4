/*
 * Serializable payload of a gift message: ids, gift details, the receive status and the expiry.
 * getTime turns expireTime into the milliseconds left on the device clock.
 */
package com.netease.nim.uikit.api.model.gift;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 送出的礼物（礼物消息附件里的数据）
 */
public class GiftSendData implements Serializable {

    //礼物记录编号
    public String recordCode;
    //礼物消息id
    public String messageId;
    //接收方云信id
    public String userId;
    //送礼人昵称
    public String sendUserName;
    //礼物编号
    public String giftCode;
    //礼物名称
    public String giftName;
    //礼物图片
    public String giftPicUrl;
    //礼物金额
    public String giftAmount;
    //1-平礼 2-大礼
    public int giftType;
    //领取状态 1,接收，0拒绝，2,已超时,3,未处理
    public int receiveStatus;
    //到期时间 yyyy-MM-dd HH:mm:ss
    public String expireTime;
    //当前时间 yyyy-MM-dd HH:mm:ss
    public String nowTime;
    //是否已从服务器取得状态
    public boolean hasGetFromServer;

    /**
     * 距到期的毫秒数，按当前时钟计算
     */
    public long getTime() {
        try {
            // The pattern is parsed in the device's default time zone. nowTime is never read, so
            // the device clock alone decides what time is left.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // For example, an expiry of 12:00:30 with the clock at 12:00:00 gives 30000. A past
            // expiry gives a negative number, which is clamped to 0.
            long result = format.parse(expireTime).getTime() - System.currentTimeMillis();
            return result > 0 ? result : 0;
        } catch (ParseException | NullPointerException e) {
            // A null expireTime or an unparsable one returns 0, the same result as an expired
            // gift.
            return 0;
        }
    }
}
