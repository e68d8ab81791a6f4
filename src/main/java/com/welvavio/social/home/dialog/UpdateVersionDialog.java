/*
 * A bottom dialog that shows an upgrade's title and change-log list. Tapping the update button
 * hides the update row, requests storage read and write permissions, and passes the result to
 * DownloadPermissionConsumer. Download state (call, target file, streams) lives in public fields
 * with static accessors so that callbacks outside the class can read and replace it. Progress and
 * failure come back as messages to a main-looper Handler. title and changeLogs are read once in
 * initViews, which runs inside createContentView after binding, so both must be set before the
 * content view is built.
 */
package com.welvavio.social.home.dialog;

import android.content.Context;
import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.support.v4.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.welvavio.social.home.model.UpgradeModel;
import com.welvavio.social.utils.SingleClick;

import app.gift.dialog.BaseBottomDialog2;
import app.home.dialog.DownloadPermissionConsumer;
import app.home.dialog.UpdateDismissListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.List;

import okhttp3.Call;

import app.permission.RxPermissions;

/**
 * 升级信息提示
 */

public class UpdateVersionDialog extends BaseBottomDialog2<UpdateVersionDialog> {
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    /**
     * Read only in initViews, so assigning it after the content view is created does not change
     * the shown title.
     */
    public String title;

