/*
 * Runs per-frame face checks for a liveness verification flow. onFrame passes accepted preview
 * frames to BackgroundRunner. detect runs the YoutuLiveCheck engine, plus an optional closed-eye
 * pose check. handleFaceStatus turns each FaceStatus into an on-screen tip, a retry, or a step
 * value handed to the FaceVerifyStatus object. Size, angle and landmark-visibility thresholds
 * arrive from the SDK as strings and are parsed once by loadConfig during construction; tip
 * changes are debounced through the shared redLight, lastRedStatus, sameCount and blueCount
 * fields. setVerifyStatus must run before any frame arrives, since onFrame, detect and
 * handleFaceStatus dereference verifyStatus without a null check.
 */
package f.C.sdk.callbacks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.SoundPool;
import android.text.TextUtils;

import com.tencent.youtuface.YoutuFaceReflect;
import com.tencent.youtulivecheck.YoutuLiveCheck;
import com.webank.facelight.R;
import com.webank.facelight.config.FaceVerifyConfig;
import com.webank.facelight.listerners.WbCloudFaceNoFaceListener;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyStatus;

import app.evretro.common.log.Logger;
import app.util.MainThreadExecutor;
import app.evretro.ui.callback.FaceRectController;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * Description: 人脸检测管理类
 */

public class FaceDetectPresenter {
    /**
     * Created in the constructor and reinitialised by initDetection, reset and startLiveCapture;
     * every detection and best-photo call goes through this one instance.
     */
    public YoutuLiveCheck youtuLiveCheck = null; // 检测接口类

    /**
     * Recomputed from faceBgRect on each find-face or prepare frame and used as the denominator of
     * the face-size ratio.
     */
    public float faceBgArea; // 人脸框面积
    /**
     * Read from faceLiveView only in the find-face and prepare branch; the FACELIVE and
     * ACTIVEDETECT branches reuse whatever value that branch last stored.
     */
    public RectF faceBgRect; // 人脸框
    /**
     * Chooses the scale in toScreenRect: any width above 640 doubles the engine coordinates.
     */
    public int previewWidth; // 每一帧图像的宽度

    /**
     * Holds the frame most recently passed to detect and is overwritten on every call.
     */
    public byte[] frameData = null; // 图像数据
    /**
     * Last result from the engine, returned by detect and read by nothing else in this class.
     */
    public YoutuLiveCheck.FaceStatus faceStatus = null; // 人脸状态信息

    public Context context; // 上下文
    public FaceVerifyStatus.Mode compareMode; // 对比模式
    public FaceRectController faceLiveView; // 具体检测结果View
    public FaceVerifyStatus verifyStatus; // 检测过程类，控制主流程跳转
    public WbCloudFaceVerifySdk verifySdk; // SDK对象
    /**
     * Called when the face is lost, leaves the box or is blocked during FACELIVE, and by reset
     * while in ACTIVEDETECT.
     */
    public WbCloudFaceNoFaceListener noFaceListener;


    //音效
    public SoundPool soundPool;
    /**
     * Key 0 maps to the sound id loaded by initSound, which onLivePass plays.
     */
    public HashMap<Integer, Integer> soundIds = new HashMap<>();

    //炫光相关
    public float lightFaceAreaMin; // 炫光变量
    /**
     * Upper bound, paired with lightFaceAreaMin, on the ratio of face area to guide-box area; a
     * larger ratio gets the move-away tip, a smaller one the move-closer tip.
     */
    public float lightFaceAreaMax;
    public float lightFaceYawMin;
    public float lightFaceYawMax;
    public float lightFacePitchMin;
    public float lightFacePitchMax;
    public float lightFaceRollMin;
    public float lightFaceRollMax;
    /**
     * Fraction of a landmark region that may be hidden; it is multiplied by the region size (17,
     * 13 or 22 entries) and truncated to an int threshold.
     */
    public float lightPointsPercent;
    /**
     * Visibility cut-off: a pointsVis entry below this value counts as a hidden point.
     */
    public float lightPointsVis;

    /**
     * Set by every switchTip call and cleared only after enough consecutive good frames in
     * handleFaceStatus.
     */
    public boolean redLight; // 是否是在提示变红

    /**
     * Stays 0 until the first red tip; afterwards holds the resource id of the tip last shown or
     * last requested while red.
     */
    public int lastRedStatus = 0; // 防止提示抖动
    /**
     * Number of consecutive repeats of lastRedStatus seen while red; the tip is posted once this
     * exceeds 2.
     */
    public int sameCount;

    /**
     * Consecutive good frames since the last switchTip, which resets it to 0.
     */
    public int blueCount;

    /**
     * Once true, handleFaceStatus ignores further frames; set by onLivePass and by the static
     * setLivePassed.
     */
    public boolean livePassed;

    /**
     * When true, onFrame, detect, handleFaceStatus, switchTip and postOnUiThread all return early.
     */
    public boolean destroying;

    /**
     * Guards detect against overlapping calls: a frame arriving while another is processed returns
     * null without running the engine.
     */
    public volatile boolean detecting;

    /**
     * Keeps StartLiveCheck from being called again on later ACTIVEDETECT frames; reset clears it
     * so capture restarts after a retry.
     */
    public boolean bestPhotoStarted;

    /**
     * Path of the LIVE_ image from saveImage; once set, getBestPhotoPath prefers it and removes
     * the find-face file.
     */
    public String liveCheckPicPath; // 活体检测和找人脸最佳截图
    public String findFacePicPath;

    /**
     * Raw FRPoseCheck result: 1 counts as a closed-eye frame, 0 as normal, and any other value is
     * logged and treated as not closed.
     */
    public int poseResult;
    /**
     * Consecutive closed-eye frames; handleFaceStatus shows the close-eyes tip once this exceeds
     * 2, that is from the third such frame on.
     */
    public int closeEyesCount;

