package com.welvavio.social.image.bean;

import java.io.Serializable;

/**
 * One picked photo or video: its file path, the cover shown for it, the file name, the time it was
 * added and, for a video, its length in milliseconds. Handed between screens in the
 * "image_result" extra, so it is Serializable.
 */
public class Image implements Serializable {
    public String path;
    public String cover;
    public String name;
    public long time;
    public long during;
    public int verifySeq;

    public Image(String path) {
        this.path = path;
    }

    public Image(String path, String cover, String name, long time, long during) {
        this.path = path;
        this.cover = cover;
        this.name = name;
        this.time = time;
        this.during = during;
    }

    public void setVerifySeq(int verifySeq) {
        this.verifySeq = verifySeq;
    }
}
