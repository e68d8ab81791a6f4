/*
 * Drives the upload of picked images or videos for one upload type. An entry point (activity
 * result, local resources, a single url or an image list) fills images and paths. Preparation then
 * re-encodes files of listed types into the cache directory, wraps each file as an ImageRecord in
 * pendingUploads and starts a worker thread that builds one PolicyCallbackRequest per record and
 * asks the uploader for a policy. onItemFinished counts finished items, and complete fires the
 * success callback and resets all state, type included, so setType is needed again before the next
 * batch.
 */
package app.core.picker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.growingio.android.sdk.utils.CollectionsUtil;
import com.welvavio.social.image.bean.Image;
import com.welvavio.social.login.model.PolicyCallbackModel;
import com.welvavio.social.login.model.PolicyCallbackRequest;
import com.welvavio.social.login.model.PolicyModel;
import com.welvavio.social.model.LocalResourceModel;

import app.image.model.ImageRecord;
import app.event.TagBean;
import app.login.presenter.PolicyCallbackActions;
import app.util.FileUtils;
import app.util.PrefKeys;
import app.util.UploadManager.UploadResultListener;
import app.dialog.CountdownDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;

/**
 * 用于图片和视频的上传
 */
public class UploadManager {
    /**
     * Shared by every file of the current batch; it is created on the first uploadWithPolicy and
     * set back to null by reset.
     */
    public UploadResultListener listener;
    /**
     * Selects how files are prepared and which request flags are set; reset clears it to null.
     */
    public String type;

    /**
     * the context that this class is related
     */
    public Context context;

    /**
     * requests the upload policies and submits the upload callbacks
     */
    public PolicyCallbackActions uploader;

    /**
     * all images which are uploaded or to be uploaded
     */
    public List<Image> images = new ArrayList<>();

    /**
     * all file paths of the images
     */
    public List<String> paths = new ArrayList<>();

    public List<PolicyCallbackRequest> requests = new ArrayList<>();

    /**
     * the policy manager
     */
    public app.util.UploadManager policyManager;

    /**
     * when upload multiple images, the count which already be uploaded
     */
    public int completedCount;

    /**
     * the current upload count
     */
    public int pendingCount;

    /**
     * the latest callback model carrying the album code
     */
    public PolicyCallbackModel policyCallbackModel = new PolicyCallbackModel();

    /**
     * Requests keyed by position; while it holds any entry, onItemFinished takes the paired path
     * in handleCallback instead of plain counting.
     */
    public Map<Integer, PolicyCallbackRequest> requestMap = new HashMap<>();

    /**
     * Records still to upload, in upload order; the workers use each record's list index as its
     * request position.
     */
    public ArrayList<ImageRecord> pendingUploads = new ArrayList<>();

    /**
     * Copy of pendingUploads made by syncUploadItems and cleared on reset.
     */
    public List<ImageRecord> uploadItems = new ArrayList<>();

    /**
     * Fallback verify sequence for records that carry none; prepareAndUpload copies it into each
     * record it builds.
     */
    public int verifySeq;

    /**
     * Shown while picked images upload, and closed by dismissDialog on completion or error.
     */
    public CountdownDialog dialog;

    /**
     * @param context  上下文
     * @param type     上传类型
     * @param uploader 上传策略的请求方
     */
    public UploadManager(Context context, String type, PolicyCallbackActions uploader) {
        this.context = context;
        this.uploader = uploader;
        this.type = type;
        this.policyManager = new app.util.UploadManager();
        this.policyManager.init(this.context);
        this.dialog = new CountdownDialog(this.context, false);

        // The directory is created up front because preparation writes re-encoded PNG files into
        // it; reset calls deleteDirectory on it after each batch.
        File imageDir = new File(PrefKeys.IMAGE_CACHE_DIR);
        if (!imageDir.exists()) {
            imageDir.mkdirs();
        }
    }