    @BindView(R.id.update_update_line)
    public LinearLayout mUpdateUpdateLine;
    @BindView(R.id.ll_download_status)
    public LinearLayout mLlDownloadStatus;
    @BindView(R.id.update_process)
    public TextView mUpdateProcess;
    @BindView(R.id.update_process_progressbar)
    public ProgressBar mUpdateProcessbar;
    @BindView(R.id.update)
    public Button mBtnUpdate;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.iv_close)
    public ImageView iv_close;

    /**
     * Given to the adapter once in initViews; set it before the content view is created.
     */
    public List<String> changeLogs;
    /**
     * 升级文件
     */
    public File downloadFile;
    /**
     * Passes null to the base constructor and leaves upgradeModel null, so initViews returns at
     * once and fills nothing.
     */
    protected UpdateVersionDialog() {
        super(null);
    }

    public UpdateVersionDialog(Context context, UpgradeModel upgradeModel) {
        super(context);
        this.upgradeModel = upgradeModel;
    }

    /**
     * Shows one item_update_log row per change-log string, with the string placed in tv_content.
     */
    class ChangeLogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ChangeLogAdapter(List<String> data) {
            super(R.layout.item_update_log, data);
        }

        @Override
        public void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_content, item);
        }
    }

    @Override
    public View createContentView() {
        // The context is held by reference; if it is gone, no view is built and null is returned.
        if (contextRef.get() == null) {
            return null;
        }
        final View root = View.inflate(contextRef.get(), R.layout.dialog_update_version, null);
        // Binding has to come first because initViews uses the view fields it fills.
        ButterKnife.bind(this, root);
        initViews();
        return root;
    }

    @Override
    public void setupLayout() {
        setWidthRatio(0.74666667f);
    }

    public UpgradeModel upgradeModel;

    public final void initViews() {
        // With no model, the title and list stay empty, and the close icon gets neither a
        // visibility setting nor a click listener.
        if (upgradeModel == null) return;
        mTvTitle.setText(title);
        rv.setAdapter(new ChangeLogAdapter(changeLogs));
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The close icon shows for any upgrade value other than "2". For example, "1" shows it,
        // while "2" or a null value hides it.
        if (upgradeModel.upgrade != null && !upgradeModel.upgrade.equals("2")) {
            iv_close.setVisibility(View.VISIBLE);
        } else {
            iv_close.setVisibility(View.GONE);
        }
        iv_close.setOnClickListener(new UpdateDismissListener(this));
        // Touching outside the dialog does not dismiss it, so the close icon and the back key are
        // the remaining ways out.
        setCanceledOnTouchOutside(false);
    }

    @SingleClick
    @OnClick(R.id.update)
    public void onClick(View view) {
        if (view.getId() == R.id.update) {
            // The row stays hidden while downloading; a handler message with what == 3 brings it
            // back.
            mUpdateUpdateLine.setVisibility(View.GONE);
            try {
                checkPermissionAndDownload();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The download is cancelled only after the base class has handled back. A null upgrade
        // string counts as not "2" here, so it also cancels.
        if (upgradeModel != null && !"2".equals(upgradeModel.upgrade))
            cancelDownload();
    }

    public final void cancelDownload() {
        // downloadCall stays null until a download is started; a call that was already cancelled
        // is left alone.
        if (downloadCall != null && !downloadCall.isCanceled()) {
            downloadCall.cancel();
        }
    }


    public final void checkPermissionAndDownload() throws IOException {
        if (contextRef.get() == null) {
            return;
        }
        // The context must be a FragmentActivity, otherwise this cast throws ClassCastException.
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) contextRef.get());
        // The permission result is handled asynchronously by DownloadPermissionConsumer, which is
        // given this dialog.
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission
                        .WRITE_EXTERNAL_STORAGE)
                .subscribe(new DownloadPermissionConsumer(this));
    }

    /**
     * Filled in through the static setters below rather than by this class's own methods.
     */
    public Call downloadCall;
    public InputStream inputStream;
    public OutputStream outputStream;
    // ApkDownloadCallback sends 2 (progress, arg1 = percent) and 3 (the download failed: the
    // update row comes back for another try)
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                // arg1 is the value that toPercent produces, in the range 0 to 100.
                mUpdateProcessbar.setProgress(msg.arg1);
                mUpdateProcess.setText(msg.arg1 + "%");
            } else if (msg.what == 3) {
                mLlDownloadStatus.setVisibility(View.GONE);
                mUpdateUpdateLine.setVisibility(View.VISIBLE);
            }
        }
    };

    // Turns a 0..1 fraction into a whole-number percentage
    public static int toPercent(double progress) {
        // Rounds to two decimals and reads the two digits after the point. For example, 0.456
        // becomes "0.46" and gives 46, and 0.05 becomes "0.05" and gives 5.
        DecimalFormat format = new DecimalFormat("0.00");
        int percent = 0;
        try {
            String text = format.format(progress);
            percent = Integer.parseInt(text.substring(2, 4));
            // 1.0 formats as "1.00", whose digits after the point read 0, so this case is forced
            // to 100. Any text that fails to parse leaves the result at 0.
            if ("1.00".equals(text)) {
                percent = 100;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return percent;
    }

    /**
     * Static accessors let the download callbacks reach this dialog's members.
     */
    public static Call getDownloadCall(UpdateVersionDialog updateVersionDialog) {
        return updateVersionDialog.downloadCall;
    }

    public static File getDownloadFile(UpdateVersionDialog updateVersionDialog) {
        return updateVersionDialog.downloadFile;
    }

    public static Handler getHandler(UpdateVersionDialog updateVersionDialog) {
        return updateVersionDialog.handler;
    }

    public static InputStream getInputStream(UpdateVersionDialog updateVersionDialog) {
        return updateVersionDialog.inputStream;
    }

    public static OutputStream getOutputStream(UpdateVersionDialog updateVersionDialog) {
        return updateVersionDialog.outputStream;
    }

    /**
     * The setters return the value they store, so a caller can assign it and use it in the same
     * expression.
     */
    public static Call setDownloadCall(UpdateVersionDialog updateVersionDialog, Call value) {
        updateVersionDialog.downloadCall = value;
        return value;
    }

    public static File setDownloadFile(UpdateVersionDialog updateVersionDialog, File value) {
        updateVersionDialog.downloadFile = value;
        return value;
    }

    public static InputStream setInputStream(UpdateVersionDialog updateVersionDialog, InputStream value) {
        updateVersionDialog.inputStream = value;
        return value;
    }

    public static OutputStream setOutputStream(UpdateVersionDialog updateVersionDialog, OutputStream value) {
        updateVersionDialog.outputStream = value;
        return value;
    }
}
