/*
 * Completes SVGA parsing for SquareFragment: a parsed animation is wrapped in an SVGADrawable and
 * started on mSvgaView, while a parse error is only logged.
 */
package app.square.listener;

import com.netease.nim.uikit.attachment.JLog;
import com.welvavio.social.square.SquareFragment;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

public class SquareSvgaCallback implements SVGAParser.ParseCompletion {
    private final SquareFragment fragment;

    public SquareSvgaCallback(SquareFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
        // If there is no view, nothing plays and the parsed entity is dropped.
        if (fragment.mSvgaView != null) {
            fragment.mSvgaView.setImageDrawable(new SVGADrawable(svgaVideoEntity));
            fragment.mSvgaView.startAnimation();
        }
    }

    @Override
    public void onError() {
        JLog.d("动画播放失败");
    }
}
