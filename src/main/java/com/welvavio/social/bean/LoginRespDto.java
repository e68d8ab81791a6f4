/*
 * Pairs a token string with a RegisterStep value; both are public fields with plain accessors and
 * start null.
 */
package com.welvavio.social.bean;

/**
 * LoginRespDto
 *
 */

public class LoginRespDto {

    public String token;

    /**
     * Set independently of token; the class does not require both to be present.
     */
    public RegisterStep userLoginStepInfo;

    public String getToken() {
        return token;
    }

    public RegisterStep getUserLoginStepInfo() {
        return userLoginStepInfo;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserLoginStepInfo(RegisterStep userLoginStepInfo) {
        this.userLoginStepInfo = userLoginStepInfo;
    }
}
