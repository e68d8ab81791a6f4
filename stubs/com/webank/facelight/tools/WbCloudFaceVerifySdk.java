// Stand-in for the WeBank face SDK's entry point (com.webank.facelight.tools.WbCloudFaceVerifySdk): one shared
// instance holding the settings the sign-in and light-settings replies set, the detection counters, and the
// sign-in listener, told once both replies are in; no light sensor and no video here. The face service can't be
// had: nothing here starts a check.
package com.webank.facelight.tools;

import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.ui.FaceVerifyStatus;

/**
 * Unlike the SDK's own entry point, which signs in over the network and then runs the face check,
 * this stub only holds values that callers put into it and hands them back. Nothing here contacts
 * the face service, signs in or starts a check. The sign-in listener is called only when a caller
 * has set both the sign-in and the settings flags through the static setters and then calls the
 * one-argument static method.
 */
public class WbCloudFaceVerifySdk {
    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    private final InputData inputData = new InputData();
    private FaceVerifyLoginListener loginListener;
    private boolean loginOk;
    private boolean gotConfig;
    private boolean inGreyList;
    private boolean deviceCanRecord = true;
    private int emulatorScore;
    private String activeType;
    private String lips;
    private String needAuth;
    private String protocolName;
    private String protocolCorpName;
    private String lightScore;
    private String lightFaceAreaMax;
    private String lightFaceAreaMin;
    private String lightFaceYawMax;
    private String lightFaceYawMin;
    private String lightFacePitchMax;
    private String lightFacePitchMin;
    private String lightFaceRollMax;
    private String lightFaceRollMin;
    private String lightPointsVis;
    private String lightPointsPercent;
    private String cdnEmulatorScore;
    private String lightLux;
    private boolean lightSensor;
    private String videoPath;
    private int controlCount;
    private boolean everFace;
    private boolean reset;
    private boolean enableCloseEyes;
    private String picPath;
    private boolean finishedVerify;
    private String orderNo;
    private String colorMode = "white";
    private FaceVerifyResultListener resultListener;

    public static class InputData {
        public FaceVerifyStatus.Mode verifyMode;
    }

    public interface FaceVerifyLoginListener {
        void onLoginSuccess();

        void onLoginFailed(WbFaceError error);
    }

    public interface FaceVerifyResultListener {
        void onFinish(WbFaceVerifyResult result);
    }

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    /** Tells the listener once both the sign-in and the light settings are in. */
    public static void a(WbCloudFaceVerifySdk sdk) {
        if (sdk.loginOk && sdk.gotConfig && sdk.loginListener != null) {
            sdk.loginListener.onLoginSuccess();
        }
    }

    public static void a(WbCloudFaceVerifySdk sdk, int emulatorScore) {
        sdk.emulatorScore = emulatorScore;
    }

    public static void a(WbCloudFaceVerifySdk sdk, boolean gotConfig) {
        sdk.gotConfig = gotConfig;
    }

    public static void d(WbCloudFaceVerifySdk sdk, boolean loginOk) {
        sdk.loginOk = loginOk;
    }

    public static FaceVerifyLoginListener d(WbCloudFaceVerifySdk sdk) {
        return sdk.loginListener;
    }

    public static InputData e(WbCloudFaceVerifySdk sdk) {
        return sdk.inputData;
    }

    public static void b(WbCloudFaceVerifySdk sdk, boolean inGreyList) {
        sdk.inGreyList = inGreyList;
    }

    public static boolean b(WbCloudFaceVerifySdk sdk) {
        return sdk.inGreyList;
    }

    public static void c(WbCloudFaceVerifySdk sdk, boolean deviceCanRecord) {
        sdk.deviceCanRecord = deviceCanRecord;
    }

    public static boolean c(WbCloudFaceVerifySdk sdk) {
        return sdk.deviceCanRecord;
    }

    public static void n(WbCloudFaceVerifySdk sdk, String activeType) {
        sdk.activeType = activeType;
    }

