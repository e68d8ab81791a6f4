/*
 * Holds one goods item as public fields and moves it between Android components through a Parcel.
 * writeToParcel and the Parcel constructor handle the fields in one fixed sequence that differs
 * from the declaration order, and the two must stay in step or values land in the wrong fields.
 * getURL pulls a target address out of detailPath, and goDetail hands that address to
 * X5WebActivity. HomeModel rebuilds lists of these items through CREATOR.
 */
package com.welvavio.social.home.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.welvavio.social.html.X5WebActivity;

import app.util.StringUtils;

public class GoodsModel implements Parcelable {
    public String activityCode;
    public String commissionAmount;
    public String detailPath;
    public String discountAmount;
    public String exposureAmount;
    /**
     * Boxed Boolean, so it can be null as well as true or false; the parcel code keeps that third
     * state by using writeValue and readValue instead of a primitive write.
     */
    public Boolean favorites;
    public String goodsAmount;
    public String goodsName;
    public String goodsNo;
    public String goodsPic;
    public Boolean haveActivity;
    public String mchtName;
    public String mchtNo;
    public String poorSupportName;
    public String productRemark;
    public String salesTotal;
    public String selfCommissionAmount;
    public String shareCommissionAmount;
    /**
     * The only int field; it defaults to 0 and is written last in the parcel.
     */
    public int stockNum;
    public String sortWeight;


    /**
     * Returns the text after the first "&url=" in the decoded detailPath, up to any second
     * "&url=". For example "page&url=detail" gives "detail". A path that is null or lacks
     * "&url=" yields an empty string.
     */
    public String getURL(){
        if (detailPath == null) return "";
        // split drops trailing empty strings, so a decoded path such as "page&url=" gives one part
        // and an empty result, while "&url=x" keeps its leading empty part and gives "x".
        String[] parts = StringUtils.urlDecode(detailPath).split("&url=");
        return parts.length > 1 ? parts[1].substring(0) : "";
    }

    /**
     * Opens the web page that getURL gives.
     */
    public void goDetail(Context context) {
        // An empty string from getURL is passed on as is; nothing here checks it first.
        X5WebActivity.startWithUrl(context,getURL(),false);
    }

    /**
     * Leaves every String and Boolean field null and stockNum at 0.
     */
    public GoodsModel() {
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Readers of the parcel depend on this write order, and the Parcel constructor below
        // mirrors it step for step.
        dest.writeString(this.activityCode);
        dest.writeString(this.commissionAmount);
        dest.writeString(this.detailPath);
        dest.writeString(this.discountAmount);
        dest.writeString(this.exposureAmount);
        dest.writeValue(this.favorites);
        dest.writeString(this.goodsAmount);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsNo);
        dest.writeString(this.goodsPic);
        dest.writeValue(this.haveActivity);
        dest.writeString(this.mchtName);
        dest.writeString(this.mchtNo);
        // productRemark goes before poorSupportName here, the reverse of the field declarations,
        // and the constructor reads them in this same order.
        dest.writeString(this.productRemark);
        dest.writeString(this.poorSupportName);
        dest.writeString(this.salesTotal);
        dest.writeString(this.selfCommissionAmount);
        dest.writeString(this.shareCommissionAmount);
        dest.writeString(this.sortWeight);
        dest.writeInt(this.stockNum);
    }

    public GoodsModel(Parcel in) {
        this.activityCode = in.readString();
        this.commissionAmount = in.readString();
        this.detailPath = in.readString();
        this.discountAmount = in.readString();
        this.exposureAmount = in.readString();
        // readValue gives back the boxed value or null, matching what writeValue stored; the class
        // loader lets it resolve the stored type.
        this.favorites = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.goodsAmount = in.readString();
        this.goodsName = in.readString();
        this.goodsNo = in.readString();
        this.goodsPic = in.readString();
        this.haveActivity = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.mchtName = in.readString();
        this.mchtNo = in.readString();
        this.productRemark = in.readString();
        this.poorSupportName = in.readString();
        this.salesTotal = in.readString();
        this.selfCommissionAmount = in.readString();
        this.shareCommissionAmount = in.readString();
        this.sortWeight = in.readString();
        this.stockNum = in.readInt();
    }

    /**
     * Parcelable lookup finds this static field by name; HomeModel passes it to
     * createTypedArrayList to rebuild its product list.
     */
    public static final Parcelable.Creator<GoodsModel> CREATOR = new Parcelable.Creator<GoodsModel>() {
        @Override
        public GoodsModel createFromParcel(Parcel source) {
            return new GoodsModel(source);
        }

        @Override
        public GoodsModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new GoodsModel[size];
        }
    };
}
