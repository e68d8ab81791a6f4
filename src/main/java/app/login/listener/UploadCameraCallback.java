/*
 * Starts the photo source chosen in an action sheet for one of three photo slots of
 * UpLoadPhotoActivity, selected by photoType. For the camera it builds a timestamped JPEG path
 * under external storage and records it in the matching slot's path field. It then makes sure the
 * folder exists and launches the capture intent with request code 100. Picking from the gallery
 * launches a document picker with request code 200.
 */
package app.login.listener;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.welvavio.social.R;
import com.welvavio.social.login.UpLoadPhotoActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.common.ui.ActionSheet;

/**
 * UpLoadPhotoActivity 拍照/相册选择回调
 */
public class UploadCameraCallback implements ActionSheet.ActionSheetListener {

    private final UpLoadPhotoActivity uploadActivity;
    /**
     * 1, 2 or 3 choose the all, face or life photo path; goCamera treats any other value as 1.
     */
    private final int photoType;

    public UploadCameraCallback(UpLoadPhotoActivity activity, int photoType) {
        this.uploadActivity = activity;
        this.photoType = photoType;
    }

    @Override
    public void goCamera() {
        String storage = Environment.getExternalStorageDirectory().getPath();
        // The type number is also the folder name, e.g. type 2 gives
        // <storage>/2/<yyyyMMddHHmmss>.JPEG. Two shots in the same second get the same name.
        String sd = "/" + photoType + "/";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String date = dateFormat.format(new Date(System.currentTimeMillis()));
        String path = storage + sd + date + ".JPEG";
        File f;
        switch (photoType) {
            // Putting default with case 1 means unknown types still assign f, which the pre-N
            // branch needs. Each case stores the path on the activity and reads it back to create
            // the parent folder.
            default:
            case 1:
                UpLoadPhotoActivity.setAllPhotoPath(uploadActivity, path);
                f = new File(UpLoadPhotoActivity.getAllPhotoPath(uploadActivity));
                if (!f.getParentFile().exists()) {
                    f.getParentFile().mkdirs();
                }
                break;
            case 2:
                UpLoadPhotoActivity.setFacePhotoPath(uploadActivity, path);
                f = new File(UpLoadPhotoActivity.getFacePhotoPath(uploadActivity));
                if (!f.getParentFile().exists()) {
                    f.getParentFile().mkdirs();
                }
                break;
            case 3:
                UpLoadPhotoActivity.setLifePhotoPath(uploadActivity, path);
                f = new File(UpLoadPhotoActivity.getLifePhotoPath(uploadActivity));
                if (!f.getParentFile().exists()) {
                    f.getParentFile().mkdirs();
                }
                break;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = null;
            try {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
                // Only types 1 to 3 set DATA; for any other type the row is inserted without a
                // file path, even though the path was stored under slot 1.
                if (photoType == 1) {
                    contentValues.put(MediaStore.Images.Media.DATA, UpLoadPhotoActivity.getAllPhotoPath(uploadActivity));
                } else if (photoType == 2) {
                    contentValues.put(MediaStore.Images.Media.DATA, UpLoadPhotoActivity.getFacePhotoPath(uploadActivity));
                } else if (photoType == 3) {
                    contentValues.put(MediaStore.Images.Media.DATA, UpLoadPhotoActivity.getLifePhotoPath(uploadActivity));
                }
                uri = uploadActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                Intent photoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The read and write grants let the camera app write into the content Uri.
                photoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // If the insert returned null, the camera is still launched, but without
                // EXTRA_OUTPUT, so it falls back to its default result.
                if (uri != null) {
                    photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    photoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                }
                uploadActivity.startActivityForResult(photoIntent, 100);
            } catch (Exception e) {
                e.printStackTrace();
                if (uri != null) {
                    uploadActivity.getContentResolver().delete(uri, null, null);
                }
                Toast.makeText(uploadActivity, R.string.mis_msg_no_camera, Toast.LENGTH_SHORT).show();
            }
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Before N the file Uri is passed directly, pointing at the folder prepared above.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f));
            uploadActivity.startActivityForResult(intent, 100);
        }
    }

    @Override
    public void goPhoto() {
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE limits results to images that can be opened as
        // a stream.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        uploadActivity.startActivityForResult(intent, 200);
    }
}
