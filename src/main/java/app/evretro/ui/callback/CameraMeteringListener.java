/*
 * Receives callbacks from the preview handler thread while camera metering is set. A frame with no
 * face only logs a warning. A metering rectangle is logged with the current thread's name and
 * handed to b_2.a together with the fragment.
 */
package app.evretro.ui.callback;

import android.graphics.Rect;

import com.tencent.youtufacelive.YTPreviewHandlerThread;
import com.webank.facelight.ui.a.b_2;

import app.util.Logger;

/**
 * 设置MeteringArea时的监听回调
 */

public class CameraMeteringListener implements YTPreviewHandlerThread.ISetCameraParameterListener  {

    public final b_2 fragment;

    public CameraMeteringListener(b_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoFace() {
        Logger.warn(b_2.c(), "onDrawRect no face ,threadName=" + Thread.currentThread().getName());
    }

    @Override
    public void onSetMeteringAreas(Rect rect, float v, float v1, float v2) {
        Logger.warn(b_2.c(), "onDrawRect threadName=" + Thread.currentThread().getName());
        b_2.a(fragment, rect);
    }
}
