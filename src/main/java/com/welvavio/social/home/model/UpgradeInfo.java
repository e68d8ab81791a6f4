/*
 * Carries a result code and a nested UpgradeModel as a Parcelable. The string is written first and
 * the nested model second, and the Parcel constructor reads them back in that same order.
 */
package com.welvavio.social.home.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UpgradeInfo implements Parcelable {
    public String resultCode;
    public UpgradeModel upgradeInfo;

    public UpgradeInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(resultCode);
        parcel.writeParcelable(upgradeInfo, i);
    }

    public UpgradeInfo(Parcel in) {
        resultCode = in.readString();
        // UpgradeModel's class loader lets readParcelable locate its CREATOR, and a null
        // upgradeInfo is restored as null.
        upgradeInfo = in.readParcelable(UpgradeModel.class.getClassLoader());
    }

    public static final Creator<UpgradeInfo> CREATOR = new Creator<UpgradeInfo>() {
        @Override
        public UpgradeInfo createFromParcel(Parcel parcel) {
            return new UpgradeInfo(parcel);
        }

        @Override
        public UpgradeInfo[] newArray(int i) {
            return new UpgradeInfo[i];
        }
    };
}
