package com.welvavio.social.event;

/**
 * Posted when a picture or video has been taken and confirmed: its type, its file and its still
 * (the first frame of a video).
 */
public class SelectImageOrVideoEvent {
    public int type;
    public String path;
    public String staticPath;

    public SelectImageOrVideoEvent(int type, String path, String staticPath) {
        this.type = type;
        this.path = path;
        this.staticPath = staticPath;
    }
}