    public static void o(WbCloudFaceVerifySdk sdk, String lips) {
        sdk.lips = lips;
    }

    public static void p(WbCloudFaceVerifySdk sdk, String needAuth) {
        sdk.needAuth = needAuth;
    }

    public static void q(WbCloudFaceVerifySdk sdk, String protocolName) {
        sdk.protocolName = protocolName;
    }

    public static void r(WbCloudFaceVerifySdk sdk, String protocolCorpName) {
        sdk.protocolCorpName = protocolCorpName;
    }

    public static void a(WbCloudFaceVerifySdk sdk, String value) {
        sdk.lightScore = value;
    }

    public static void b(WbCloudFaceVerifySdk sdk, String value) {
        sdk.lightFaceAreaMax = value;
    }

    public static void c(WbCloudFaceVerifySdk sdk, String value) {
        sdk.lightFaceAreaMin = value;
    }

    public static void d(WbCloudFaceVerifySdk sdk, String value) {
        sdk.lightFaceYawMax = value;
    }

    public static void e(WbCloudFaceVerifySdk sdk, String value) {
        sdk.lightFaceYawMin = value;
    }

    public static void f(WbCloudFaceVerifySdk sdk, String value) {
        sdk.lightFacePitchMax = value;
    }

    public static void g(WbCloudFaceVerifySdk sdk, String value) {
        sdk.lightFacePitchMin = value;
    }

    public static void h(WbCloudFaceVerifySdk sdk, String value) {
        sdk.lightFaceRollMax = value;
    }

    public static void i(WbCloudFaceVerifySdk sdk, String value) {
        sdk.lightFaceRollMin = value;
    }

    public static void j(WbCloudFaceVerifySdk sdk, String value) {
        sdk.lightPointsVis = value;
    }

    public static void k(WbCloudFaceVerifySdk sdk, String value) {
        sdk.lightPointsPercent = value;
    }

    public static void l(WbCloudFaceVerifySdk sdk, String value) {
        sdk.cdnEmulatorScore = value;
    }

    public static void m(WbCloudFaceVerifySdk sdk, String value) {
        sdk.lightLux = value;
    }

    public FaceVerifyStatus.Mode getCompareMode() {
        return inputData.verifyMode;
    }

    public String getLightFaceAreaMax() {
        return lightFaceAreaMax;
    }

    public String getLightFaceAreaMin() {
        return lightFaceAreaMin;
    }

    public String getLightFaceYawMax() {
        return lightFaceYawMax;
    }

    public String getLightFaceYawMin() {
        return lightFaceYawMin;
    }

    public String getLightFacePitchMax() {
        return lightFacePitchMax;
    }

    public String getLightFacePitchMin() {
        return lightFacePitchMin;
    }

    public String getLightFaceRollMax() {
        return lightFaceRollMax;
    }

    public String getLightFaceRollMin() {
        return lightFaceRollMin;
    }

    public String getLightPointsVis() {
        return lightPointsVis;
    }

    public String getLightPointsPercent() {
        return lightPointsPercent;
    }

    public int getControlCount() {
        return controlCount;
    }

    public void addControlCount() {
        controlCount++;
    }

    public boolean isEverFace() {
        return everFace;
    }

    public void setIsEverFace(boolean everFace) {
        this.everFace = everFace;
    }

    public boolean isReset() {
        return reset;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }

    public boolean isEnableCloseEyes() {
        return enableCloseEyes;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public void setIsFinishedVerify(boolean finishedVerify) {
        this.finishedVerify = finishedVerify;
    }

    public FaceVerifyResultListener getWbFaceVerifyResultListener() {
        return resultListener;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getColorMode() {
        return colorMode;
    }

    public void setActivityTypes(String activeType) {
        this.activeType = activeType;
    }

    public String getLightLux() {
        return lightLux;
    }

    public boolean isLightSensor() {
        return lightSensor;
    }

    public String getVideoPath() {
        return videoPath;
    }
}
