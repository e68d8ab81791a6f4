/*
 * Shows the user's invite code, invite count and a horizontal list of two invite cards. It lets
 * the user copy the code or save a card as a PNG. start passes the LoginInfoModel under the
 * "user_model" extra, and initView reads it back to fill the cards and texts. Clicks on copy and
 * saveTv come in through onClick, which applies the SingleClick gate and then calls handleClick.
 * handleClick uses shareView, which initView and InviteScrollListener keep set, and renders it
 * with captureView. The code, people and recyclerView fields are filled by the view binding before
 * initView runs.
 */
package com.welvavio.social.personal.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.R;
import com.welvavio.social.login.model.LoginInfoModel;
import com.welvavio.social.personal.adapter.InviteAdapter;
import com.welvavio.social.personal.model.InviteModel;
import com.welvavio.social.utils.SingleClick;

import app.base.BaseActivity;
import app.constant.AppConstants;
import app.personal.listener.InviteScrollListener;
import app.util.CommonUtils;
import app.util.SingleClickAspect;
import app.util.AppConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class InviteFriendActivity extends BaseActivity {

    /**
     * Static join point description of onClick(View view), built once in the static initializer
     * for the click gate.
     */
    public static final JoinPoint.StaticPart ON_CLICK_STATIC_PART;

    @BindView(R.id.code)
    public TextView code;
    @BindView(R.id.people)
    public TextView people;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Backs the adapter; initView fills it with exactly two cards.
     */
    public List<InviteModel> inviteList;

    public LoginInfoModel loginInfo;

    public InviteAdapter inviteAdapter;

    static {
        Factory factory = new Factory("InviteFriendActivity.java", InviteFriendActivity.class);
        ON_CLICK_STATIC_PART = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.welvavio.social.personal.view.InviteFriendActivity", "android.view.View", "view", "", "void"), 0);
    }

    /**
     * Puts loginInfo under the same "user_model" key that initView reads with getParcelableExtra.
     * Starting this activity another way without that extra makes initView fail on the null model.
     */
    public static void start(Context context, LoginInfoModel loginInfo) {
        Intent intent = new Intent(context, InviteFriendActivity.class);
        intent.putExtra("user_model", loginInfo);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_invite_friend;
    }

    public View shareView;

    @Override
    public void initView() {
        // Both cards and the header texts take their data from the login model when its
        // recomQrCode is non-empty. Otherwise they fall back to values stored in AppConfig, with
        // defaults of "" for the codes and "0" for the invite count.
        loginInfo = getIntent().getParcelableExtra("user_model");
        inviteList = new ArrayList<>();
        InviteModel inviteModel = new InviteModel();
        inviteModel.image = R.drawable.label_server_url_bg;
        if (CommonUtils.isNotEmpty(loginInfo.recomQrCode)) {
            inviteModel.code = loginInfo.recomQrCode;
            people.setText(loginInfo.totalInvite);
            code.setText(loginInfo.recomCode);
        } else {
            inviteModel.code = AppConfig.instance.getString(AppConstants.KEY_RECOM_QR_CODE, "");
            people.setText(AppConfig.instance.getString(AppConstants.KEY_TOTAL_INVITE, "0"));
            code.setText(AppConfig.instance.getString(AppConstants.KEY_RECOM_CODE, ""));
        }

        // The second card gets the same QR code choice as the first; only the image resource
        // differs.
        InviteModel inviteModel1 = new InviteModel();
        inviteModel1.image = R.drawable.liaotian_ic_gengduo;
        if (CommonUtils.isNotEmpty(loginInfo.recomQrCode)) {
            inviteModel1.code = loginInfo.recomQrCode;
        } else {
            inviteModel1.code = AppConfig.instance.getString(AppConstants.KEY_RECOM_QR_CODE, "");
        }
        inviteList.add(inviteModel);
        inviteList.add(inviteModel1);
        // The list scrolls sideways and does not take focus.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.setFocusable(false);
        inviteAdapter = new InviteAdapter(this, inviteList);
        recyclerView.setAdapter(inviteAdapter);
        // Binding the adapter to the RecyclerView is what lets getViewByPosition look up a card's
        // child view below and in handleClick.
        inviteAdapter.bindToRecyclerView(recyclerView);

        // shareView starts on the first card's header; InviteScrollListener moves it to the card
        // scrolled into view.

        shareView = inviteAdapter.getViewByPosition(0, R.id.recommendHead);
        // The scroll listener receives this activity so it can repoint shareView.
        recyclerView.addOnScrollListener(new InviteScrollListener(this));
    }

    @OnClick({R.id.copy, R.id.saveTv})
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        // The join point's only argument is view, and the loop below finds it unless it is null.
        JoinPoint joinPoint = Factory.makeJP(ON_CLICK_STATIC_PART, this, this, view);
        SingleClickAspect.aspectOf();
        JoinPoint clickJoinPoint = joinPoint;
        // the first View argument is used for the double-click check
        View clickedView = null;
        for (Object arg : clickJoinPoint.getArgs()) {
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }
        // A null view skips the repeat check. A non-null view is handled only if onClick carries
        // SingleClick and CommonUtils.isFastDoubleClick, given the annotation's value, does not
        // flag the click as a repeat.
        if (clickedView == null) {
            handleClick(this, view);
        } else {
            Method method = ((MethodSignature) clickJoinPoint.getSignature()).getMethod();
            if (method.isAnnotationPresent(SingleClick.class)
                    && !CommonUtils.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
                handleClick(this, view);
            }
        }
    }

    /**
     * Reports the click to VdsAgent, then branches on the clicked view's id. Any id other than
     * copy or saveTv does nothing further.
     */
    public static final void handleClick(InviteFriendActivity activity, View view) {
        VdsAgent.onClick(activity, view);
        int id = view.getId();
        if (id == R.id.copy) {
            String str = activity.code.getText().toString();
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText(null, str);
            // The toast and the copy both happen only when the clipboard service exists. The toast
            // is shown before the clip is set.
            if (clipboard != null) {
                CommonUtils.showToast("已复制");
                clipboard.setPrimaryClip(clipData);
            }
        } else if (id == R.id.saveTv) {
            // The header can be missing at initView time if the first card was not laid out yet,
            // so the lookup is retried here. If it is still null, the save stops with the error
            // toast.
            if (activity.shareView == null) {
                activity.shareView = activity.inviteAdapter.getViewByPosition(0, R.id.recommendHead);
            }
            Bitmap bitmap = activity.shareView == null ? null : activity.captureView(activity.shareView);
            if (bitmap == null) {
                CommonUtils.showToast("生成图片出错");
                return;
            }

            // Picks a base directory. When external storage is mounted, it uses the app's external
            // cache directory, or a path built under the external storage root if that directory
            // is null. If that directory cannot be created, it falls back to the external storage
            // root itself. Without mounted external storage, it uses the internal cache directory.
            String imagesDir;
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File externalCacheDir = activity.getExternalCacheDir();
                if (externalCacheDir != null) {
                    imagesDir = externalCacheDir.getPath();
                } else {
                    imagesDir = Environment.getExternalStorageDirectory() + "/Android/data/"
                            + activity.getPackageName() + "/cache";
                }
                File cacheDir = new File(imagesDir);
                if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                    imagesDir = Environment.getExternalStorageDirectory().getAbsolutePath();
                }
            } else {
                imagesDir = activity.getCacheDir().getPath();
            }
            // The images subfolder goes under whichever base was chosen. For example, a base of
            // X/cache gives X/cache/vmall/images.
            imagesDir += ("/vmall/images");
            File appDir = new File(imagesDir);
            if (!appDir.exists()) {
                appDir.mkdirs();
            }
            // A random UUID name means each save writes a new file and never overwrites an earlier
            // one.
            String fileName = UUID.randomUUID().toString() + ".png";
            String filePath = appDir + "/" + fileName;
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(filePath);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // If the file couldn't be opened, nothing is written and the user is told it failed.
            if (null != fos) {
                try {
                    // PNG is lossless, so the quality of 100 has no effect. A false return from
                    // compress is treated like an IO error.
                    boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                    fos.close();
                    if (!written) {
                        CommonUtils.showToast("生成图片出错");
                        return;
                    }
                } catch (IOException e) {
                    CommonUtils.showToast("生成图片出错");
                    return;
                } finally {
                    // Runs on every path out of the try, including the early returns. Errors from
                    // this close are ignored.
                    try {
                        fos.close();
                    } catch (IOException e) {
                    }
                }
            } else {
                CommonUtils.showToast("生成图片出错");
                return;
            }
            // Reached only after a successful write; shows the saved file's full path.
            String msg = "生成了mReactRootView图片的路径: " + filePath;
            CommonUtils.showToast(msg);
        }
    }

    /**
     * 将指定 View 绘制成图片
     */
    public Bitmap captureView(View view) {
        // Makes an ARGB_8888 bitmap the size of the view and draws the view into it. If the view
        // has zero width or height, createBitmap throws, the exception is swallowed and null is
        // returned. handleClick turns that null into the error toast.
        int h = view.getHeight();
        int w = view.getWidth();
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(view.getWidth(),
                    view.getHeight(), Bitmap.Config.ARGB_8888);
            bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);

            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(bitmap, 0, 0, null);
            view.draw(canvas);

        } catch (Exception e) {
            e.getMessage();
        }
        // Null whenever bitmap creation failed.
        return bitmap;
    }
}
