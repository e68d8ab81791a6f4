/*
 * Bundles an image with its list position, a tag and an optional badge count, which stays null
 * when the three-argument constructor is used.
 */
package app.image.model;

import com.welvavio.social.image.bean.Image;

public class ImageRecord {
	public ImageRecord(Image image, int position, String tag) {
		this.image = image;
		this.position = position;
		this.tag = tag;
	}

	public ImageRecord(Image image, int position, String tag, Integer badgeCount) {
		this.image = image;
		this.position = position;
		this.tag = tag;
		this.badgeCount = badgeCount;
	}
	public Image image;
	public int position;
	public String tag;
	public Integer badgeCount;
}
