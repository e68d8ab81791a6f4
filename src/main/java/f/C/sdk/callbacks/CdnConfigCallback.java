/*
 * Handles the reply to a configuration request sent through WeReq. On success it passes each
 * non-empty tuning value (light score, face area, yaw, pitch, roll, visible points, point
 * percentage, emulator score and lux) to the sdk, each through its own static call on
 * WbCloudFaceVerifySdk. It then decides whether FaceVerifyConfig should enable 720p, using a
 * server threshold and the device API level, and looks the device model up in two model lists from
 * the response. On failure it only logs. Both paths end with the same two calls on the sdk,
 * whether the fetch failed, came back null or carried data.
 */
package f.C.sdk.callbacks;

import android.os.Build;
import android.text.TextUtils;

import com.webank.facelight.Request.GetReflcetLightScore;
import com.webank.facelight.config.FaceVerifyConfig;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.mbank.wehttp.WeReq;

import java.io.IOException;
import java.util.List;

import app.util.Logger;

public class CdnConfigCallback implements WeReq.c_2 {
    /**
     * The sdk instance that every value and flag from this reply is passed to through static
     * calls.
     */
    public final WbCloudFaceVerifySdk sdk;

    public CdnConfigCallback(WbCloudFaceVerifySdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void a(WeReq weReq) {}

    @Override
    public void a(WeReq weReq, int code, int httpCode, String msg, IOException e) {
        Logger.warn("WbCloudFaceVerifySdk","cdn拉取设置信息失败，code=" + httpCode + "; msg=" + msg);
        // A failed request ends exactly like a successful one with a null body: these two calls
        // run, and no tuning values or list flags are passed on.
        WbCloudFaceVerifySdk.a(sdk, true);
        WbCloudFaceVerifySdk.a(sdk);
    }

    /**
     * Typed success handler, reached through the Object overload below. A null response skips
     * every value, 720p and list check but still reaches the closing calls at the end.
     */
    public void a(WeReq call, GetReflcetLightScore.GetLightScoreResponse baseResponse) {
        Logger.warn("WbCloudFaceVerifySdk","cdn拉取设置信息 onSuccess");
        if (baseResponse != null) {
            String lightScore = baseResponse.androidLightScore;
            String faceAreaMax = baseResponse.androidFaceAreaMaxNew;
            String faceAreaMin = baseResponse.androidFaceAreaMinNew;
            String FaceYawMax = baseResponse.androidFaceYawMax;
            String FaceYawMin = baseResponse.androidFaceYawMin;
            String FacePitchMax = baseResponse.androidFacePitchMax;
            String FacePitchMin = baseResponse.androidFacePitchMin;
            String FaceRollMax = baseResponse.androidFaceRollMax;
            String FaceRollMin = baseResponse.androidFaceRollMin;
            String FacePointsVis = baseResponse.androidFacePointsVis;
            String FacePointsPercent = baseResponse.androidFacePointsPercent;
            String faceLux = baseResponse.androidFaceLux;
            String FaceEmulatorScore = baseResponse.androidEmulatorScore;

            // Each value is forwarded only when it is non-null and non-empty. An empty field is
            // only logged, so the sdk gets no call for it.
            if (TextUtils.isEmpty(lightScore)) {
                Logger.warn("WbCloudFaceVerifySdk","cdn拉取的lightScore为空！");
            } else {
                Logger.debug("WbCloudFaceVerifySdk","cdn拉取到的lightScore=" + lightScore);
                WbCloudFaceVerifySdk.a(sdk, lightScore);
            }

            if (TextUtils.isEmpty(faceAreaMax)) {
                Logger.warn("WbCloudFaceVerifySdk","cdn拉取的faceAreaMax为空！");
            } else {
                Logger.debug("WbCloudFaceVerifySdk","cdn拉取到的faceAreaMax=" + faceAreaMax);
                WbCloudFaceVerifySdk.b(sdk, faceAreaMax);
            }

            if (TextUtils.isEmpty(faceAreaMin)) {
                Logger.warn("WbCloudFaceVerifySdk","cdn拉取的faceAreaMin为空！");
            } else {
                Logger.debug("WbCloudFaceVerifySdk","cdn拉取到的faceAreaMin=" + faceAreaMin);
                WbCloudFaceVerifySdk.c(sdk, faceAreaMin);
            }

            if (TextUtils.isEmpty(FaceYawMax)) {
                Logger.warn("WbCloudFaceVerifySdk","cdn拉取的faceYawMax为空！");
            } else {
                Logger.debug("WbCloudFaceVerifySdk","cdn拉取到的faceYawMax=" + FaceYawMax);
                WbCloudFaceVerifySdk.d(sdk, FaceYawMax);
            }

            if (TextUtils.isEmpty(FaceYawMin)) {
                Logger.warn("WbCloudFaceVerifySdk","cdn拉取的faceYawMin为空！");
            } else {
                Logger.debug("WbCloudFaceVerifySdk","cdn拉取到的faceYawMin=" + FaceYawMin);
                WbCloudFaceVerifySdk.e(sdk, FaceYawMin);
            }

            if (TextUtils.isEmpty(FacePitchMax)) {
                Logger.warn("WbCloudFaceVerifySdk","cdn拉取的facePitchMax为空！");
            } else {
                Logger.debug("WbCloudFaceVerifySdk","cdn拉取到的facePitchMax=" + FacePitchMax);
                WbCloudFaceVerifySdk.f(sdk, FacePitchMax);
            }

            if (TextUtils.isEmpty(FacePitchMin)) {
                Logger.warn("WbCloudFaceVerifySdk","cdn拉取的facePitchMin为空！");
            } else {
                Logger.debug("WbCloudFaceVerifySdk","cdn拉取到的facePitchMin=" + FacePitchMin);
                WbCloudFaceVerifySdk.g(sdk, FacePitchMin);
            }

            if (TextUtils.isEmpty(FaceRollMax)) {
                Logger.warn("WbCloudFaceVerifySdk","cdn拉取的faceRollMax为空！");
            } else {
                Logger.debug("WbCloudFaceVerifySdk","cdn拉取到的faceRollMax=" + FaceRollMax);
                WbCloudFaceVerifySdk.h(sdk, FaceRollMax);
            }

            if (TextUtils.isEmpty(FaceRollMin)) {
                Logger.warn("WbCloudFaceVerifySdk","cdn拉取的faceRollMin为空！");
            } else {
                Logger.debug("WbCloudFaceVerifySdk","cdn拉取到的faceRollMin=" + FaceRollMin);
                WbCloudFaceVerifySdk.i(sdk, FaceRollMin);
            }

            if (TextUtils.isEmpty(FacePointsVis)) {
                Logger.warn("WbCloudFaceVerifySdk","cdn拉取的facePointsVis为空！");
            } else {
                Logger.debug("WbCloudFaceVerifySdk","cdn拉取到的facePointsVis=" + FacePointsVis);
                WbCloudFaceVerifySdk.j(sdk, FacePointsVis);
            }

            if (TextUtils.isEmpty(FacePointsPercent)) {
                Logger.warn("WbCloudFaceVerifySdk","cdn拉取的facePointsPercent为空！");
            } else {
                Logger.debug("WbCloudFaceVerifySdk","cdn拉取到的facePointsPercent=" + FacePointsPercent);
                WbCloudFaceVerifySdk.k(sdk, FacePointsPercent);
            }

            if (TextUtils.isEmpty(FaceEmulatorScore)) {
                Logger.warn("WbCloudFaceVerifySdk","cdn拉取的faceEmulatorScore为空！");
            } else {
                Logger.debug("WbCloudFaceVerifySdk","cdn拉取到的faceEmulatorScore=" + FaceEmulatorScore);
                WbCloudFaceVerifySdk.l(sdk, FaceEmulatorScore);
            }

            if (TextUtils.isEmpty(faceLux)) {
                Logger.warn("WbCloudFaceVerifySdk","cdn拉取的faceLux为空！");
            } else {
                Logger.debug("WbCloudFaceVerifySdk","cdn拉取到的faceLux=" + faceLux);
                WbCloudFaceVerifySdk.m(sdk, faceLux);
            }


            // 720p is only considered when the response asks for high pixel mode. Otherwise this
            // handler makes no change to FaceVerifyConfig.
            if(Boolean.valueOf(baseResponse.androidUseHighPixel)) {
                Logger.debug("WbCloudFaceVerifySdk","需要判断是否使用720P");
                int thresgold = baseResponse.highPixelAndroidVersionThresgold;
                // Thresholds below 14 are treated as invalid and replaced with 21, so a threshold
                // of 0 becomes 21.
                if (thresgold<14) {
                    Logger.warn("WbCloudFaceVerifySdk","thresgold="+thresgold+",阈值异常;设置为默认值21");
                    thresgold = 21;
                }
                int androidVer = Build.VERSION.SDK_INT;
                Logger.debug("WbCloudFaceVerifySdk","本机androidVer ="+ androidVer+";阈值thresgold ="+thresgold);
                // NUM compare mode never enables 720p, whatever the threshold or API level.
                if(sdk.getCompareMode().equals(FaceVerifyStatus.Mode.NUM)) {
                    Logger.debug("WbCloudFaceVerifySdk","NUM MODE:dont use 720p");
                } else if(androidVer<thresgold||androidVer==thresgold) {
                    Logger.debug("WbCloudFaceVerifySdk","this devise use 720p");
                    FaceVerifyConfig.getInstance().enableUse720P();
                } else {
                    Logger.debug("WbCloudFaceVerifySdk","this devise dont use 720p");
                }
            } else {
                Logger.debug("WbCloudFaceVerifySdk","不需要使用720P");
            }

            List<String> lightControlList = baseResponse.androidLightControlList;
            List<String> rolateControlList = baseResponse.androidRolateControlList;
            List<String> lightRecordList = baseResponse.androidLightRecordList;

            // The model checks run only when all three lists are present. If any list is null,
            // neither model call below is made.
            if(null!= lightControlList && null != rolateControlList && null != lightRecordList) {
                String lightControlListTrim = lightControlList.toString().trim();
                String rolateControlListTrim = rolateControlList.toString().trim();
                String lightRecordListTrim = lightRecordList.toString().trim();
                Logger.debug("WbCloudFaceVerifySdk","trim lightControlList ="+lightControlListTrim+"; rolateControlList="+rolateControlListTrim+"; lightRecordList="+lightRecordListTrim);

                // Turns the list's toString form into a quoted list so the later contains check
                // matches whole entries. For example, [AB 1, CD 2] becomes [AB1,CD2] once spaces
                // are removed, then ["AB1","CD2"]. Spaces must be removed first, because toString
                // puts one after each comma.
                lightControlListTrim = lightControlListTrim.replace(" ","");
                lightControlListTrim = lightControlListTrim.replace("[","[\"");
                lightControlListTrim = lightControlListTrim.replace(",","\",\"");
                lightControlListTrim = lightControlListTrim.replace("]","\"]");

                lightRecordListTrim = lightRecordListTrim.replace(" ","");
                lightRecordListTrim = lightRecordListTrim.replace("[","[\"");
                lightRecordListTrim = lightRecordListTrim.replace(",","\",\"");
                lightRecordListTrim = lightRecordListTrim.replace("]","\"]");
                Logger.debug("WbCloudFaceVerifySdk","after lightControlList ="+lightControlListTrim+"; rolateControlList="+rolateControlListTrim+"; lightRecordList="+lightRecordListTrim);

                // The model gets the same space removal and is wrapped in quotes. A model "AB 1"
                // becomes "AB1", which matches the entry "AB1" but not "AB12".
                String model = "\""+Build.MODEL.replace(" ","")+"\"";
                Logger.debug("WbCloudFaceVerifySdk","after model="+model);

                // The call is made only on a match; a model absent from the list leaves the sdk
                // untouched here. The record list below works the same way.
                if(lightControlListTrim.contains(model)) {
                    WbCloudFaceVerifySdk.b(sdk, true);
                    Logger.debug("WbCloudFaceVerifySdk","isInGreyList ="+WbCloudFaceVerifySdk.b(sdk));
                }

                if(lightRecordListTrim.contains(model)) {
                    WbCloudFaceVerifySdk.c(sdk, false);
                    Logger.debug("WbCloudFaceVerifySdk","isDeviceCanRecord = "+ WbCloudFaceVerifySdk.c(sdk));
                }

            } else {
                Logger.warn("WbCloudFaceVerifySdk","cdn cant get greyList");
            }

        }

        // Reached after every success, including a null response. These mirror the failure
        // handler, so the same calls follow either outcome.
        WbCloudFaceVerifySdk.a(sdk, true);
        Logger.debug("WbCloudFaceVerifySdk","isGetConfig true");
        WbCloudFaceVerifySdk.a(sdk);
    }

    /**
     * Generic entry point from WeReq. The cast assumes the reply is a GetLightScoreResponse; any
     * other type throws ClassCastException here.
     */
    @Override
    public void a(WeReq call, Object baseResponse) {
        a(call, (GetReflcetLightScore.GetLightScoreResponse) baseResponse);
    }

    @Override
    public void onFinish() {}
}