    /**
     * Binds to the SDK singleton and builds the engine. In ACT mode only, it sets the engine's
     * static safety level to 1 and loads the pass sound. loadConfig runs last and throws if any
     * threshold string fails to parse.
     */
    public FaceDetectPresenter(Context context, WbCloudFaceNoFaceListener listener) {
        this.context = context;
        noFaceListener = listener;
        verifySdk = WbCloudFaceVerifySdk.getInstance();
        compareMode = verifySdk.getCompareMode();
        if (youtuLiveCheck == null) {
            youtuLiveCheck = new YoutuLiveCheck();
            if (compareMode.equals(FaceVerifyStatus.Mode.ACT)) { // 动作
                YoutuLiveCheck.setSafetyLevel(1);
                Logger.d("FaceDetect","blink safelevel=" + YoutuLiveCheck.getSafetyLevel());
            }
        }
        if (compareMode.equals(FaceVerifyStatus.Mode.ACT)) {
            initSound();
        }
        loadConfig(); // 读取检测配置
    }

    /**
     * Static forwarders that take the presenter as an argument; each one reads, writes or
     * delegates to the matching instance member.
     */
    public static YoutuLiveCheck.FaceStatus detectFrame(FaceDetectPresenter presenter, byte[] data, int width, int height) {
        return presenter.detect(data, width, height);
    }

    public static WbCloudFaceVerifySdk getVerifySdk(FaceDetectPresenter presenter) {
        return presenter.verifySdk;
    }

    public static void handleStatus(FaceDetectPresenter presenter, YoutuLiveCheck.FaceStatus faceStatus) {
        presenter.handleFaceStatus(faceStatus);
    }

    /**
     * Returns the value it stored, so a caller can use the assignment as an expression.
     */
    public static boolean setLivePassed(FaceDetectPresenter presenter, boolean livePassed) {
        presenter.livePassed = livePassed;
        return livePassed;
    }

    public static Context getContext(FaceDetectPresenter presenter) {
        return presenter.context;
    }

    public static FaceVerifyStatus.Mode getCompareMode(FaceDetectPresenter presenter) {
        return presenter.compareMode;
    }

    public static FaceVerifyStatus getVerifyStatus(FaceDetectPresenter presenter) {
        return presenter.verifyStatus;
    }

    /**
     * 初始化检测
     */
    public void initDetection() {
        // Restarts the engine's detection state; reset also calls this to begin detection again
        // after a failure.
        youtuLiveCheck.DoDetectionInit();
    }

    /**
     * 设置每一帧图像的宽度
     * @param previewWidth
     */
    public void setPreviewWidth(int previewWidth) {
        this.previewWidth = previewWidth;
    }

