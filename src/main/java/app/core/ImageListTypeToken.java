/*
 * Subclass of Gson's TypeToken that captures ArrayList<Image> as a generic type, so Gson can
 * deserialize a JSON array into a list of Image objects.
 */
package app.core;

import com.google.gson.reflect.TypeToken;
import com.welvavio.social.MainActivity;
import com.welvavio.social.image.bean.Image;

import java.util.ArrayList;

public class ImageListTypeToken extends TypeToken<ArrayList<Image>> {
    public final MainActivity activity;

    public ImageListTypeToken(MainActivity activity) {
        this.activity = activity;
    }
}
