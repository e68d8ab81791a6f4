/*
 * Forwards every WeHttp log message to the app's Logger at debug level, under the WeHttp tag.
 */
package f.C.sdk.callbacks;

import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.mbank.wehttp.WeLog;

import app.util.Logger;

public class WeHttpLogger implements WeLog.a_2 {

    public final WbCloudFaceVerifySdk sdk;

    public WeHttpLogger(WbCloudFaceVerifySdk sdk) {
        this.sdk = sdk;
    }

    @Override
    public void log(String msg) {
        Logger.debug("WeHttp",msg);
    }

}
