// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.common.media.model.GLImage): a picked
// or taken picture (or video) on the device.
package com.netease.nim.uikit.common.media.model;

import java.io.File;
import java.io.Serializable;

public class GLImage implements Serializable {

    private String path;
    private String mimeType;
    private long addTime;
    private long duration;

    public String getPath() {
        return path;
    }

    public String getName() {
        return path == null ? null : new File(path).getName();
    }

    public String getMimeType() {
        return mimeType;
    }

    public long getAddTime() {
        return addTime;
    }

    public long getDuration() {
        return duration;
    }

    public static class Builder {
        private final GLImage image = new GLImage();

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder setPath(String path) {
            image.path = path;
            return this;
        }

        public Builder setMimeType(String mimeType) {
            image.mimeType = mimeType;
            return this;
        }

        public Builder setAddTime(long addTime) {
            image.addTime = addTime;
            return this;
        }

        public Builder setDuration(long duration) {
            image.duration = duration;
            return this;
        }

        public GLImage build() {
            return image;
        }
    }
}
