/*
 * Holds the signed-in user's account record and moves it two ways: across a Parcel, and into
 * stored preferences through saveToSp. The Parcel constructor and writeToParcel are one pair that
 * must read and write the same fields in the same sequence. mchtNo and extData are not part of
 * that pair, so they come back null after a round trip. saveToSp puts a chosen subset into one
 * editor and applies it once at the end. isDistributor and isBindWeiXin turn integer codes into
 * booleans.
 */
package com.welvavio.social.login.model;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;

import app.util.PrefKeys;
import app.util.StringUtils;
import app.util.UserPrefs;

public class LoginInfoModel implements Parcelable {

    public String userPhone;
    public String resultCode;
    public int userType;
    public String userId;
    public String userName;
    public String userNickName;
    public String wechatNickName;
    public String userHeadPic;
    public String createTime;
    public String token;
    public String userCardNo;
    public int userStatus;
    public int isRealName;
    public String errorDesc;
    /**
     * Starts at 0 only for objects made with the no-arg constructor; the Parcel constructor
     * replaces it with whatever was written.
     */
    public int payPasswordFlag = 0;
    public OrderData orderData;
    /**
     * Amounts are kept as strings defaulting to "0". They travel through the Parcel, but saveToSp
     * does not store them.
     */
    public String balanceAmount = "0";
    public String microCoin = "0";
    public String userMobileNo;
    public int isBindWechat;
    public String mchtNo;

    public String recommender;//推荐人
    public String recomCode;

    public String recomQrCode;

    public String totalInvite;

    public String inviteReward;
    public String extData;

    public LoginInfoModel() {
    }

    /**
     * Rebuilds an instance by reading each field in exactly the order writeToParcel wrote it.
     * Parcel reads are sequential and untagged, so a field added on one side but not at the same
     * position on the other shifts every later read.
     */
    public LoginInfoModel(Parcel in) {
        userPhone = in.readString();
        resultCode = in.readString();
        userType = in.readInt();
        userId = in.readString();
        userName = in.readString();
        userNickName = in.readString();
        wechatNickName = in.readString();
        token = in.readString();
        userCardNo = in.readString();
        userStatus = in.readInt();
        isRealName = in.readInt();
        payPasswordFlag = in.readInt();
        createTime = in.readString();
        userHeadPic = in.readString();
        balanceAmount = in.readString();
        microCoin = in.readString();
        userMobileNo = in.readString();
        isBindWechat = in.readInt();
        recommender = in.readString();
        recomCode = in.readString();
        recomQrCode = in.readString();
        totalInvite = in.readString();
        inviteReward = in.readString();
        // orderData is read with OrderData's class loader, which the Parcel uses to find that
        // Parcelable type when rebuilding it.
        orderData = in.readParcelable(OrderData.class.getClassLoader());
        errorDesc = in.readString();
    }

    public static final Creator<LoginInfoModel> CREATOR = new Creator<LoginInfoModel>() {
        @Override
        public LoginInfoModel createFromParcel(Parcel in) {
            return new LoginInfoModel(in);
        }

        @Override
        public LoginInfoModel[] newArray(int size) {
            return new LoginInfoModel[size];
        }
    };

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getResultCode() {
        return resultCode;
    }

    /**
     * True only when userType is exactly 1; the default 0 and every other code give false.
     */
    public boolean isDistributor() {
        return userType == 1;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return userName;
    }

    public String getToken() {
        return token;
    }

