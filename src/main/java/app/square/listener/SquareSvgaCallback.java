package app.square.listener;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.square.SquareFragment;

import f.u.a.d_2;
import f.u.a.i_2;
import f.u.a.t;

public class SquareSvgaCallback implements i_2.c_2 {
    private final SquareFragment fragment;

    public SquareSvgaCallback(SquareFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * If fragment.mSvgaView is null, the loaded entity is dropped and nothing plays.
     */
    @Override
    public void a(t svgaVideoEntity) {
        if (fragment.mSvgaView != null) {
            d_2 drawable = new d_2(svgaVideoEntity);
            fragment.mSvgaView.setImageDrawable(drawable);
            fragment.mSvgaView.e();
        }
    }

    /**
     * Failure is only logged, and the view is left as it was.
     */
    @Override
    public void a() {
        JLog.d("动画播放失败");
    }
}
