/*
 * Three values read through getters: the code of the post the notice points to, an int status that
 * defaults to 0, and the text to show.
 */
package com.welvavio.social.square.model;

/**
 * The newest post notice of the square (dynamic/getCircleDynamicNotice).
 */
public class DynamicNoticeModel {

    public String noticeDynamicCode;
    public int noticeDynamicStatus;
    public String noticeContent;

    public String getNoticeDynamicCode() {
        return noticeDynamicCode;
    }

    public int getNoticeDynamicStatus() {
        return noticeDynamicStatus;
    }

    public String getNoticeContent() {
        return noticeContent;
    }
}