    /**
     * These static helpers are how ImageUploadWorker, UploadWorker, PolicyCallbackListener and
     * PolicyCallbackTask reach this manager's state and steps.
     */
    public static void prepareAndUploadFor(UploadManager manager) {
        manager.prepareAndUpload();
    }

    public static ArrayList<ImageRecord> getPendingUploads(UploadManager manager) {
        return manager.pendingUploads;
    }

    public static PolicyCallbackActions getUploader(UploadManager manager) {
        return manager.uploader;
    }

    public static void dismissDialogFor(UploadManager manager) {
        manager.dismissDialog();
    }

    public static app.util.UploadManager getPolicyManager(UploadManager manager) {
        return manager.policyManager;
    }

    public static String getType(UploadManager manager) {
        return manager.type;
    }

    public static void resetFor(UploadManager manager) {
        manager.reset();
    }

    public static PolicyCallbackRequest buildRequestFor(UploadManager manager, ImageRecord record, int index) {
        return manager.buildRequest(record, index);
    }

    /**
     * Must be set again after each finished or failed batch, because reset clears the type.
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * when the activity result, upload the selected images
     *
     * @param requestCode not used
     * @param resultCode  not used
     * @param data        the result holding all selected images
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null intent or an empty image_result list leaves all state untouched and shows no
        // dialog.
        if (data != null) {
            // The cast assumes the extra is an ArrayList of Image, and the result replaces the
            // whole images list.
            this.images = (ArrayList<Image>) data.getSerializableExtra("image_result");

            if (CollectionsUtil.isEmpty(this.images)) {
                return;
            }

            this.dialog.showWithCountdown();

            paths = new ArrayList<>();
            for (Image image : images) {
                paths.add(image.path);
            }
            // The dialog is shown on the calling thread first, and preparation then runs on a new
            // thread through PickedImagesUploadTask.
            new Thread(new PickedImagesUploadTask(this)).start();
        }
    }

    /**
     * Collects the local files that still need uploading from the given resources; a null or empty
     * list does nothing at all.
     */
    public void onLocalResourcesSelected(List<LocalResourceModel> modelList) {
        if (modelList != null && modelList.size() > 0) {
            images = new ArrayList<>();
            paths = new ArrayList<>();

            for (LocalResourceModel model : modelList) {
                // Entries with no path, remote http paths and entries that already have an album
                // code are skipped; for each kept entry, the resource index becomes the image's
                // verify sequence.
                if (model.getPath() == null || model.getPath().startsWith("http") || !TextUtils.isEmpty(model.getAlbum_code())) {
                    continue;
                }

                Image image = new Image(model.getPath());
                image.setVerifySeq(model.getRes_index());
                images.add(image);
                paths.add(model.getPath());
            }

            // When every entry was skipped, a TagBean is posted instead, which is the same event
            // posted when preparation fails.
            if (images.size() > 0 && paths.size() > 0) {
                prepareLocalUpload(modelList);
            } else {
                EventBus.getDefault().post(new TagBean());
            }
        }
    }

