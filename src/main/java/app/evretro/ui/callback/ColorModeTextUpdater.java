/*
 * Runnable that recolors a FaceLiveFragment's tip text according to the SDK color mode. It also
 * sets a fixed progress color on the preview layout's progress view.
 */
package app.evretro.ui.callback;

import com.webank.facelight.R;
import com.webank.facelight.ui.fragment.FaceLiveFragment;

/**
 * 更新提示文本颜色以及进度条颜色
 */
public class ColorModeTextUpdater implements Runnable{
    public final FaceLiveFragment fragment;

    public ColorModeTextUpdater(final FaceLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Only the exact string "white" selects the base blue text; every other mode, including a
        // differently cased "White", gets the white text color.
        if (FaceLiveFragment.getSdkConfig(fragment).getColorMode().equals("white")){
            FaceLiveFragment.getFaceTipTextView(fragment).setTextColor(FaceLiveFragment.resolveColor(fragment, R.color.wbcf_sdk_base_blue));
        }else{
            FaceLiveFragment.getFaceTipTextView(fragment).setTextColor(FaceLiveFragment.resolveColor(fragment, R.color.wbcf_white));
        }
        // The progress color is a hard-coded constant, applied the same way in both color modes.
        FaceLiveFragment.getPreviewLayout(fragment).getProgressView().setProgressColor(0xb3ffffff);
    }
}
