// Stand-in for the NetEase IM UI kit's camera screen (com.netease.nim.uikit.common.media.imagepicker.ui.ImageTakeActivity):
// hands the shot to the device's camera app and returns the picture as "extra_result_items"
// (a list of one GLImage); without a camera app it returns RESULT_CANCELED.
package com.netease.nim.uikit.common.media.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.netease.nim.uikit.common.media.imagepicker.Constants;
import com.netease.nim.uikit.common.media.imagepicker.ImagePicker;
import com.netease.nim.uikit.common.media.model.GLImage;

import java.io.File;
import java.util.ArrayList;

public class ImageTakeActivity extends Activity {

    private static final int TAKE = 1;
    private File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            file = (File) savedInstanceState.getSerializable("file");
            return;
        }
        file = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), "take_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        if (intent.resolveActivity(getPackageManager()) == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        startActivityForResult(intent, TAKE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("file", file);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || !file.exists()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        GLImage image = GLImage.Builder.newBuilder()
                .setPath(file.getPath())
                .setMimeType("image/jpeg")
                .setAddTime(System.currentTimeMillis())
                .build();
        ImagePicker.getInstance().clearSelectedImages();
        ImagePicker.getInstance().addSelectedImageItem(image, true);
        ArrayList<GLImage> result = new ArrayList<>();
        result.add(image);
        setResult(RESULT_OK, new Intent().putExtra(Constants.EXTRA_RESULT_ITEMS, result));
        finish();
    }
}
