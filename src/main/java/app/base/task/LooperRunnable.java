package app.base.task;

import android.os.Handler;
import android.os.Looper;

import app.util.ToastUtils;

public final class LooperRunnable implements Runnable {
    public final String msg;

    public LooperRunnable(String msg) {
        this.msg = msg;
    }

    @Override
    public void run() {
        Looper.prepare();
        ToastUtils.showToast(msg);
        // The loop runs while the toast shows and hides (a short one lasts 2 s), then quits so the thread ends.
        new Handler().postDelayed(Looper.myLooper()::quitSafely, 3500);
        Looper.loop();
    }
}
