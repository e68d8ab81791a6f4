/*
 * Receives the outcome of starting a recording for FaceReadFragment. Success is only logged, while
 * failure writes code -21 and a message into the fragment's verify result and hands that result to
 * onResult.
 */
package app.evretro.ui.callback;

import com.webank.facelight.ui.fragment.FaceReadFragment;

import app.util.Logger;
import app.evretro.camera.core.record.RecordResult;
import app.evretro.camera.core.record.RecordStartListener;

/**
 * 启动录制的回调
 */
public class RecordStartCallback implements RecordStartListener {
    public final FaceReadFragment fragment;

    public RecordStartCallback(final FaceReadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRecordStart(RecordResult result) {
        if (result.isSuccess()){
            Logger.debug("jdoe", "启动录制ok");
        }else{
            // 启动录制失败
            Logger.warn("jdoe","启动录制失败");
            // The result object held by the fragment is changed in place and then passed on, not
            // replaced.
            FaceReadFragment.getVerifyResult(fragment).setCode(-21);
            FaceReadFragment.getVerifyResult(fragment).setMessage("启动录制失败");
            fragment.onResult(FaceReadFragment.getVerifyResult(fragment));
        }
    }
}
