/*
 * Does the publish screen's part by hand: it publishes a dynamic through ApiHelper and saves it
 * and a JPEG photo as a local draft. It then posts the LabelBean event for MainActivity and checks
 * that the backend holds the photo under that dynamic.
 */
package com.welvavio.social;

import android.graphics.Bitmap;

import com.welvavio.social.model.DynamicRequestModelDB;
import com.welvavio.social.model.LocalResourceModel;
import com.welvavio.social.start.AppHost;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import app.event.LabelBean;
import app.net.callback.ApiHelper;
import app.util.PrefKeys;
import app.util.UserPrefs;
import gateway.GatewayPeek;

import static org.junit.Assert.assertEquals;

/** A published dynamic's photo, left as a draft by the publish screen, is uploaded by the main screen and related to the dynamic. */
@RunWith(RobolectricTestRunner.class)
public class UploadQueueTest {

    @Test
    public void draftPhotoIsUploadedAndRelated() throws Exception {
        AppHost host = AppHost.signedIn("13800000048", false);
        MainActivity main = (MainActivity) host.current();
        // This is the signed-in user's id from preferences, stamped on both the dynamic and its
        // resource.
        String userId = UserPrefs.peekInstance().getString2(PrefKeys.USER_ID, "");

        // what the publish screen does: publish, then keep the dynamic and its photo as a draft and hand its code on
        DynamicRequestModelDB dynamic = new DynamicRequestModelDB();
        dynamic.setUser_id(userId);
        dynamic.setDynamic_type(1);
        dynamic.setResource_num(1);
        dynamic.setText("周末的照片");
        String[] code = new String[1];
        ApiHelper.publishDynamic(main, dynamic, new ApiHelper.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                code[0] = (String) data;
            }

            @Override
            public void onFail(String errorCode, String errorMessage) {
                // A failed publish throws with the backend's message instead of leaving code[0]
                // null.
                throw new AssertionError(errorMessage);
            }
        });
        // settle lets the publish round trip finish, so code[0] holds the code the backend
        // returned before the dynamic is saved.
        host.settle();
        dynamic.setDynamic_code(code[0]);
        dynamic.save();
        File photo = new File(host.app.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 40 by 30 JPEG is written so the upload has an image file to read.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalResourceModel resource = new LocalResourceModel(code[0], 0, userId, photo.getPath(), 1);
        // The resource is marked as a draft, the way the publish screen leaves it.
        resource.setIs_draft(1);
        resource.save();
        EventBus.getDefault().post(new LabelBean(code[0]));
        host.settle();

        // The backend must report 1 for this code, matching the one photo saved above.
        assertEquals(1, GatewayPeek.dynamicResources(AppHost.gateway(), code[0]));
    }
}