    /**
     * 保存图片
     * @param bitmap
     */
    public final void saveImage(Bitmap bitmap, boolean isLiveCheckPic) {
        // A null bitmap writes nothing and leaves both stored paths unchanged.
        if (null != bitmap) {
            // Files go in a subdirectory of the app-private files directory; a failed mkdirs is
            // only logged, and opening the stream then fails and the method returns.
            File FileDir = new File(context.getFilesDir().getPath() + File.separator + "WebankImage");
            if (!FileDir.exists()) {
                if (!FileDir.mkdirs()) {
                    Logger.i("FaceDetect", "failed to createAdapter media dir!");
                }
            }
            // 照片名格式
            String extStorageDirectory = "" + System.currentTimeMillis();
            // Names carry the current epoch milliseconds, as IMG_<millis>.jpg, and live-check
            // shots gain a LIVE_ prefix so the two kinds can be told apart.
            String imgName = "IMG_" + extStorageDirectory + ".jpg";
            if (isLiveCheckPic) {
                imgName = "LIVE_" + imgName;
            }
            File outFile = new File(FileDir, imgName);

            FileOutputStream outFileStream = null;
            try {
                outFileStream = new FileOutputStream(outFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return;
            }
            // JPEG at quality 90; flush and close failures are only printed, so the path is still
            // recorded afterwards.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outFileStream);
            try {
                outFileStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                outFileStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (isLiveCheckPic) {
                Logger.d("FaceDetect","liveCheck已拉到最佳照片");
                liveCheckPicPath = FileDir.getPath() + File.separator + imgName;
            } else {
                Logger.d("FaceDetect","findFace已拉到最佳照片");
                findFacePicPath = FileDir.getPath() + File.separator + imgName;
            }
            // Reports through getBestPhotoPath, so saving a live shot also deletes any earlier
            // find-face file from disk.
            verifySdk.setPicPath(getBestPhotoPath());
        }
    }

    /**
     * 处理人脸状态信息
     * @param faceStatus
     */
    public final void handleFaceStatus(YoutuLiveCheck.FaceStatus faceStatus) {
        // The c_2 value from verifyStatus.d() is read once here, so a step change made later in
        // this call does not alter which branch runs.
        FaceVerifyStatus.c_2 mode = verifyStatus.d();
        // 不在以下状态进行人脸信息的检测
        if (destroying
                || mode.equals(FaceVerifyStatus.c_2.PREVIEW)
                || mode.equals(FaceVerifyStatus.c_2.READNUM)
                || mode.equals(FaceVerifyStatus.c_2.UPLOAD)
                || mode.equals(FaceVerifyStatus.c_2.ERROR)
                || mode.equals(FaceVerifyStatus.c_2.OUTOFTIME)
                || mode.equals(FaceVerifyStatus.c_2.FINISHED)
                || livePassed) {
            return;
        }

        // isTimeout can itself hand OUTOFTIME to verifyStatus.a, so a frame arriving too late ends
        // processing here.
        if (isTimeout()) {
            return;
        }
        // 如果人脸信息为null，即人脸不存在
        if (faceStatus == null) {
            Logger.i("FaceDetect","faceStatus null");
            // Counts face losses, not empty frames: isEverFace is cleared on the first missing
            // frame, so a run of empty frames adds only one. The fifth loss (count above 4) hands
            // ERROR to verifyStatus.a, though processing still continues below.
            if (verifySdk.isEverFace()) {
                verifySdk.setIsEverFace(false);
                verifySdk.addControlCount();
                Logger.d("FaceDetect","noface after control count=" + verifySdk.getControlCount());
                if (verifySdk.getControlCount() > 4) {
                    Logger.w("FaceDetect","风险控制超过次数，错误退出！");
                    verifyStatus.a(FaceVerifyStatus.c_2.ERROR);
                }
            }

            // In ACTIVEDETECT a lost face restarts detection unless a reset is already flagged;
            // FACELIVE reports to the listener instead; other steps fall through to the no-face
            // tip.
            if (mode.equals(FaceVerifyStatus.c_2.ACTIVEDETECT)) {
                Logger.w("FaceDetect","active detect red!");
                if (verifySdk.isReset()) {
                    Logger.d("FaceDetect","already in reset");
                } else {
                    reset();
                }
                return;
            } else if(mode.equals(FaceVerifyStatus.c_2.FACELIVE)){
                Logger.w("FaceDetect","人脸去哪儿了？");
                noFaceListener.onDetectNoFaceInFaceLive();
                return;
            }
            switchTip(R.string.wbcf_light_no_face); // 提示没人脸
        } else { // 如果人脸存在
            Logger.d("FaceDetect","is Ever Face!");
            verifySdk.setIsEverFace(true); // 当前在检测界面有人脸
            RectF faceRect;
            Rect YTRect;
            // Find-face and prepare steps check framing, size, position, angle, occlusion and
            // closed eyes in that order, returning with a tip on the first failure; only a frame
            // passing all of them can advance the step.
            if (mode.equals(FaceVerifyStatus.c_2.FINDFACE)
                    || mode.equals(FaceVerifyStatus.c_2.ACTPREPARE)
                    || mode.equals(FaceVerifyStatus.c_2.LIVEPREPARE)) {
                if (FaceVerifyConfig.getInstance().displayInfoInUI()) {
                    if (faceLiveView != null) {
                        faceLiveView.setAngleInfo("角度p|y|r=" + faceStatus.pitch + "|" + faceStatus.yaw + "|" + faceStatus.roll);
                    }
                }
                // Engine coordinates are scaled and shifted here before the view maps them into
                // its own space.
                YTRect = toScreenRect(faceStatus);
                Logger.d("FaceDetect","YTRect=" + YTRect.toString());
                if (faceLiveView == null) {
                    Logger.w("FaceDetect","mFaceLiveView null");
                    return;
                }
                // 坐标换算
                faceRect = faceLiveView.mapFaceRect(YTRect);
                faceLiveView.setFaceRect(faceRect);
                faceBgRect = faceLiveView.getFaceBgRect();
                // Example: a 400x400 guide box gives 160000; a 200x240 face gives 48000 and a
                // ratio of 0.3, which is then compared with both area bounds.
                faceBgArea = faceBgRect.width() * faceBgRect.height();
                float faceArea = faceRect.width() * faceRect.height();
                Logger.d("FaceDetect","faceArea=" + faceArea);
                // 如果人脸框在人脸占位框内
                if (faceBgRect.contains(faceRect)) {
                    Logger.d("FaceDetect","faceArea=" + faceArea + "; faceBgArea=" + faceBgArea);
                    float percent;
                    percent = faceArea / faceBgArea; // 人脸框占人脸占位框的比重
                    Logger.d("FaceDetect","人脸占人脸框的percent=" + percent);
                    if (FaceVerifyConfig.getInstance().displayInfoInUI()) {
                        if (faceLiveView != null) {
                            faceLiveView.setPercentInfo("人脸占人脸框的percent=" + percent);
                        }
                    }
                    if (percent < lightFaceAreaMin) {
                        Logger.w("FaceDetect","人脸太小！");
                        switchTip(R.string.wbcf_light_near);
                        return;
                    }
                    if (percent > lightFaceAreaMax) {
                        Logger.w("FaceDetect","人脸太大！");
                        switchTip(R.string.wbcf_light_faraway);
                        return;
                    }
                    Logger.i("FaceDetect","人脸大小合适！");
                    // The face must start below the top eighth of the box: with box top 100 and
                    // height 400, the face top must be at least 150.
                    if (faceRect.top < faceBgRect.top + faceBgRect.height() / 8) {
                        Logger.w("FaceDetect","人脸下移一点！");
                        switchTip(R.string.wbcf_out_box);
                        return;
                    }
                    // Yaw and roll are each checked against both bounds with one shared tip, while
                    // pitch gets separate head-up and head-down tips.
                    if (faceStatus.yaw < lightFaceYawMin || faceStatus.yaw > lightFaceYawMax) {
                        Logger.e("FaceDetect","侧脸了 yaw=" + faceStatus.yaw);
                        switchTip(R.string.wbcf_no_head_side);
                        return;
                    }
                    if (faceStatus.pitch < lightFacePitchMin) {
                        Logger.e("FaceDetect","仰头了 pitch=" + faceStatus.pitch);
                        switchTip(R.string.wbcf_no_head_up);
                        return;
                    }
                    if (faceStatus.pitch > lightFacePitchMax) {
                        Logger.e("FaceDetect","低头了 pitch=" + faceStatus.pitch);
                        switchTip(R.string.wbcf_no_head_down);
                        return;
                    }
                    if (faceStatus.roll < lightFaceRollMin || faceStatus.roll > lightFaceRollMax) {
                        Logger.e("FaceDetect","歪头了 roll=" + faceStatus.roll);
                        switchTip(R.string.wbcf_no_head_side);
                        return;
                    }
                    Logger.i("FaceDetect","人脸端正！");
                    int count = 0;
                    int threshold;
                    boolean leftEyeBlocked = false, rightEyeBlocked = false, noseBlocked = false, mouthBlocked = false;

                    // 左眼部分是否遮挡？
                    threshold = (int) (lightPointsPercent * 17); // 判断阈值
                    Logger.d("FaceDetect","左眼部配准点阈值=" + threshold);
                    // 17 is the number of pointsVis entries counted for this side: indices 0–7,
                    // 16–23 and 88. With lightPointsPercent 0.3 the threshold is (int)5.1 = 5, so
                    // six or more hidden entries mark it blocked.
                    for (int i = 0; i < 8; ++i) {
                        if (faceStatus.pointsVis[i] < lightPointsVis) {
                            ++count;
                        }
                    }
                    for (int i = 16; i < 24; ++i) {
                        if (faceStatus.pointsVis[i] < lightPointsVis) {
                            ++count;
                        }
                    }
                    if (faceStatus.pointsVis[88] < lightPointsVis) {
                        ++count;
                    }
                    if (count > threshold) {
                        leftEyeBlocked = true;
                        Logger.d("FaceDetect","左眼部被挡住，count=" + count);
                    }

                    // 右眼部分是否遮挡？
                    count = 0;
                    threshold = (int) (lightPointsPercent * 17);
                    Logger.d("FaceDetect","右眼部配准点阈值=" + threshold);
                    // Mirrors the left side with indices 8–15, 24–31 and 89, again 17 entries.
                    for (int i = 8; i < 16; ++i) {
                        if (faceStatus.pointsVis[i] < lightPointsVis) {
                            ++count;
                        }
                    }
                    for (int i = 24; i < 32; ++i) {
                        if (faceStatus.pointsVis[i] < lightPointsVis) {
                            ++count;
                        }
                    }
                    if (faceStatus.pointsVis[89] < lightPointsVis) {
                        ++count;
                    }
                    if (count > threshold) {
                        rightEyeBlocked = true;
                        Logger.d("FaceDetect","右眼部被挡住，count=" + count);
                    }
                    // Either eye region blocked gives one shared tip; nose and mouth are only
                    // examined when both eye regions pass.
                    if (leftEyeBlocked || rightEyeBlocked) {
                        switchTip(R.string.wbcf_no_eyes);
                        return;
                    }

                    // 鼻子部分是否遮挡？
                    count = 0;
                    threshold = (int) (lightPointsPercent * 13);
                    Logger.d("FaceDetect","鼻子配准点阈值=" + threshold);
                    // 13 entries, indices 32–44, which matches the factor 13 used in the
                    // threshold.
                    for (int i = 32; i < 45; ++i) { // 鼻子部分
                        if (faceStatus.pointsVis[i] < lightPointsVis) {
                            ++count;
                        }
                    }
                    if (count > threshold) {
                        noseBlocked = true;
                        Logger.d("FaceDetect","鼻子被挡住，count=" + count);
                    }
                    if (noseBlocked) {
                        switchTip(R.string.wbcf_no_nose);
                        return;
                    }

                    // 嘴巴部分是否遮挡？
                    count = 0;
                    threshold = (int) (lightPointsPercent * 22);
                    Logger.d("FaceDetect","嘴巴配准点阈值=" + threshold);
                    // 22 entries, indices 45–66; with lightPointsPercent 0.3 the threshold is
                    // (int)6.6 = 6.
                    for (int i = 45; i < 67; ++i) {
                        if (faceStatus.pointsVis[i] < lightPointsVis) {
                            ++count;
                        }
                    }
                    if (count > threshold) {
                        mouthBlocked = true;
                        Logger.d("FaceDetect","嘴巴被挡住，count=" + count);
                    }
                    if (mouthBlocked) {
                        switchTip(R.string.wbcf_no_mouth);
                        return;
                    }

                    // closeEyesCount only grows when the close-eyes check is enabled, because
                    // detect updates it under the same condition.
                    if (verifySdk.isEnableCloseEyes() && closeEyesCount > 2) {
                        Logger.w("FaceDetect","需要提示闭眼了");
                        switchTip(R.string.wbcf_no_close_eyes);
                        return;
                    }
                    // 合适的帧，走到这一步
                    Logger.i("FaceDetect",faceStatus.illumination_score + " 角度p|y|r=" + faceStatus.pitch + "|" + faceStatus.yaw + "|" + faceStatus.roll + " 模糊度=" + faceStatus.blur_score);

                    // 等于true，代表红灯提示想变成蓝灯提示
                    if (redLight) {
                        // While a red tip is showing, a good frame counts toward recovery.
                        // blueCount must already exceed 2, so the fourth consecutive good frame
                        // advances; any switchTip in between resets the count to 0.
                        Logger.d("FaceDetect","红想变蓝，blueCount=" + blueCount);
                        if (blueCount > 2) { // 满足条件
                            Logger.d("FaceDetect","红变蓝成功！");
                            redLight = false;
                            // Only FINDFACE advances here; in a prepare step a good frame merely
                            // clears the red state.
                            if (mode.equals(FaceVerifyStatus.c_2.FINDFACE)) {
                                postOnUiThread();
                                // The next step depends on compareMode. REFLECTION goes to
                                // LIVEPREPARE. ACT saves the engine's result image as the
                                // find-face photo and goes to ACTPREPARE. NUM goes to READNUM.
                                if (compareMode.equals(FaceVerifyStatus.Mode.REFLECTION)) { // 如果是炫光
                                    verifyStatus.a(FaceVerifyStatus.c_2.LIVEPREPARE);
                                } else if (compareMode.equals(FaceVerifyStatus.Mode.ACT)) { // 如果是动作
                                    Bitmap ls = youtuLiveCheck.GetResultImage();
                                    if (ls == null) {
                                        Logger.w("FaceDetect","find face GetResultImage null");
                                    }
                                    Logger.w("FaceDetect","find face GetResultImage success");
                                    saveImage(ls, false);
                                    Logger.i("youtu","=================END FindFace======================");
                                    verifyStatus.a(FaceVerifyStatus.c_2.ACTPREPARE);
                                } else if (compareMode.equals(FaceVerifyStatus.Mode.NUM)) { // 如果是数字
                                    Logger.i("youtu","=================END FindFace======================");
                                    verifyStatus.a(FaceVerifyStatus.c_2.READNUM);
                                }
                            }
                        }
                        blueCount++;
                    } else if (mode.equals(FaceVerifyStatus.c_2.FINDFACE)) {
                        postOnUiThread();
                        if (compareMode.equals(FaceVerifyStatus.Mode.REFLECTION)) {
                            verifyStatus.a(FaceVerifyStatus.c_2.LIVEPREPARE);
                        } else if (compareMode.equals(FaceVerifyStatus.Mode.ACT)) {
                            Bitmap ls = youtuLiveCheck.GetResultImage();
                            if (ls == null) {
                                Logger.w("FaceDetect","find face GetResultImage null");
                            }
                            Logger.w("FaceDetect","find face GetResultImage success");
                            saveImage(ls, false); // 保存图片
                            Logger.i("youtu","=================END FindFace======================");
                            verifyStatus.a(FaceVerifyStatus.c_2.ACTPREPARE);
                        } else if (compareMode.equals(FaceVerifyStatus.Mode.NUM)) {
                            Logger.i("youtu","=================END FindFace======================");
                            verifyStatus.a(FaceVerifyStatus.c_2.READNUM);
                        } else {
                            return;
                        }

                    }
                } else {
                    // The face lies outside the box: a smaller face is only misplaced, while a
                    // larger one is too close and gets the move-away tip.
                    if (faceArea < faceBgArea) {
                        Logger.d("FaceDetect","框框不包含人脸。");
                        switchTip(R.string.wbcf_out_box);
                    } else {
                        Logger.w("FaceDetect","人脸大于框框！");
                        switchTip(R.string.wbcf_light_faraway);
                        return;
                    }
                }

            } else if (mode.equals(FaceVerifyStatus.c_2.FACELIVE)) {
                Logger.w("FaceDetect","人脸在屏幕内！");
                YTRect = toScreenRect(faceStatus);
                Logger.d("FaceDetect","YTRect=" + YTRect.toString());
                if (faceLiveView == null) {
                    Logger.w("FaceDetect","mFaceLiveView null");
                    return;
                }

                // faceBgRect is not refreshed in this branch, so containment is judged against the
                // box from the last find-face or prepare frame.
                faceRect = faceLiveView.mapFaceRect(YTRect);
                Logger.d("FaceDetect","YTScreenRect=" + YTRect.toString());
                Logger.d("FaceDetect","mFaceBgRect=" + faceBgRect.toString());
                int count = 0;
                int threshold;
                boolean leftEyeBlocked = false, rightEyeBlocked = false, noseBlocked = false, mouthBlocked = false;

                // 左眼部分是否遮挡？
                threshold = (int) (lightPointsPercent * 17);
                Logger.d("FaceDetect","左眼部配准点阈值=" + threshold);
                for (int i = 0; i < 8; ++i) {
                    if (faceStatus.pointsVis[i] < lightPointsVis) {
                        ++count;
                    }
                }
                for (int i = 16; i < 24; ++i) {
                    if (faceStatus.pointsVis[i] < lightPointsVis) {
                        ++count;
                    }
                }
                if (faceStatus.pointsVis[88] < lightPointsVis) {
                    ++count;
                }
                if (count > threshold) {
                    leftEyeBlocked = true;
                    Logger.d("FaceDetect","左眼部被挡住，count=" + count);
                }

                // 右眼部分是否遮挡？
                count = 0;
                threshold = (int) (lightPointsPercent * 17);
                Logger.d("FaceDetect","右眼部配准点阈值=" + threshold);
                for (int i = 8; i < 16; ++i) {
                    if (faceStatus.pointsVis[i] < lightPointsVis) {
                        ++count;
                    }
                }
                for (int i = 24; i < 32; ++i) {
                    if (faceStatus.pointsVis[i] < lightPointsVis) {
                        ++count;
                    }
                }
                if (faceStatus.pointsVis[89] < lightPointsVis) {
                    ++count;
                }
                if (count > threshold) {
                    rightEyeBlocked = true;
                    Logger.d("FaceDetect","右眼部被挡住，count=" + count);
                }

                // 鼻子部分是否遮挡？
                count = 0;
                threshold = (int) (lightPointsPercent * 13);
                Logger.d("FaceDetect","鼻子配准点阈值=" + threshold);
                for (int i = 32; i < 45; ++i) {
                    if (faceStatus.pointsVis[i] < lightPointsVis) {
                        ++count;
                    }
                }
                if (count > threshold) {
                    noseBlocked = true;
                    Logger.d("FaceDetect","鼻子被挡住，count=" + count);
                }

                // 嘴巴部分是否遮挡？
                count = 0;
                threshold = (int) (lightPointsPercent * 22);
                Logger.d("FaceDetect","嘴巴配准点阈值=" + threshold);
                for (int i = 45; i < 67; ++i) {
                    if (faceStatus.pointsVis[i] < lightPointsVis) {
                        ++count;
                    }
                }
                if (count > threshold) {
                    mouthBlocked = true;
                    Logger.d("FaceDetect","嘴巴被挡住，count=" + count);
                }

                // Leaving the box takes precedence over occlusion in choosing the logged warning;
                // either one leads to the same listener call.
                String warning = null;
                // 人脸框包含人脸，左眼部被挡住，右眼部被挡住，鼻子被挡住，嘴巴被挡住
                if(!faceBgRect.contains(faceRect)){
                    warning = "变光过程中人脸偏移出框";
                }else if (leftEyeBlocked || rightEyeBlocked || noseBlocked || mouthBlocked) {
                    warning = "变光过程中人脸被遮挡";
                }

                if(warning!=null){
                    Logger.w("FaceDetect",warning);
                    noFaceListener.onDetectNoFaceInFaceLive();
                }
            } else if (mode.equals(FaceVerifyStatus.c_2.ACTIVEDETECT)) {
                Logger.w("FaceDetect","人脸在屏幕内！");
                YTRect = toScreenRect(faceStatus);
                Logger.d("FaceDetect","YTRect=" + YTRect.toString());
                if (faceLiveView == null) {
                    Logger.w("FaceDetect","mFaceLiveView null");
                    return;
                }

                faceRect = faceLiveView.mapFaceRect(YTRect);
                Logger.d("FaceDetect","YTScreenRect=" + YTRect.toString());
                Logger.d("FaceDetect","mFaceBgRect=" + faceBgRect.toString());
                int count = 0;
                int threshold;
                boolean leftEyeBlocked = false, rightEyeBlocked = false, noseBlocked = false, mouthBlocked = false;

                // 左眼部分是否遮挡？
                threshold = (int) (lightPointsPercent * 17);
                Logger.d("FaceDetect","左眼部配准点阈值=" + threshold);
                for (int i = 0; i < 8; ++i) {
                    if (faceStatus.pointsVis[i] < lightPointsVis) {
                        ++count;
                    }
                }
                for (int i = 16; i < 24; ++i) {
                    if (faceStatus.pointsVis[i] < lightPointsVis) {
                        ++count;
                    }
                }
                if (faceStatus.pointsVis[88] < lightPointsVis) {
                    ++count;
                }
                if (count > threshold) {
                    leftEyeBlocked = true;
                    Logger.d("FaceDetect","左眼部被挡住，count=" + count);
                }

                // 右眼部分是否遮挡？
                count = 0;
                threshold = (int) (lightPointsPercent * 17);
                Logger.d("FaceDetect","右眼部配准点阈值=" + threshold);
                for (int i = 8; i < 16; ++i) {
                    if (faceStatus.pointsVis[i] < lightPointsVis) {
                        ++count;
                    }
                }
                for (int i = 24; i < 32; ++i) {
                    if (faceStatus.pointsVis[i] < lightPointsVis) {
                        ++count;
                    }
                }
                if (faceStatus.pointsVis[89] < lightPointsVis) {
                    ++count;
                }
                if (count > threshold) {
                    rightEyeBlocked = true;
                    Logger.d("FaceDetect","右眼部被挡住，count=" + count);
                }

                // 鼻子部分是否遮挡？
                count = 0;
                threshold = (int) (lightPointsPercent * 13);
                Logger.d("FaceDetect","鼻子配准点阈值=" + threshold);
                for (int i = 32; i < 45; ++i) {
                    if (faceStatus.pointsVis[i] < lightPointsVis) {
                        ++count;
                    }
                }
                if (count > threshold) {
                    noseBlocked = true;
                    Logger.d("FaceDetect","鼻子被挡住，count=" + count);
                }

                // 嘴巴部分是否遮挡？
                count = 0;
                threshold = (int) (lightPointsPercent * 22);
                Logger.d("FaceDetect","嘴巴配准点阈值=" + threshold);
                for (int i = 45; i < 67; ++i) {
                    if (faceStatus.pointsVis[i] < lightPointsVis) {
                        ++count;
                    }
                }
                if (count > threshold) {
                    mouthBlocked = true;
                    Logger.d("FaceDetect","嘴巴被挡住，count=" + count);
                }

                // 人脸偏移出框或者被遮挡时重新检测
                if (!faceBgRect.contains(faceRect) || leftEyeBlocked || rightEyeBlocked || noseBlocked || mouthBlocked) {
                    Logger.w("FaceDetect","活体检测过程中人脸偏移出框或者遮挡");
                    if (verifySdk.isReset()) { // 不让重复reset
                        Logger.d("livili","already in reset");
                    } else {
                        reset();
                    }
                    return;
                }
                // When verifyStatus.a() is true, best-photo capture starts on the first valid
                // frame of this step, and bestPhotoStarted stops it from restarting.
                if (verifyStatus.a() && !bestPhotoStarted) { // 开始拿最佳照片
                    Logger.d("FaceDetect","开始拿最佳照片");
                    youtuLiveCheck.StartLiveCheck();
                    bestPhotoStarted = true;
                }

                Logger.i("FaceDetect",faceStatus.illumination_score + " 角度p|y|r=" + faceStatus.pitch + "|" + faceStatus.yaw + "|" + faceStatus.roll);
                postOnUiThread();
                // The b_2 value from verifyStatus.c() selects which liveness flag is checked.
                // Frames within 1000 ms of verifyStatus.e() are skipped, so an action cannot pass
                // in its first second.
                FaceVerifyStatus.b_2 actionType = verifyStatus.c();
                if (actionType.equals(FaceVerifyStatus.b_2.BLINKING)) {// 如果当前是眨眨眨
                    Logger.d("FaceDetect","blink nowTime=" + System.currentTimeMillis());
                    if (System.currentTimeMillis() - verifyStatus.e() > 1000) {
                        // A flag value of 1 counts as the action performed; onLivePass then sets
                        // livePassed, which stops further frame handling.
                        if (faceStatus.liveness_eye == 1) {
                            Logger.i("FaceDetect","liveness_eye wbcf_blinking pass");
                            onLivePass();
                        } else {
                            Logger.i("FaceDetect","liveness_eye wbcf_blinking fail");
                        }
                    }

                } else if (actionType.equals(FaceVerifyStatus.b_2.OPENMOUTH)) { // 如果当前是张张张
                    if (System.currentTimeMillis() - verifyStatus.e() > 1000) {
                        if (faceStatus.liveness_mouth == 1) {
                            Logger.i("FaceDetect","liveness_mouth open pass");
                            onLivePass();
                        } else {
                            Logger.i("FaceDetect","liveness_mouth open fail");
                        }
                    }
                } else if (actionType.equals(FaceVerifyStatus.b_2.SHAKEHEAD)) { // 如果当前是摇摇摇
                    if (System.currentTimeMillis() - verifyStatus.e() > 1000) {
                        if (faceStatus.liveness_head == 1) {
                            Logger.i("FaceDetect","liveness_head shaking pass");
                            onLivePass();
                        } else {
                            Logger.i("FaceDetect","liveness_head shaking fail");
                        }
                    }
                }
            }
        }
    }

    /**
     * Must be set before frames arrive; onFrame, detect, handleFaceStatus, switchTip and isTimeout
     * all call into it without a null check.
     */
    public void setVerifyStatus(FaceVerifyStatus verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    /**
     * 设置人脸检测View
     * @param faceLiveView
     */
    public void setFaceLiveView(FaceRectController faceLiveView) {
        // Without a view, the face-present branches of handleFaceStatus return before any size or
        // occlusion check.
        this.faceLiveView = faceLiveView;
    }

    /**
     * Set during teardown; it stops frame intake, detection and UI posts.
     */
    public void setDestroying(boolean destroying) {
        this.destroying = destroying;
    }

    /**
     * Filters frames by step before queuing work; READNUM frames are dropped here, although detect
     * does not exclude that step itself.
     */
    public void onFrame(final byte[] data, final int previewFrameWidth, final int previewFrameHeight) {
        if (destroying
                || verifyStatus.d().equals(FaceVerifyStatus.c_2.PREVIEW)
                || verifyStatus.d().equals(FaceVerifyStatus.c_2.READNUM)
                || verifyStatus.d().equals(FaceVerifyStatus.c_2.UPLOAD)
                || verifyStatus.d().equals(FaceVerifyStatus.c_2.ERROR)
                || verifyStatus.d().equals(FaceVerifyStatus.c_2.OUTOFTIME)
                || verifyStatus.d().equals(FaceVerifyStatus.c_2.FINISHED)) {
            return;
        }
        // 异步处理人脸检测
        BackgroundRunner.run(new DetectTask(this,data,previewFrameWidth,previewFrameHeight), new DetectCallback(this));
    }

    /**
     * 坐标换算函数
     * @param faceStatus
     * @return
     */
    public final Rect toScreenRect(YoutuLiveCheck.FaceStatus faceStatus) {
        // Scale is 1 up to width 640 and 2 above; x is then inset by 20 on both sides and y is
        // shifted up 20. Example at width 1280 with x=100, y=50, w=200, h=200: Rect(220, 80, 580,
        // 480).
        int offsetRatio = 1;
        int offsetY = 20;
        int offsetX = 20;

        if (previewWidth > 640) {
            offsetRatio = 2;
        }
        return new Rect(faceStatus.x * offsetRatio + offsetX, faceStatus.y * offsetRatio - offsetY,
                faceStatus.x * offsetRatio + faceStatus.w * offsetRatio - offsetX, faceStatus.y * offsetRatio + faceStatus.h * offsetRatio - offsetY);
    }

    public final YoutuLiveCheck.FaceStatus detect(final byte[] data, int width, int height) {
        // Returns null when busy, for a null frame, or in a stopped step, and each of those return
        // paths clears detecting first.
        if (detecting) {
            return null;
        }
        detecting = true;
        frameData = data;
        if (frameData == null) {
            Logger.w("FrameData is null!");
            detecting = false;
            return null;
        }
        if (destroying
                || verifyStatus.d().equals(FaceVerifyStatus.c_2.PREVIEW)
                || verifyStatus.d().equals(FaceVerifyStatus.c_2.UPLOAD)
                || verifyStatus.d().equals(FaceVerifyStatus.c_2.ERROR)
                || verifyStatus.d().equals(FaceVerifyStatus.c_2.OUTOFTIME)
                || verifyStatus.d().equals(FaceVerifyStatus.c_2.FINISHED)) {
            Logger.d("FaceDetect","isFinishing true");
            detecting = false;
            return null;
        }
        if (youtuLiveCheck != null) {
            // Runs the engine on the frame with the tag taken from FaceVerifyConfig.
            faceStatus = youtuLiveCheck.DoDetectionProcessWithRotation(frameData, width, height, true,FaceVerifyConfig.getInstance().getTag());
        }
        // The closed-eye pose check runs only when it is enabled and the engine found a face.
        if ((verifySdk.isEnableCloseEyes()) && faceStatus != null) {
            poseResult = YoutuFaceReflect.getInstance().FRPoseCheck(frameData, width, height,FaceVerifyConfig.getInstance().getTag());
            if (poseResult == 1) {
                closeEyesCount++;
                Logger.d("FaceDetect","闭眼帧增加，现在为：" + closeEyesCount);
            } else {
                closeEyesCount = 0;
                if (poseResult != 0) {
                    Logger.w("FaceDetect","检测闭眼异常：" + poseResult);
                }
            }
        }
        detecting= false;
        return faceStatus;
    }

    /**
     * reset the state
     */
    public final void reset() {
        // Callers check verifySdk.isReset() before calling; this method sets that flag, and
        // nothing in this class clears it.
        Logger.d("FaceDetect","reset");
        verifySdk.setReset(true);
        // Capture ends before detection is reinitialised, so a retry begins a fresh best-photo
        // run; clearing bestPhotoStarted lets ACTIVEDETECT start it again.
        youtuLiveCheck.EndLiveCheck(); // 结束拿最佳照片
        initDetection(); // 再次初始化人脸检测模块，重新检测
        bestPhotoStarted = false;
        if (verifyStatus.d().equals(FaceVerifyStatus.c_2.ACTIVEDETECT)) {
            noFaceListener.onDetectNoFaceInFaceLive();
        }
    }

    /**
     * 一个活体检测类型成功
     */
    public final void onLivePass() {
        // Setting livePassed first makes handleFaceStatus ignore any frame that arrives while this
        // method runs.
        livePassed = true;
        // Plays the sound stored under key 0 by initSound, at full left and right volume, with no
        // loop and rate 1.
        soundPool.play(soundIds.get(0), 1, 1, 1, 0, 1);  // play sound
        // When verifyStatus.a() is true, the live-check image is saved with the LIVE_ prefix,
        // which also replaces the find-face path reported to the SDK.
        if (verifyStatus.a()) {
            youtuLiveCheck.EndLiveCheck(); // 结束拿最佳照片
            Bitmap ls = youtuLiveCheck.GetResultLiveCheckImage(); // 拿保存最佳照片
            if (ls == null) {
                Logger.w("FaceDetect","live check GetResultLiveCheckImage is null!");
            }
            Logger.d("FaceDetect","live check GetResultLiveCheckImage success!");
            saveImage(ls, true); // 保存图片
        }
        // LivePassTimer is built with this presenter and two values of 500 and started at once.
        new LivePassTimer(this, 500L, 500L).startCountDown();
    }

    /**
     * 切换提示语
     * @param msgId 提示语
     */
    public final void switchTip(int msgId) {
        if (destroying) {
            Logger.d("FaceDetect","isDestroying");
            return;
        }
        // Any tip request means the frame failed, so blueCount restarts. While red, a new id
        // resets sameCount, and the same id must then repeat until sameCount exceeds 2, so it
        // shows on the fourth repeat. The first red tip, or red after blue, is posted at once.
        blueCount = 0;
        if (redLight && lastRedStatus != 0) {
            if (sameCount > 2) {
                Logger.d("FaceDetect","已切换成提示语=" + context.getResources().getText(msgId));
                MainThreadExecutor.post(new SwitchTipRunnable(this, msgId));
                sameCount = 0;
                lastRedStatus = msgId;
            } else {
                Logger.d("FaceDetect","红色想要切换提示语，上一次=" + lastRedStatus + ";new=" + msgId);
                if (lastRedStatus == msgId) {
                    sameCount++;
                    Logger.d("FaceDetect","sameCount+1, now samCount=" + sameCount);
                } else {
                    Logger.d("FaceDetect","不足三次，切换提示语失败");
                    sameCount = 0;
                    lastRedStatus = msgId;
                }
            }
        } else { //直接切换 蓝变红或者第一次变红
            Logger.d("FaceDetect","直接切换 蓝变红或者第一次变红 lastRedStatus=" + lastRedStatus + ";new=" + msgId);
            sameCount = 0;
            lastRedStatus = msgId;
            MainThreadExecutor.post(new DirectTipRunnable(this, msgId));
        }
        // Every call leaves the tip red; a failed frame during a prepare step also sends the flow
        // back to FINDFACE through verifyStatus.a.
        redLight = true;
        // 换为红灯提示的时候,如果当前状态是准备状态,则变回到找人脸状态
        if (verifyStatus.d().equals(FaceVerifyStatus.c_2.LIVEPREPARE)
                || verifyStatus.d().equals(FaceVerifyStatus.c_2.ACTPREPARE)) {
            Logger.w("FaceDetect","准备时无脸！重新开始！");
            verifyStatus.a(FaceVerifyStatus.c_2.FINDFACE);
        }

    }

    /**
     * 回调到主线程处理
     */
    public final void postOnUiThread() {
        // Posts a UiUpdateRunnable to the main thread unless teardown has begun.
        if (destroying) {
            Logger.d("FaceDetect","isDestroying");
            return;
        }
        MainThreadExecutor.post(new UiUpdateRunnable(this));
    }

    /**
     * 判断是否超时
     *
     * 注意：FACELIVE分支特殊处理
     * @return
     */
    public final boolean isTimeout() {
        // FACELIVE is exempt; other steps time out once more than 15000 ms pass since
        // verifyStatus.e(), and OUTOFTIME is then handed to verifyStatus.a.
        if (verifyStatus.d().equals(FaceVerifyStatus.c_2.FACELIVE)) {
            return false;
        }
        if (System.currentTimeMillis() - verifyStatus.e() > 15 * 1000) {
            Logger.w("FaceDetect","the current step:" + verifyStatus.d() + " out of time");
            verifyStatus.a(FaceVerifyStatus.c_2.OUTOFTIME);
            return true;
        }
        return false;
    }

    /**
     * 保存最佳照片
     */
    public final void saveBestPhoto() {
        Logger.d("livili","save best photo");
        // Unlike saveImage, this writes a BEST_IMG_ file and reports its own path directly,
        // leaving liveCheckPicPath and findFacePicPath unchanged.
        Bitmap ls = youtuLiveCheck.GetResultLiveCheckImage();
        if (ls == null) {
            Logger.w("FaceDetect","live prepare GetResultLiveCheckImage is null!");
        } else {
            Logger.d("FaceDetect","live prepare GetResultLiveCheckImage success!");
            File FileDir = new File(context.getFilesDir().getPath() + File.separator + "WebankImage");
            if (!FileDir.exists()) {
                if (!FileDir.mkdirs()) {
                    Logger.i("FaceDetect", "failed to createAdapter media dir!");
                }
            }
            // 照片名格式
            String imgName = "BEST_IMG_" + System.currentTimeMillis() + ".jpg";
            File outFile = new File(FileDir, imgName);
            FileOutputStream outFileStream = null;
            try {
                outFileStream = new FileOutputStream(outFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return;
            }
            // Same JPEG quality as saveImage; flush and close failures are only printed, so the
            // path is still reported.
            ls.compress(Bitmap.CompressFormat.JPEG, 90, outFileStream);
            try {
                outFileStream.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                outFileStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Logger.d("livili","已保存最佳照片：" + imgName);
            verifySdk.setPicPath(FileDir.getPath() + File.separator + imgName);
        }
    }

    public void startLiveCapture() {
        Logger.d("livili","do detect init");

        // Reinitialises the engine before starting capture, so any earlier detection state is
        // dropped.
        youtuLiveCheck.DoDetectionInit(); // 这里会重新初始化！
        Logger.d("livili","开始拿最佳照片");
        youtuLiveCheck.StartLiveCheck();
    }

    /**
     * 结束拿最佳照片，需要时保存最佳照片
     * @param save
     */
    public void endLiveCapture(boolean save) {
        Logger.d("livili","结束拿最佳照片：" + save);
        // Capture always ends here; the result image is saved only when save is true.
        youtuLiveCheck.EndLiveCheck();
        if (save) {
            saveBestPhoto();
        }
    }

    public final void loadConfig() { // 读取检测配置
        // Each threshold arrives as a string; a malformed value throws NumberFormatException and a
        // null throws NullPointerException, which aborts construction.
        lightFaceAreaMin = Float.parseFloat(verifySdk.getLightFaceAreaMin());
        lightFaceAreaMax = Float.parseFloat(verifySdk.getLightFaceAreaMax());
        lightFaceYawMin = Float.parseFloat(verifySdk.getLightFaceYawMin());
        lightFaceYawMax = Float.parseFloat(verifySdk.getLightFaceYawMax());
        lightFacePitchMin = Float.parseFloat(verifySdk.getLightFacePitchMin());
        lightFacePitchMax = Float.parseFloat(verifySdk.getLightFacePitchMax());
        lightFaceRollMin = Float.parseFloat(verifySdk.getLightFaceRollMin());
        lightFaceRollMax = Float.parseFloat(verifySdk.getLightFaceRollMax());
        lightPointsPercent = Float.parseFloat(verifySdk.getLightPointsPercent());
        lightPointsVis = Float.parseFloat(verifySdk.getLightPointsVis());

        Logger.d("FaceDetect",
                "lightFaceAreaMin=" + lightFaceAreaMin +
                        "; lightFaceAreaMax=" + lightFaceAreaMax +
                        "; lightFaceYawMin=" + lightFaceYawMin +
                        "; lightFaceYawMax=" + lightFaceYawMax +
                        "; lightFacePitchMin=" + lightFacePitchMin +
                        "; lightFacePitchMax=" + lightFacePitchMax +
                        "; lightFaceRollMin=" + lightFaceRollMin +
                        "; lightFaceRollMax=" + lightFaceRollMax +
                        "; lightPointsPercent=" + lightPointsPercent +
                        "; lightPointsVis=" + lightPointsVis);
    }

    /**
     * 返回最佳照片路径，有活体照片时删除找人脸照片
     */
    public final String getBestPhotoPath() {
        // Prefers the live-check photo; when one exists the find-face file is deleted from disk,
        // but findFacePicPath still keeps its value.
        if (liveCheckPicPath == null) {
            Logger.d("FaceDetect","return findFace最佳照片");
            return findFacePicPath;
        } else {
            Logger.d("FaceDetect","return liveCheck最佳照片");
            if (!TextUtils.isEmpty(findFacePicPath)) {
                File f = new File(findFacePicPath);
                if (f.exists()) {
                    if (!f.delete()) {
                        Logger.w("findFacePic file detele failed!");
                    }
                }
            }
            return liveCheckPicPath;
        }
    }

    public final void initSound() {
        // A pool with room for one stream; the loaded sound id is stored under key 0 for
        // onLivePass.
        soundPool = new SoundPool(1, 1, 0);
        soundIds.put(0, soundPool.load(context, R.raw.wbcf_good, 1));

    }

}
