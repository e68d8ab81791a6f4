/*
 * Pairs an integer code with an image path, which ImageAdapter appends to its URL prefix.
 */
package app.gallery.view;

public class ImageOption {
    public int code;
    public String path;

    public ImageOption(int code, String path) {
        this.code = code;
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
