// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer): a parsed animation (frame rate, frame count, view box).
package com.opensource.svgaplayer;

/**
 * Holds no sprites or images, unlike the library's entity.
 */
public class SVGAVideoEntity {
    private final int fps;
    private final int frames;
    private final float width;
    private final float height;

    public SVGAVideoEntity(int fps, int frames, float width, float height) {
        this.fps = fps <= 0 ? 20 : fps;
        this.frames = Math.max(frames, 1);
        this.width = width;
        this.height = height;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }

    public float getVideoWidth() {
        return width;
    }

    public float getVideoHeight() {
        return height;
    }
}
