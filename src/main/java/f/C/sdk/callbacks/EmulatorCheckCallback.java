/*
 * Receives the result of an emulator check and passes a normalized score to the sdk. A score of 0
 * is treated as a failed check and replaced by a simpler system-property check, whose own score is
 * passed on unchanged. A score of 10 is passed on as 0, and any other score is passed on as 10.
 */
package f.C.sdk.callbacks;

import android.content.Context;

import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.mbank.securecheck.CheckCallback;
import com.webank.mbank.securecheck.CheckSysEmuInfo;
import com.webank.mbank.securecheck.EmulatorCheck;

import app.util.Logger;

/**
 * Emulator检测回调
 *
 */

public class EmulatorCheckCallback implements CheckCallback {
    public final WbCloudFaceVerifySdk sdk;
    /**
     * Wall-clock time in milliseconds when the check began. It is used only to log the elapsed
     * time.
     */
    public final long startTime;
    public final Context context;

    public EmulatorCheckCallback(WbCloudFaceVerifySdk sdk, long startTime, Context context) {
        this.sdk = sdk;
        this.startTime = startTime;
        this.context = context;
    }

    @Override
    public void callback(int checkScore, String scoreInfo) {
        Logger.debug("WbCloudFaceVerifySdk","checkScore=" + checkScore
                + "\ninfo：" + scoreInfo + "\n耗时：" + (System.currentTimeMillis() - startTime) + "\n");

        // 如果返回0，进行简单检测
        if (checkScore == 0) {
            Logger.debug("WbCloudFaceVerifySdk","emulator check exception!need simple check!");
            long simpleCheckTime = System.currentTimeMillis();
            CheckSysEmuInfo checkSysEmuInfo = EmulatorCheck.readSysProperty(context);
            checkScore = checkSysEmuInfo.getScore();
            Logger.debug("WbCloudFaceVerifySdk","simple check score=" + checkScore
                    + "\ninfo：" + checkSysEmuInfo.getScoreInfo()
                    + "\n耗时：" + (System.currentTimeMillis() - simpleCheckTime) + "\n");

            WbCloudFaceVerifySdk.a(sdk, checkScore);
        }
        else  if(checkScore == 10){
            Logger.debug("WbCloudFaceVerifySdk","NOT x86.");
            WbCloudFaceVerifySdk.a(sdk, 0);
        }
        else {
            Logger.debug("WbCloudFaceVerifySdk","x86 check true.");
            WbCloudFaceVerifySdk.a(sdk, 10);
        }
    }
}
