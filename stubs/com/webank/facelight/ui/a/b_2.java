// Stand-in for the WeBank face SDK's reflection-mode screen (com.webank.facelight.ui.a.b_2, obfuscated in the SDK):
// holds the verification state, the reflection worker and its handler and task, the light reading, the compare
// reply (code, message, sign, live rate, similarity, retry) and the views its callbacks update. A finished compare
// reports to the SDK's result listener: success with the sign and scores, or failure with the error domain. There is
// no camera, mask or light sensor here: nothing starts them or fills the views.
package com.webank.facelight.ui.a;

import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import app.evretro.ui.task.StoppableTask;

import com.tencent.youtufacelive.YTPreviewHandlerThread;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.ui.component.HeadBorderView;

import java.util.ArrayList;
import java.util.List;

public class b_2 extends CompareScreen {
    private static final String TAG = "FaceReflectFragment";

    private YTPreviewHandlerThread previewThread;
    private Handler previewHandler;
    private StoppableTask previewTask;
    private List<Camera.Area> meteringAreas = new ArrayList<>();
    private HeadBorderView headBorderView;
    private TextView tipView;
    private TextView infoView;
    private View hintView;
    private View lightTipLayout;
    private int maskState;
    private int lastMaskState;
    private boolean maskEnded;
    private boolean uploadDone;
    private boolean tooDark;
    private String lux;
    private String uploadData;
    private String errorDesc;

    public static String c() {
        return TAG;
    }

    public void a(List rects) {
        meteringAreas = rects;
    }

    public static StoppableTask a(b_2 fragment) {
        return fragment.previewTask;
    }

    public static void a(b_2 fragment, StoppableTask task) {
        fragment.previewTask = task;
    }

    public static Handler b(b_2 fragment) {
        return fragment.previewHandler;
    }

    public static void a(b_2 fragment, Handler handler) {
        fragment.previewHandler = handler;
    }

    public static YTPreviewHandlerThread k(b_2 fragment) {
        return fragment.previewThread;
    }

    public static void a(b_2 fragment, Rect rect) {
        List<Camera.Area> areas = new ArrayList<>();
        areas.add(new Camera.Area(rect, 1000));
        fragment.meteringAreas = areas;
    }

    public static List<Camera.Area> w(b_2 fragment) {
        return fragment.meteringAreas;
    }

    public static void a(b_2 fragment, int state) {
        fragment.lastMaskState = state;
    }

    public static void b(b_2 fragment, int state) {
        fragment.maskState = state;
    }

    public static void c(b_2 fragment, boolean maskEnded) {
        fragment.maskEnded = maskEnded;
    }

    public static void a(b_2 fragment, boolean uploadDone) {
        fragment.uploadDone = uploadDone;
    }

    /** Whether both the mask has ended and the frames are uploaded, so the compare can go on. */
    public static boolean x(b_2 fragment) {
        return fragment.maskEnded && fragment.uploadDone;
    }

    /** Once the mask has ended there is nothing more to stop here. */
    public static void c(b_2 fragment) {
    }

    /** The upload is over: the reflection task ends. */
    public static void y(b_2 fragment) {
        if (fragment.previewTask != null) {
            fragment.previewTask.stop();
            fragment.previewTask = null;
        }
    }

    /** The upload is over: the reflection worker ends. */
    public static void z(b_2 fragment) {
        if (fragment.previewThread != null) {
            fragment.previewThread.quit();
            fragment.previewThread = null;
        }
    }

    public static void b(b_2 fragment, String uploadData) {
        fragment.uploadData = uploadData;
    }

    public static void b(b_2 fragment, boolean tooDark) {
        fragment.tooDark = tooDark;
    }

    public static boolean E(b_2 fragment) {
        return fragment.tooDark;
    }

    public static void g(b_2 fragment, String lux) {
        fragment.lux = lux;
    }

    public static String B(b_2 fragment) {
        return fragment.lux;
    }

    public static WbCloudFaceVerifySdk D(b_2 fragment) {
        return fragment.sdk;
    }

    public static FaceVerifyStatus m(b_2 fragment) {
        return fragment.verifyStatus;
    }

    public static HeadBorderView h(b_2 fragment) {
        return fragment.headBorderView;
    }

    public static TextView g(b_2 fragment) {
        return fragment.tipView;
    }

    public static TextView C(b_2 fragment) {
        return fragment.infoView;
    }

    public static View j(b_2 fragment) {
        return fragment.hintView;
    }

    public static View F(b_2 fragment) {
        return fragment.lightTipLayout;
    }

    /** Shows (0) or hides (8) the too-dark tip. */
    public static void h(b_2 fragment, int visibility) {
        if (fragment.lightTipLayout != null) {
            fragment.lightTipLayout.setVisibility(visibility);
        }
    }

    public static void c(b_2 fragment, String errorDesc) {
        fragment.errorDesc = errorDesc;
    }

    public static void e(b_2 fragment, String faceCode) {
        fragment.faceCode = faceCode;
    }

    public static String d(b_2 fragment) {
        return fragment.faceCode;
    }

    public static void d(b_2 fragment, String faceMsg) {
        fragment.faceMsg = faceMsg;
    }

    public static String A(b_2 fragment) {
        return fragment.faceMsg;
    }

    public static void k(b_2 fragment, String sign) {
        fragment.sign = sign;
    }

    public static void i(b_2 fragment, String liveRate) {
        fragment.liveRate = liveRate;
    }

    public static String e(b_2 fragment) {
        return fragment.liveRate;
    }

    public static void j(b_2 fragment, String similarity) {
        fragment.similarity = similarity;
    }

    public static String f(b_2 fragment) {
        return fragment.similarity;
    }

    public static void h(b_2 fragment, String retry) {
        fragment.retry = retry;
    }

    /** The compare passed: the SDK's listener gets the sign and the scores. */
    public static void l(b_2 fragment, String tag) {
        fragment.reportSuccess();
    }

    /** The verification failed in the given error domain: the SDK's listener gets the code and message. */
    public static void f(b_2 fragment, String domain) {
        fragment.reportFailure(domain, fragment.errorDesc != null ? fragment.errorDesc : fragment.faceMsg);
    }
}
