/*
 * Action sheet choices for PhotoFragment: each one builds a new UploadManager and stores it on the
 * fragment before opening the picker.
 */
package app.personal.listener;

import com.welvavio.social.personal.PhotoFragment;

import app.common.ui.ActionSheet;
import app.login.presenter.PolicyCallbackActions;
import app.core.picker.UploadManager;

public class PhotoPickerCallback implements ActionSheet.ActionSheetListener {
    public final PhotoFragment fragment;

    public PhotoPickerCallback(PhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void goCamera() {
        // The camera choice uses the image upload type with the fragment's presenter and opens the
        // picker with 0 and 9.
        PhotoFragment.setUploader(fragment, new UploadManager(
                PhotoFragment.getFragmentContext(fragment),
                app.util.UploadManager.normalImageV2Type,
                (PolicyCallbackActions) PhotoFragment.getPresenter(this.fragment)));
        PhotoFragment.startPickerStatic(this.fragment, 0, 9);
    }

    @Override
    public void goPhoto() {
        // The photo choice uses the video upload type with the fragment's video presenter and
        // opens the picker with 1 and 1.
        PhotoFragment.setUploader(fragment, new UploadManager(
                fragment.getContext(),
                app.util.UploadManager.normalVideoV2Type,
                (PolicyCallbackActions) PhotoFragment.getVideoPresenter(this.fragment)));
        PhotoFragment.startPickerStatic(this.fragment, 1, 1);
    }
}
