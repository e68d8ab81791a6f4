package app.listeners;

import com.netease.nim.uikit.attachment.JLog;

import f.u.a.d_2;
import f.u.a.i_2;
import f.u.a.t;

public class SvgaPlayCallback implements i_2.c_2 {
    public final SvgaPlayTask task;

    public SvgaPlayCallback(SvgaPlayTask task) {
        this.task = task;
    }

    @Override
    public void a(t videoItem) {
        // If mSvgaView is null when loading finishes, the loaded item is dropped.
        if (task.host.mSvgaView != null) {
            d_2 drawable = new d_2(videoItem);
            task.host.mSvgaView.setImageDrawable(drawable);
            task.host.mSvgaView.e();
        }
    }

    /**
     * Failure is only logged, and the view is left unchanged.
     */
    @Override
    public void a() {
        JLog.d("动画播放失败");
    }
}
