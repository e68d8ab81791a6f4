/*
 * Groups a boolean flag, two text values, an int count and a list of UserRecomInfoRespDto entries
 * into one serializable response object, each with a plain getter and setter.
 */
package com.welvavio.social.bean;

import java.io.Serializable;
import java.util.List;

public class UserRecomPopupRespDto implements Serializable {
    public String copywriter;
    public String defaultChatPhrase;
    /**
     * No initializer, so list is null until set, and callers must check for null before iterating
     * getList().
     */
    public List<UserRecomInfoRespDto> list;
    public boolean popupFlag;
    /**
     * An int here, unlike the Integer surplusImCount in UserDetailModel, so it reads 0 when unset
     * and can never be null.
     */
    public int surplusImCount;

    public String getCopywriter() {
        return this.copywriter;
    }

    public String getDefaultChatPhrase() {
        return this.defaultChatPhrase;
    }

    public List<UserRecomInfoRespDto> getList() {
        return this.list;
    }

    public int getSurplusImCount() {
        return this.surplusImCount;
    }

    public boolean isPopupFlag() {
        return this.popupFlag;
    }

    public void setCopywriter(String copywriter) {
        this.copywriter = copywriter;
    }

    public void setDefaultChatPhrase(String defaultChatPhrase) {
        this.defaultChatPhrase = defaultChatPhrase;
    }

    /**
     * Stores the reference as given, so later changes to the passed list show through getList.
     */
    public void setList(List<UserRecomInfoRespDto> list) {
        this.list = list;
    }

    public void setPopupFlag(boolean popupFlag) {
        this.popupFlag = popupFlag;
    }

    public void setSurplusImCount(int surplusImCount) {
        this.surplusImCount = surplusImCount;
    }
}
