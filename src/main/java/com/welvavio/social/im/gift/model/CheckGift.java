/*
 * Wraps one CheckGiftModel in its data field.
 */
package com.welvavio.social.im.gift.model;

//领取礼物或者打招呼实体类
public class CheckGift {
    public CheckGiftModel data;

}
