/*
 * Receives the outcome of stopping a recording for FaceReadFragment. Both branches detach and then
 * release the recorder. Failure also writes code -20 and a message into the fragment's verify
 * result and reports it through onResult.
 */
package app.evretro.ui.callback;

import com.webank.facelight.ui.fragment.FaceReadFragment;

import app.util.Logger;
import app.evretro.camera.core.record.RecordResult;
import app.evretro.camera.core.record.RecordStopListener;

/**
 * 停止录制的回调
 */
public class RecordStopCallback implements RecordStopListener {
    public final FaceReadFragment fragment;

    public RecordStopCallback(final FaceReadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRecordStop(RecordResult result) {
        if (result.isSuccess()){
            Logger.debug("jdoe", "结束录制ok");
            // Detach comes before release, the same order on both paths.
            FaceReadFragment.getRecorder(fragment).detach();
            FaceReadFragment.getRecorder(fragment).release();
        }else{
            // 结束录制失败

            Logger.warn("jdoe", "结束录制失败");
            FaceReadFragment.getRecorder(fragment).detach();
            FaceReadFragment.getRecorder(fragment).release();

            // The recorder is released before the failure is reported, so onResult runs after
            // cleanup.
            FaceReadFragment.getVerifyResult(fragment).setCode(-20);
            FaceReadFragment.getVerifyResult(fragment).setMessage("录制失败");
            fragment.onResult(FaceReadFragment.getVerifyResult(fragment));
        }
    }
}
