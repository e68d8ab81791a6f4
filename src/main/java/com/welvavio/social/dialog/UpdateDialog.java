/*
 * Shows a centered update dialog that lists release notes and offers to download and install a new
 * APK; touching outside does not close it. The constructor inflates and binds the layout, reads
 * from the model whether the upgrade is forced (which hides the close button), attaches a key
 * listener and fills the notes list. Pressing update asks for storage permission through a
 * PermissionCallback given this dialog. download() starts the Downloader with a DownloadCallback,
 * and install() hands the stored apkFile to the system package installer. The static methods
 * expose these steps and the apkFile, downloading and forceUpgrade fields to code holding an
 * instance.
 */
package com.welvavio.social.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ToastHelper;
import com.welvavio.social.home.model.UpgradeModel;
import com.welvavio.social.utils.SingleClick;

import app.common.ui.DownloadCallback;
import app.common.ui.PermissionCallback;
import app.common.ui.UpdateKeyListener;
import app.util.ClickThrottle;
import app.util.Downloader;
import app.util.PermissionRequester;
import app.util.StorageUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import android.support.v4.app.FragmentActivity;

public class UpdateDialog {
    public Activity activity;
    public UpgradeModel upgradeModel;

    public @BindView(R.id.tv_title)
    TextView mTvTitle;
    public @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    public @BindView(R.id.tv_update)
    TextView mTvUpdate;
    public @BindView(R.id.tv_close)
    TextView mTvClose;
    public @BindView(R.id.layout_update)
    LinearLayout mLayoutUpdate;
    public @BindView(R.id.update_progress_bar)
    ProgressBar mUpdateProgressBar;
    public @BindView(R.id.update_progress)
    TextView mUpdateProcess;
    public @BindView(R.id.layout_progress)
    LinearLayout mLayoutProgress;

    public Dialog dialog;
    public View contentView;

    public UpdateDialog(Activity activity, UpgradeModel upgradeModel) {
        this.activity = activity;
        contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_update, null);
        dialog = new Dialog(activity, R.style.CustomDialog);
        this.upgradeModel = upgradeModel;
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // Binding fills the view fields used below, so it must come before mTvClose and mTvTitle
        // are touched.
        ButterKnife.bind(this, contentView);

        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Only the exact string "2" marks a forced upgrade; a null upgrade value throws
        // NullPointerException here.
        forceUpgrade = upgradeModel.upgrade.equals("2");
        if (!forceUpgrade) {
            mTvClose.setVisibility(View.VISIBLE);
        } else {
            mTvClose.setVisibility(View.GONE);
        }
        // Key presses on the dialog go to UpdateKeyListener, which is handed this instance.
        dialog.setOnKeyListener(new UpdateKeyListener(this));
        // The title is the latest version name followed by the Chinese for "version update".
        mTvTitle.setText(upgradeModel.lastest + "版本更新");
        initRecyclerView();
    }

    public static void startDownload(UpdateDialog dialog) {
        dialog.download();
    }

    public static Activity getActivity(UpdateDialog dialog) {
        return dialog.activity;
    }

    public static File getApkFile(UpdateDialog dialog) {
        return dialog.apkFile;
    }

    public static void startInstall(UpdateDialog dialog) {
        dialog.install();
    }

    public static boolean isForceUpgrade(UpdateDialog dialog) {
        return dialog.forceUpgrade;
    }

    public static boolean setDownloading(UpdateDialog dialog, boolean downloading) {
        dialog.downloading = downloading;
        return downloading;
    }

    public static File setApkFile(UpdateDialog dialog, File apkFile) {
        dialog.apkFile = apkFile;
        return apkFile;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
            VdsAgent.showDialog(dialog);
        }
    }

    public boolean forceUpgrade;

    /**
     * Set through setDownloading; while true, the close button does nothing.
     */
    public boolean downloading;

    @OnClick({R.id.tv_close, R.id.tv_update})
    @SingleClick
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Rapid repeat taps are dropped before any action.
        if (ClickThrottle.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.tv_update:
                // The download is not started here directly: a storage permission request comes
                // first, with this dialog passed to PermissionCallback. The activity must be a
                // FragmentActivity or the cast throws.
                PermissionRequester.requestStoragePermission((FragmentActivity) activity, new PermissionCallback(this));
                break;
            case R.id.tv_close:
                // Closing is ignored while a download is in progress.
                if (downloading) {
                    return;
                }
                dialog.dismiss();
                break;
        }
    }

    /**
     * Set through setApkFile; install() reads it, so it must be set before install runs.
     */
    public File apkFile;

    public final void install() {
        // Does nothing once no activity is held.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //7.0及以上
            uri = FileProvider.getUriForFile(activity,
                    activity.getPackageName()+".FileProvider", apkFile);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            //添加一个临时的权限, 这个权限在目标活动被销毁的时候会自动回收的
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // 设置Uri和类型， 第二个参数就是你要打开的文件类型
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            uri = Uri.fromFile(apkFile);
            intent.setAction(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }
        // The dialog closes once the installer activity is started.
        activity.startActivity(intent);
        dialog.dismiss();
    }

    public final void download() {
        String savePath = StorageUtil.getSavePath(activity);
        // Downloads only when the URL is non-empty and ends with "apk"; a URL ending in app.apk
        // passes, while one ending in app.apk?v=2 shows the download-link error toast instead.
        if (!(TextUtils.isEmpty(upgradeModel.url) || !upgradeModel.url.endsWith("apk"))) {
            // The same save path goes both to the callback and to the downloader.
            Downloader.getInstance().download(upgradeModel.url, new DownloadCallback(this, savePath), savePath);
        } else {
            ToastHelper.showToast(activity, "文件下载链接异常");
        }
    }

    public List<String> updateNotes;

    /**
     * Splits the notes on newlines: one line yields one note and "a\nb" yields two. split drops
     * trailing empty strings, so "a\n" gives just "a", and empty content gives a single empty
     * note.
     */
    public final void parseNotes(String content) {
        updateNotes = new ArrayList<>();

        String[] notes = content.split("\n");
        if (notes.length < 2) {
            updateNotes.add(notes[0]);
        } else {
            updateNotes.addAll(Arrays.asList(notes));
        }
    }

    public final void initRecyclerView() {
        // Notes must be parsed first, since the adapter is built on updateNotes.
        parseNotes(upgradeModel.content);

        UpdateNoteAdapter adapter = new UpdateNoteAdapter(updateNotes);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
    }

    /**
     * Shows each note as one row of item_update_content.
     */
    class UpdateNoteAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


        public UpdateNoteAdapter(List<String> data) {
            super(R.layout.item_update_content, data);
        }

        @Override
        public void convert(BaseViewHolder helper, String resultsBean) {
            helper.setText(R.id.tv_update_content, resultsBean);
            // The index label is always left blank.
            helper.setText(R.id.tv_update_index, "");
        }

    }

}