    /**
     * Unlike prepareAndUpload, this runs on the calling thread, decodes and saves each file before
     * the worker starts, and rewrites each matching resource model's path to the cached copy.
     */
    public final void prepareLocalUpload(List<LocalResourceModel> modelList) {
        if (paths.size() == 0) {
            return;
        }

        pendingUploads.clear();

        // A null type means no type was set since the last reset, so the batch fails with a null
        // message.
        if (this.type == null) {
            onError(null);
            EventBus.getDefault().post(new TagBean());
            return;
        }

        // For types in this list, each file is decoded and saved again as PNG in the cache
        // directory and queued with record code 1; every other type is queued as it is, with code
        // 2.
        if (type.equals(app.util.UploadManager.userHeadImageType) ||
                type.equals(app.util.UploadManager.verifyRealityImageType) ||
                type.equals(app.util.UploadManager.goddessVerifyVideoBPlanType) ||
                type.equals(app.util.UploadManager.verifyImageV2Type) ||
                type.equals(app.util.UploadManager.normalImageV2Type) ||
                type.equals(app.util.UploadManager.datingShowImageType) ||
                type.equals(app.util.UploadManager.datingEventImageType) ||
                type.equals(app.util.UploadManager.datingApproveImageType) ||
                type.equals("USER_TIP_OFF_IMAGE") ||
                type.equals("USER_SUGGEST_IMAGE") ||
                type.equals(app.util.UploadManager.dynamicImageType)) {
            for (Image image : images) {
                String name = PrefKeys.IMAGE_CACHE_DIR + "cache_" + System.currentTimeMillis() + ".png";
                Bitmap bitmap = BitmapFactory.decodeFile(image.path);

                boolean isSaveSuccess = false;
                // A file that cannot be decoded yields a null bitmap and counts as a failed save,
                // which aborts the whole batch; onError's reset drops the records queued so far.
                if (bitmap != null) {
                    isSaveSuccess = FileUtils.saveBitmapSafely(bitmap, name);
                }
                if (!isSaveSuccess) {
                    onError(null);
                    EventBus.getDefault().post(new TagBean());
                    return;
                }

                // Only the first model with the same path is pointed at the cached file.
                for (LocalResourceModel model : modelList) {
                    if (image.path.equals(model.getPath())) {
                        model.setPath(name);
                        break;
                    }
                }
                // The Image itself now points at the cached copy, and that is the path
                // buildRequest later reads.
                image.path = name;

                pendingUploads.add(new ImageRecord(image, 1, type));
            }
        } else {
            for (Image image : images) {
                pendingUploads.add(new ImageRecord(image, 2, type));
            }
        }

        syncUploadItems();

        // The worker thread is started only when at least one record was queued.
        if (pendingUploads.size() > 0) {
            new Thread(new UploadWorker(this)).start();
        }
    }

    /**
     * sets the verify sequence used by the upload requests
     *
     * @param verifySeq sequence
     */
    public void setVerifySeq(int verifySeq) {
        this.verifySeq = verifySeq;
    }

    /**
     * Clears uploadItems first, so after the copy the two lists hold the same records in the same
     * order.
     */
    public final void syncUploadItems() {
        uploadItems.clear();
        for (ImageRecord imageRecord : pendingUploads) {
            uploadItems.add(imageRecord);
        }
    }

    /**
     * Does nothing when the dialog is absent or not showing, so both complete and onError can call
     * it.
     */
    public final void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Adds one file with its policy to the policy manager. The listener is created on the first
     * call with that call's model and is reused for the rest of the batch, so its progress events
     * carry the first model's resource id.
     */
    public void uploadWithPolicy(PolicyModel model, PolicyCallbackRequest request) {
        if (listener == null) {
            listener = new PolicyCallbackListener(this, model);
        }
        this.policyManager.setListener(listener);
        this.policyManager.addFile(request, model);
    }

    /**
     * Called once per finished item; a non-empty album code is kept as the latest, so buildRequest
     * puts it on image requests built later.
     */
    public void onItemFinished(boolean success, PolicyCallbackModel policyCallbackModel, UploadSuccessCallback callback) {
        if (policyCallbackModel != null && !TextUtils.isEmpty(policyCallbackModel.getAlbumCode())) {
            this.policyCallbackModel = policyCallbackModel;
        }

        if (this.requestMap.keySet().size() > 0) {
            handleCallback(policyCallbackModel, callback);
            return;
        }

        // The first report of a batch finds pendingCount at 0: it drops the first record and
        // counts the rest as pending, and completes at once when only one record was queued.
        // Example: with three records pendingCount becomes 2, and the next two reports raise
        // completedCount to 2, which runs complete.
        if (pendingCount == 0) {
            if (pendingUploads.size() == 0) {
                return;
            }
            pendingUploads.remove(0);

            pendingCount = pendingUploads.size();
            completedCount = 0;

            if (pendingCount == 0) {
                complete(callback);
                return;
            }
        } else {
            // The lock keeps two reports arriving on different threads from both missing, or both
            // hitting, the final count.
            synchronized (this) {
                completedCount++;
                if (completedCount == pendingCount) {
                    complete(callback);
                }
            }
        }
    }

