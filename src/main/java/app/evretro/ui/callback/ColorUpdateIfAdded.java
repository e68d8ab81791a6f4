/*
 * Runnable that, while the fragment is attached, recolors the tip text by color mode and paints
 * the progress view in the base blue color read from resources.
 */
package app.evretro.ui.callback;

import com.webank.facelight.R;
import com.webank.facelight.ui.fragment.FaceLiveFragment;

/**
 * 更新提示文本颜色以及进度条颜色
 */
public class ColorUpdateIfAdded implements Runnable{
    public final FaceLiveFragment fragment;

    public ColorUpdateIfAdded(final FaceLiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Fragment.getResources throws when the fragment is not attached, so the whole update is
        // skipped once the fragment has been removed.
        if (fragment.isAdded()){
            if (FaceLiveFragment.getSdkConfig(fragment).getColorMode().equals("white")){
                FaceLiveFragment.getFaceTipTextView(fragment).setTextColor(FaceLiveFragment.resolveColor(fragment, R.color.wbcf_sdk_base_blue));
            }else{
                FaceLiveFragment.getFaceTipTextView(fragment).setTextColor(FaceLiveFragment.resolveColor(fragment, R.color.wbcf_white));
            }
            // Unlike ColorModeTextUpdater, the progress color here comes from a color resource,
            // not a constant.
            FaceLiveFragment.getPreviewLayout(fragment).getProgressView().setProgressColor(fragment.getResources().getColor(R.color.wbcf_sdk_base_blue));
        }
    }
}
