// Stand-in for the AMap search SDK (com.amap.api.services): what the route results have in common; they travel in a
// Bundle, so they are Parcelable.
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class RouteResult implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
