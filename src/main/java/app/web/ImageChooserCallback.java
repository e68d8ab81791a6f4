/*
 * Receives the action-sheet choice from FileChooserChromeClient and launches either a camera
 * capture that writes to a new file or a picker for openable images. Both use request code 10003,
 * so FileChooserChromeClient.handleActivityResult can route the result back to the page.
 */
package app.web;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import app.common.ui.ActionSheet;

import java.io.File;
import java.io.IOException;

public class ImageChooserCallback implements ActionSheet.ActionSheetListener {
    public final FileChooserChromeClient chooser;

    public ImageChooserCallback(FileChooserChromeClient fileChooserChromeClient) {
        this.chooser = fileChooserChromeClient;
    }

    @Override
    public void goCamera() {
        File file;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A target file is prepared only when some app can handle the capture intent.
        if (intent.resolveActivity(FileChooserChromeClient.getActivity(chooser).getPackageManager()) != null) {
            try {
                file = FileChooserChromeClient.obtainImageFile(chooser);
                intent.putExtra("PhotoPath", FileChooserChromeClient.getPhotoPath(chooser));
            } catch (IOException e) {
                e.printStackTrace();
                file = null;
            }
            if (file != null) {
                // The path is stored with a "file:" prefix so that Uri.parse in
                // handleActivityResult produces a file Uri; "output" is the extra key that tells
                // the capture app where to write the picture.
                FileChooserChromeClient.setPhotoPath(chooser, "file:" + file.getAbsolutePath());
                intent.putExtra("output", Uri.fromFile(file));
            } else {
                // If the file could not be created, the camera is not started at all.
                intent = null;
            }
        }
        if (intent != null) {
            FileChooserChromeClient.getActivity(chooser).startActivityForResult(intent, 10003);
        }
    }

    @Override
    public void goPhoto() {
        // The picker returns its choice as intent data, which handleActivityResult turns into the
        // page's Uri.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        FileChooserChromeClient.getActivity(chooser).startActivityForResult(intent, 10003);
    }
}
