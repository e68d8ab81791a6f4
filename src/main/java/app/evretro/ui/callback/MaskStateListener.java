/*
 * Reacts to mask state changes during face capture; when the end state arrives it stops recording,
 * starts the verify animation and can move the status to UPLOAD. Calls are ignored once the
 * activity is gone or finishing, so no view work runs on a dead screen. Every accepted state is
 * passed to b_2.b, to b_2.a and to the view from b_2.k. The end-state work also requires
 * b_2.b(fragment) to be non-null.
 */
package app.evretro.ui.callback;

import android.view.View;

import app.evretro.ui.task.StoppableTask;
import app.util.Logger;
import com.tencent.youtufacelive.IYTMaskStateListener;
import com.webank.facelight.R;
import com.webank.facelight.config.FaceVerifyConfig;
import com.webank.facelight.ui.FaceVerifyStatus;
import com.webank.facelight.ui.a.b_2;
import com.webank.record.WeMediaManager;

public class MaskStateListener implements IYTMaskStateListener {
    public final b_2 fragment;

    public MaskStateListener(b_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(int state) {
        if (this.fragment.getActivity() == null) {
            Logger.verbose(b_2.c(), "mPreviewMask onStateChanged getActivity is null");
            return;
        }

        if (this.fragment.getActivity().isFinishing()) {
            Logger.verbose(b_2.c(), "mPreviewMask onStateChanged Activity is finishing!");
            return;
        }

        Logger.debug(b_2.c(), "onStateChanged state=" + state);
        b_2.b(this.fragment, state);
        b_2.a(this.fragment, state);

        // Without this view nothing further runs, including the end-state handling below.
        if (b_2.k(fragment) == null) {
            return;
        }
        b_2.k(fragment).setState(state);
        // 2: end state of the mask
        if (state == 2) {
            Logger.verbose(b_2.c(), "IYTMaskStateListener.STATE_END!");
            if (FaceVerifyConfig.getInstance().useMediaCodec()) {
                WeMediaManager.getInstance().stop(true);
            }

            // The task is stopped before its reference is cleared, so a second end state finds
            // null and skips this step.
            if (b_2.a(fragment) != null) {
                b_2.a(fragment).stop();
                b_2.a(fragment, (StoppableTask) null);
            }

            // If this returns null, the message, button text and animation steps below are all
            // skipped.
            if (b_2.b(fragment) == null) {
                Logger.debug(b_2.c(), "mPrviewHandler = null!");
                return;
            }

            b_2.b(fragment).sendEmptyMessage(2);
            b_2.c(fragment, true);

            b_2.g(fragment).setText(R.string.wbcf_verify);
            b_2.c(fragment);
            b_2.h(fragment).c().setVisibility(View.VISIBLE);

            float top = b_2.h(fragment).getHeadBorderRect().top;
            float bottom = b_2.h(fragment).getHeadBorderRect().bottom;
            float height = b_2.h(fragment).getHeight();
            // initHeight is the space below the head border and endHeight the border's own height.
            // For a view 1920 tall with top 400 and bottom 1000, init is 920 and end is 600.
            float initHeight = height - bottom;
            float endHeight = bottom - top;

            Logger.verbose(b_2.c(), "top=" + top + ";bottom=" + bottom + ";height=" + height + ";init=" + initHeight + ";end =" + endHeight);

            b_2.h(fragment).c().setInitHeight(initHeight);
            b_2.h(fragment).c().setEndHeight(endHeight);
            b_2.h(fragment).c().a(5000, 0.6f);

            // The status moves to UPLOAD only when b_2.x is true; otherwise this listener leaves
            // the status unchanged.
            if (b_2.x(fragment)) {
                Logger.verbose(b_2.c(), "face live end go to upload");
                b_2.m(fragment).a(FaceVerifyStatus.c_2.UPLOAD);
            }
        }
    }
}
