/*
 * Supplies params from the app's manifest meta-data. Every entry whose key starts with wb_version_
 * is copied into a new map on each call, and none of the call arguments are consulted.
 */
package f.C.sdk.callbacks;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import vendor.extras.core.config.params.ParamsConfig;

/**
 * SDK获取meta-data原料
 *
 */

public final class MetaDataProvider extends ParamsConfig.ParamsProvider {

    public final Context context;

    public MetaDataProvider(Context context) {
        this.context = context;
    }

    @Override
    public synchronized Map<String, String> getParams(int event, String scene, String interfaceVersion, String disableReportList) {
        Map<String, String> metaDatas = new HashMap<>();
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                for (String key : metaData.keySet()) {
                    if (key != null && key.startsWith("wb_version_")) {
                        // Bundle.getString gives null for a value that is not a string, and
                        // HashMap keeps that null.
                        metaDatas.put(key, metaData.getString(key));
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package name is only printed, and the caller gets an empty map instead of
            // an exception.
            e.printStackTrace();
        }
        return metaDatas;

    }

}
