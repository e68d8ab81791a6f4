/*
 * Holds the result of a login that includes WeChat profile fields: token, user id and type,
 * nickname, avatar, phone, a result code, error text and upgrade info. saveToSp writes part of it
 * to the config preferences. The Parcelable methods let it travel between Android components, so
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.welvavio.social.login.model;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import com.welvavio.social.home.model.UpgradeModel;

import app.util.PrefKeys;
import app.util.StringUtils;
import app.util.UserPrefs;

public class WXLoginModel implements Parcelable {

    public String  token;
    public String  userId;
    /**
     * 用户类型
     */
    public int     userType;
    /**
     * 微信的用户昵称
     */
    public String  wechatNickName = "";


    public String resultCode;

    /**
     * 微信的用户头像
     */
    public String wechatHeadImg = "";
    /**
     * 用户电话
     */
    public String userPhone     = "";

    public String errorDesc; //  错误描述内容

    /**
     * 更新升级的结果
     */
    public UpgradeModel upgradeInfo;

    public WXLoginModel() {
    }

    /**
     * 把对象保存到 sp
     */
    public void saveToSp(UserPrefs userPrefs) {
        SharedPreferences.Editor editor = userPrefs.getConfigEditor();
        // The token is written even when null; on Android, putString with a null value removes the
        // key.
        editor.putString(PrefKeys.TOKEN, token);
        // userId and userPhone are written only when not blank, so an empty value leaves any
        // earlier stored value in place. The nickname has no such guard.
        if (StringUtils.isNotBlank(userId)) {
            editor.putString(PrefKeys.USER_ID, userId);
        }
        editor.putString(PrefKeys.WECHAT_NICK_NAME, wechatNickName);
        if (StringUtils.isNotBlank(userPhone)) {
            editor.putString(PrefKeys.USER_PHONE, userPhone);
        }
        // userType is always written; if it was never set, that is the int default 0.
        editor.putInt(PrefKeys.USER_TYPE, userType);
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in the Parcel constructor exactly, because a
     * Parcel has no field names.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
        dest.writeString(this.userId);
        dest.writeInt(this.userType);
        dest.writeString(this.wechatNickName);
        dest.writeString(this.resultCode);
        dest.writeString(this.wechatHeadImg);
        dest.writeString(this.userPhone);
        dest.writeString(this.errorDesc);
        dest.writeParcelable(this.upgradeInfo, flags);
    }

    public WXLoginModel(Parcel in) {
        this.token = in.readString();
        this.userId = in.readString();
        this.userType = in.readInt();
        this.wechatNickName = in.readString();
        this.resultCode = in.readString();
        this.wechatHeadImg = in.readString();
        this.userPhone = in.readString();
        this.errorDesc = in.readString();
        // upgradeInfo is a nested Parcelable, so it is read with UpgradeModel's class loader. A
        // null written by writeParcelable comes back as null.
        this.upgradeInfo = in.readParcelable(UpgradeModel.class.getClassLoader());
    }

    public static final Creator<WXLoginModel> CREATOR = new Creator<WXLoginModel>() {
        @Override
        public WXLoginModel createFromParcel(Parcel source) {
            return new WXLoginModel(source);
        }

        @Override
        public WXLoginModel[] newArray(int size) {
            return new WXLoginModel[size];
        }
    };
}
