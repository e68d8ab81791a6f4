package app.social.main.util.widget;

import android.os.CountDownTimer;

/**
 * A countdown that hands each tick and its end, with the screen it belongs to, to a callback.
 */
public class CodeTimer<T> extends CountDownTimer {
    public final T target;
    public final Callback<T> callback;

    public CodeTimer(long millisInFuture, long countDownInterval, T target, Callback<T> callback) {
        super(millisInFuture, countDownInterval);
        this.target = target;
        this.callback = callback;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        callback.onTick(target, millisUntilFinished);
    }

    @Override
    public void onFinish() {
        callback.onFinish(target);
    }

    public interface Callback<T> {
        void onTick(T target, long millisUntilFinished);

        void onFinish(T target);
    }
}
