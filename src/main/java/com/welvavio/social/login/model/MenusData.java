/*
 * Parcelable envelope for a menu list with result and error codes, a version number and a nullable
 * update flag. The Parcel constructor reads fields in the order writeToParcel writes them. The
 * menus list is rebuilt element by element through MenusModel's CREATOR.
 */
package com.welvavio.social.login.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MenusData implements Parcelable {
    public String resultCode;
    public String errorCode;
    public int version;
    public Boolean shouldUpdate;
    public List<MenusModel> menus;

    public MenusData() {
    }

    public MenusData(Parcel in) {
        resultCode = in.readString();
        errorCode = in.readString();
        version = in.readInt();
        // Read with readValue rather than a primitive read, so a null shouldUpdate written by
        // writeValue comes back as null.
        shouldUpdate = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Relies on MenusModel.CREATOR, so each entry is rebuilt correctly only while MenusModel's
        // own read and write orders match.
        menus = in.createTypedArrayList(MenusModel.CREATOR);
    }

    public static final Creator<MenusData> CREATOR = new Creator<MenusData>() {
        @Override
        public MenusData createFromParcel(Parcel in) {
            return new MenusData(in);
        }

        @Override
        public MenusData[] newArray(int size) {
            return new MenusData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(resultCode);
        dest.writeString(errorCode);
        dest.writeInt(version);
        dest.writeValue(shouldUpdate);
        dest.writeTypedList(menus);
    }
}
