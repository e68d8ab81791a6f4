package com.welvavio.social.personal.view.ninegrid;

import java.io.Serializable;

/**
 * One picture of a nine-cell grid: its thumbnail and full-size address, and the size and window
 * position of the cell it was opened from. Handed to the preview in the "IMAGE_INFO" extra.
 */
public class ImageInfo implements Serializable {
    public String thumbnailUrl;
    public String bigImageUrl;
    public int imageViewWidth;
    public int imageViewHeight;
    public int imageViewX;
    public int imageViewY;

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }
}
