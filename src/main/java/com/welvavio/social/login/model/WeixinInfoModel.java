/*
 * Holds four identity strings (open id, code, language, union id). They can be loaded from the
 * config preferences through the UserPrefs constructor, written back with saveToSp, or passed as a
 * Parcelable. The constructor reads the same four keys that saveToSp writes, so a save followed by
 * a load returns the same values.
 */
package com.welvavio.social.login.model;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import app.util.PrefKeys;
import app.util.UserPrefs;

public class WeixinInfoModel implements Parcelable {

    public static final String KEY_WEIXIN_INFO_MODEL = "key_weixin_info_model";

    public String openId;
    public String code;
    public String lang;

    public String unionid;

    public WeixinInfoModel() {
    }

    /**
     * null is the default for every read, so any key never saved leaves its field null.
     */
    public WeixinInfoModel(UserPrefs userPrefs){
        openId = userPrefs.getString(PrefKeys.OPEN_ID, null);
        code = userPrefs.getString(PrefKeys.CODE, null);
        lang = userPrefs.getString(PrefKeys.LANG, null);
        unionid = userPrefs.getString(PrefKeys.UNIONID, null);
    }

    /**
     * 把对象保存到 sp
     */
    public void saveToSp(UserPrefs userPrefs) {
        // Every field is written even when null. Unlike WXLoginModel.saveToSp, nothing is skipped,
        // and a null value removes that key.
        SharedPreferences.Editor editor = userPrefs.getConfigEditor();
        editor.putString(PrefKeys.OPEN_ID, openId);
        editor.putString(PrefKeys.CODE, code);
        editor.putString(PrefKeys.LANG, lang);
        editor.putString(PrefKeys.UNIONID, unionid);
        editor.apply();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order openId, code, lang, unionid must match the Parcel constructor below.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.openId);
        dest.writeString(this.code);
        dest.writeString(this.lang);
        dest.writeString(this.unionid);
    }

    public WeixinInfoModel(Parcel in) {
        this.openId = in.readString();
        this.code = in.readString();
        this.lang = in.readString();
        this.unionid = in.readString();
    }

    public static final Creator<WeixinInfoModel> CREATOR = new Creator<WeixinInfoModel>() {
        @Override
        public WeixinInfoModel createFromParcel(Parcel source) {
            return new WeixinInfoModel(source);
        }

        @Override
        public WeixinInfoModel[] newArray(int size) {
            return new WeixinInfoModel[size];
        }
    };
}
