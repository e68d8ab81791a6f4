/*
 * General message object passed as one value: every constructor sets title, and each overload
 * fills a different subset of the other fields, which otherwise keep Java defaults (false, 0,
 * null). The getters come in pairs over the same field: getKey and getTitle return title, isShow
 * and isFlag return isFlag, and getContent and getPayload return payload.
 */
package app.event;

/**
 * 基础消息事件实体
 */
public class MessageBean {
    public String title;
    public boolean isFlag;
    /**
     * Stays 0 unless a constructor taking code built the object, so an explicit 0 looks the same
     * as an unset one.
     */
    public int code;
    public int size;
    /**
     * Set only by the three constructors that take an Object.
     */
    public Object payload;
    /**
     * Set only by the (title, payload, tag) and (title, tag) constructors.
     */
    public String tag;

    public MessageBean(String title, boolean isFlag) {
        this.title = title;
        this.isFlag = isFlag;
    }

    public String getKey() {
        return title;
    }

    public boolean isShow() {
        return isFlag;
    }

    public Object getContent() {
        return payload;
    }

    public String getTitle() {
        return title;
    }

    public int getSize() {
        return size;
    }

    public String getTag() {
        return tag;
    }

    public Object getPayload() {
        return payload;
    }

    public int getCode() {
        return code;
    }

    public boolean isFlag() {
        return isFlag;
    }

    public MessageBean(String title, int code) {
        this.title = title;
        this.code = code;
    }

    public MessageBean(String title, Object payload, String tag) {
        this.title = title;
        this.payload = payload;
        this.tag = tag;
    }

    public MessageBean(String title, Object payload, int code) {
        this.title = title;
        this.payload = payload;
        this.code = code;
    }

    public MessageBean(String title, Object payload) {
        this.title = title;
        this.payload = payload;
    }

    public MessageBean(String title, int code, int size) {
        this.title = title;
        this.size = size;
        this.code = code;
    }

    public MessageBean(String title) {
        this.title = title;
    }

    public MessageBean(String title, String tag) {
        this.title = title;
        this.tag = tag;
    }
}
