package app.social.main.picker;

import android.app.Activity;

import app.core.picker.PictureSelector;

/**
 * The picker settings the older publish screen keeps between opens: several picks or one, how
 * many, and photos (select mode 0) or videos (1).
 */
public class ImagePicker {
    public static ImagePicker instance;

    /** What is picked. */
    public static class Config {
        public int selectMode;
    }

    public boolean multiSelect;
    public int maxSelectCount;
    public Config config = new Config();

    public Config getConfig() {
        return config;
    }

    public void start(Activity activity, int requestCode) {
        PictureSelector selector = PictureSelector.create(activity).setCamera(false).setMaxCount(maxSelectCount).setMode(config.selectMode);
        if (multiSelect) {
            selector.setMultiple();
        } else {
            selector.setSingle();
        }
        selector.start(activity, requestCode);
    }
}
