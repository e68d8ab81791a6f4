/*
 * A timer task that ticks the verification screen's countdown and posts the new value to that
 * screen's static handler, which handles it on its own thread.
 */
package app.login.listener;

import android.os.Message;

import com.welvavio.social.login.VerCodeActivity;

import java.util.TimerTask;

public class CountdownTask extends TimerTask {

  public final VerCodeActivity activity;

  public CountdownTask(VerCodeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    Message message = VerCodeActivity.countdownHandler.obtainMessage();
    // Decrementing first means arg1 carries the value left after this tick; what 1002 tags the
    // message for the handler.
    VerCodeActivity.decrementCountdown(activity);
    message.arg1 = VerCodeActivity.getCountdown(activity);
    message.what = 1002;
    VerCodeActivity.countdownHandler.sendMessage(message);
  }
}
