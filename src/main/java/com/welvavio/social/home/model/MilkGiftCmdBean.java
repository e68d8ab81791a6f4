/*
 * Holds one gift command for a session as five strings that the constructor sets together. Each
 * string can also be read or changed through its public field or through its own getter and
 * setter. Because the class is Serializable, the whole command travels as one object through Java
 * serialization.
 */
package com.welvavio.social.home.model;

import java.io.Serializable;

public class MilkGiftCmdBean implements Serializable {
    public String sessionId;
    public String messageId;
    public String messageType;
    /**
     * The amount is kept as text, and nothing here parses it or checks its range.
     */
    public String giftAmount;
    public String nickName;

    /**
     * Stores the arguments in parameter order, with no null checks.
     */
    public MilkGiftCmdBean(String sessionId, String messageId, String messageType, String giftAmount, String nickName) {
        this.sessionId = sessionId;
        this.messageId = messageId;
        this.messageType = messageType;
        this.giftAmount = giftAmount;
        this.nickName = nickName;
    }

    public String getGiftAmount() {
        return giftAmount;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setGiftAmount(String giftAmount) {
        this.giftAmount = giftAmount;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
