// Stand-in for the WeBank face SDK's request and reply types (com.webank.facelight.Request): the sign-in reply, the
// light settings reply, the digits reply, the liveness type reply, the three compare modes' replies and the shared
// request parameters. The face service can't be had, so nothing fills them but a caller.
package com.webank.facelight;

import java.util.List;

public class Request {
    public static class Param {
        private static String csrfToken;
        private static String rolateInfo;

        public static void setCsrfToken(String token) {
            csrfToken = token;
        }

        public static void setRolateInfo(String info) {
            rolateInfo = info;
        }
    }

    public static class LoginRequest {
        public static class Result {
            public String activeType;
            public String lips;
            public String needAuth;
            public String protocolName;
            public String protocolCorpName;
        }

        public static class LoginResponse {
            public String code;
            public String msg;
            public String csrfToken;
            public Result result;
        }
    }

    public static class GetReflcetLightScore {
        public static class GetLightScoreResponse {
            public String androidLightScore;
            public String androidFaceAreaMaxNew;
            public String androidFaceAreaMinNew;
            public String androidFaceYawMax;
            public String androidFaceYawMin;
            public String androidFacePitchMax;
            public String androidFacePitchMin;
            public String androidFaceRollMax;
            public String androidFaceRollMin;
            public String androidFacePointsVis;
            public String androidFacePointsPercent;
            public String androidFaceLux;
            public String androidEmulatorScore;
            public String androidUseHighPixel;
            public int highPixelAndroidVersionThresgold;
            public List<String> androidLightControlList;
            public List<String> androidRolateControlList;
            public List<String> androidLightRecordList;
        }
    }

    public static class GetAvdFaceLips {
        public static class Result {
            public String lips;
        }

        public static class GetAvdFaceLipsResponse {
            public String code;
            public String msg;
            public Result result;
        }
    }

    public static class GetFaceActiveCompareType {
        public static class Result {
            public String activeType;
        }

        public static class GetFaceCompareTypeResponse {
            public String code;
            public String msg;
            public Result result;
        }
    }

    public static class GetFaceCompareResultAvdMode {
        public static class Result {
            public String retry;
            public String liveRate;
            public String similarity;
            public String sign;
        }

        public static class GetResultAvdModeResponse {
            public String code;
            public String msg;
            public Result result;
        }
    }

    public static class GetFaceCompareResultMidMode {
        public static class Result {
            public String retry;
            public String liveRate;
            public String similarity;
            public String sign;
        }

        public static class GetResultMidModeResponse {
            public String code;
            public String msg;
            public Result result;
        }
    }

    public static class GetFaceCompareResultReflectMode {
        public static class Result {
            public String retry;
            public String liveRate;
            public String similarity;
            public String sign;
        }

        public static class GetResultReflectModeResponse {
            public String code;
            public String msg;
            public Result result;
        }
    }
}