    /**
     * Counts pendingCount down under the same lock as onItemFinished and completes when it reaches
     * zero.
     */
    public final void handleCallback(PolicyCallbackModel policyCallbackModel, UploadSuccessCallback callback) {
        synchronized (this) {
            pendingCount--;

            if (pendingCount == 0) {
                complete(callback);
            }
        }

        if (policyCallbackModel == null) {
            return;
        }

        // Requests are chained in pairs: a callback at an even position hands its album code to
        // the request at the next position, which is then sent for its own policy. Example:
        // position 0 feeds position 1, and position 2 feeds position 3.
        if (policyCallbackModel.getPosition() % 2 == 0) {
            int index = Integer.valueOf(policyCallbackModel.getPosition()) + 1;
            requestMap.get(index).setAlbumCode(policyCallbackModel.getAlbumCode());
            uploader.requestPolicy(requestMap.get(index));
        }
    }

    /**
     * pendingCount is zeroed before the callback, but pendingUploads and the other lists are
     * cleared only by the reset that follows it.
     */
    public final void complete(UploadSuccessCallback callback) {
        dismissDialog();
        pendingCount = 0;
        callback.onSuccess();
        reset();
    }

    /**
     * Also clears type and listener, so the next batch needs setType and gets a new listener built
     * from its own first policy model; verifySeq is left as it is.
     */
    public final void reset() {
        pendingCount = 0;
        completedCount = 0;
        policyCallbackModel = new PolicyCallbackModel();
        requestMap.clear();
        this.policyManager.clearAll();
        uploadItems.clear();
        pendingUploads.clear();
        type = null;
        listener =null;
        FileUtils.deleteDirectory(PrefKeys.IMAGE_CACHE_DIR);
    }

    /**
     * The position is the record's index in pendingUploads, and the verify sequence is the
     * record's own value when it has one, otherwise the manager's verifySeq.
     */
    public final PolicyCallbackRequest buildRequest(ImageRecord record, int index) {
        PolicyCallbackRequest request = new PolicyCallbackRequest();
        request.setFileType(record.position);
        request.setVerifySeq(record.badgeCount != null ? record.badgeCount : verifySeq);
        request.setPath(record.image.path);
        request.setPosition(index);
        request.setCallbackCode(record.tag);

        // For code-1 records, inJustDecodeBounds fills outWidth and outHeight without allocating
        // pixels; a file that cannot be decoded leaves both at -1.
        if (record.position == 1) {
            if (policyCallbackModel != null) {
                request.setAlbumCode(policyCallbackModel.getAlbumCode());
            }
            BitmapFactory.Options option = new BitmapFactory.Options();
            option.inJustDecodeBounds = true;
            option.inSampleSize = 1;
            BitmapFactory.decodeFile(record.image.path, option);
            request.setAlbumWidth(option.outWidth);
            request.setAlbumHeight(option.outHeight);

            // The verify flag is set when the effective sequence is non-zero, except for the
            // reality-verification type. Example: a record with badgeCount 2 and the dynamic image
            // type gets flag 1, while the same record with the reality type gets none.
            if ((record.badgeCount != null ? record.badgeCount : verifySeq) != 0 && !record.tag.equals(app.util.UploadManager.verifyRealityImageType)) {
                request.setVerifyFlag(1);
            }
        } else if (record.position == 2) {
            // Among code-2 records, only the video-verification type gets both the pay flag and
            // the verify flag.
            if (record.tag.equals(app.util.UploadManager.verifyVideoV2Type)) {
                request.setResourcePayFlag(1);
                request.setVerifyFlag(1);
            }
        }
        return request;
    }

