// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption):
// a fresh option with the kit's defaults.
package com.netease.nim.uikit.common.media.imagepicker.option;

public class DefaultImagePickerOption extends ImagePickerOption {
    public static ImagePickerOption getInstance() {
        return new DefaultImagePickerOption();
    }
}
