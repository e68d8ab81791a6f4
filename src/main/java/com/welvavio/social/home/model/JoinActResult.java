/*
 * Response type that adds a data payload to BaseResponse describing a join between two users. The
 * payload names the launching user and the partaking user, each with an id, nickname, head and
 * sex, plus a dating code, group id and chat number. JoinBean carries the same fields as
 * LinkTeamModel except giftSwitch, and unlike it is not Serializable.
 */
package com.welvavio.social.home.model;

import com.welvavio.social.model.BaseResponse;

public class JoinActResult extends BaseResponse {

    /**
     * Null until assigned directly or through setData, so callers need to check it before reading
     * the payload.
     */
    public JoinBean data;

    /**
     * Non-static inner class, so each JoinBean holds a reference to an enclosing JoinActResult and
     * cannot be created without one.
     */
    public class JoinBean{
        /**
         * Int counter that starts at 0 when unset.
         */
        public  int chatNumber;

        public  String datingCode;

        public  String groupId;

        public  String launchNickHead;

        public  String launchNickName;

        /**
         * Int code for sex whose values this class does not define; it defaults to 0, as does
         * partakeSex.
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

    /**
     * Returns the field itself, so null comes back when no payload was set.
     */
    public JoinBean getData() {
        return data;
    }

    public void setData(JoinBean data) {
        this.data = data;
    }

}
