package com.welvavio.social.home.model;

/**
 * The random name and head a dating event can be published under (datingEvent/genRandomIdentity).
 */
public class PublishMilkInfo {

    public String name;
    public String head;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }
}
