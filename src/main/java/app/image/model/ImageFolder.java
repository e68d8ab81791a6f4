/*
 * Groups images under a key and a label with one lead image, and compares folders by key alone.
 */
package app.image.model;

import android.text.TextUtils;

import com.welvavio.social.image.bean.Image;

import java.util.List;

public class ImageFolder {
    public Image image;
    public String key;
    public String label;
    public List<Image> images;

    // Two entries are equal when their keys match.
    @Override public boolean equals(Object obj) {
        try {
            ImageFolder info = (ImageFolder) obj;
            // TextUtils.equals treats two null keys as equal. An argument that is not an
            // ImageFolder falls back to identity comparison.
            return TextUtils.equals(info.key,this.key);
        }catch (ClassCastException e) {
            e.printStackTrace();
            return super.equals(obj);
        }
    }

}
