/*
 * Holds the two sides of a team link, the launching user and the partaking user with an id,
 * nickname, head and sex each, plus a dating code, group id, chat number and gift switch. It
 * implements Serializable without declaring a serialVersionUID, so the runtime derives one from
 * the class shape, and adding, removing or retyping fields changes it. Getters and setters only
 * read and assign.
 */
package com.welvavio.social.home.model;

import java.io.Serializable;

public class LinkTeamModel implements Serializable {

    /**
     * Int fields such as this start at 0 when never set.
     */
    public  int chatNumber;

    public  String datingCode;

    /**
     * An int rather than a boolean; the meaning of its values is not set down in this class.
     */
    public  int giftSwitch;
    public  String groupId;

    public  String launchNickHead;

    public  String launchNickName;

    /**
     * Int code for sex, defaulting to 0; the same holds for partakeSex.
     */
    public  int launchSex;

    public  String launchUserId;

    public  String partakeNikeHead;

    public  String partakeNikeName;

    public  int partakeSex;

    public  String partakeUserId;

    public int getChatNumber() {
        return chatNumber;
    }

    public String getDatingCode() {
        return datingCode;
    }


    public int getGiftSwitch() {
        return giftSwitch;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getLaunchNickHead() {
        return launchNickHead;
    }

    public String getLaunchNickName() {
        return launchNickName;
    }

    public int getLaunchSex() {
        return launchSex;
    }

    public String getLaunchUserId() {
        return launchUserId;
    }

    public String getPartakeNikeHead() {
        return partakeNikeHead;
    }

    public String getPartakeNikeName() {
        return partakeNikeName;
    }

    public int getPartakeSex() {
        return partakeSex;
    }

    public String getPartakeUserId() {
        return partakeUserId;
    }

    public void setChatNumber(int chatNumber) {
        this.chatNumber = chatNumber;
    }

    public void setDatingCode(String datingCode) {
        this.datingCode = datingCode;
    }


    public void setGiftSwitch(int giftSwitch) {
        this.giftSwitch = giftSwitch;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setLaunchNickHead(String launchNickHead) {
        this.launchNickHead = launchNickHead;
    }

    public void setLaunchNickName(String launchNickName) {
        this.launchNickName = launchNickName;
    }

    public void setLaunchSex(int launchSex) {
        this.launchSex = launchSex;
    }

    public void setLaunchUserId(String launchUserId) {
        this.launchUserId = launchUserId;
    }

    public void setPartakeNikeHead(String partakeNikeHead) {
        this.partakeNikeHead = partakeNikeHead;
    }

    public void setPartakeNikeName(String partakeNikeName) {
        this.partakeNikeName = partakeNikeName;
    }

    public void setPartakeSex(int partakeSex) {
        this.partakeSex = partakeSex;
    }

    public void setPartakeUserId(String partakeUserId) {
        this.partakeUserId = partakeUserId;
    }
}
