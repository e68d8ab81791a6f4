// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption):
// what the picker screens offer.
package com.netease.nim.uikit.common.media.imagepicker.option;

public class ImagePickerOption {

    public enum PickType {
        Image, Video, All
    }

    private PickType pickType = PickType.Image;
    /**
     * These three are only stored in this stub, with no getters, unlike the kit's option, which
     * the picker reads.
     */
    private boolean showCamera;
    private boolean multiMode;
    private int selectMax = 1;
    private boolean crop;

    public ImagePickerOption setPickType(PickType pickType) {
        this.pickType = pickType;
        return this;
    }

    public PickType getPickType() {
        return pickType;
    }

    public ImagePickerOption setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public ImagePickerOption setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
        return this;
    }

    public ImagePickerOption setSelectMax(int selectMax) {
        this.selectMax = selectMax;
        return this;
    }

    public ImagePickerOption setCrop(boolean crop) {
        this.crop = crop;
        return this;
    }

    public boolean isCrop() {
        return crop;
    }
}
