/*
 * Task queued by UploadCountDownTimer that calls prepareUpload, then sets the tip view to the
 * verifying text with a color chosen by the SDK color mode.
 */
package app.evretro.ui.callback;

import com.webank.facelight.R;
import com.webank.facelight.ui.fragment.FaceRecordFragment;

/**
 * FaceRecordFragment
 */
public class UploadStatusUpdater implements Runnable {
    public final UploadCountDownTimer owner;

    public UploadStatusUpdater(UploadCountDownTimer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        FaceRecordFragment.prepareUpload(owner.fragment);
        FaceRecordFragment.getTipView(owner.fragment).setText("验证中");
        // Only the exact string "white" selects the base blue color; any other mode, e.g. "black",
        // selects white text.
        if (FaceRecordFragment.getFaceSdk(owner.fragment).getColorMode().equals("white")) {
            FaceRecordFragment.getTipView(owner.fragment).setTextColor(FaceRecordFragment.getResColor(owner.fragment, R.color.wbcf_sdk_base_blue));
        } else {
            FaceRecordFragment.getTipView(owner.fragment).setTextColor(FaceRecordFragment.getResColor(owner.fragment, R.color.wbcf_white));
        }
    }
}
