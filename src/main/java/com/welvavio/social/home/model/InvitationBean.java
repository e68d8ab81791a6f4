/*
 * Holds one invitation's details as public fields: activity and group codes, place and
 * coordinates, end time, gift details, message status, sender and titles. The getters and setters
 * only read and assign, with no checks or conversion, so callers may use them or the fields
 * directly.
 */
package com.welvavio.social.home.model;

public  class InvitationBean{
        public String actCode;
        public String address;
        /**
         * Kept as a string; no parsing or format check is done here.
         */
        public String endTime;
        /**
         * Primitive, so an unset flag reads as false.
         */
        public  boolean giftFlag;
        public  String giftName;
        /**
         * Defaults to 0 when never set.
         */
        public int  giftNum;
        /**
         * Kept as text rather than a number, so any arithmetic needs parsing first.
         */
        public String  giftPrice;
        public  String giftUrl;
        public  String groupCode;
        /**
         * Coordinates are doubles here and default to 0.0, which cannot be told apart from a real
         * reading of 0.0.
         */
        public  double latitude;
        public double longitude;
        /**
         * Int code whose values this class does not define; it starts at 0.
         */
        public  int messageStatus;
        public  String sendUserId;
        public  String subTitle;
        public String title;

    public String getActCode() {
        return actCode;
    }

    public String getAddress() {
        return address;
    }

    public String getEndTime() {
        return endTime;
    }

    public boolean getGiftFlag() {
        return giftFlag;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public String getGiftPrice() {
        return giftPrice;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getMessageStatus() {
        return messageStatus;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setActCode(String actCode) {
        this.actCode = actCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGiftFlag(boolean giftFlag) {
        this.giftFlag = giftFlag;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setGiftPrice(String giftPrice) {
        this.giftPrice = giftPrice;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }


    public void setMessageStatus(int messageStatus) {
        this.messageStatus = messageStatus;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
