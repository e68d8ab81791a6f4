/*
 * Plays a parsed SVGA animation on the view held by the SvgaPlayTask's host. On success it wraps
 * the parsed entity in an SVGADrawable and starts it, and skips this when the view is null. A
 * parse error is only logged.
 */
package app.listeners;

import com.netease.nim.uikit.attachment.JLog;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

public class SvgaPlayCallback implements SVGAParser.ParseCompletion {
    public final SvgaPlayTask task;

    public SvgaPlayCallback(SvgaPlayTask task) {
        this.task = task;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        if (task.host.mSvgaView != null) {
            SVGADrawable drawable = new SVGADrawable(videoItem);
            task.host.mSvgaView.setImageDrawable(drawable);
            task.host.mSvgaView.startAnimation();
        }
    }

    @Override
    public void onError() {
        JLog.d("动画播放失败");
    }
}
