/*
 * Plain holder of account profile and session fields such as phone, email, token and IM
 * credentials, with public fields and no behaviour.
 */
package com.welvavio.social.login.model;

public class LoginModel {
    public String phone;
    public String email;

    public String id;
    public int gender;
    public String nickname;
    public String imUserId;
    public String userName;
    public String fileKey;
    public String birthday;
    public String address;
    public String token;
    public String imPassword;
}