    public String getUserCardNo() {
        return userCardNo;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public int getIsRealName() {
        return isRealName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setUsername(String username) {
        this.userName = username;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public void setUserCardNo(String userCardNo) {
        this.userCardNo = userCardNo;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setPayPasswordFlag(int payPasswordFlag) {
        this.payPasswordFlag = payPasswordFlag;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public int getPayPasswordFlag() {
        return payPasswordFlag;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setIsRealName(int isRealName) {
        this.isRealName = isRealName;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getUserHeadPic() {
        return userHeadPic;
    }

    public void setUserHeadPic(String userHeadPic) {
        this.userHeadPic = userHeadPic;
    }

    public String getUserMobileNo() {
        return userMobileNo;
    }

    public void setUserMobileNo(String userMobileNo) {
        this.userMobileNo = userMobileNo;
    }

    /**
     * True only when isBindWechat equals 1, while getIsBindWechat returns the raw code unchanged.
     */
    public boolean isBindWeiXin() {
        return isBindWechat == 1;
    }

    public int getIsBindWechat() {
        return isBindWechat;
    }

    public void setIsBindWechat(int isBindWechat) {
        this.isBindWechat = isBindWechat;
    }

    public String getMchtNo() {
        return mchtNo;
    }

    public void setMchtNo(String mchtNo) {
        this.mchtNo = mchtNo;
    }

    public String getRecommender() {
        return recommender;
    }

    public void setRecommender(String recommender) {
        this.recommender = recommender;
    }

    public int getUserType() {
        return userType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the fixed sequence the Parcel constructor reads back, ending with orderData
     * and then errorDesc. Any change here needs the same change, at the same position, in that
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userPhone);
        dest.writeString(resultCode);
        dest.writeInt(userType);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(userNickName);
        dest.writeString(wechatNickName);
        dest.writeString(token);
        dest.writeString(userCardNo);
        dest.writeInt(userStatus);
        dest.writeInt(isRealName);
        dest.writeInt(payPasswordFlag);
        dest.writeString(createTime);
        dest.writeString(userHeadPic);

        dest.writeString(balanceAmount);
        dest.writeString(microCoin);

        dest.writeString(userMobileNo);

        dest.writeInt(isBindWechat);

        dest.writeString(recommender);

        dest.writeString(recomCode);
        dest.writeString(recomQrCode);
        dest.writeString(totalInvite);
        dest.writeString(inviteReward);
        dest.writeParcelable(orderData, flags);
        dest.writeString(errorDesc);
    }

    /**
     * Copies part of the record into the editor obtained from sp. resultCode, errorDesc, both
     * amounts, userMobileNo, createTime, userStatus and isBindWechat are not stored. The order of
     * the puts does not matter, but nothing is persisted until apply at the end.
     */
    public void saveToSp(UserPrefs sp) {
        SharedPreferences.Editor editor = sp.getConfigEditor();
        // Only a token that StringUtils.isNotBlank accepts is written; otherwise the token stored
        // earlier is left as it was. The same guard is applied to each guarded string below.
        if (StringUtils.isNotBlank(token)) {
            editor.putString(PrefKeys.TOKEN, token);
        }
        // userId is written with no isNotBlank guard, unlike the strings around it, so whatever
        // value it holds replaces the stored entry.
        editor.putString(PrefKeys.USER_ID, userId);
        if (StringUtils.isNotBlank(userName)) {
            editor.putString(PrefKeys.USER_NAME, userName);
        }
        if (StringUtils.isNotBlank(userNickName)) {
            editor.putString(PrefKeys.USER_NICK_NAME, userNickName);
        }

        if (StringUtils.isNotBlank(recomQrCode)) {
            editor.putString(PrefKeys.RECOM_QR_CODE, recomQrCode);
        }
        if (StringUtils.isNotBlank(recomCode)) {
            editor.putString(PrefKeys.RECOM_CODE, recomCode);
        }
        if (StringUtils.isNotBlank(totalInvite)) {
            editor.putString(PrefKeys.TOTAL_INVITE, totalInvite);
        }
        if (StringUtils.isNotBlank(userCardNo)) {
            editor.putString(PrefKeys.USER_CARD_NO, userCardNo);
        }
        if (StringUtils.isNotBlank(recommender)) {
            editor.putString(PrefKeys.RECOMMENDER, recommender);
        }
        if (StringUtils.isNotBlank(wechatNickName)) {
            editor.putString(PrefKeys.WECHAT_NICK_NAME, wechatNickName);
        }
        if (StringUtils.isNotBlank(mchtNo)) {
            editor.putString(PrefKeys.MCHT_NO, mchtNo);
        }
        if (StringUtils.isNotBlank(extData)) {
            editor.putString(PrefKeys.EXT_DATA, extData);
        }
        // Head picture and phone are also written without the isNotBlank guard, so their current
        // values replace earlier ones even when empty.
        editor.putString(PrefKeys.USER_HEAD_PIC, userHeadPic);

        editor.putString(PrefKeys.USER_PHONE, userPhone);

        // Int fields are always written. An unset userType or isRealName goes in as 0, as does the
        // default payPasswordFlag.
        editor.putInt(PrefKeys.USER_TYPE, userType);
        editor.putInt(PrefKeys.PAY_PASSWORD_FLAG, payPasswordFlag);
        editor.putInt(PrefKeys.IS_REAL_NAME, isRealName);
        // apply commits every put made in this method as one batch, without blocking the caller.
        editor.apply();
    }
}
