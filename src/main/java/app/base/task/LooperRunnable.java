package app.base.task;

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
        Looper.loop();
    }
}
