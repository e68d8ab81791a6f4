/*
 * Response body that holds the current user's granted permission names and several profile flags;
 * AuthUtil keeps it as shared static state.
 */
package com.welvavio.social.home.model;

import com.welvavio.social.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class AuthBean extends BaseResponse {
    public List<String> authEnums;
    public boolean isCompleteInformation;
    public boolean isBindPhone;
    public boolean isGoddess;
    public String userId;

    public List<String> getAuthEnums() {
        // Never returns null: a null field gives a new empty list, and anything added to that list
        // is not stored in the bean.
        return authEnums==null?new ArrayList<>():authEnums;
    }

    /**
     * The boolean getters are named getBindPhone and getGoddess, while the fields keep the is
     * prefix.
     */
    public boolean getBindPhone() {
        return isBindPhone;
    }

    public boolean getGoddess() {
        return isGoddess;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isCompleteInformation() {
        return isCompleteInformation;
    }

    public void setAuthEnums(List<String> authEnums) {
        this.authEnums = authEnums;
    }

    public void setBindPhone(boolean bindPhone) {
        isBindPhone = bindPhone;
    }

    public void setCompleteInformation(boolean completeInformation) {
        isCompleteInformation = completeInformation;
    }

    public void setGoddess(boolean goddess) {
        isGoddess = goddess;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
