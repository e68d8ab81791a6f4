// Stand-in for the WeBank face SDK's result screen (com.webank.facelight.ui.a.e_2, obfuscated in the SDK): holds
// whether the verification passed, its compare reply (code, message, sign, live rate, similarity) and whether the
// back key has been handled.
package com.webank.facelight.ui.a;

import android.support.v4.app.Fragment;

import com.webank.facelight.tools.WbCloudFaceVerifySdk;

public class e_2 extends Fragment {
    private final WbCloudFaceVerifySdk sdk = WbCloudFaceVerifySdk.getInstance();
    private boolean backHandled;
    private boolean success;
    private String faceCode;
    private String faceMsg;
    private String sign;
    private String liveRate;
    private String similarity;

    public static boolean a(e_2 fragment) {
        return fragment.backHandled;
    }

    public static void a(e_2 fragment, boolean backHandled) {
        fragment.backHandled = backHandled;
    }

    public static boolean b(e_2 fragment) {
        return fragment.success;
    }

    public static WbCloudFaceVerifySdk c(e_2 fragment) {
        return fragment.sdk;
    }

    public static String d(e_2 fragment) {
        return fragment.sign;
    }

    public static String e(e_2 fragment) {
        return fragment.liveRate;
    }

    public static String f(e_2 fragment) {
        return fragment.similarity;
    }

    public static String g(e_2 fragment) {
        return fragment.faceCode;
    }

    public static String h(e_2 fragment) {
        return fragment.faceMsg;
    }

    public static String a(e_2 fragment, int stringId) {
        return fragment.getString(stringId);
    }
}
