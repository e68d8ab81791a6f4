package app.listeners;

import com.opensource.svgaplayer.SVGAParser;
import com.welvavio.social.home.AllDialogActivity;

/**
 * Loads the fate-recommendation heart animation into the popup's SVGA view; SvgaPlayCallback plays
 * it when it is decoded.
 */
public class SvgaPlayTask implements Runnable {
    public final AllDialogActivity host;

    public SvgaPlayTask(AllDialogActivity host) {
        this.host = host;
    }

    @Override
    public void run() {
        new SVGAParser(host).decodeFromAssets("yuan_fen.svga", new SvgaPlayCallback(this));
    }
}
