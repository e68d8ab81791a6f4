package app.shared.common.personal;

import app.common.ui.ActionSheet;

import com.welvavio.social.personal.PersonalPhotoFragment;

/**
 * The choice made in the album's picker sheet: pictures (type 1) or one video.
 */
public class PickTypeListener implements ActionSheet.ActionSheetListener {
    public final PersonalPhotoFragment fragment;

    public PickTypeListener(PersonalPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void goCamera() {
        PersonalPhotoFragment.startCapture(fragment, 1, 0);
    }

    @Override
    public void goPhoto() {
        PersonalPhotoFragment.startCapture(fragment, 2, 1);
    }
}
