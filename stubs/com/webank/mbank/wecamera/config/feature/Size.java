// Stand-in for the WeBank camera kit's preview size (com.webank.mbank.wecamera.config.feature): a width and a
// height; b() is the height and c() the width.
package com.webank.mbank.wecamera.config.feature;

public class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int b() {
        return height;
    }

    public int c() {
        return width;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
