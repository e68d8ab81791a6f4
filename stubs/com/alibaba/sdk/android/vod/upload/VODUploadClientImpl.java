// Stand-in for the Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload): instead of Aliyun's storage, each queued
// file is sent by one HTTP PUT to the upload address the app gets from the backend's oss/policy (a URL on the backend
// replacement), after onUploadStarted has handed the address back. Callbacks come on the main thread.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class VODUploadClientImpl implements VODUploadClient {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<UploadFileInfo> files = new ArrayList<>();
    private VODUploadCallback callback;
    private String status = STATUS_INIT;

    public VODUploadClientImpl(Context context) {
    }

    @Override
    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    /**
     * Region, progress recording, part size, template and storage location are ignored here; the
     * SDK uses them to route, resume and split uploads.
     */
    @Override
    public void setRegion(String region) {
    }

    @Override
    public void setRecordUploadProgressEnabled(boolean enabled) {
    }

    @Override
    public void setPartSize(long partSize) {
    }

    @Override
    public void setTemplateId(String templateId) {
    }

    @Override
    public void setStorageLocation(String storageLocation) {
    }

    @Override
    public synchronized void addFile(String filePath, VodInfo vodInfo) {
        files.add(new UploadFileInfo(filePath, vodInfo));
    }

    @Override
    public synchronized void clearFiles() {
        files.clear();
    }

    /** Asks for the address of the next waiting file (onUploadStarted). */
    @Override
    public synchronized void start() {
        status = STATUS_STARTED;
        for (final UploadFileInfo info : files) {
            if (UploadFileInfo.STATUS_INIT.equals(info.getStatus())) {
                info.setStatus(UploadFileInfo.STATUS_UPLOADING);
                mainHandler.post(() -> {
                    if (callback != null) {
                        callback.onUploadStarted(info);
                    }
                });
                return;
            }
        }
    }

    @Override
    public synchronized void stop() {
        // Only keeps the next file from starting; a PUT under way still runs and reports, whereas
        // the SDK's stop halts the current upload.
        status = STATUS_STOPPED;
    }

    @Override
    public synchronized String getStatus() {
        return status;
    }

    @Override
    public void setUploadAuthAndAddress(final UploadFileInfo info, String uploadAuth, final String uploadAddress) {
        // The auth is ignored and the address used as a plain URL, where the SDK decodes both as
        // base64 storage credentials.
        new Thread(() -> upload(info, uploadAddress), "VODUpload").start();
    }

    private void upload(final UploadFileInfo info, String uploadAddress) {
        File file = new File(info.getFilePath());
        final long total = file.length();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(uploadAddress).openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(total);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            long sent = 0;
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    sent += n;
                    final long uploaded = sent;
                    mainHandler.post(() -> {
                        if (callback != null) {
                            callback.onUploadProgress(info, uploaded, total);
                        }
                    });
                }
            }
            int code = connection.getResponseCode();
            InputStream body = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            String reply = body == null ? "" : read(body);
            connection.disconnect();
            boolean ok = code < 300 && (reply.isEmpty() || !reply.trim().startsWith("{") || new JSONObject(reply).optBoolean("success", true));
            if (!ok) {
                finish(info, false, String.valueOf(code), reply);
                return;
            }
            finish(info, true, null, null);
        } catch (Exception e) {
            // Any failure comes as onUploadFailed with this code; this stub never calls
            // onUploadTokenExpired.
            finish(info, false, "UploadFailed", String.valueOf(e.getMessage()));
        }
    }

    private void finish(final UploadFileInfo info, final boolean success, final String code, final String message) {
        info.setStatus(success ? UploadFileInfo.STATUS_SUCCESS : UploadFileInfo.STATUS_FAILURE);
        mainHandler.post(() -> {
            if (callback != null) {
                if (success) {
                    callback.onUploadSucceed(info);
                } else {
                    callback.onUploadFailed(info, code, message);
                }
            }
            if (STATUS_STARTED.equals(getStatus())) {
                start();
            }
        });
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }
}
