// Stand-in for the NetEase IM UI kit's crop screen (com.netease.nim.uikit.common.media.imagepicker.ui.ImageCropActivity):
// no crop tool stands here, so it returns the selected picture whole as "extra_result_items", after telling the avatar
// screen (MyHeadActivity, which waits for "upload_head" once it opened the gallery) that this is the picture to upload.
package com.netease.nim.uikit.common.media.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.netease.nim.uikit.common.media.imagepicker.Constants;
import com.netease.nim.uikit.common.media.imagepicker.ImagePicker;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import app.event.MessageBean;

public class ImageCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ImagePicker.getInstance().getSelectedImages().isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            EventBus.getDefault().post(new MessageBean("upload_head"));
            setResult(RESULT_OK, new Intent().putExtra(Constants.EXTRA_RESULT_ITEMS,
                    new ArrayList<>(ImagePicker.getInstance().getSelectedImages())));
        }
        finish();
    }
}
