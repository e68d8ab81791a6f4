/*
 * Integer codes written under "type" in attachment JSON and switched on by the parser. The values
 * are unique but are not declared in numeric order.
 */
package com.netease.nim.uikit.attachment;

/**
 * 自定义消息分类
 */
public interface CustomMsgType {

    int SNAP_MSG = 2;

    int DATING_EVENT_INVITATION = 21;

    int DATING_EVENT_PARTAKE_SUCCESS = 20;

    int DATING_EVENT_REMIND_INVITATION = 22;

    int DATING_EVENT_REMIND_VIEW_PICTURE = 23;

    int DATING_EVENT_SUCCESS = 24;

    int MSG_PRIVATE_GIFT = 7; // 私信礼物

    int MSG_FATE = 8; // 相遇推荐

    int MSG_MATCH = 5; // 匹配度

    int MSG_POINT_TO = 10; // 定向推送

    int MSG_GIFT = 3; // 礼物

    int ZHAO_HU_GIFT = 4; // 招呼
}