    /**
     * The message reaches a listener only after a first policy has created one; before that, only
     * the dialog close and the reset take effect.
     */
    public void onError(String v) {
        dismissDialog();

        if (listener != null) {
            listener.onError(v);
        }
        reset();
    }

    /**
     * Queues a single file or url as the only image; a null or empty string does nothing, and
     * preparation runs on a new thread through SingleImageUploadTask.
     */
    public void uploadSingleImage(String url) {
        if (!TextUtils.isEmpty(url)) {
            images = new ArrayList<>();
            images.add(new Image(url));
            paths = new ArrayList<>();
            paths.add(url);

            if (images.size() > 0 && paths.size() > 0) {
                new Thread(new SingleImageUploadTask(this)).start();
            }
        }
    }

    /**
     * Returns without work when paths is empty and fails with a message shown to the user when no
     * type is set; otherwise it queues records that carry verifySeq and starts an
     * ImageUploadWorker thread.
     */
    public final void prepareAndUpload() {
        if (paths.size() == 0) {
            return;
        }

        pendingUploads.clear();

        if (this.type == null) {
            onError("图片异常，请换张图片再试");
            return;
        }

        if (type.equals(app.util.UploadManager.userHeadImageType) ||
                type.equals(app.util.UploadManager.verifyRealityImageType) ||
                type.equals(app.util.UploadManager.goddessVerifyVideoBPlanType) ||
                type.equals(app.util.UploadManager.verifyImageV2Type) ||
                type.equals(app.util.UploadManager.normalImageV2Type) ||
                type.equals(app.util.UploadManager.datingShowImageType) ||
                type.equals(app.util.UploadManager.datingEventImageType) ||
                type.equals(app.util.UploadManager.datingApproveImageType) ||
                type.equals("USER_TIP_OFF_IMAGE") ||
                type.equals("USER_SUGGEST_IMAGE") ||
                type.equals(app.util.UploadManager.dynamicImageType)) {
            for (Image image : images) {
                BitmapFactory.Options option = new BitmapFactory.Options();
                option.inJustDecodeBounds = true;
                option.inSampleSize = 1;
                BitmapFactory.decodeFile(image.path, option);

                String name = PrefKeys.IMAGE_CACHE_DIR + "cache_" + System.currentTimeMillis() + ".png";
                Bitmap bitmap = BitmapFactory.decodeFile(image.path);

                // Any failed save aborts the batch with the user-facing message, and onError's
                // reset drops the records queued so far.
                boolean isSaveSuccess = FileUtils.saveBitmapSafely(bitmap, name);
                if (!isSaveSuccess) {
                    onError("图片异常，请换张图片再试");
                    return;
                }

                image.path = name;

                // The reality-verification type forces verifySeq to 1, and the value stays for
                // later records and later batches because reset does not clear it.
                if (type.equals(app.util.UploadManager.verifyRealityImageType)) {
                    verifySeq = 1;
                }

                pendingUploads.add(new ImageRecord(image, 1, type, verifySeq));
            }
        } else {
            for (Image image : images) {
                pendingUploads.add(new ImageRecord(image, 2, type, verifySeq));
            }
        }

        syncUploadItems();

        new Thread(new ImageUploadWorker(this)).start();
    }

    /**
     * Synchronized on the manager, the same lock the completion counters use; it replaces the
     * contents of images with the given list and, when that is not empty, rebuilds paths and
     * prepares the upload on a new thread through ImageListUploadTask.
     */
    public synchronized void uploadImages(List<Image> list) {
        if (images == null) {
            images = new ArrayList<>();
        }
        images.clear();
        images.addAll(list);

        if (!CollectionsUtil.isEmpty(this.images)) {
            paths = new ArrayList<>();
            for (Image image : images) {
                paths.add(image.path);
            }

            new Thread(new ImageListUploadTask(this)).start();
        }
    }
}
