// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.common.media.imagepicker.ImagePicker):
// the picker's option and current selection, shared by its screens.
package com.netease.nim.uikit.common.media.imagepicker;

import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.media.model.GLImage;

import java.util.ArrayList;

public class ImagePicker {

    private static final ImagePicker instance = new ImagePicker();

    private ImagePickerOption option = DefaultImagePickerOption.getInstance();
    private final ArrayList<GLImage> selectedImages = new ArrayList<>();

    public static ImagePicker getInstance() {
        return instance;
    }

    public void setOption(ImagePickerOption option) {
        this.option = option;
    }

    public ImagePickerOption getOption() {
        return option;
    }

    public boolean isCrop() {
        return option.isCrop();
    }

    public void clearSelectedImages() {
        selectedImages.clear();
    }

    /**
     * No selection listener is told of the change here, unlike the kit's picker.
     */
    public void addSelectedImageItem(GLImage image, boolean isAdd) {
        if (isAdd) {
            selectedImages.add(image);
        } else {
            selectedImages.remove(image);
        }
    }

    public ArrayList<GLImage> getSelectedImages() {
        return selectedImages;
    }
}
