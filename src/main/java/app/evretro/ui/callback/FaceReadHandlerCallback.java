/*
 * Dispatches Handler messages for the large number display. Message 100 posts a ShowViewTask to
 * the view from c_2.H while c_2.c is below 4. Message 200 calls start on the object from c_2.g,
 * and 300 calls start on the one from c_2.h. Any other what value is ignored.
 */
package app.evretro.ui.callback;

import android.os.Handler;
import android.os.Message;

import com.webank.facelight.ui.a.c_2;

import app.util.Logger;

/**
 * 大号数字动画的Handler消息回调
 */
public class FaceReadHandlerCallback implements Handler.Callback {

    public final c_2 fragment;

    public FaceReadHandlerCallback(c_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                Logger.info("FaceReadFragment", "BIG NUM STAY");
                if (c_2.c(fragment) < 4) {
                    c_2.H(fragment).post(new ShowViewTask(this));
                }
                break;
            case 200:
                Logger.info("FaceReadFragment", "BIG NUM FADE IN");
                c_2.g(fragment).start();
                break;
            case 300:
                Logger.info("FaceReadFragment", "BIG NUM FADE OUT");
                c_2.h(fragment).start();
                break;
            default:
                break;
        }
        // Returning false lets the Handler run its own handleMessage after this callback for every
        // message.
        return false;
    }
}
